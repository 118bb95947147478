/*
 * Drives the app's money screens under Robolectric: balance, recharge, large-amount recharge by QR
 * scan, raising a card's limit, withdrawal, statement filtering, withdrawing savings and buying a
 * transferred credit. Each test registers a user straight into ApiState and logs in through the
 * app. It then mixes HTTP posts, which set up server state with the user's session, with clicks on
 * real activities. It checks both the screens' texts and the fields of the ApiState user. A screen
 * started by a click is opened from the shadow's next started intent, and run is called between
 * steps before anything that depends on a server answer is asserted. The payer's paid flag is
 * static state shared by all tests.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import static com.solvino.koudaifenqi.view.selfcenter.bankcard.BankCardJobsTest.bindCard;
import static com.solvino.koudaifenqi.view.selfcenter.bankcard.BankCardJobsTest.clickRow;
import static com.solvino.koudaifenqi.view.selfcenter.bankcard.BankCardJobsTest.dialogText;
import static com.solvino.koudaifenqi.view.selfcenter.bankcard.BankCardJobsTest.post;
import static com.solvino.koudaifenqi.view.selfcenter.bankcard.BankCardJobsTest.type;
import static com.solvino.koudaifenqi.view.selfcenter.bankcard.BankCardJobsTest.verifiedUser;
import static com.solvino.koudaifenqi.view.fragment.TabsJobsTest.corner;
import static com.solvino.koudaifenqi.view.fragment.TabsJobsTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.SubBranchBankListInfo;
import com.solvino.koudaifenqi.erweicode.CaptureActivity;
import com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer;
import com.solvino.koudaifenqi.domain.ProductListCessionInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.solvino.koudaifenqi.view.GuideActivity;
import com.solvino.koudaifenqi.view.MainActivity;
import com.solvino.koudaifenqi.view.selfcenter.holdasset.HoldingAssetActivity;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiState;

/** Balance, recharge, withdraw, statements and transfer detail against the stand-in. */
public class MoneyJobsTest extends AppTestBase {

	@After
	public void unpaid() {
		// Resets the static paid flag after every test, so a test that left it true cannot make a
		// later test's payments succeed.
		MobileSecurePayer.setPaidForTest(false);
	}

	/** A verified user with a pay password, a card of the bank and the balance, logged in through the app. */
	private static ApiState.User customer(String phone, String bankId, double balance) throws Exception {
		// For phone 13900001201, the card number is "62220200000" + "01201" = "6222020000001201"
		// and the reserved phone is "138" + "00001201" = "13800001201", so each test's phone gives
		// it its own card.
		ApiState.User user = ApiState.get().register(phone, "abc12345");
		user.realname = "王五";
		user.idCard = "44030519851212002X";
		user.payPassword = "123456";
		// bindCard posts with the app's session, so the user must be logged in before the card is
		// bound.
		login(phone, "abc12345");
		bindCard(bankId, "62220200000" + phone.substring(6), "138" + phone.substring(3));
		user.balance = balance;
		// The second login comes after the card and balance are set, so what the app loads at
		// login already sees them.
		login(phone, "abc12345");
		return user;
	}

	/** Whether the screen shows the text (within one of its views). */
	private static boolean shows(Activity screen, String text) {
		// Texts are joined with "|", so a match cannot span two views: with texts "已充值" and
		// "50.29" the joined string is "已充值|50.29", which does not contain "已充值50.29".
		return String.join("|", texts(screen)).contains(text);
	}

	private static Activity balance() throws Exception {
		// Opens the balance screen fresh each time, so it shows the server's current balance and
		// is a new source for getNextStartedActivity.
		Activity remain = open(new Intent(RuntimeEnvironment.getApplication(), AccountRemainActivity.class));
		run(3000);
		return remain;
	}

	@Test
	public void theBalanceShowsTheAccountsMoney() throws Exception {
		customer("13900001201", "1", 1234.5);
		// A balance of 1234.5 must be shown with two decimals, and getGlobalVisibleRect returns
		// true only if that view is actually visible in the window.
		assertTrue(find(balance().getWindow().getDecorView(), "1234.50").getGlobalVisibleRect(new Rect()));
	}

