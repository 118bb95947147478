/*
 * Drives the account screens of a logged-in user through Robolectric. Each test logs in and waits
 * for the config, then opens a screen by intent and types into its fields by view id. It then
 * clicks and checks the toast or dialog text the app shows, along with the user record kept in
 * ApiState. The tests use distinct phone numbers, so the users they change in ApiState do not
 * overlap. The phone-change tests reach the change hub through the account centre. The bank-phone
 * test also returns to a hub opened earlier, to check its row after it is resumed.
 */
package com.solvino.koudaifenqi.view.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.selfcenter.AccountCenterActivity;
import com.solvino.koudaifenqi.view.selfcenter.password.BackPasswordActivity;
import com.solvino.koudaifenqi.view.selfcenter.password.ModifyPasswordActivity;
import com.solvino.koudaifenqi.view.selfcenter.password.ModifyPasswordTradingActivity;
import com.solvino.koudaifenqi.view.selfcenter.password.NewPasswordActvity;
import com.solvino.koudaifenqi.view.selfcenter.password.SetTradPwdActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountArea;
import server.ApiState;

/** Changes of the logged-in account: login password, pay password, account phone and bank phone. */
public class ChangeJobsTest extends AppTestBase {

	/**
	 * Sets the text of the view with the given id through TextView, which also covers the EditText
	 * fields, since EditText extends TextView.
	 */
	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	/**
	 * Waits until the newest alert dialog exists and has a tv_content view, then returns that
	 * view's text. The check is on the latest dialog only, so an older dialog that is still the
	 * latest and has tv_content is returned at once.
	 */
	private static String message() {
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content) != null);
		return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content)).getText().toString();
	}

	/** Logs in and waits for the URL config the account screens read their URLs from. */
	private static void loginWithConfig(String phone, String password) throws Exception {
		login(phone, password);
		idleUntil(KDLCApplication.instance::isConfigLoaded);
	}

	/**
	 * Extras come as alternating key and value arguments: open(X, "phone", "13910000001") puts
	 * phone=13910000001. Callers must pass an even count, or extras[i + 1] runs past the array on
	 * the last key.
	 */
	private static Activity open(Class<? extends Activity> screen, String... extras) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return open(intent);
	}

	/** The change-phone hub, opened from the account centre once its data has come. */
	private static Activity hub() throws Exception {
		Activity centre = open(AccountCenterActivity.class);
		run(1000);
		// The rl_change_number row is clicked only after run(1000) has let the centre load;
		// next(centre) is used to take the screen that click started.
		centre.findViewById(R.id.rl_change_number).performClick();
		return next(centre);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * The new password is typed twice alike, so the only check left is the old password, which
	 * matches the login.
	 */
	@Test
	public void changeTheLoginPassword() throws Exception {
		loginWithConfig("13910000001", "secret01");
		Activity modify = open(ModifyPasswordActivity.class, "phone", "13910000001");
		type(modify, R.id.et_old_pwd, "secret01");
		type(modify, R.id.et_new_pwd, "changed01");
		type(modify, R.id.et_new_pwd_again, "changed01");
		modify.findViewById(R.id.tv_complete).performClick();
		// The toast and the user record are read only once the screen is finishing, the point at
		// which the change has gone through.
		idleUntil(modify::isFinishing);
		assertEquals("登录密码修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("changed01", ApiState.get().user("13910000001").password);
	}

	/**
	 * Mismatched new passwords are reported by toast with no wait, while a wrong old password
	 * comes back in a dialog and keeps the screen open. A five-digit pay password is refused by
	 * toast, and the last asserts show none of these reached the user record.
	 */
	@Test
	public void passwordChangesRefuseAWrongOldPasswordAMismatchAndAPayPasswordNotOfSixDigits() throws Exception {
		loginWithConfig("13910000002", "secret02");
		Activity modify = open(ModifyPasswordActivity.class, "phone", "13910000002");
		type(modify, R.id.et_old_pwd, "secret02");
		type(modify, R.id.et_new_pwd, "changed02");
		// changed2 differs from changed02, so the two new entries disagree; the toast is asserted
		// with no wait, so this check happens on the click itself.
		type(modify, R.id.et_new_pwd_again, "changed2");
		modify.findViewById(R.id.tv_complete).performClick();
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		// Only the old password and the confirmation change here; et_new_pwd still holds
		// changed02, so the new entries now match and the old password is the only error left.
		type(modify, R.id.et_old_pwd, "wrong002");
		type(modify, R.id.et_new_pwd_again, "changed02");
		modify.findViewById(R.id.tv_complete).performClick();
		assertEquals("原登录密码错误", message());
		assertFalse(modify.isFinishing());
		Activity set = open(SetTradPwdActivity.class);
		// 12345 has five digits, one short of the six the message asks for.
		type(set, R.id.et_set_trading_password, "12345");
		type(set, R.id.et_set_trading_password_again, "12345");
		set.findViewById(R.id.tv_set_trading_complete).performClick();
		assertEquals("交易密码需由6位的数字组成", ShadowToast.getTextOfLatestToast());
		assertEquals("secret02", ApiState.get().user("13910000002").password);
		// payPassword stays null: this user never had one and the short one was refused.
		assertNull(ApiState.get().user("13910000002").payPassword);
	}

	@Test
	public void setChangeAndResetThePayPassword() throws Exception {
		loginWithConfig("13910000003", "secret03");
		Activity set = open(SetTradPwdActivity.class);
		type(set, R.id.et_set_trading_password, "135790");
		type(set, R.id.et_set_trading_password_again, "135790");
		set.findViewById(R.id.tv_set_trading_complete).performClick();
		idleUntil(() -> "交易密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
		// After a successful set the application stores set_paypwd_status as "1".
		assertEquals("1", KDLCApplication.instance.getString("set_paypwd_status"));
		assertEquals("135790", ApiState.get().user("13910000003").payPassword);

		Activity change = open(ModifyPasswordTradingActivity.class);
		type(change, R.id.et_old_pwd, "135790");
		type(change, R.id.et_new_pwd, "246802");
		type(change, R.id.et_new_pwd_again, "246802");
		change.findViewById(R.id.tv_complete).performClick();
		idleUntil(change::isFinishing);
		assertEquals("246802", ApiState.get().user("13910000003").payPassword);

		change = open(ModifyPasswordTradingActivity.class);
		// title_right on the change screen leads to BackPasswordActivity, the reset path that asks
		// for an SMS code instead of the old pay password.
		change.findViewById(R.id.title_right).performClick();
		Activity back = follow(change, BackPasswordActivity.class);
		back.findViewById(R.id.tv_back_verification).performClick();
		// sentCode is keyed by purpose "reset2" and phone; once it is non-null its value is typed
		// back as the verification code.
		idleUntil(() -> AccountArea.sentCode("reset2", "13910000003") != null);
		type(back, R.id.et_back_verification, AccountArea.sentCode("reset2", "13910000003"));
		back.findViewById(R.id.tv_next).performClick();
		Activity reset = follow(back, NewPasswordActvity.class);
		type(reset, R.id.et_new_pwd, "975310");
		type(reset, R.id.et_new_pwd_again, "975310");
		reset.findViewById(R.id.tv_complete).performClick();
		idleUntil(reset::isFinishing);
		assertEquals("975310", ApiState.get().user("13910000003").payPassword);
	}

	@Test
	public void changeTheAccountPhoneAndSeeItsProgress() throws Exception {
		loginWithConfig("13910000004", "secret04");
		Activity hub = hub();
		assertEquals("更换星河账号", text(hub, R.id.tv_change_phonenumber));
		hub.findViewById(R.id.change_number).performClick();
		Activity put = follow(hub, PutChangeNumberActivity.class);
		assertEquals("13910000004", text(put, R.id.change_inname));
		// This field first takes the login password; after the notice asks for the new phone, the
		// same field takes the SMS code.
		type(put, R.id.et_change_verification, "secret04");
		put.findViewById(R.id.tv_change_next).performClick();
		idleUntil(() -> "请输入您的新手机号".equals(text(put, R.id.change_notice)));
		// change_inname showed the current phone above; it is reused here for the new phone
		// 13910000044.
		type(put, R.id.change_inname, "13910000044");
		put.findViewById(R.id.tv_change_verification).performClick();
		idleUntil(() -> AccountArea.sentCode("change", "13910000044") != null);
		type(put, R.id.et_change_verification, AccountArea.sentCode("change", "13910000044"));
		put.findViewById(R.id.tv_change_next).performClick();
		Activity progress = follow(put, CheckProgressActivity.class);
		idleUntil(() -> "提交申请".equals(text(progress, R.id.title_one)));
		List<String> texts = texts(progress);
		assertTrue(texts.toString(), texts.contains("更换星河账号进度"));
		assertTrue(texts.toString(), text(progress, R.id.content_one).contains("13910000044"));
		// hub() opens a fresh account centre and hub, so this label shows the pending change as
		// loaded anew.
		assertEquals("查看更换星河账号进度", text(hub(), R.id.tv_change_phonenumber));
	}

	@Test
	public void changeOfPhoneRefusesAWrongPasswordAndARegisteredNewPhone() throws Exception {
		loginWithConfig("13910000005", "secret05");
		// Registering 13910000055 first makes it a taken number when offered as the new phone
		// below.
		ApiState.get().register("13910000055", "other055");
		Activity put = open(PutChangeNumberActivity.class, "username", "13910000005");
		type(put, R.id.et_change_verification, "wrong005");
		put.findViewById(R.id.tv_change_next).performClick();
		assertEquals("手机号或登录密码错误", message());
		type(put, R.id.et_change_verification, "secret05");
		put.findViewById(R.id.tv_change_next).performClick();
		idleUntil(() -> "请输入您的新手机号".equals(text(put, R.id.change_notice)));
		type(put, R.id.change_inname, "13910000055");
		put.findViewById(R.id.tv_change_verification).performClick();
		// The taken phone is refused as soon as its code is requested, before any code is typed.
		assertEquals("该手机号已被注册，立即登录？", message());
	}

	@Test
	public void cancelABankPhoneChangeFromItsProgress() throws Exception {
		loginWithConfig("13910000006", "secret06");
		Activity hub = hub();
		hub.findViewById(R.id.change_banknumber).performClick();
		// btn_right on the dialog the bank row shows leads on to the progress screen.
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_right).performClick();
		Activity progress = follow(hub, CheckProgressActivity.class);
		assertEquals("查看更换银行预留手机号进度", text(hub(), R.id.tv_change_banknumber));
		// back on the first hub, its row too shows the progress and opens it
		new Instrumentation().callActivityOnResume(hub);
		// run(1000) gives the resumed hub time to reload its rows before the label is read.
		run(1000);
		assertEquals("查看更换银行预留手机号进度", text(hub, R.id.tv_change_banknumber));
		hub.findViewById(R.id.change_banknumber).performClick();
		assertTrue(next(hub) instanceof CheckProgressActivity);
		idleUntil(() -> "提交申请".equals(text(progress, R.id.title_one)));
		assertTrue(texts(progress).contains("更换银行预留手机号进度"));
		progress.findViewById(R.id.title_right).performClick();
		assertEquals("您确定取消更换吗", message());
		// btn_right confirms the cancel asked about in the dialog above.
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_right).performClick();
		idleUntil(progress::isFinishing);
		assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
		// After the cancel, both a fresh hub and the resumed first hub show the plain label again.
		assertEquals("更换银行预留手机号", text(hub(), R.id.tv_change_banknumber));
		new Instrumentation().callActivityOnResume(hub);
		run(1000);
		assertEquals("更换银行预留手机号", text(hub, R.id.tv_change_banknumber));
	}
}
