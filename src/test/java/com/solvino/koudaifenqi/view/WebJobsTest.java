/*
 * Robolectric tests that drive the in-app web page (WebViewActivity) and the community page
 * (CommunityActivity). They simulate link taps by calling the shadow WebView's client directly
 * with shouldOverrideUrlLoading or onPageStarted. They check the effects in the server state held
 * by ApiState and in the share records kept by ProductArea. The static helpers chain into flows:
 * activityPage opens a page, clickRight taps its title-bar share text, shareTo picks a platform,
 * and lastDialogMessage waits for the server's reply. When a page starts the login screen,
 * loginFrom finishes the login there and hands the result back to the page.
 */
package com.solvino.koudaifenqi.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.util.share.ShareManager;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ApiState;
import server.ProductArea;

/** The in-app web page (title, share, login link), the community page, share to a platform. */
public class WebJobsTest extends AppTestBase {

	/** An ongoing activity's page, opened as the activity centre's list opens it. */
	static WebViewActivity activityPage() throws Exception {
		// The extras match what the activity centre's list passes. The page reads url, title, the
		// activity id, the share type and a preset ShareInfo, and the share record later reports
		// activeId and shareType.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
		intent.putExtra("url", API + "/page/activity-detail?id=1");
		intent.putExtra("title", "进行中活动1");
		intent.putExtra("activeId", "1");
		intent.putExtra("shareType", "1");
		intent.putExtra("shareInfo", new ShareInfo("活动1", "快来参加活动1", API + "/page/activity-detail?id=1", "快来参加活动1", null));
		intent.putExtra("shareFlag", 1);
		return (WebViewActivity) open(intent);
	}

