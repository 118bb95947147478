/*
 * Drives the login, registration, account-switch, password-reset and gesture-lock screens with
 * clicks and typed text under Robolectric. ApiState and AccountArea hold the server-side accounts,
 * sessions and sent codes that the screens work against. Each test seeds accounts through ApiState
 * or login(), opens a screen and follows the activity it starts. It then checks both the UI and
 * the server record, such as the user found by the app's session id. The static helpers are shared
 * inputs: type() fills an EditText, message() reads the latest alert dialog, and draw() traces a
 * path across the gesture grid.
 */
package com.solvino.koudaifenqi.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.MainActivity;
import com.solvino.koudaifenqi.view.register.RegisterPasswordActivity;
import com.solvino.koudaifenqi.view.register.RegisterPhoneActivity;
import com.solvino.koudaifenqi.view.selfcenter.Gesture.GestureEditActivity;
import com.solvino.koudaifenqi.view.selfcenter.Gesture.GestureVerifyActivity;
import com.solvino.koudaifenqi.view.selfcenter.password.BackPasswordActivity;
import com.solvino.koudaifenqi.view.selfcenter.password.NewPasswordActvity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountArea;
import server.ApiState;

/** Register, log in, switch account, forgotten password, gesture lock, and the rules they rest on. */
public class LoginJobsTest extends AppTestBase {

