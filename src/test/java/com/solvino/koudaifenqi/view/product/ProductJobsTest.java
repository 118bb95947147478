/*
 * Drives the product screens under Robolectric against the products, shares and reservations held
 * in ProductArea, comparing what each screen shows with that data. Every screen is reached through
 * screen(), which waits for the app config before building the intent. project() then opens a
 * project detail and waits for its rate to show. waitFor polls against the wall clock, while
 * swipeUp and the category drag feed raw touch events. tapRow clicks a row through its ListView so
 * the app's item listener runs just as for a tap, and several tests reuse TabsJobsTest helpers to
 * reach the products tab's list.
 */
package com.solvino.koudaifenqi.view.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.MainActivity;
import com.solvino.koudaifenqi.view.fragment.TabsJobsTest;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ApiState;
import server.ProductArea;

/** The product screens: project, savings and trust detail, calculator, investors, sold-out list, categories, share. */
public class ProductJobsTest extends AppTestBase {

	/** The app asks the stand-in for its URL config on start (the splash waits for it); so does a test. */
	public static Intent screen(Class<? extends Activity> type) {
		// Only waits here; the caller still has to open the returned intent.
		idleUntil(KDLCApplication.instance::isConfigLoaded);
		return new Intent(RuntimeEnvironment.getApplication(), type);
	}

	public static Activity project(long id) throws Exception {
		Intent intent = screen(ProductDetailActivity.class);
		intent.putExtra("productId", id);
		// Passes the id and the product's name as extras. The detail counts as loaded once its
		// rate followed by % shows.
		intent.putExtra("productName", ProductArea.product(id).name);
		Activity detail = open(intent);
		waitFor(detail, ProductArea.product(id).apr + "%");
		return detail;
	}

	/** Lets the app run until the screen shows the text (fails after 15 s); returns the texts then shown. */
	public static List<String> waitFor(Activity screen, String text) throws Exception {
		// The deadline is wall-clock time checked after each run(100), not app time.
		long deadline = System.currentTimeMillis() + 15000;
		while (!texts(screen).contains(text) && System.currentTimeMillis() < deadline) {
			run(100);
		}
		List<String> texts = texts(screen);
		assertTrue(text + " not in " + texts, texts.contains(text));
		return texts;
	}

