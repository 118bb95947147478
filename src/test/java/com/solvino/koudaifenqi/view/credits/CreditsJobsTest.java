/*
 * Robolectric tests for the points mall: the points home, the daily sign-in, the points history,
 * exchanging an item with a chosen address, and adding and editing addresses. Each test logs in a
 * fresh phone, whose account starts with 100 welcome points, and drives the screens. Helpers move
 * control between screens. next and result pass a started screen's result back to the screen that
 * asked for it. confirmDialog closes the server's reply dialog, and pointsHome reopens the home so
 * it shows fresh points. post adds server data directly with the session cookie the app holds.
 */
package com.solvino.koudaifenqi.view.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.WebViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The points mall: home, sign-in, history, exchange with an address, the addresses. */
public class CreditsJobsTest extends AppTestBase {

	/**
	 * Logs in on every call, so calling it again with the same phone simply reopens the home with
	 * the points as they now stand.
	 */
	private static Activity pointsHome(String phone) throws Exception {
		login(phone, "pass1234");
		Activity home = open(new Intent(RuntimeEnvironment.getApplication(), MyCreditsActivity.class));
		run(2000);
		return home;
	}

	/** Posts to the stand-in as the signed-in user (what an earlier visit to another screen did). */
	private static void post(String path, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(API + path).openConnection();
		// Enabling output makes HttpURLConnection send a POST, and the form bytes are the request
		// body.
		c.setDoOutput(true);
		// Sends the app's session as a cookie, so the server files the address under the signed-in
		// user.
		c.setRequestProperty("Cookie", "SESSIONID=" + KDLCApplication.instance.getSessionId());
		c.getOutputStream().write(form.getBytes("UTF-8"));
		// The reply must contain "code":0, the server's success code; any other reply fails the
		// test.
		assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"code\":0"));
	}

	/** Clicks the nearest clickable view around the visible text. */
	private static void click(View root, String text) {
		View view = find(root, text);
		assertTrue("no " + text, view != null);
		// Climbs from the text view to the nearest ancestor that has a click listener, such as a
		// list row or card.
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	private static void confirmDialog() {
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
	}

	/** Hands the screen's result back to the one that asked for it. */
	private static void result(Activity from, Activity to) {
		// Takes the intent `to` started for a result and delivers `from`'s result code and intent
		// to it. Each call consumes one queued request.
		Intent asked = shadowOf(to).getNextStartedActivityForResult().intent;
		shadowOf(to).receiveResult(asked, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}

	private static Activity signInScreen(Activity home) throws Exception {
		ViewPager banners = (ViewPager) home.findViewById(R.id.viewPager);
		for (int i = 0; i < banners.getChildCount(); i++) {
			// The banner entry for the sign-in screen is the pager child that is not a
			// NetworkImageView, so every such child is clicked.
			if (!(banners.getChildAt(i) instanceof NetworkImageView)) {
				banners.getChildAt(i).performClick();
			}
		}
		Activity screen = next(home);
		assertTrue(screen instanceof GetCreditsListActivity);
		// The screen loads its cards from the server, so the test waits for the every-day card's
		// text.
		until(() -> find(screen.getWindow().getDecorView(), "每日稳领2积分") != null);
		return screen;
	}

	/** The button of the "every day" card. */
	private static View signInButton(Activity screen) {
		View row = find(screen.getWindow().getDecorView(), "每日稳领2积分");
		// Climbs from the card's text to the first ancestor that contains a get_credits_button.
		while (row.findViewById(R.id.get_credits_button) == null) {
			row = (View) row.getParent();
		}
		return row.findViewById(R.id.get_credits_button);
	}

	@Test
	public void pointsHomeShowsTheUsersPointsAndTheExchangeItems() throws Exception {
		List<String> texts = texts(pointsHome("13900001501"));
		assertTrue(texts.toString(), texts.contains("100"));
		assertTrue(texts.toString(), texts.contains("10元话费"));
		assertTrue(texts.toString(), texts.contains("实物礼品"));
	}

	@Test
	public void dailySignInFromTheBannerAddsPointsAndASecondSignInIsRefused() throws Exception {
		Activity home = pointsHome("13900001502");
		Activity first = signInScreen(home);
		// Both screens open before either signs in, so the second button is still enabled and the
		// refusal comes from the server.
		Activity second = signInScreen(home);
		signInButton(first).performClick();
		until(() -> "签到成功，获得2积分".equals(dialogMessage()));
		confirmDialog();
		assertTrue(first.isFinishing());
		// -1 is Activity.RESULT_OK, which the first screen sets when its dialog is confirmed.
		assertEquals(-1, shadowOf(first).getResultCode());
		signInButton(second).performClick();
		until(() -> "今天已经签到过了，明天再来吧".equals(dialogMessage()));
		home = pointsHome("13900001502");
		// 100 welcome points plus 2 for signing in gives 102.
		assertTrue(texts(home).contains("102"));
		Activity again = signInScreen(home);
		// A screen opened after signing in today shows the button disabled.
		assertFalse(signInButton(again).isEnabled());
	}

	@Test
	public void pointsHistoryOpensFromTheHomeAndListsTheWelcomePoints() throws Exception {
		Activity home = pointsHome("13900001503");
		home.findViewById(R.id.credits_history).performClick();
		Activity history = next(home);
		assertTrue(history instanceof CreditsHistoryActivity);
		until(() -> texts(history).contains("新手礼包"));
		// The welcome points appear in the history as "新手礼包" with "+100".
		assertTrue(texts(history).toString(), texts(history).contains("+100"));
	}

	@Test
	public void exchangeAnItemWithTheChosenAddressLowersThePoints() throws Exception {
		pointsHome("13900001504");
		// Adds 张三 as the default address and 李四 as a second address, before the home is reopened
		// for the exchange.
		post("/intergration/user-address-add", "name=" + URLEncoder.encode("张三", "UTF-8") + "&phone=13900001504&is_default=1&address="
				+ URLEncoder.encode("北京市东城区一号", "UTF-8"));
		post("/intergration/user-address-add", "name=" + URLEncoder.encode("李四", "UTF-8") + "&phone=13900001514&is_default=0&address="
				+ URLEncoder.encode("上海市黄浦区二号", "UTF-8"));
		Activity home = pointsHome("13900001504");
		click(home.getWindow().getDecorView(), "10元话费");
		Activity page = next(home);
		assertTrue(page instanceof WebViewActivity);
		// the item's page links to the app's exchange screen
		WebView web = findWebView(page.getWindow().getDecorView());
		// The item's page reaches the exchange screen through this wap2app link.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "wap2app://app.launch/intergration/address");
		Activity exchange = next(page);
		assertTrue(texts(exchange).toString(), texts(exchange).contains("兑换商品：10元话费"));
		// The exchange screen preselects the default address, 张三.
		assertTrue(texts(exchange).toString(), texts(exchange).contains("张三 13900001504\n北京市东城区一号"));
		exchange.findViewById(R.id.rlEXReceivInfo).performClick();
		Activity addresses = next(exchange);
		ListView list = (ListView) addresses.findViewById(R.id.lvReceiveInfoList);
		// Picks row 1, the address of 李四, which closes the list screen with it as the result.
		list.performItemClick(list.getChildAt(1), 1, 0);
		assertTrue(addresses.isFinishing());
		result(addresses, exchange);
		assertTrue(texts(exchange).toString(), texts(exchange).contains("李四 13900001514\n上海市黄浦区二号"));
		exchange.findViewById(R.id.tvEXComfirmExchange).performClick();
		until(() -> dialogMessage() != null && dialogMessage().startsWith("兑换成功！"));
		confirmDialog();
		assertTrue(exchange.isFinishing());
		// The account starts at 100 points, so 50 left means this exchange took 50.
		assertTrue(texts(pointsHome("13900001504")).contains("50"));
	}

	private static WebView findWebView(View view) {
		if (view instanceof WebView) {
			return (WebView) view;
		}
		// The type check sits in the loop condition, so a view that is not a ViewGroup skips the
		// loop and yields null.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			WebView found = findWebView(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void addAnAddressFromTheListThenEditIt() throws Exception {
		login("13900001505", "pass1234");
		Activity list = open(new Intent(RuntimeEnvironment.getApplication(), ReceiveInfoListActivity.class));
		run(1000);
		// The list's title-bar right button opens the add form.
		list.findViewById(R.id.title_right).performClick();
		Activity add = next(list);
		((EditText) add.findViewById(R.id.etRIReceiver)).setText("王五");
		((EditText) add.findViewById(R.id.etRIMobile)).setText("13900001505");
		((EditText) add.findViewById(R.id.etRIAddress)).setText("广州市一号");
		add.findViewById(R.id.tvRIComfirm).performClick();
		until(() -> "新增成功！".equals(dialogMessage()));
		confirmDialog();
		result(add, list);
		run(1000);
		assertTrue(texts(list).toString(), texts(list).contains("王五 13900001505\n广州市一号"));
		ListView rows = (ListView) list.findViewById(R.id.lvReceiveInfoList);
		// Calls the long-click listener directly on the first row, which shows its "修改" action
		// after running 500.
		rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(0), 0, 0);
		run(500);
		click(rows.getChildAt(0), "修改");
		Activity edit = next(list);
		((EditText) edit.findViewById(R.id.etRIAddress)).setText("深圳市二号");
		edit.findViewById(R.id.tvRIComfirm).performClick();
		until(() -> "修改成功！".equals(dialogMessage()));
		confirmDialog();
		result(edit, list);
		run(1000);
		assertEquals(texts(list).toString(), "王五 13900001505\n深圳市二号", texts(list).get(3));
	}

	@Test
	public void addressFormNeedsEveryFieldAndAMobileNumber() throws Exception {
		login("13900001506", "pass1234");
		Activity add = open(new Intent(RuntimeEnvironment.getApplication(), ReceiveInfoAddActivity.class));
		((EditText) add.findViewById(R.id.etRIReceiver)).setText("赵六");
		((EditText) add.findViewById(R.id.etRIAddress)).setText("杭州市三号");
		// With the mobile field empty the confirm button stays disabled.
		assertFalse(add.findViewById(R.id.tvRIComfirm).isEnabled());
		((EditText) add.findViewById(R.id.etRIMobile)).setText("1390000");
		// Any non-empty mobile enables the button; the number's format is checked only on click,
		// and a 7-digit number is rejected with a toast.
		assertTrue(add.findViewById(R.id.tvRIComfirm).isEnabled());
		add.findViewById(R.id.tvRIComfirm).performClick();
		assertEquals("手机号码输入不正确", ShadowToast.getTextOfLatestToast());
	}
}