	/**
	 * Replaces the whole field text by id. The cast fails if the id is not an EditText on that
	 * screen.
	 */
	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The text of the message dialog last shown, once it shows. */
	static String message() {
		// Waits for the dialog and also for its tv_content view. A dialog without that id would
		// make findViewById return null, and the read below would then throw.
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content) != null);
		return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content)).getText().toString();
	}

	private static Activity loginScreen(Intent intent) throws Exception {
		// Points the caller's intent at LoginAlreadyActivity and keeps any extras already on it.
		// Every caller here passes an empty Intent.
		return open(intent.setClass(RuntimeEnvironment.getApplication(), LoginAlreadyActivity.class));
	}

	@Test
	public void registeredPhoneOnRegisterLeadsToLoginPrefilledThenToTheMainScreen() throws Exception {
		// The phone is registered first. The register screen then sends this user on to the login
		// screen with the number carried over, as the next assertions check.
		ApiState.get().register("13900000001", "secret01");
		Activity register = open(new Intent(RuntimeEnvironment.getApplication(), RegisterPhoneActivity.class));
		type(register, R.id.et_phone_number, "13900000001");
		register.findViewById(R.id.rl_next).performClick();
		Activity login = follow(register, LoginAlreadyActivity.class);
		assertEquals("13900000001", ((EditText) login.findViewById(R.id.logininalready)).getText().toString());
		type(login, R.id.alreadylogininpassword, "secret01");
		login.findViewById(R.id.alreadybuttonlogin).performClick();
		assertTrue(follow(login, MainActivity.class) instanceof MainActivity);
		assertTrue(KDLCApplication.instance.isLoggedIn());
		// The server must agree that the session the app now holds belongs to the phone that
		// logged in.
		assertEquals("13900000001", ApiState.get().bySession(KDLCApplication.instance.getSessionId()).phone);
	}

	@Test
	public void loginRefusesAWrongPasswordWithTheStandInsMessageAndAnEmptyPhoneBeforeAnyRequest() throws Exception {
		ApiState.get().register("13900000002", "secret02");
		Activity login = loginScreen(new Intent());
		// An empty phone with a valid password tests the phone check on its own.
		type(login, R.id.logininalready, "");
		type(login, R.id.alreadylogininpassword, "secret02");
		login.findViewById(R.id.alreadybuttonlogin).performClick();
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		// No dialog means the empty phone was caught with a toast, before any answer that would
		// show as a message dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		type(login, R.id.logininalready, "13900000002");
		type(login, R.id.alreadylogininpassword, "wrong02");
		login.findViewById(R.id.alreadybuttonlogin).performClick();
		// The wrong password is refused through the message dialog, while the screen stays open
		// and no login happens.
		assertEquals("密码错误", message());
		assertFalse(login.isFinishing());
		assertFalse(KDLCApplication.instance.isLoggedIn());
	}

	@Test
	public void switchToASavedAccount() throws Exception {
		// Two logins leave two saved accounts. The more-users list must show them as two rows,
		// with the first login at row 0.
		login("13900000003", "secret03");
		login("13900000004", "secret04");
		Activity login = loginScreen(new Intent());
		login.findViewById(R.id.title_right).performClick();
		Activity accounts = follow(login, LoginMoreuserActivity.class);
		ListView list = (ListView) accounts.findViewById(R.id.moreuserlistview);
		assertEquals(2, list.getAdapter().getCount());
		// getView builds a row for position 0 to pass as the clicked view. The click is what picks
		// the account.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Activity again = follow(accounts, LoginAlreadyActivity.class);
		assertEquals("13900000003", ((EditText) again.findViewById(R.id.logininalready)).getText().toString());
		type(again, R.id.alreadylogininpassword, "secret03");
		again.findViewById(R.id.alreadybuttonlogin).performClick();
		assertTrue(follow(again, MainActivity.class) instanceof MainActivity);
		// The stored username and the server session both point at the account picked from the
		// list, not at the last one logged in.
		assertEquals("13900000003", KDLCApplication.instance.getString("username"));
		assertEquals("13900000003", ApiState.get().bySession(KDLCApplication.instance.getSessionId()).phone);
	}

	@Test
	public void registerANewPhoneAndLandLoggedIn() throws Exception {
		Activity login = loginScreen(new Intent());
		login.findViewById(R.id.registernew).performClick();
		Activity register = follow(login, RegisterPhoneActivity.class);
		type(register, R.id.et_phone_number, "13900000005");
		register.findViewById(R.id.rl_next).performClick();
		Activity password = follow(register, RegisterPasswordActivity.class);
		// The code is read from what AccountArea recorded as sent under the reg purpose for this
		// phone.
		type(password, R.id.et_verification, AccountArea.sentCode("reg", "13900000005"));
		type(password, R.id.et_password, "secret05");
		password.findViewById(R.id.tv_submit).performClick();
		assertEquals("注册成功", message());
		// Confirming the success dialog is the step that leads on to MainActivity.
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirm).performClick();
		assertTrue(follow(password, MainActivity.class) instanceof MainActivity);
		assertTrue(KDLCApplication.instance.isLoggedIn());
		// The server must hold the password typed at registration for the new session's user.
		assertEquals("secret05", ApiState.get().bySession(KDLCApplication.instance.getSessionId()).password);
	}

	@Test
	public void registerRefusesAWrongCodeAndAnUnagreedProtocol() throws Exception {
		Activity register = open(new Intent(RuntimeEnvironment.getApplication(), RegisterPhoneActivity.class));
		type(register, R.id.et_phone_number, "13900000006");
		register.findViewById(R.id.rl_next).performClick();
		Activity password = follow(register, RegisterPasswordActivity.class);
		// Picks a code that cannot match the sent one: 111111 when the sent code is 000000,
		// otherwise 000000.
		type(password, R.id.et_verification, "000000".equals(AccountArea.sentCode("reg", "13900000006")) ? "111111" : "000000");
		type(password, R.id.et_password, "secret06");
		// The agreement box starts checked. This first click unchecks it, so the submit is refused
		// by toast.
		password.findViewById(R.id.cb_agreement).performClick();
		password.findViewById(R.id.tv_submit).performClick();
		assertEquals("您还未同意使用协议", ShadowToast.getTextOfLatestToast());
		// Checking the box again lets the submit through, and the wrong code is then refused by
		// dialog.
		password.findViewById(R.id.cb_agreement).performClick();
		password.findViewById(R.id.tv_submit).performClick();
		assertEquals("验证码错误", message());
		// A refused registration leaves no user for the phone, and the app stays logged out.
		assertNull(ApiState.get().user("13900000006"));
		assertFalse(KDLCApplication.instance.isLoggedIn());
	}

	@Test
	public void forgottenPasswordIsResetByCodeThenTheNewOneLogsIn() throws Exception {
		ApiState.get().register("13900000007", "secret07");
		Activity login = loginScreen(new Intent());
		type(login, R.id.logininalready, "13900000007");
		// The phone typed on the login screen is carried to the reset screen, as the next
		// assertion checks.
		login.findViewById(R.id.alreadylostloginpassword).performClick();
		Activity back = follow(login, BackPasswordActivity.class);
		assertEquals("13900000007", ((EditText) back.findViewById(R.id.et_back_phone_number)).getText().toString());
		back.findViewById(R.id.tv_back_verification).performClick();
		// The code is read on the next line, so the test first waits until AccountArea has
		// recorded one under the reset1 purpose.
		idleUntil(() -> AccountArea.sentCode("reset1", "13900000007") != null);
		type(back, R.id.et_back_verification, AccountArea.sentCode("reset1", "13900000007"));
		back.findViewById(R.id.tv_next).performClick();
		Activity reset = follow(back, NewPasswordActvity.class);
		type(reset, R.id.et_new_pwd, "renewed07");
		type(reset, R.id.et_new_pwd_again, "renewed07");
		reset.findViewById(R.id.tv_complete).performClick();
		idleUntil(reset::isFinishing);
		// The original login screen is still open with the phone typed in earlier, so only the new
		// password is entered.
		type(login, R.id.alreadylogininpassword, "renewed07");
		login.findViewById(R.id.alreadybuttonlogin).performClick();
		// The login screen finishing marks a successful login here, and the stored username
		// confirms which account logged in.
		idleUntil(login::isFinishing);
		assertTrue(KDLCApplication.instance.isLoggedIn());
		assertEquals("13900000007", KDLCApplication.instance.getString("username"));
	}

	/** Draws a pattern through the dots (1 to 9, row by row) of the screen's gesture lock. */
	private static void draw(Activity screen, int... dots) throws Exception {
		// The lock is a 3 by 3 grid spread over the container's width. A zero width would put
		// every point at the origin, which is why the test checks the width first.
		View lock = screen.findViewById(R.id.gesture_container);
		float cell = lock.getWidth() / 3f;
		long t = SystemClock.uptimeMillis();
		float x = 0, y = 0;
		for (int i = 0; i < dots.length; i++) {
			// Dot n sits in column (n-1)%3 and row (n-1)/3, and the touch aims at the cell centre.
			// With a 900 px lock, cell is 300, and dot 6 gives x = (2+0.5)*300 = 750 and y =
			// (1+0.5)*300 = 450.
			x = ((dots[i] - 1) % 3 + 0.5f) * cell;
			y = ((dots[i] - 1) / 3 + 0.5f) * cell;
			// The first dot presses down and each later dot moves, all with one timestamp. x and y
			// keep the last dot's position so the up event lifts there.
			lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
		}
		lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
		// Lets app time pass after the pattern ends, before the caller reads the tip or the
		// finishing state.
		run(1000);
	}

	@Test
	public void setAGestureThenUnlockWithItOnTheNextStartAndAWrongOneIsRefused() throws Exception {
		login("13900000008", "secret08");
		Activity edit = open(new Intent(RuntimeEnvironment.getApplication(), GestureEditActivity.class));
		assertTrue(((View) edit.findViewById(R.id.gesture_container)).getWidth() > 0);
		// The first drawing only asks for a repeat. The same five dots drawn again confirm the
		// pattern and close the edit screen.
		draw(edit, 1, 2, 3, 6, 9);
		assertEquals("请再次绘制解锁图案", ((TextView) edit.findViewById(R.id.text_tip)).getText().toString());
		draw(edit, 1, 2, 3, 6, 9);
		assertTrue(edit.isFinishing());
		// With guideShown set before launch(), the test expects the start to lead on to
		// GestureVerifyActivity.
		KDLCApplication.instance.putString("guideShown", "1");
		Activity verify = follow(launch(), GestureVerifyActivity.class);
		assertTrue(verify instanceof GestureVerifyActivity);
		// A four-dot pattern that differs from the saved one is refused with a tip, and the screen
		// stays open.
		draw(verify, 1, 4, 7, 8);
		assertEquals("密码错误，请重新绘制", ((TextView) verify.findViewById(R.id.text1_tip)).getText().toString());
		assertFalse(verify.isFinishing());
		draw(verify, 1, 2, 3, 6, 9);
		assertTrue(verify.isFinishing());
		// The saved pattern finishes the check and starts MainActivity.
		assertEquals(MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
	}
}