	private static Activity recharge(String amount) throws Exception {
		Activity remain = balance();
		remain.findViewById(R.id.paymoney).performClick();
		// The recharge screen is opened from the intent the click queued; Robolectric does not
		// start it by itself.
		Activity charging = open(shadowOf(remain).getNextStartedActivity());
		run(1000);
		type(charging, R.id.payAccount, amount);
		charging.findViewById(R.id.buttonpay).performClick();
		run(1000);
		return charging;
	}

	@Test
	public void aRechargeLeftUnpaidChangesNothingAndAPaidOneRaisesTheBalance() throws Exception {
		ApiState.User user = customer("13900001202", "7", 100);
		Activity charging = recharge("50.29");
		// With the paid flag false the payment does not complete, so no waiting screen is started
		// and the balance stays at 100.
		assertNull(shadowOf(charging).getNextStartedActivity());
		assertEquals(100, user.balance, 0.001);
		MobileSecurePayer.setPaidForTest(true);
		charging = recharge("50.29");
		Activity waiting = open(shadowOf(charging).getNextStartedActivity());
		assertTrue(waiting instanceof ChargeWaitingActivity);
		run(3000);
		assertTrue(shows(waiting, "已充值50.29元"));
		// 100 + 50.29 = 150.29, compared with a tolerance because the balance is a double.
		assertEquals(150.29, user.balance, 0.001);
		assertTrue(texts(balance()).contains("150.29"));
	}

	/** A paid recharge of the user's main card made elsewhere, then queried. */
	private static void rechargedElsewhere(ApiState.User user, long cents) throws Exception {
		// The amount is in cents (8800 shows later as 88.00), and the card is the user's first,
		// the main one.
		String payParams = post("/user/charge", "amount=" + cents + "&bind_id=" + user.cards.get(0).get("id")).getString("payParams");
		MobileSecurePayer.setPaidForTest(true);
		// The paid flag is true only around this one pay call, so recharges made later through the
		// app stay unpaid unless a test sets it again.
		new MobileSecurePayer().pay(payParams, new android.os.Handler(android.os.Looper.getMainLooper()), 0, null, false);
		MobileSecurePayer.setPaidForTest(false);
		// The order number comes from the payParams JSON that /user/charge returned, which ties
		// the query to the same order.
		post("/user/charge-query", "no_order=" + new JSONObject(payParams).getString("no_order"));
	}

	@Test
	public void theRechargeHistoryListsTheRecharges() throws Exception {
		ApiState.User user = customer("13900001203", "1", 0);
		rechargedElsewhere(user, 8800);
		Activity remain = balance();
		remain.findViewById(R.id.charging_history).performClick();
		Activity history = open(shadowOf(remain).getNextStartedActivity());
		run(2500);
		assertTrue(shows(history, "88.00"));
		assertTrue(shows(history, "充值成功"));
	}

	/** The luminance of a camera frame showing a QR code of the text. */
	private static byte[] frame(String text, int size) throws Exception {
		// Black modules become luminance 0 and white ones 255, stored row by row at index y * size
		// + x; a 240 by 240 frame is 57600 bytes.
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
		byte[] frame = new byte[size * size];
		for (int y = 0; y < size; y++) {
			for (int x = 0; x < size; x++) {
				frame[y * size + x] = code.get(x, y) ? 0 : (byte) 255;
			}
		}
		return frame;
	}

	private static void scan(Activity big, String text) throws Exception {
		big.findViewById(R.id.rl_erweicode).performClick();
		// The capture screen is started for a result, so the request is taken from the for-result
		// queue and its intent is reused when the result is handed back.
		ShadowActivity.IntentForResult request = shadowOf(big).getNextStartedActivityForResult();
		CaptureActivity camera = (CaptureActivity) open(request.intent);
		// decodeFrame must report success on the synthetic frame; the assertion fails here if the
		// code is not read.
		assertTrue(camera.decodeFrame(frame(text, 240), 240, 240));
		// Robolectric does not deliver activity results by itself, so the capture screen's code
		// and intent are passed to the large-recharge screen by hand.
		shadowOf(big).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
	}

