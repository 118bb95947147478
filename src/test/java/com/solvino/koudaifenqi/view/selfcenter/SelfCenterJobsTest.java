/*
 * Exercises the self-centre screens under Robolectric against users built in ApiState and
 * SelfCenterArea. newUser registers and logs in a new user with a pay password, a real name, an ID
 * card and one bank card, plus any holdings built by holding. Tests then open a screen, let it
 * load, and find, click and wait for on-screen text. They do this through windows, click, shown,
 * until and waitFor, which look across every root view in the window manager, so dialogs and
 * popups count as well as activities. The static phones counter gives each new user a distinct 139
 * number. contacts binds a contacts provider, so the invitation screens read fixed names and
 * numbers.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.GuideActivity;
import com.solvino.koudaifenqi.view.MainActivity;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;
import com.solvino.koudaifenqi.view.member.ModifyNickNameActivity;
import com.solvino.koudaifenqi.view.selfcenter.invite.InviteChooseFriendsActiviy;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiState;
import server.SelfCenterArea;

/** The account centre, bills, my projects, records, funds, invitations, messages, repayments. */
public class SelfCenterJobsTest extends AppTestBase {
	/**
	 * Seeded from System.nanoTime so numbers differ between runs, and kept below 100000000 so it
	 * fits the eight digits after 139.
	 */
	private static long phones = System.nanoTime() % 100000000L;

	/** Logs a new user in (pay password 123456, verified, one bank card) holding the given holdings; returns the stand-in's user. */
	@SafeVarargs
	public static ApiState.User newUser(Map<String, Object>... holdings) throws Exception {
		// Pre-increments, then formats to eight digits: phones 4321 gives 13900004322. The modulo
		// turns 100000000 back into 00000000.
		String phone = "139" + String.format("%08d", ++phones % 100000000L);
		ApiState.User user = ApiState.get().register(phone, "pass1234");
		// The user is filled in while holding the lock on the ApiState instance, the same object
		// the funds tests lock when adding funds.
		synchronized (ApiState.get()) {
			user.payPassword = "123456";
			user.realname = "张三";
			user.idCard = "110101199001011234";
			Map<String, Object> card = new LinkedHashMap<String, Object>();
			// One card with id 1, whose tail_number is the last four digits of card_no.
			card.put("id", 1);
			card.put("bank_name", "招商银行");
			card.put("card_no", "6225880000001234");
			card.put("tail_number", "1234");
			user.cards.add(card);
			for (Map<String, Object> h : holdings) {
				user.holdings.add(h);
			}
		}
		// Login comes after the record is complete, so the logged-in session sees the pay
		// password, identity and card.
		login(phone, "pass1234");
		return user;
	}

	/** A holding as the invest part records it: type "kdb" or "project", cents, status 1 held, 2 transferring, 3 finished. */
	public static Map<String, Object> holding(String id, String type, String name, long cents, String status, LocalDate start) {
		Map<String, Object> h = new LinkedHashMap<String, Object>();
		h.put("id", id);
		h.put("project_id", "7");
		h.put("project_name", name);
		h.put("type", type);
		h.put("apr", "9.5");
		h.put("money", String.valueOf(cents));
		h.put("created_at", start.toString());
		h.put("repay_date", start.plusDays(90).toString());
		h.put("status", status);
		return h;
	}