	/** A finger drawn up the list, as a person scrolls on. */
	static void swipeUp(View list) {
		long t = SystemClock.uptimeMillis();
		float x = list.getWidth() / 2f;
		// Starts 10 px above the bottom and moves up 30 px per step over 20 steps, each 20 ms
		// apart. For a 1000 px list this goes from y 990 to 390.
		float y = list.getHeight() - 10;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int step = 1; step <= 20; step++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y - step * 30, 0));
		}
		// The lift comes at y - 600, where the last move ended, so the finger does not jump before
		// it leaves.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - 600, 0));
	}

	public static TextView view(Dialog dialog, int id) {
		// Searches the dialog's own window, not the activity's, for the view.
		return (TextView) dialog.getWindow().findViewById(id);
	}

	/** The list row showing the text, clicked as a person taps it. */
	static void tapRow(Activity screen, String text) {
		View row = find(screen.getWindow().getDecorView(), text);
		// Climbs from the text's view to the row, which is the ListView's direct child.
		while (!(row.getParent() instanceof ListView)) {
			row = (View) row.getParent();
		}
		ListView list = (ListView) row.getParent();
		int position = list.getPositionForView(row);
		// Passes the row's real position and item id, so the listener receives the same values a
		// tap would give it.
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
	}

	@Test
	public void projectFromTheProductsTabShowsTheStandInsFigures() throws Exception {
		// Product 101 supplies every figure the detail screen must show.
		ProductArea.Product p = ProductArea.product(101);
		Activity main = open(screen(MainActivity.class));
		main.findViewById(R.id.tab_product).performClick();
		run(1000);
		View channel = TabsJobsTest.shown(main.getWindow().getDecorView(), R.id.p2pListView);
		TabsJobsTest.pull(channel);
		// The TabsJobsTest helpers pull the list and then drag it so the product's row comes into
		// view.
		TabsJobsTest.drag(channel, 150, 50);
		waitFor(main, p.name);
		tapRow(main, p.name);
		Activity detail = follow(main, ProductDetailActivity.class);
		assertTrue(detail instanceof ProductDetailActivity);
		List<String> texts = waitFor(detail, p.apr + "%");
		assertTrue(texts.toString(), texts.contains(p.name));
		assertTrue(texts.toString(), texts.contains(p.apr + "%"));
		// The remaining amount is remainCents formatted as money with 元 appended, and the investor
		// count carries 人.
		assertTrue(texts.toString(), texts.contains(CommonUtils.formatMoney(String.valueOf(p.remainCents())) + "元"));
		assertTrue(texts.toString(), texts.contains(p.investors + "人"));
	}

	@Test
	public void calculatorAsksTheStandInForTheProfitOfTheTypedAmountAndRefusesNone() throws Exception {
		Activity detail = project(103);
		detail.findViewById(R.id.compute).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText amount = (EditText) dialog.getWindow().findViewById(R.id.computeAccount);
		// Product 103 runs 3 months, which the expected profit below takes as 90 days.
		assertEquals("3个月", view(dialog, R.id.computeDay).getText().toString());
		// Confirm stays disabled while the amount is empty.
		assertFalse(view(dialog, R.id.confirm).isEnabled());
		amount.setText("20000");
		view(dialog, R.id.confirm).performClick();
		run(1000);
		// The expected profit is 20000 at 9.00% for 90 of 365 days: 20000 × 0.09 = 1800, and 1800
		// × 90 / 365 ≈ 443.84 before formatDouble.
		double expected = 20000 * 9.00 / 100 * 90 / 365;
		assertEquals(CommonUtils.formatDouble(expected), view(dialog, R.id.profits).getText().toString());
		amount.setText("");
		assertFalse(view(dialog, R.id.confirm).isEnabled());
		// Clearing the amount also resets the profit to 0.00.
		assertEquals("0.00", view(dialog, R.id.profits).getText().toString());
	}

	@Test
	public void investorCountOpensTheInvestorList() throws Exception {
		Activity detail = project(101);
		detail.findViewById(R.id.investNumView).performClick();
		Activity list = open(shadowOf(detail).getNextStartedActivity());
		// The first invest record supplies the name and amount the list must show.
		Map<String, Object> newest = ProductArea.product(101).invests.get(0);
		List<String> texts = waitFor(list, (String) newest.get("username"));
		assertTrue(texts.toString(), texts.contains(CommonUtils.formatMoney((String) newest.get("invest_money")) + "元"));
	}

	@Test
	public void shareBoardSharesTheProjectAndTheStandInRecordsIt() throws Exception {
		Activity detail = project(102);
		// The share count is taken before tapping, so the test can check that exactly one new
		// record follows.
		int before = ProductArea.shares().size();
		detail.findViewById(R.id.title_right).performClick();
		android.widget.PopupWindow board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(board.isShowing());
		// The first child of the icon row must be the WeChat friends entry.
		TextView wechat = (TextView) ((android.view.ViewGroup) board.getContentView().findViewById(R.id.shareicon_lay)).getChildAt(0);
		assertEquals("微信好友", wechat.getText().toString());
		wechat.performClick();
		run(1000);
		List<Map<String, Object>> shares = ProductArea.shares();
		assertEquals(before + 1, shares.size());
		assertEquals("102", shares.get(shares.size() - 1).get("activity_id"));
		// The new share record carries the project id as a string and the platform name.
		assertEquals("wechat", shares.get(shares.size() - 1).get("share_platform"));
	}

	@Test
	public void savingsRowOfTheProductsTabOpensTheSavingsDetail() throws Exception {
		Activity main = open(screen(MainActivity.class));
		main.findViewById(R.id.tab_product).performClick();
		run(1000);
		TabsJobsTest.pull(TabsJobsTest.shown(main.getWindow().getDecorView(), R.id.p2pListView));
		waitFor(main, ProductArea.SAVINGS_TITLE);
		tapRow(main, ProductArea.SAVINGS_TITLE);
		Activity kdb = next(main);
		assertTrue(kdb instanceof KdbDetailActivity);
		List<String> texts = waitFor(kdb, "随存随取 当日计息");
		// The rate text must match SAVINGS_APR exactly.
		assertTrue(texts.toString(), texts.contains(ProductArea.SAVINGS_APR));
		((EditText) kdb.findViewById(R.id.computeAccount)).setText("25000");
		((EditText) kdb.findViewById(R.id.computeDay)).setText("90");
		kdb.findViewById(R.id.computeProfitsBtn).performClick();
		// The calculator must show 403.88 for 25000 over 90 days.
		waitFor(kdb, "403.88");
	}

	@Test
	public void soldOutListPagesThroughTheStandInsSoldOutProjects() throws Exception {
		Intent intent = screen(ProductGetMore.class);
		intent.putExtra("Type", "1");
		intent.putExtra("ChannelId", "4");
		Activity more = open(intent);
		waitFor(more, "稳盈宝往期1");
		ListView list = (ListView) ((PullToRefreshListView) more.findViewById(R.id.getMoreListView)).getRefreshableView();
		// Swipes at most 10 times, with 1 s after each, until item 20 shows.
		for (int i = 0; i < 10 && !texts(more).contains("稳盈宝往期20"); i++) {
			swipeUp(list);
			run(1000);
		}
		assertTrue(texts(more).toString(), texts(more).contains("稳盈宝往期20"));
	}

	@Test
	public void reorderedCategoriesShowInTheNewOrderOnTheProductsTab() throws Exception {
		// Built with a controller so the main screen can be paused while the categories screen is
		// open and resumed afterwards.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, screen(MainActivity.class)).setup();
		main.get().findViewById(R.id.tab_product).performClick();
		run(500);
		main.get().findViewById(R.id.ivPLAddDeleteCategory).performClick();
		main.pause();
		Activity categories = open(shadowOf(main.get()).getNextStartedActivity());
		// The default order comes from the resource array, and the assertions take names[0] as the
		// row that is dragged.
		String[] names = categories.getResources().getStringArray(R.array.product_list_category);
		ListView list = (ListView) categories.findViewById(R.id.other_drag_list);
		View first = list.getChildAt(0);
		View handle = first.findViewById(R.id.drag_list_item_image);
		// Presses 1 px inside the handle's left edge, at the vertical middle of the first row.
		float x = handle.getLeft() + 1;
		float y = first.getTop() + first.getHeight() / 2f;
		float to = list.getChildAt(2).getTop() + list.getChildAt(2).getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Moves in 10 px steps down to the middle of the third row, running 50 ms after each step
		// so the drag can follow.
		for (float at = y; at <= to; at += 10) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, at, 0));
			run(50);
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, to, 0));
		run(500);
		categories.findViewById(R.id.title_right).performClick();
		// After title_right is tapped, resuming the main screen must show the new order on the
		// products tab.
		main.resume();
		run(1000);
		List<String> tabs = texts(main.get());
		// names[1] and names[2] must both come before names[0] among the shown texts.
		assertTrue(tabs.toString(), tabs.indexOf(names[1]) < tabs.indexOf(names[0]));
		assertTrue(tabs.toString(), tabs.indexOf(names[2]) < tabs.indexOf(names[0]));
	}

	@Test
	public void customInvestmentDetailShowsTheStandInsTerms() throws Exception {
		Activity detail = open(screen(PersonalCustomizeDetailActivity.class));
		List<String> texts = waitFor(detail, "申请订制");
		// Both the apply button text and the description text must be shown.
		assertTrue(texts.toString(), texts.contains("按您的本金、期限与收益订制专属项目"));
	}

	@Test
	public void trustProductIsReservedAndTheSuccessPageShowsIt() throws Exception {
		ApiState.User user = ApiState.get().register("13800009301", "pass9301");
		// The real name and ID number are set on the user object that register returned, before
		// the login.
		user.realname = "张三";
		user.idCard = "110101199001011234";
		login("13800009301", "pass9301");
		Intent intent = screen(TrustDetailActivity.class);
		intent.putExtra("productId", 301L);
		intent.putExtra("productName", ProductArea.product(301).name);
		Activity trust = open(intent);
		waitFor(trust, ProductArea.product(301).apr + "%");
		trust.findViewById(R.id.investBtn).performClick();
		// The invest button opens a confirm dialog, and its right button sends the reservation.
		view(ShadowDialog.getLatestDialog(), R.id.btn_right).performClick();
		Activity success = follow(trust, TrustInvestSuccess.class);
		List<String> texts = waitFor(success, ProductArea.product(301).name);
		assertTrue(texts.toString(), texts.contains("理财顾问将在1个工作日内与您联系，确认认购事宜。"));
		// The latest reservation must carry the logged-in user's phone.
		assertEquals("13800009301", ProductArea.reservations().get(ProductArea.reservations().size() - 1).get("phone"));
	}
}
