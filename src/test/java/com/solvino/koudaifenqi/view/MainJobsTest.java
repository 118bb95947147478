/*
 * Runs the launcher and MainActivity against ApiStandIn to cover the splash ad, the start-up
 * update check, the start-up popups (activity box and register gift) and the debug crash dialog.
 * Process-wide state is set per test and put back. MoreArea.latestVersion is restored in finally,
 * KDLCApplication.updateChecked is cleared so the check runs again, and the stored box preferences
 * decide which popup shows.
 */
package com.solvino.koudaifenqi.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.constant.AppConfig;
import com.solvino.koudaifenqi.domain.ImageResponse;
import com.solvino.koudaifenqi.lib.CrashAngleHandler;
import com.solvino.koudaifenqi.view.fragment.TabsJobsTest;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;
import com.solvino.koudaifenqi.view.more.KoudaiAngelActivity;
import com.solvino.koudaifenqi.view.register.RegisterPhoneActivity;
import com.solvino.koudaifenqi.view.selfcenter.SelfCenterJobsTest;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;
import server.MoreArea;

/** Splash ad, the start-up update check and popup box of the main screen, the crash dialog. */
public class MainJobsTest extends AppTestBase {

	/**
	 * Opens MainActivity directly, skipping the launcher's screens.
	 */
	static MainActivity main() throws Exception {
		return (MainActivity) open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
	}

	/** Waits for an update dialog other than the given one (null: any). */
	static AlertDialog updateDialog(AlertDialog notThis) {
		// An alert dialog counts only if it is newer than the given one and holds a version_name
		// view, so other alert dialogs are passed over.
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != notThis
				&& ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.version_name) != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** A finger's tap: the popup's round button takes touches, not clicks. */
	static void tap(View view) {
		// Down at time 0 and up at 10 ms, both at (5, 5) in the view's own coordinates.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	@Test
	public void splashAdCachedOnOneRunShowsOnTheNextAndItsTapOpensTheAdsPage() throws Exception {
		Activity first = launch();
		// The first run fetches and caches the ad; shouldShow turns true once the ad is stored.
		idleUntil(() -> ImageResponse.shouldShow(ImageResponse.AD_TYPE.SPLASH));
		first.finish();
		// A second launch in the same process finds the cached ad and shows it on the splash.
		Activity splash = launch();
		View ad = splash.findViewById(R.id.splash_img);
		assertEquals(View.VISIBLE, ad.getVisibility());
		ad.performClick();
		// Clicking the ad ends the splash and starts the ad's page.
		assertTrue(splash.isFinishing());
		Activity page = open(shadowOf(splash).getNextStartedActivity());
		assertTrue(page instanceof WebViewActivity);
		assertTrue(texts(page).toString(), texts(page).contains("进行中活动1"));
		// A prefix check, so anything after id=1 in the loaded URL is allowed.
		assertTrue(((WebViewActivity) page).currentUrl.startsWith(API + "/page/activity-detail?id=1"));
	}

	@Test
	public void startUpUpdateCheckOffersTheNewerVersionAndDownloadsIt() throws Exception {
		MoreArea.latestVersion = "1.2";
		try {
			KDLCApplication.updateChecked = false;
			// External storage is marked mounted before the screen opens, as the download here is
			// expected to go through.
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			MainActivity main = main();
			AlertDialog dialog = updateDialog(null);
			assertEquals("版本号：1.2", ((TextView) dialog.findViewById(R.id.version_name)).getText().toString());
			dialog.findViewById(R.id.umeng_update_id_ok).performClick();
			idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
			Intent install = shadowOf(main).getNextStartedActivity();
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertEquals("package 1.2", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));
		} finally {
			MoreArea.latestVersion = MoreArea.APP_VERSION;
		}
	}

