/*
 * Drives the holding-asset screens through the UI against the server state in ApiState, then
 * checks both what is shown and how the user's balance and holdings changed. Each test seeds a
 * fresh user with holdings through newUser and holding. The rollOut and applyTransfer helpers walk
 * the full roll-out and transfer flows and return the screen that later steps start from. Holding
 * amounts are given in hundredths of a yuan: 50000 shows as 500.00. Status "1" is a held holding
 * and "2" is one being transferred.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import static com.solvino.koudaifenqi.view.selfcenter.SelfCenterJobsTest.click;
import static com.solvino.koudaifenqi.view.selfcenter.SelfCenterJobsTest.holding;
import static com.solvino.koudaifenqi.view.selfcenter.SelfCenterJobsTest.newUser;
import static com.solvino.koudaifenqi.view.selfcenter.SelfCenterJobsTest.shown;
import static com.solvino.koudaifenqi.view.selfcenter.SelfCenterJobsTest.to;
import static com.solvino.koudaifenqi.view.selfcenter.SelfCenterJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.MainActivity;
import com.solvino.koudaifenqi.view.selfcenter.AccountFinished;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiState;

/** Holding assets, rolling savings out to the balance, credit transfers. */
public class HoldAssetJobsTest extends AppTestBase {
	/**
	 * Purchase date for every seeded holding, computed once when the class loads.
	 */
	private static final LocalDate DAY = LocalDate.now();

	/** From the holding assets' "转出", rolls the amount out with the pay password; the screen after it. */
	private static Activity rollOut(String amount, String payPassword) throws Exception {
		// rollOut assumes a 50000 savings holding, since it waits for "500.00" as the amount that
		// can be rolled out; every caller seeds exactly that.
		Activity assets = open(to(HoldingAssetActivity.class));
		waitFor(assets, "转出");
		click("转出");
		click("转出到口袋宝余额");
		Activity rollOut = next(assets);
		assertTrue(rollOut instanceof KdbRollOutAccountActivity);
		waitFor(rollOut, "500.00");
		((EditText) rollOut.findViewById(R.id.polledittixian)).setText(amount);
		click("确认转出");
		// setScale(2) without a rounding mode turns "300" into "¥300.00", but it throws
		// ArithmeticException for an amount with more than two decimals.
		assertTrue(shown().contains("¥" + new BigDecimal(amount).setScale(2)));
		// Each password character is clicked as a keypad key by its text, so the password may
		// contain only digits.
		for (char key : payPassword.toCharArray()) {
			click(String.valueOf(key));
		}
		// Lets the submit delay pass. With a five-digit password nothing is submitted yet, which
		// the correction and cancel tests rely on.
		run(1500);
		return rollOut;
	}

	@Test
	public void holdingAssetsShowSavingsAndProjects() throws Exception {
		newUser(holding("H1", "kdb", "口袋宝", 50000, "1", DAY), holding("H2", "project", "稳盈", 100000, "1", DAY));
		List<String> texts = waitFor(open(to(HoldingAssetActivity.class)), "500.00");
		assertTrue(texts.toString(), texts.contains("1000.00") && texts.contains("口袋宝"));
		// The principal value sits two text entries after its label. 1000.00 comes only from the
		// 100000 project holding, so the savings holding is not counted in it.
		assertEquals(texts.toString(), "1000.00", texts.get(texts.indexOf("待收本金") + 2));
	}

	@Test
	public void savingsRollOutToTheBalanceAndTheSuccessPageShowsTheAmount() throws Exception {
		ApiState.User user = newUser(holding("H1", "kdb", "口袋宝", 50000, "1", DAY));
		Activity rollOut = rollOut("300", "123456");
		Activity success = next(rollOut);
		assertTrue(success instanceof KdbRollOutSuccessActivity);
		assertTrue(texts(success).toString(), texts(success).toString().contains("300.00"));
		assertEquals(300.0, user.balance, 1e-9);
		// 50000 minus the 300.00 yuan rolled out (30000 hundredths) leaves "20000".
		assertEquals("20000", user.holdings.get(0).get("money"));
	}

	@Test
	public void aPayPasswordCorrectedWithinTheSubmitDelayRollsOutOnce() throws Exception {
		ApiState.User user = newUser(holding("H1", "kdb", "口袋宝", 50000, "1", DAY));
		Activity rollOut = rollOut("100", "12345");
		// The password board is the latest popup window; its keys are clicked by id because the
		// digit texts also appear elsewhere.
		View board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// Typing the sixth digit, deleting it and typing it again within the delay must submit
		// only once: the balance ends at 100, not 200.
		board.findViewById(R.id.btGlkNum6).performClick();
		board.findViewById(R.id.ivGlkDelete).performClick();
		board.findViewById(R.id.btGlkNum6).performClick();
		run(1500);
		assertTrue(next(rollOut) instanceof KdbRollOutSuccessActivity);
		assertEquals(100.0, user.balance, 1e-9);
	}

	@Test
	public void aPayPasswordCancelledWithinTheSubmitDelayRollsNothingOut() throws Exception {
		ApiState.User user = newUser(holding("H1", "kdb", "口袋宝", 50000, "1", DAY));
		Activity rollOut = rollOut("100", "12345");
		View board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		board.findViewById(R.id.btGlkNum6).performClick();
		// Cancelling the board before the delay ends must stop the pending submit, so no next
		// screen starts and the balance stays 0.
		board.findViewById(R.id.payment_cancel_lay).performClick();
		run(1500);
		assertNull(shadowOf(rollOut).getNextStartedActivity());
		assertEquals(0.0, user.balance, 1e-9);
	}