	/** Logs in on the login screen a page opened (typed phone and password), as its result comes back. */
	static void loginFrom(Activity page, String phone) throws Exception {
		// Registers the phone only when the server does not know it yet, so calling this twice
		// with one phone reuses the account.
		if (ApiState.get().user(phone) == null) {
			ApiState.get().register(phone, "abc12345");
		}
		// This takes the intent the page started last, so the page must have started the login
		// screen just before this call.
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(LoginAlreadyActivity.class.getName(), started.getComponent().getClassName());
		Activity login = open(started);
		((EditText) login.findViewById(R.id.logininalready)).setText(phone);
		((EditText) login.findViewById(R.id.alreadylogininpassword)).setText("abc12345");
		login.findViewById(R.id.alreadybuttonlogin).performClick();
		// The login screen finishes only after a successful login, so waiting for isFinishing also
		// waits for the server round trip.
		idleUntil(login::isFinishing);
		// Feeds the login screen's result code and intent into the page's onActivityResult, which
		// is where the page reloads signed in.
		shadowOf(page).receiveResult(started, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
	}

	/** Picks a platform on the share board shown by the page. */
	static void shareTo(PopupWindow board, String label) {
		ViewGroup platforms = (ViewGroup) board.getContentView().findViewById(R.id.shareicon_lay);
		for (int i = 0; i < platforms.getChildCount(); i++) {
			// Each child of shareicon_lay is cast to TextView and matched on its label text, such
			// as "朋友圈" or "QQ好友".
			if (label.equals(((TextView) platforms.getChildAt(i)).getText().toString())) {
				platforms.getChildAt(i).performClick();
				return;
			}
		}
		// An unknown label fails the test by name instead of leaving the board untouched.
		throw new AssertionError("no platform " + label);
	}

	static String lastDialogMessage() {
		// Waits for the custom content view as well as the dialog, because the message is read
		// from tv_content, not from the dialog's standard message.
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content) != null);
		return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content)).getText().toString();
	}

	@Test
	public void webPageShowsItsTitleAndShareAndItsLoginLinkReloadsThePageSignedIn() throws Exception {
		WebViewActivity page = activityPage();
		List<String> texts = texts(page);
		assertTrue(texts.toString(), texts.contains("进行中活动1") && texts.contains("分享"));
		// The page appends fromapp=1 to the URL it was given before loading it.
		assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(API + "/page/activity-detail?id=1&fromapp=1"));
		// Taps the page's login link without a real page; the wap2app scheme is handled by the
		// app, not loaded.
		shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "wap2app://app.launch/login/applogin");
		loginFrom(page, "13800005001");
		String session = KDLCApplication.instance.getSessionId();
		assertEquals("13800005001", ApiState.get().bySession(session).phone);
		// After the login result, the page reloads with the new session appended as a SESSIONID
		// parameter.
		assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("&SESSIONID=" + session));
	}

	@Test
	public void sharingToAPlatformIsReportedAndTheServersMessageShows() throws Exception {
		login("13800005002", "abc12345");
		WebViewActivity page = activityPage();
		clickRight(page);
		assertTrue(page.sharePopup.isShowing());
		// Records the count before sharing so the new record is read at that index, whatever
		// earlier tests left.
		int before = ProductArea.shares().size();
		shareTo(page.sharePopup, "朋友圈");
		assertEquals("分享成功", lastDialogMessage());
		Map<String, Object> share = ProductArea.shares().get(before);
		assertEquals("1", share.get("activity_id"));
		// "朋友圈" is reported as platform "wechatf", with the activity id and share type taken from
		// the intent extras.
		assertEquals("wechatf", share.get("share_platform"));
		assertEquals("1", share.get("share_type"));
	}

	@Test
	public void signedOutShareAsksToLoginFirstCancelOnlyClosesAndGoOpensLogin() throws Exception {
		WebViewActivity page = activityPage();
		clickRight(page);
		// Signed out, no share board is built; the page shows its login dialog instead.
		assertNull(page.sharePopup);
		AlertDialog ask = page.loginDialog;
		assertTrue(ask.isShowing());
		assertEquals("请先登录再分享", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
		// The left button only dismisses the dialog, so no activity is queued.
		ask.findViewById(R.id.btn_left).performClick();
		assertFalse(ask.isShowing());
		assertNull(shadowOf(page).getNextStartedActivity());
		// The test keeps using the same dialog object, so the second tap must show that same
		// loginDialog again.
		clickRight(page);
		ask.findViewById(R.id.btn_right).performClick();
		assertEquals(LoginAlreadyActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareLinkOfAPageSharesItsWholeAddressWithItsOwnQuery() throws Exception {
		login("13800005004", "abc12345");
		WebViewActivity page = activityPage();
		String shared = API + "/page/activity-detail?id=1&from=share";
		// The link's title, desc and url parameters are URL-encoded. This keeps the shared
		// address's own "&from=share" inside the url value, and the page shares the whole decoded
		// address.
		shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, API + "/page/activity-detail?id=1&title="
				+ URLEncoder.encode("活动1", "UTF-8") + "&desc=" + URLEncoder.encode("快来参加活动1", "UTF-8") + "&url=" + URLEncoder.encode(shared, "UTF-8"));
		assertTrue(page.sharePopup.isShowing());
		assertEquals("活动1", ShareManager.getInstance().getShareInfo().getTitle());
		assertEquals(shared, ShareManager.getInstance().getShareInfo().getUrl());
	}

	@Test
	public void communityPageShowsItsTitleSharesAPostAndItsLoginLinkReloadsSignedIn() throws Exception {
		// getUrl(154) reads the loaded configuration, so the test waits for it first.
		idleUntil(KDLCApplication.instance::isConfigLoaded);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class);
		intent.putExtra("url", KDLCApplication.instance.getUrl(154));
		intent.putExtra("title", "用户社区");
		CommunityActivity community = (CommunityActivity) open(intent);
		assertTrue(texts(community).contains("用户社区"));
		WebView web = community.webView;
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(API + "/page/app-bbs"));
		String post = API + "/page/app-bbs?bbs_share=1&is_up=1&question_id=101";
		// Starting the post's page makes it the page's current address, so the share that follows
		// reports question_id 101 as activity_id.
		shadowOf(web).getWebViewClient().onPageStarted(web, post, null);
		clickRight(community);
		int before = ProductArea.shares().size();
		// The community page's board is not reached through a field, so the test uses the latest
		// popup window the application shows.
		shareTo(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "QQ好友");
		assertEquals("分享成功", lastDialogMessage());
		assertEquals("101", ProductArea.shares().get(before).get("activity_id"));
		assertEquals("qq", ProductArea.shares().get(before).get("share_platform"));
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "wap2app://app.launch/login/onlyshequ");
		loginFrom(community, "13800005003");
		// "%3D" is an encoded "=", so here the session sits inside an encoded parameter of the
		// reloaded URL.
		assertTrue(shadowOf(web).getLastLoadedUrl().contains("SESSIONID%3D" + KDLCApplication.instance.getSessionId()));
	}

	static void clickRight(Activity page) {
		clickText(page.findViewById(R.id.title), "分享");
	}

	/** Clicks the visible view showing the text. */
	static void clickText(View root, String text) {
		View found = findText(root, text);
		if (found == null) {
			throw new AssertionError("no " + text);
		}
		found.performClick();
	}

	/**
	 * Depth-first search in child order that skips invisible subtrees and returns the first
	 * TextView whose text matches exactly.
	 */
	private static View findText(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = findText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