	@Test
	public void theBigRechargeScanRefusesAForeignCodeAndLogsInWithItsOwn() throws Exception {
		customer("13900001204", "1", 0);
		Activity remain = balance();
		remain.findViewById(R.id.bigcount_notice).performClick();
		Activity big = open(shadowOf(remain).getNextStartedActivity());
		// A code from any other site is refused with a dialog.
		scan(big, "https://shop.example.org/item/1");
		assertEquals("无法识别，仅限扫指定二维码", dialogText());
		scan(big, "http://vip.fund.example/pc-login?token=T20240101");
		assertTrue(shows(big, "登录"));
		// After a login code has been scanned the same button performs the login instead of
		// starting another scan.
		big.findViewById(R.id.rl_erweicode).performClick();
		run(1000);
		assertTrue(shows(big, "登录成功，请完成充值"));
	}

	@Test
	public void raisingTheLimitSwitchesTheCardToTheNewChannel() throws Exception {
		ApiState.User user = customer("13900001205", "1", 0);
		// These card fields make the limit-raising row available; its tip text is what the
		// recharge screen must show after the upgrade.
		user.cards.get(0).put("new_status", 1);
		user.cards.get(0).put("new_pay_limit_tip", "升级后单笔限额20万元");
		Activity remain = balance();
		remain.findViewById(R.id.paymoney).performClick();
		Activity charging = open(shadowOf(remain).getNextStartedActivity());
		run(1000);
		charging.findViewById(R.id.rl_improive).performClick();
		ShadowActivity.IntentForResult request = shadowOf(charging).getNextStartedActivityForResult();
		Activity improve = open(request.intent);
		type(improve, R.id.change_inname, "13800001205");
		improve.findViewById(R.id.buttontijiao).performClick();
		run(1000);
		// The SMS code is entered in a popup, reached as the application's latest popup window.
		PopupWindow codePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((EditText) codePopup.getContentView().findViewById(R.id.code_input)).setText("6688");
		codePopup.getContentView().findViewById(R.id.identifyWord).performClick();
		run(1000);
		assertTrue(improve.isFinishing());
		assertEquals("13800001205", user.cards.get(0).get("bind_phone"));
		// Only the result code is handed back; no result intent is passed.
		shadowOf(charging).receiveResult(request.intent, shadowOf(improve).getResultCode(), null);
		run(1000);
		// After the result the recharge screen reloads the card, shows its new limit tip and hides
		// the raising row.
		assertEquals("升级后单笔限额20万元", ((TextView) charging.findViewById(R.id.safeTip)).getText().toString());
		assertEquals(View.GONE, charging.findViewById(R.id.rl_improive).getVisibility());
	}

	/** Types the pay password on the payment board shown last. */
	private static void payPassword(String password) throws Exception {
		View board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// The index into keys is the digit's value: '5' - '0' = 5 picks btGlkNum5. A character
		// other than a digit indexes outside the array and throws.
		int[] keys = {R.id.btGlkNum0, R.id.btGlkNum1, R.id.btGlkNum2, R.id.btGlkNum3, R.id.btGlkNum4,
				R.id.btGlkNum5, R.id.btGlkNum6, R.id.btGlkNum7, R.id.btGlkNum8, R.id.btGlkNum9};
		for (char digit : password.toCharArray()) {
			board.findViewById(keys[digit - '0']).performClick();
		}
		// The wait after the last key lets the board submit the password and the server answer
		// before the caller checks.
		run(1000);
	}

	/** From the balance to the withdraw screen with the region and branch picked. */
	private static Activity withdrawWithBranch() throws Exception {
		Activity remain = balance();
		remain.findViewById(R.id.paycard).performClick();
		return pickBranch(open(shadowOf(remain).getNextStartedActivity()));
	}