	@Test
	public void rollOutOverTheSavingsOrWithAWrongPayPasswordIsRefused() throws Exception {
		ApiState.User user = newUser(holding("H1", "kdb", "口袋宝", 50000, "1", DAY));
		Activity rollOut = open(to(KdbRollOutAccountActivity.class));
		waitFor(rollOut, "500.00");
		((EditText) rollOut.findViewById(R.id.polledittixian)).setText("500.01");
		click("确认转出");
		assertEquals("转出金额不能大于您当前可转金额", ShadowToast.getTextOfLatestToast());
		// A correct amount with a wrong password goes through the whole flow and is refused by the
		// server.
		rollOut("100", "654321");
		assertTrue(shown().contains("支付密码错误"));
		assertEquals(0.0, user.balance, 1e-9);
	}

	@Test
	public void rollOutOfAnAmountThatIsNoNumberIsRefused() throws Exception {
		ApiState.User user = newUser(holding("H1", "kdb", "口袋宝", 50000, "1", DAY));
		Activity rollOut = open(to(KdbRollOutAccountActivity.class));
		waitFor(rollOut, "500.00");
		((EditText) rollOut.findViewById(R.id.polledittixian)).setText(".");
		click("确认转出");
		assertEquals("转出金额必须大于0", ShadowToast.getTextOfLatestToast());
		assertEquals(0.0, user.balance, 1e-9);
	}

	@Test
	public void rollOutRecordsListTheRollOuts() throws Exception {
		newUser(holding("H1", "kdb", "口袋宝", 50000, "1", DAY));
		rollOut("120", "123456");
		Activity rollOut = open(to(KdbRollOutAccountActivity.class));
		click("转出记录");
		Activity records = next(rollOut);
		assertTrue(records instanceof KdbRollOutListActivity);
		assertTrue(waitFor(records, "120.00元").contains("已到账"));
	}

	/** From my projects' "转让" row button, puts the holding up for transfer with the pay password. */
	private static Activity applyTransfer(String amount) throws Exception {
		// applyTransfer waits for "稳盈甲", so it works only for a user whose holding has that name.
		// The password is fixed to "123456".
		Activity projects = open(to(AccountFinished.class));
		waitFor(projects, "转让");
		click("转让");
		Activity transfer = next(projects);
		assertTrue(transfer instanceof TransferMoneyActivity);
		waitFor(transfer, "稳盈甲");
		((EditText) transfer.findViewById(R.id.transferAccount)).setText(amount);
		transfer.findViewById(R.id.transferBtn).performClick();
		Activity password = next(transfer);
		((EditText) password.findViewById(R.id.transpassword)).setText("123456");
		password.findViewById(R.id.transferBtn).performClick();
		run(1500);
		// Returns the screen opened after the password screen; callers check what kind of screen
		// it is.
		return next(password);
	}

	@Test
	public void transferOfAHoldingShowsOnTheTransferringTab() throws Exception {
		ApiState.User user = newUser(holding("H1", "project", "稳盈甲", 100000, "1", DAY));
		Activity success = applyTransfer("800");
		assertTrue(success instanceof TransferSuccessActivity);
		assertTrue(texts(success).contains("800.00元"));
		assertEquals("2", user.holdings.get(0).get("status"));
		AccountFinished projects = (AccountFinished) open(to(AccountFinished.class));
		// Gives the project list time to load before the tab switch.
		run(1500);
		click("转让中");
		assertTrue(waitFor(projects, "稳盈甲").contains("取消转让"));
	}

	@Test
	public void cancellingATransferTakesTheHoldingBack() throws Exception {
		// The holding starts at status "2", so it is listed only on the transferring tab.
		ApiState.User user = newUser(holding("H3", "project", "转让乙", 200000, "2", DAY));
		AccountFinished projects = (AccountFinished) open(to(AccountFinished.class));
		run(1500);
		click("转让中");
		waitFor(projects, "取消转让");
		click("取消转让");
		click("确定");
		run(1500);
		// The cancel result screen opens only after the confirmation dialog and the server call.
		Activity cancelled = next(projects);
		assertTrue(cancelled instanceof TransferCancelActivity);
		assertTrue(texts(cancelled).contains("转让乙"));
		assertEquals("1", user.holdings.get(0).get("status"));
	}

	@Test
	public void anEmptyHoldingTabSaysSoUntilACancelledTransferComesBack() throws Exception {
		newUser(holding("H3", "project", "转让乙", 200000, "2", DAY));
		AccountFinished projects = (AccountFinished) open(to(AccountFinished.class));
		// The held tab is empty at first because the only holding is being transferred.
		waitFor(projects, "暂无记录，点击刷新");
		click("转让中");
		waitFor(projects, "取消转让");
		click("取消转让");
		click("确定");
		run(1500);
		assertTrue(next(projects) instanceof TransferCancelActivity);
		// Going back and reloading must move the cancelled holding onto the held tab with its
		// principal label.
		click("返回");
		run(1500);
		click("持有中");
		assertTrue(waitFor(projects, "转让乙").contains("待收本金（元）"));
	}

	@Test
	public void transferRecordsListTheTransfers() throws Exception {
		newUser(holding("H1", "project", "稳盈甲", 100000, "1", DAY));
		applyTransfer("500");
		Activity main = open(to(MainActivity.class));
		// Reaches the transfer records through the product tab and its discovery and cession
		// entries, in that order.
		main.findViewById(R.id.tab_product).performClick();
		run(500);
		main.findViewById(R.id.tvPLTitleDiscover).performClick();
		main.findViewById(R.id.rl_PLCession).performClick();
		click("转让记录");
		Activity records = next(main);
		assertTrue(records instanceof TransferRecordActivity);
		// The record made by applyTransfer shows as still in transfer.
		assertTrue(waitFor(records, "稳盈甲").contains("转让中"));
	}
}
