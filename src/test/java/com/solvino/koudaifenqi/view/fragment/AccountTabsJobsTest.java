/*
 * Drives the self-centre and more tabs under Robolectric against the in-process ApiState server,
 * and each test uses its own phone number. Most tests go through tab, which logs in, starts the
 * app through TabsJobsTest.mainScreen and clicks one tab. The login test instead only registers
 * its user and logs in through the screen. Checks read widget texts, the latest Robolectric dialog
 * and toast, and the next started activity. Server-side effects are read back from ApiState and
 * KDLCApplication. The update test changes the static MoreArea.latestVersion and restores it in a
 * finally block.
 */
package com.solvino.koudaifenqi.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.MainActivity;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;
import com.solvino.koudaifenqi.view.selfcenter.SelfCenterJobsTest;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountPacketActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiState;
import server.MoreArea;

/** The self-centre and more tabs of a logged-in user: header totals, an entry, update check, voucher redeem, logout. */
public class AccountTabsJobsTest extends AppTestBase {

	/** Logs the phone in, then starts the app and opens the given tab. */
	private static MainActivity tab(String phone, int tabId) throws Exception {
		// The password is fixed here, so callers pass only a phone number, and the login happens
		// before the screen starts.
		login(phone, "abc12345");
		MainActivity main = TabsJobsTest.mainScreen();
		main.findViewById(tabId).performClick();
		run(1500);
		return main;
	}

	private static String dialogText(int id) {
		// Reads a TextView inside the most recent dialog Robolectric recorded; this throws if no
		// dialog was shown, or if the id is missing or is not a TextView.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	@Test
	public void selfCentreHeaderShowsTheUsersTotals() throws Exception {
		login("13900006001", "abc12345");
		ApiState.User user = ApiState.get().user("13900006001");
		// Holds the ApiState monitor while editing the user, as InvestJobsTest.investor also does,
		// and does so before the main screen starts.
		synchronized (ApiState.get()) {
			// A balance of 1234.5 must be shown with two decimals, as 1234.50.
			user.balance = 1234.5;
			// 10000 yuan at 9.5% since two days ago: 2.60 yuan yesterday
			user.holdings.add(SelfCenterJobsTest.holding("H6001", "project", "稳盈甲", 1000000, "1", LocalDate.now().minusDays(2)));
		}
		MainActivity main = TabsJobsTest.mainScreen();
		main.findViewById(R.id.tab_selfcenter).performClick();
		run(1500);
		List<String> texts = texts(main);
		assertTrue(texts.toString(), texts.contains("1234.50"));
		// 昨日收益 is what the 昨日收益 screen it opens lists
		until(() -> "2.60".equals(((TextView) main.findViewById(R.id.lastdayProfits)).getText().toString()));
		main.findViewById(R.id.lastdayProfitsView).performClick();
		Activity lastDay = next(main);
		until(() -> texts(lastDay).contains("2.60元"));
	}

	@Test
	public void selfCentreTabAsksALoggedOutUserToLogInThenShowsTheAccount() throws Exception {
		// The user is only registered, not logged in, so the self-centre tab has to lead to
		// LoginAlreadyActivity first; the balance 321.5 is expected back as 321.50.
		ApiState.get().register("13900006007", "abc12345").balance = 321.5;
		MainActivity main = TabsJobsTest.mainScreen();
		main.findViewById(R.id.tab_selfcenter).performClick();
		run(500);
		Activity login = next(main);
		assertTrue(login instanceof LoginAlreadyActivity);
		((EditText) login.findViewById(R.id.logininalready)).setText("13900006007");
		((EditText) login.findViewById(R.id.alreadylogininpassword)).setText("abc12345");
		login.findViewById(R.id.alreadybuttonlogin).performClick();
		run(1000);
		Activity account = next(login);
		run(1000);
		assertTrue(texts(account).toString(), texts(account).contains("321.50"));
	}

	@Test
	public void selfCentreEntryOpensItsScreen() throws Exception {
		MainActivity main = tab("13900006002", R.id.tab_selfcenter);
		assertEquals("红包", ((TextView) main.findViewById(R.id.tvShTopThreeText1)).getText().toString());
		main.findViewById(R.id.rlShTopThree1).performClick();
		// The first of the top three entries, labelled 红包, opens AccountPacketActivity.
		assertTrue(next(main) instanceof AccountPacketActivity);
	}

	@Test
	public void updateCheckOffersANewerVersionOrSaysItIsTheLatest() throws Exception {
		MainActivity main = tab("13900006003", R.id.tab_more);
		main.findViewById(R.id.checkupdate).performClick();
		run(1000);
		// With no newer version, the check ends in a toast, not a dialog.
		assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
		// A version newer than the app's makes the second check show the update dialog instead.
		MoreArea.latestVersion = "1.1";
		try {
			main.findViewById(R.id.checkupdate).performClick();
			run(1000);
		} finally {
			// Restored in finally, so a failing click cannot leave a newer version behind for
			// later tests.
			MoreArea.latestVersion = MoreArea.APP_VERSION;
		}
		// The update dialog is still the latest one after the restore, so its version name can be
		// read here.
		assertTrue(dialogText(R.id.version_name), dialogText(R.id.version_name).contains("1.1"));
	}

	@Test
	public void voucherRedeemWantsACodeAndRedeemsAGoodOne() throws Exception {
		MainActivity main = tab("13900006004", R.id.tab_more);
		main.findViewById(R.id.exchange).performClick();
		Dialog exchange = ShadowDialog.getLatestDialog();
		// Confirming with an empty code must toast and leave the dialog open.
		exchange.findViewById(R.id.btn_right).performClick();
		assertEquals("请输入兑换码！", ShadowToast.getTextOfLatestToast());
		assertTrue(exchange.isShowing());
		((EditText) exchange.findViewById(R.id.et_exchange)).setText("KDLC2016");
		exchange.findViewById(R.id.btn_right).performClick();
		run(1000);
		assertFalse(exchange.isShowing());
		assertEquals("兑换成功，口袋券已放入您的账户", dialogText(R.id.tv_content));
		// The result dialog's right button leads to the voucher list, where the redeemed code
		// shows as a card named after it.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
		Activity vouchers = next(main);
		until(() -> texts(vouchers).contains("兑换券KDLC2016"));
		// a card's amount lies on voucher_main, the part the adapter colours
		assertTrue(vouchers.findViewById(R.id.voucher_main).findViewById(R.id.deduction) != null);
	}

	@Test
	public void refusedVoucherCodeShowsTheServersMessage() throws Exception {
		MainActivity main = tab("13900006005", R.id.tab_more);
		main.findViewById(R.id.exchange).performClick();
		Dialog exchange = ShadowDialog.getLatestDialog();
		((EditText) exchange.findViewById(R.id.et_exchange)).setText("NOSUCHCODE");
		exchange.findViewById(R.id.btn_right).performClick();
		run(1000);
		assertEquals("兑换码无效", dialogText(R.id.tv_content));
	}

	@Test
	public void logoutEndsTheSessionAndReturnsToTheTabs() throws Exception {
		MainActivity main = tab("13900006006", R.id.tab_more);
		// Taken before logout, so the server can be asked afterwards whether it still knows this
		// session.
		String session = KDLCApplication.instance.getSessionId();
		main.findViewById(R.id.morebuttonlogin).performClick();
		assertEquals("您确定退出登录吗？", dialogText(R.id.tv_content));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
		run(1000);
		assertFalse(KDLCApplication.instance.isLoggedIn());
		assertNull(ApiState.get().bySession(session));
		// After logout, the next started activity is MainActivity again.
		assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