	/** Picks the region and the branch on the withdraw screen. */
	private static Activity pickBranch(Activity withdraw) throws Exception {
		run(1000);
		withdraw.findViewById(R.id.withFastAddressLayout).performClick();
		run(1000);
		// The region popup's second child holds the two lists, the province list first and the
		// city list second; the city list is clicked after the province.
		ViewGroup lists = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1);
		clickRow((AdapterView<?>) lists.getChildAt(0), item -> "广东省".equals(item));
		clickRow((AdapterView<?>) lists.getChildAt(1), item -> "深圳市".equals(item));
		withdraw.findViewById(R.id.withFastBanknameLayout).performClick();
		// The branch list is started for a result, and that result is passed back by hand below so
		// the withdraw screen learns the branch.
		ShadowActivity.IntentForResult request = shadowOf(withdraw).getNextStartedActivityForResult();
		Activity branches = open(request.intent);
		run(1000);
		clickRow(((PullToRefreshListView) branches.findViewById(R.id.bankListView)).getRefreshableView(),
				item -> ((SubBranchBankListInfo) item).getBrabank_name().endsWith("城东支行"));
		shadowOf(withdraw).receiveResult(request.intent, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
		assertTrue(shows(withdraw, "广东省 深圳市"));
		return withdraw;
	}

	@Test
	public void aWithdrawalToTheCardsBranchShowsInTheScheduleAndHistory() throws Exception {
		ApiState.User user = customer("13900001206", "8", 500);
		Activity withdraw = withdrawWithBranch();
		type(withdraw, R.id.editfasttixian, "120.5");
		withdraw.findViewById(R.id.buttontixian).performClick();
		// Entering the six digits on the board submits the withdrawal; no separate confirm click
		// is made.
		payPassword("123456");
		Activity success = open(shadowOf(withdraw).getNextStartedActivity());
		assertTrue(success instanceof WithDrawSuccessActivity);
		assertTrue(shows(success, "120.50"));
		// 500 - 120.5 = 379.5 leaves the balance as soon as the withdrawal is made, while it is
		// still under review in the schedule.
		assertEquals(379.5, user.balance, 0.001);
		Activity remain = balance();
		remain.findViewById(R.id.withdraw_history).performClick();
		Activity schedule = open(shadowOf(remain).getNextStartedActivity());
		run(2500);
		assertTrue(shows(schedule, "审核中"));
		// The schedule's right title button leads to the full withdrawal history.
		schedule.findViewById(R.id.title_right).performClick();
		Activity history = open(shadowOf(schedule).getNextStartedActivity());
		run(2500);
		assertTrue(shows(history, "120.50"));
	}