	public static Intent to(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen);
	}

	/** Every window's root view (activities, dialogs, popups), the newest last. */
	@SuppressWarnings("unchecked")
	static List<View> windows() throws Exception {
		// Reads the private mViews list of the WindowManagerGlobal singleton by reflection, then
		// copies it, so windows added or removed later do not change the list returned.
		Class<?> global = Class.forName("android.view.WindowManagerGlobal");
		Field views = global.getDeclaredField("mViews");
		views.setAccessible(true);
		return new ArrayList<View>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
	}

	/** Clicks the newest (last) shown text equal to text (or its first clickable parent), as a finger would. */
	public static void click(String text) throws Exception {
		// Roots are searched newest first, and in each root the last matching view wins, so a
		// dialog's button is chosen over the same text beneath it.
		List<View> roots = windows();
		for (int i = roots.size() - 1; i >= 0; i--) {
			View found = findLast(roots.get(i), text);
			if (found != null) {
				// Climbs to the nearest ancestor with a click listener. If an AdapterView is met
				// first, the row is clicked as a list item instead, with its position and id taken
				// from the adapter.
				while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
					if (found.getParent() instanceof AdapterView) {
						AdapterView<?> list = (AdapterView<?>) found.getParent();
						int position = list.getPositionForView(found);
						list.performItemClick(found, position, list.getItemIdAtPosition(position));
						run(300);
						return;
					}
					found = (View) found.getParent();
				}
				// If no ancestor has a listener, the climb ends at the root, and the root is
				// clicked.
				found.performClick();
				run(300);
				return;
			}
		}
		// Reached only when no visible view in any window shows exactly this text.
		throw new AssertionError("no \"" + text + "\" on screen");
	}

	/**
	 * Depth-first search that skips invisible views with their whole subtree and scans children
	 * last to first. It returns the last matching view in drawing order, and a matching TextView
	 * is returned without looking inside it.
	 */
	private static View findLast(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
				View found = findLast(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The texts of every shown window, the newest last. */
	public static List<String> shown() throws Exception {
		List<String> all = new ArrayList<String>();
		for (View root : windows()) {
			all.addAll(textsOf(root));
		}
		return all;
	}

	/**
	 * Collects non-empty TextView texts in tree order, first child first; an invisible view hides
	 * everything under it.
	 */
	private static List<String> textsOf(View view) {
		List<String> texts = new ArrayList<String>();
		if (view.getVisibility() == View.VISIBLE) {
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				texts.add(((TextView) view).getText().toString());
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
				}
			}
		}
		return texts;
	}

	/** Lets the app run, as a person waits, until the condition holds; fails after 10 seconds. */
	public static void until(java.util.function.BooleanSupplier condition) throws Exception {
		// 50 rounds of run(200) give the 10 seconds the message names; the condition is checked
		// once more after the loop, so success in the last round still passes.
		for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
			run(200);
		}
		assertTrue("condition not met within 10 s", condition.getAsBoolean());
	}

	/** Waits until the screen shows the text; returns what it shows. */
	public static List<String> waitFor(Activity screen, String text) throws Exception {
		// Same wait as until, but on the screen's texts, which are read again each round.
		for (int i = 0; i < 50 && !texts(screen).contains(text); i++) {
			run(200);
		}
		assertTrue(texts(screen) + " lacks " + text, texts(screen).contains(text));
		return texts(screen);
	}

	private static Activity mainScreen() throws Exception {
		// The app's launch must lead to the guide; its pager is moved to the last page before
		// openApp is clicked, and MainActivity must follow.
		Activity guide = follow(launch(), GuideActivity.class);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		run(300);
		guide.findViewById(R.id.openApp).performClick();
		return follow(guide, MainActivity.class);
	}

	@Test
	public void accountCentreSetsTheNicknameItThenShowsAndATakenOneIsRefused() throws Exception {
		ApiState.User first = newUser();
		Activity centre = open(to(AccountCenterActivity.class));
		run(1000);
		// The centre masks the phone as its first three digits, ****, and its last four:
		// 13912345678 shows as 139****5678.
		assertTrue(texts(centre).contains(first.phone.substring(0, 3) + "****" + first.phone.substring(7)));
		centre.findViewById(R.id.rl_nick_name).performClick();
		Activity nick = next(centre);
		assertTrue(nick instanceof ModifyNickNameActivity);
		((EditText) nick.findViewById(R.id.nickname)).setText("小明");
		nick.findViewById(R.id.modifyNick).performClick();
		until(() -> "修改昵称成功！".equals(dialogMessage()));
		// A newly opened centre must show 小明, so the nickname was saved, not only shown on the old
		// screen.
		waitFor(open(to(AccountCenterActivity.class)), "小明");

		// A second user tries the same nickname; the refusal comes as a toast, whereas the success
		// above came as a dialog.
		newUser();
		centre = open(to(AccountCenterActivity.class));
		run(1000);
		centre.findViewById(R.id.rl_nick_name).performClick();
		nick = next(centre);
		((EditText) nick.findViewById(R.id.nickname)).setText("小明");
		nick.findViewById(R.id.modifyNick).performClick();
		until(() -> "昵称设置重复".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void avatarPickedFromTheGalleryIsUploaded() throws Exception {
		ApiState.User user = newUser();
		Activity centre = open(to(AccountCenterActivity.class));
		run(1000);
		centre.findViewById(R.id.rl_head_img).performClick();
		// The click starts a pick for result; the test answers with a 4x4 PNG written to a temp
		// file, as if it had been chosen in the gallery.
		Intent pick = shadowOf(centre).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File image = File.createTempFile("avatar", ".png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(centre).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
		// uploadCount must be exactly 1, so the image went up once.
		until(() -> SelfCenterArea.account(user).uploadCount == 1 && "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void billShowsThisMonthAndSwitchesToTheMonthPicked() throws Exception {
		LocalDate today = LocalDate.now().withDayOfMonth(1);
		// 120000 cents shows as －1200.00 with a full-width minus in this month's bill; the holding
		// dated a month earlier must not appear there.
		newUser(holding("H1", "project", "本月项目", 120000, "1", today),
				holding("H2", "project", "上月项目", 30000, "1", today.minusMonths(1)));
		AccountBillActivity bill = (AccountBillActivity) open(to(AccountBillActivity.class));
		run(1000);
		List<String> texts = texts(bill);
		assertTrue(texts.toString(), texts.contains("我的" + today.getMonthValue() + "月账单") && texts.contains("本月项目")
				&& texts.contains("－1200.00") && !texts.contains("上月项目"));
		// rl_title_text opens the month popup; item 1 is then taken, and the asserts show it is
		// the month before this one, with 30000 cents as －300.00.
		bill.findViewById(R.id.rl_title_text).performClick();
		ListView months = (ListView) bill.groupPopup.getContentView().findViewById(R.id.lvGroup);
		months.performItemClick(months.getChildAt(1), 1, 1);
		run(1000);
		texts = texts(bill);
		assertTrue(texts.toString(), texts.contains("我的" + today.minusMonths(1).getMonthValue() + "月账单")
				&& texts.contains("上月项目") && texts.contains("－300.00") && !texts.contains("本月项目"));
	}

	@Test
	public void eachBillListOpensFromTheBillForItsMonth() throws Exception {
		LocalDate today = LocalDate.now();
		newUser(holding("H1", "kdb", "口袋宝", 45600, "1", today), holding("H2", "project", "本月项目", 10000, "1", today));
		AccountBillActivity bill = (AccountBillActivity) open(to(AccountBillActivity.class));
		run(1000);
		// links[i] must open lists[i], and each list gets the month in its date extra as yyyy-MM,
		// the first seven characters of today's ISO date.
		int[] links = { R.id.topUpRecord, R.id.withdrawalRecord, R.id.ll1, R.id.ll2, R.id.ll3 };
		Class<?>[] lists = { BillChargeListActivity.class, BillWithdrawListActivity.class, BillToKdbIntoActivity.class,
				BillToKdbRolloutActivity.class, BillToKdbprofitActivity.class };
		for (int i = 0; i < links.length; i++) {
			bill.findViewById(links[i]).performClick();
			Activity list = next(bill);
			assertEquals(lists[i], list.getClass());
			assertEquals(today.toString().substring(0, 7), list.getIntent().getStringExtra("date"));
			run(1000);
			List<String> texts = texts(list);
			assertFalse(texts.toString(), texts.contains("网络出错"));
			if (list instanceof BillToKdbIntoActivity) {
				// Only the kdb-in list is checked for an amount: the kdb holding's 45600 cents as
				// 456.00.
				assertTrue(texts.toString(), texts.toString().contains("456.00"));
			}
		}
	}

	@Test
	public void myProjectsShowEachTabAndSortByRepayDay() throws Exception {
		LocalDate day = LocalDate.now();
		// 持有乙 starts 40 days ago and 持有甲 10 days ago, so 乙 repays first. The held tab shows only
		// these two status 1 holdings, 转让丙 is under 转让中 and 完成丁 under 已完成.
		newUser(holding("H2", "project", "持有乙", 50000, "1", day.minusDays(40)),
				holding("H1", "project", "持有甲", 100000, "1", day.minusDays(10)),
				holding("H3", "project", "转让丙", 200000, "2", day), holding("H4", "project", "完成丁", 300000, "3", day));
		AccountFinished projects = (AccountFinished) open(to(AccountFinished.class));
		run(1500);
		// The first row is a summary row named by its key; the two held projects follow in the
		// order they were given.
		assertEquals("[待收本金（元）, 持有乙, 持有甲]", names(projects.finishedItems));
		assertTrue(texts(projects).contains("持有乙"));
		click("排序");
		// The first sort by repay day puts 持有甲, due later, first; choosing it again turns the
		// order back.
		projects.sortPopup.getContentView().findViewById(R.id.accountRepaymentDay).performClick();
		run(1500);
		assertEquals("[待收本金（元）, 持有甲, 持有乙]", names(projects.finishedItems));
		click("排序");
		projects.sortPopup.getContentView().findViewById(R.id.accountRepaymentDay).performClick();
		run(1500);
		assertEquals("[待收本金（元）, 持有乙, 持有甲]", names(projects.finishedItems));
		click("转让中");
		run(1500);
		assertTrue(texts(projects).contains("转让丙"));
		click("已完成");
		run(1500);
		assertTrue(texts(projects).contains("完成丁"));
	}

	private static String names(List<com.solvino.koudaifenqi.domain.AccountFinishedInfo> rows) {
		List<String> names = new ArrayList<String>();
		for (com.solvino.koudaifenqi.domain.AccountFinishedInfo row : rows) {
			// The summary row has a key and gives it; project rows have none and give their
			// project name.
			names.add(row.getKey() != null ? row.getKey() : row.getProject_name());
		}
		return names.toString();
	}

	@Test
	public void transactionRecordsPageOnAtTheLastRow() throws Exception {
		// 20 kdb trades of 10.00 to 200.00 and one project trade of 52500 cents.
		Map<String, Object>[] trades = new Map[21];
		for (int i = 0; i < 20; i++) {
			trades[i] = holding("H" + (i + 1), "kdb", "口袋宝", 1000 * (i + 1), "1", LocalDate.now());
		}
		trades[20] = holding("H21", "project", "稳盈", 52500, "1", LocalDate.now());
		newUser(trades);
		TransactionRecordActivity records = (TransactionRecordActivity) open(to(TransactionRecordActivity.class));
		run(1500);
		ListView list = records.tradeListView.getRefreshableView();
		int first = list.getAdapter().getCount();
		list.setSelection(first - 1);
		run(300);
		// Selecting the last row and reporting the scroll as idle makes the list load more; the
		// count must then grow by exactly 5.
		records.tradeListView.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		run(1500);
		assertTrue(first + " then " + list.getAdapter().getCount(), list.getAdapter().getCount() - first == 5);
		click("项目交易");
		// The project tab shows the project trade's 52500 cents as 525.00元.
		waitFor(records, "525.00元");
	}

	@Test
	public void myFundsShowTheHoldingTotalInEachTab() throws Exception {
		ApiState.User user = newUser();
		synchronized (ApiState.get()) {
			// money is in cents: 123456 shows as 1234.56 in the held tab, and the status 2 fund's
			// 50000 shows as 500.00 under 交易中.
			SelfCenterArea.account(user).funds.add(Map.<String, Object>of("id", "1", "fund_name", "债基A", "fund_code", "1", "money", "123456", "status", "1"));
			SelfCenterArea.account(user).funds.add(Map.<String, Object>of("id", "2", "fund_name", "货基B", "fund_code", "2", "money", "50000", "status", "2"));
		}
		Activity funds = open(to(MyFundsActivity.class));
		assertTrue(waitFor(funds, "1234.56").contains("持有总金额"));
		click("交易中");
		waitFor(funds, "500.00");
		click("交易记录");
		assertFalse(texts(funds).contains("网络出错"));
	}

	@Test
	public void myFundsShowANetValueWithFewerThanThreeDecimals() throws Exception {
		ApiState.User user = newUser();
		synchronized (ApiState.get()) {
			// fund_nav "1.05" has two decimals and must show as given.
			SelfCenterArea.account(user).funds.add(Map.<String, Object>of("id", "1", "fund_name", "债基A", "fund_code", "1", "money", "123456", "status", "1", "fund_nav", "1.05"));
		}
		Activity funds = open(to(MyFundsActivity.class));
		assertTrue(waitFor(funds, "1234.56").contains("1.05"));
	}

	/** A contacts provider with the given "name", "number" pairs. */
	private static void contacts(final String... rows) {
		// Its query ignores uri, selection and order and returns every pair as one row under the
		// caller's projection. Each row has two values, so the projection must name exactly two
		// columns, or MatrixCursor rejects the row.
		ContentProvider provider = new ContentProvider() {
			@Override
			public boolean onCreate() {
				return true;
			}

			@Override
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
				MatrixCursor cursor = new MatrixCursor(projection);
				for (int i = 0; i < rows.length; i += 2) {
					cursor.addRow(new Object[] { rows[i], rows[i + 1] });
				}
				return cursor;
			}

			@Override
			public String getType(Uri uri) {
				return null;
			}

			@Override
			public Uri insert(Uri uri, ContentValues values) {
				return null;
			}

			@Override
			public int delete(Uri uri, String selection, String[] args) {
				return 0;
			}

			@Override
			public int update(Uri uri, ContentValues values, String selection, String[] args) {
				return 0;
			}
		};
		org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, provider);
	}

	/** Draws a view as the screen would, frame by frame, until the condition holds. */
	private static void drawUntil(View view, java.util.function.BooleanSupplier done) throws Exception {
		// Width and height are at least 1, because Bitmap.createBitmap rejects a zero size, which
		// a view not yet laid out has. The view is drawn up to 200 times, with run(50) between
		// draws.
		Bitmap frame = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			view.draw(new Canvas(frame));
			run(50);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void smsInviteGoesToTheTwoChosenContacts() throws Exception {
		ApiState.User user = newUser();
		// Bob's number carries dashes; the rest are plain eleven digits.
		contacts("Bob", "138-0000-0002", "Amy", "13800000001", "Carl", "13800000003");
		MyInvitationsActivity invitations = (MyInvitationsActivity) open(to(MyInvitationsActivity.class));
		run(1000);
		click("邀请好友");
		click("短信");
		Intent choose = shadowOf(invitations).getNextStartedActivityForResult().intent;
		InviteChooseFriendsActiviy chooser = (InviteChooseFriendsActiviy) open(choose);
		run(1000);
		ListView contacts = (ListView) chooser.findViewById(R.id.lvContact);
		// These are list positions, not contact indexes; the asserts show they pick Amy and Carl,
		// leaving ten of twelve places.
		contacts.performItemClick(null, 1, 1);
		contacts.performItemClick(null, 5, 5);
		assertTrue(texts(chooser).contains("已选择2位好友，还可邀请10位"));
		click("确定");
		// The chooser's result code and intent are handed back to the invitations screen by hand,
		// as its result.
		shadowOf(invitations).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		run(300);
		List<String> texts = shown();
		assertTrue(texts.toString(), texts.contains("Amy、Carl"));
		View send = invitations.contactDialog.findViewById(R.id.tvSend);
		send.performClick();
		// The send button is drawn until two invites are recorded; they must be Amy's and Carl's
		// numbers, in that order.
		drawUntil(send, () -> SelfCenterArea.account(user).invited.size() == 2);
		assertEquals(List.of("13800000001", "13800000003"), SelfCenterArea.account(user).invited);
	}

	@Test
	public void anEmptyChoiceOfContactsSendsNoInvite() throws Exception {
		ApiState.User user = newUser();
		contacts("Amy", "13800000001");
		MyInvitationsActivity invitations = (MyInvitationsActivity) open(to(MyInvitationsActivity.class));
		run(1000);
		click("邀请好友");
		click("短信");
		Intent choose = shadowOf(invitations).getNextStartedActivityForResult().intent;
		InviteChooseFriendsActiviy chooser = (InviteChooseFriendsActiviy) open(choose);
		run(500);
		click("确定");
		shadowOf(invitations).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		run(500);
		// With nobody chosen, no contact dialog is built and no invite is recorded.
		assertTrue(invitations.contactDialog == null);
		assertTrue(SelfCenterArea.account(user).invited.isEmpty());
	}

	@Test
	public void invitedFriendsShowFromTheInvitationsScreen() throws Exception {
		ApiState.User user = newUser();
		SelfCenterArea.account(user).invited.add("13700000001");
		SelfCenterArea.account(user).invited.add("13700000002");
		// Only the second invited phone is registered; both still show, masked as 137****0001 and
		// 137****0002.
		ApiState.get().register("13700000002", "x");
		Activity invitations = open(to(MyInvitationsActivity.class));
		run(1000);
		click("已邀请2位好友 >");
		run(1000);
		Activity friends = next(invitations);
		assertTrue(friends instanceof InvitationsFriendListActivity);
		List<String> texts = waitFor(friends, "137****0001");
		assertTrue(texts.toString(), texts.contains("137****0001") && texts.contains("137****0002") && texts.contains("共2位好友，帮我赚取"));
	}

	@Test
	public void messagesShowTheUsersNotices() throws Exception {
		ApiState.User user = newUser();
		Activity messages = open(to(MessageListActivity.class));
		waitFor(messages, "欢迎使用，手机号 " + user.phone + " 已开户");
	}

	@Test
	public void moreGridOpensFromTheHomeTabAndItsItemsOpenTheirScreens() throws Exception {
		Activity main = mainScreen();
		run(1500);
		// No newUser is called in this test, so the more grid is opened without a login.
		click("更多");
		Activity more = next(main);
		assertTrue(more instanceof HomeMoreActivity);
		List<String> texts = texts(more);
		assertTrue(texts.toString(), texts.contains("我的邀请") && texts.contains("会员特权"));
		click("我的邀请");
		// a guest is asked to log in first
		assertEquals(LoginAlreadyActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void repaymentsDueAndTheirHistory() throws Exception {
		newUser();
		Activity repay = open(to(ReimbursementListActivity.class));
		// The due repayment and the history are read from what the server returns for a new user;
		// no repayments are set up here.
		waitFor(repay, "稳盈计划1期");
		click("历史还款");
		Activity history = next(repay);
		assertTrue(waitFor(history, "还款本金41000元").contains("2015-12-30"));
	}

	@Test
	public void autoInvestSettingConfirms() throws Exception {
		// No user is logged in here; the retained amount starts at 0.00, and the confirm button is
		// disabled after 确定 is clicked.
		Activity auto = open(to(AccountAutoInvestActivity.class));
		assertTrue(texts(auto).contains("保留金额   0.00"));
		View confirm = auto.findViewById(R.id.bt_setting_auto_invest_certain);
		assertTrue(confirm.isEnabled());
		click("确定");
		assertFalse(confirm.isEnabled());
	}

	@Test
	public void qrCodeShowsTheUsersCode() throws Exception {
		ApiState.User user = newUser();
		MyQrcodeActivity qr = (MyQrcodeActivity) open(to(MyQrcodeActivity.class));
		run(1000);
		// The QR image's URL is API followed by /page/share-info?uid= and the user's uid.
		assertEquals(API + "/page/share-info?uid=" + user.uid, qr.qrcodeImageView.getImageURL());
	}
}