	@Test
	public void anIgnoredVersionIsNotOfferedAgainAtStartButStillFromCheckUpdate() throws Exception {
		MoreArea.latestVersion = "1.3";
		try {
			KDLCApplication.updateChecked = false;
			main();
			AlertDialog dialog = updateDialog(null);
			// Ticking the check box and then cancelling marks 1.3 as ignored.
			dialog.findViewById(R.id.umeng_update_id_check).performClick();
			dialog.findViewById(R.id.umeng_update_id_cancel).performClick();
			KDLCApplication.updateChecked = false;
			MainActivity again = main();
			// Once popupInfo is set, the second start-up has had its answers, and the latest alert
			// dialog is still the first one.
			idleUntil(() -> again.popupInfo != null);
			assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
			again.findViewById(R.id.tab_more).performClick();
			run(500);
			// Checking from the more tab still offers 1.3, in a dialog other than the first.
			again.findViewById(R.id.checkupdate).performClick();
			assertEquals("版本号：1.3", ((TextView) updateDialog(dialog).findViewById(R.id.version_name)).getText().toString());
		} finally {
			MoreArea.latestVersion = MoreArea.APP_VERSION;
		}
	}

	@Test
	public void startUpPopupBoxShowsTheNewestActivityAndItsButtonOpensItsPage() throws Exception {
		// Uses a phone no other test here uses, so this user's server-side state starts fresh.
		login("13900024001", "abc12345");
		MainActivity main = mainWithPopup();
		TextView button = (TextView) main.popupWindow.getContentView().findViewById(R.id.btn_detail);
		assertEquals("进行中活动1", button.getText().toString());
		// Tapping closes the popup and starts WebViewActivity with the newest activity's page.
		tap(button);
		assertFalse(main.popupWindow.isShowing());
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(API + "/page/activity-detail?id=1", intent.getStringExtra("url"));
		Activity page = open(intent);
		assertTrue(texts(page).toString(), texts(page).containsAll(java.util.Arrays.asList("进行中活动1", "分享")));
	}

	static MainActivity mainWithPopup() throws Exception {
		MainActivity main = main();
		idleUntil(() -> main.popupWindow != null && main.popupWindow.isShowing());
		return main;
	}