	@Test
	public void aWithdrawalOverTheBalanceOrWithAWrongPasswordIsRefused() throws Exception {
		ApiState.User user = customer("13900001207", "8", 80);
		Activity withdraw = withdrawWithBranch();
		type(withdraw, R.id.editfasttixian, "90");
		withdraw.findViewById(R.id.buttontixian).performClick();
		// 90 is over the balance of 80, so the screen refuses before the password board; the
		// dialog must be dismissed before the next try.
		assertTrue(dialogText().startsWith("提现金额不能大于"));
		ShadowDialog.getLatestDialog().dismiss();
		type(withdraw, R.id.editfasttixian, "50");
		withdraw.findViewById(R.id.buttontixian).performClick();
		// 654321 differs from the user's pay password 123456, so the withdrawal is refused and the
		// balance stays at 80.
		payPassword("654321");
		assertEquals("支付密码错误", dialogText());
		assertEquals(80, user.balance, 0.001);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured, so the row's texts are checked against its height
	public void theStatementFiltersByCategory() throws Exception {
		ApiState.User user = customer("13900001208", "1", 0);
		rechargedElsewhere(user, 30000);
		// A withdrawal needs an order id from withdraw-info first, as an investment needs one from
		// invest-order; each id is passed to the call that follows.
		String order = post("/account/withdraw-info", "").getString("order_id");
		post("/account/withdraw", "order_id=" + order + "&pay_password=123456&bind_id=" + user.cards.get(0).get("id")
				+ "&money=70&brabank_id=1&city_id=4403");
		order = post("/project/invest-order", "money=200").getString("order_id");
		post("/project/invest-v2", "order_id=" + order + "&id=101&pay_password=123456");
		post("/koudaibao/invest", "order_id=K1&money=10&pay_password=123456");
		post("/wallet/rollout", "money=4&pay_password=123456");
		Activity remain = balance();
		remain.findViewById(R.id.title_right).performClick();
		PaymentDetailsActivity statement = (PaymentDetailsActivity) open(shadowOf(remain).getNextStartedActivity());
		run(2500);
		// The statement then holds a 300.00 recharge, a 70.00 withdrawal, a 200.00 investment and
		// the two wallet moves, all shown before filtering.
		assertTrue(shows(statement, "300.00") && shows(statement, "70.00") && shows(statement, "购买稳盈宝30天"));
		// The row's texts lie within the row, whose height the adapter fixes.
		ViewGroup row = (ViewGroup) find(statement.getWindow().getDecorView(), "300.00").getParent();
		for (int id : new int[] {R.id.tv_payment_details_title, R.id.tv_payment_details_time,
				R.id.tv_payment_details_number, R.id.tv_payment_details_mark}) {
			TextView text = (TextView) row.findViewById(id);
			// The rect starts in the text view's own coordinates; offsetDescendantRectToMyCoords
			// moves it into the row's, so it can be compared with the row's width and height.
			Rect bounds = new Rect(0, 0, text.getWidth(), text.getHeight());
			row.offsetDescendantRectToMyCoords(text, bounds);
			// Each text must be non-empty, at least one line tall and lie inside the row, which
			// only holds when text is measured under native graphics.
			assertTrue(text.getText() + " at " + bounds, text.getText().length() > 0 && text.getHeight() >= text.getLineHeight()
					&& bounds.top >= 0 && bounds.bottom <= row.getHeight() && bounds.right <= row.getWidth());
		}
		// Position 2 keeps only the withdrawal: 70.00 stays and the 300.00 recharge goes.
		pick(statement, 2);
		// the chosen category's cell is drawn red, under its white text
		assertTrue(Color.luminance(corner(statement.gridView.getChildAt(2))) < 0.5f);
		assertTrue(shows(statement, "70.00"));
		assertFalse(shows(statement, "300.00"));
		// Position 5 keeps the investment, position 4 keeps the wallet transfers in and out,
		// position 3 has no entries for this user, and position 0 shows them all again.
		pick(statement, 5);
		assertTrue(shows(statement, "购买稳盈宝30天") && shows(statement, "200.00"));
		assertFalse(shows(statement, "70.00") || shows(statement, "示例宝"));
		pick(statement, 4);
		assertTrue(shows(statement, "转入示例宝") && shows(statement, "转出示例宝"));
		assertFalse(shows(statement, "200.00"));
		pick(statement, 3);
		assertTrue(shows(statement, "暂无数据"));
		pick(statement, 0);
		assertTrue(shows(statement, "300.00") && shows(statement, "70.00"));
	}

	/** The statement's filter opened and the category at the position picked. */
	private static void pick(PaymentDetailsActivity statement, int position) throws Exception {
		statement.findViewById(R.id.title_right).performClick();
		run(500);
		// The item is clicked with the cell at that position and the position as its id, so the
		// grid's listener sees what a tap would give it.
		statement.gridView.performItemClick(statement.gridView.getChildAt(position), position, position);
		run(2500);
	}

	@Test
	public void theAssetPieWithdrawsTheSavingsToTheCard() throws Exception {
		ApiState.User user = customer("13900001209", "8", 10);
		// The holding is a plain map added to the user's holdings; its money is in cents, so
		// "60000" is shown as 600.00.
		Map<String, Object> savings = new HashMap<String, Object>();
		savings.put("id", "H1209");
		savings.put("type", "kdb");
		savings.put("project_name", "口袋宝");
		savings.put("apr", "4.5");
		savings.put("money", "60000");
		savings.put("status", "1");
		user.holdings.add(savings);
		Activity assets = open(new Intent(RuntimeEnvironment.getApplication(), HoldingAssetActivity.class));
		run(2000);
		assets.findViewById(R.id.pay_out).performClick();
		ViewGroup choices = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().findViewById(android.R.id.content);
		// The pay-out dialog's content holds the choices as a list in its first child, and the
		// bank-card choice is picked by its text.
		clickRow((ListView) choices.getChildAt(0), item -> "提现到银行卡".equals(item));
		Activity withdraw = pickBranch(open(shadowOf(assets).getNextStartedActivity()));
		assertTrue(shows(withdraw, "口袋宝可提总额：600.00元"));
		type(withdraw, R.id.editfasttixian, "200");
		withdraw.findViewById(R.id.buttontixian).performClick();
		payPassword("123456");
		assertTrue(open(shadowOf(withdraw).getNextStartedActivity()) instanceof WithDrawSuccessActivity);
		// 60000 - 20000 cents leaves 40000 in the savings, and the balance stays at 10 because the
		// money comes from the savings, not the balance.
		assertEquals("40000", savings.get("money"));
		assertEquals(10, user.balance, 0.001);
	}

	@Test
	public void aTransferredCreditIsBoughtFromTheProductsTabWithTheBalance() throws Exception {
		ApiState.User user = customer("13900001210", "1", 5000);
		Activity guide = follow(launch(), GuideActivity.class);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		// The guide is paged to its last page before openApp is tapped.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		run(300);
		guide.findViewById(R.id.openApp).performClick();
		Activity main = follow(guide, MainActivity.class);
		run(2000);
		main.findViewById(R.id.tab_product).performClick();
		run(500);
		main.findViewById(R.id.tvPLTitleDiscover).performClick();
		run(2000);
		PullToRefreshPinnedSectionListView market = (PullToRefreshPinnedSectionListView) main.findViewById(R.id.transferZoneListView);
		// The count of transfers done is read before the purchase so the check at the end depends
		// only on this purchase.
		int sold = soldShown(main);
		clickRow(market.getRefreshableView(),
				item -> item instanceof ProductListCessionInfo && "稳盈计划1期".equals(((ProductListCessionInfo) item).getName()));
		Activity detail = open(shadowOf(main).getNextStartedActivity());
		assertTrue(detail instanceof TransDetailActivity);
		run(1000);
		// when it pays back (15 days left) and when it was published; buying it earns no growth value
		assertEquals(LocalDate.now().plusDays(15).toString(), ((TextView) detail.findViewById(R.id.time_value)).getText().toString());
		assertEquals(LocalDate.now().toString(), ((TextView) detail.findViewById(R.id.publish_value)).getText().toString());
		assertFalse(detail.findViewById(R.id.rl_chengzhang).isShown());
		detail.findViewById(R.id.with_pay).performClick();
		run(1000);
		View board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// The amount is prefixed with U+00A5, the yuan sign, and must read 1000.00 for this
		// credit.
		assertEquals("\u00A51000.00", ((TextView) board.findViewById(R.id.payment_num)).getText().toString());
		assertEquals("余额支付(账户余额:5000.00元)", ((TextView) board.findViewById(R.id.pay_num)).getText().toString());
		// a cancel within the submit delay buys nothing
		payPassword("12345");
		board.findViewById(R.id.btGlkNum6).performClick();
		board.findViewById(R.id.payment_cancel_lay).performClick();
		run(1000);
		assertEquals(5000, user.balance, 0.001);
		detail.findViewById(R.id.with_pay).performClick();
		run(1000);
		payPassword("123456");
		run(1000);
		// The second, uncancelled payment takes 1000 from the balance: 5000 - 1000 = 4000.
		assertEquals(4000, user.balance, 0.001);
		// the pay password is shown nowhere
		assertFalse(ShadowToast.showedToast("123456"));
		// The purchase adds a holding whose invest_id the server set to "501".
		assertEquals("501", user.holdings.get(0).get("invest_id"));
		Activity success = open(shadowOf(detail).getNextStartedActivity());
		assertEquals("1000.00", ((TextView) success.findViewById(R.id.dealmoney)).getText().toString());
		assertEquals("9.0", ((TextView) success.findViewById(R.id.buyApr)).getText().toString());
		// 稳盈计划1期 has 15 days left: it pays back then
		assertEquals(LocalDate.now().plusDays(15).toString(), ((TextView) success.findViewById(R.id.arivalTime)).getText().toString());
		// the market's header counts it among the transfers done
		pull(market);
		assertEquals(sold + 1, soldShown(main));
	}

	private static int soldShown(Activity main) {
		// Finds the first text starting with the label and parses the rest as an int; if no such
		// text shows, the AssertionError carries all the screen's texts.
		for (String text : texts(main)) {
			if (text.startsWith("成功转让笔数 ")) {
				return Integer.parseInt(text.substring("成功转让笔数 ".length()));
			}
		}
		throw new AssertionError(texts(main).toString());
	}
}