	@Test
	public void theBoxImageOpensTheBoxPageAndAClosedBoxStaysClosed() throws Exception {
		login("13900024002", "abc12345");
		MainActivity main = mainWithPopup();
		// A click on the box image opens the box page, box_id=1.
		main.popupWindow.getContentView().findViewById(R.id.ivBackgroud).performClick();
		assertEquals(API + "/page/activity-detail?box_id=1", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
		MainActivity again = mainWithPopup();
		again.popupWindow.getContentView().findViewById(R.id.ivBounceClose).performClick();
		MainActivity third = main();
		idleUntil(() -> third.popupInfo != null);
		// Even a second after popupInfo arrives there is no popup window: the closed box is
		// remembered.
		run(1000);
		assertNull(third.popupWindow);
	}

	/** The activity box was closed before, so it doesn't race the register gift for the popup. */
	static void boxClosedBefore() {
		// Marks box 1 as already shown in the app's stored preferences.
		KDLCApplication.instance.putString(AppConfig.PAGE_POP_BOX_ID, "1");
		KDLCApplication.instance.putString(AppConfig.PAGE_POP_BOX_HAS_SHOW, "1");
	}

	/**
	 * The box's image arrives after a home load's gift broadcast is taken and before the gift is
	 * shown: the gift shows, opens registration, and the box waits until the gift is closed.
	 */
	@Test
	public void registerGiftPopsUpForALoggedOutUserOnceTheHomeLoadsAndOpensRegistration() throws Exception {
		String path = "/app/ad-image/popup.png";
		// The image is fetched once before the route replaces that path, so the held handler can
		// serve the same picture.
		byte[] image = new URL(API + path).openStream().readAllBytes();
		CountDownLatch held = new CountDownLatch(1);
		// The answer blocks until the latch opens, which holds back the app's image request.
		ApiStandIn.route(path, call -> {
			held.await();
			return new ApiStandIn.Raw("image/png", image);
		});
		try {
			MainActivity main = main();
			idleUntil(() -> main.popupInfo != null && main.popupWindow != null && main.popupWindow.isShowing());
			main.popupWindow.dismiss();
			ShadowPausedMessageQueue queue = Shadow.extract(Looper.getMainLooper().getQueue());
			main.sendBroadcast(new Intent("HOME_PAGE_SHOW_COVERY"));
			// The size of the main looper queue just after the broadcast; a change below means the
			// released image's answer has been posted.
			int queued = queue.internalGetSize();
			held.countDown();
			while (queue.internalGetSize() == queued) {
				Thread.sleep(10);
			}
			// One idle now runs both in queue order: the broadcast's work first, then the image's.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(SelfCenterJobsTest.shown().toString(), SelfCenterJobsTest.shown().contains("注册即送新手礼包"));
			SelfCenterJobsTest.click("立即注册");
			assertEquals(RegisterPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
			// Closing the gift lets the waiting box show.
			main.popupWindow.dismiss();
			assertTrue(SelfCenterJobsTest.shown().toString(), SelfCenterJobsTest.shown().contains("进行中活动1"));
			// The box, shown but not yet closed, has not been stored.
			assertNull(KDLCApplication.instance.getString(AppConfig.PAGE_POP_BOX_ID));
		} finally {
			// Opens the latch on any outcome, so the handler's thread is not left blocked.
			held.countDown();
		}
	}

	@Test
	public void afterALoginFromTheHomeBalanceIconAHomePullShowsNoRegisterGift() throws Exception {
		// With the box closed before, the popup awaited below is not the activity box.
		boxClosedBefore();
		ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = shown.get();
		idleUntil(() -> main.popupWindow != null && main.popupWindow.isShowing());
		main.popupWindow.dismiss();
		SelfCenterJobsTest.click("我的余额");
		// Main goes through pause and stop, as it would behind the balance screen.
		shown.pause().stop();
		Activity balance = next(main);
		// The balance screen's request answers with the login-expired dialog, and its confirm
		// leads to the login screen.
		idleUntil(() -> balance.getString(R.string.util_login_expired).equals(dialogMessage()));
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
		assertEquals(LoginAlreadyActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
		login("13900024003", "abc12345");
		balance.finish();
		// Back on main after the login, a pull on the home list reloads it, and a logged-in user
		// gets no gift.
		shown.restart().resume();
		TabsJobsTest.pull(TabsJobsTest.shown(main.getWindow().getDecorView(), R.id.home_list));
		assertFalse(SelfCenterJobsTest.shown().toString(), SelfCenterJobsTest.shown().contains("注册即送新手礼包"));
	}

	@Test
	public void aCrashInDebugModeShowsItsDialogWithTheTrace() throws Exception {
		Activity angel = open(new Intent(RuntimeEnvironment.getApplication(), KoudaiAngelActivity.class));
		// The summon button switches the debug crash handler on.
		angel.findViewById(R.id.tvSummonAngel).performClick();
		// The default handler is saved so that the crash handler does not outlive this test.
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		try {
			// the switch takes effect at the next start of the app
			RuntimeEnvironment.getApplication().onCreate();
			Thread crash = new Thread(() -> {
				throw new IllegalStateException("测试崩溃");
			});
			crash.start();
			// join makes sure the exception has been thrown and handed to the handler before
			// waiting on the dialog.
			crash.join();
			// the handler shows the dialog from its own thread: wait until it holds the trace
			idleUntil(() -> {
				Dialog dialog = ShadowDialog.getLatestDialog();
				TextView message = dialog == null ? null : (TextView) dialog.findViewById(R.id.tvMsg);
				return message != null && message.getText().toString().contains("IllegalStateException: 测试崩溃");
			});
			// Switches the handler off; restoring the old default and recreating the app must then
			// leave CrashAngleHandler out.
			angel.findViewById(R.id.tvEscortAngel).performClick();
			Thread.setDefaultUncaughtExceptionHandler(before);
			RuntimeEnvironment.getApplication().onCreate();
			assertFalse(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashAngleHandler);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
