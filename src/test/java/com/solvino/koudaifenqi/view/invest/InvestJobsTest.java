/*
 * Exercises buying through the invest screen. investor sets up a verified user in ApiState and
 * logs in, and invest opens a project's detail and then its invest button. The tests then press
 * the order button, answer the voucher dialog and type the pay password on the payment board's
 * number keys. Results are checked on both sides: in the app's dialogs, toasts and next
 * activities, and in the server's balance and sold amounts. Helpers find keys and dialog texts by
 * walking the view tree depth first. MobileSecurePayer's paid flag is a static switch that some
 * tests set and the @After method resets.
 */
package com.solvino.koudaifenqi.view.invest;

import static com.solvino.koudaifenqi.view.product.ProductJobsTest.project;
import static com.solvino.koudaifenqi.view.product.ProductJobsTest.screen;
import static com.solvino.koudaifenqi.view.product.ProductJobsTest.view;
import static com.solvino.koudaifenqi.view.product.ProductJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer;
import com.solvino.koudaifenqi.view.product.PersonalCustomizeDetailActivity;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.ChargeWaitingActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiState;
import server.InvestArea;
import server.ProductArea;

/** Invest and pay: the invest screen from a project's detail, vouchers, the pay password, recharge, custom investment. */
public class InvestJobsTest extends AppTestBase {

	/** A verified user with a bound card, pay password 123456 and a balance, logged in. */
	static ApiState.User investor(String phone, double balance) throws Exception {
		// The login password is pw followed by the phone number, and the same string is used by
		// the login call below.
		ApiState.User user = ApiState.get().register(phone, "pw" + phone);
		synchronized (ApiState.get()) {
			user.realname = "李四";
			user.idCard = "110101199001011234";
			user.payPassword = "123456";
			user.balance = balance;
			Map<String, Object> card = new LinkedHashMap<String, Object>();
			// The card id is 9 followed by the phone's digits from index 7, so for 13900001001 it
			// is 91001.
			card.put("id", "9" + phone.substring(7));
			card.put("bank_id", "1");
			card.put("bank_name", "工商银行");
			card.put("card_no", "6222020000001234");
			card.put("tail_number", "1234");
			card.put("third_platform", "1");
			user.cards.add(card);
		}
		login(phone, "pw" + phone);
		return user;
	}

	/** The invest screen as the project detail's invest button opens it, with the amount typed. */
	static NewInvestAccountActivity invest(long projectId, String amount) throws Exception {
		Activity detail = project(projectId);
		detail.findViewById(R.id.investBtn).performClick();
		// The screen is opened from the very intent the detail's invest button started, so it gets
		// that intent's extras.
		NewInvestAccountActivity invest = (NewInvestAccountActivity) open(shadowOf(detail).getNextStartedActivity());
		run(1000);
		((EditText) invest.findViewById(R.id.investAccount)).setText(amount);
		return invest;
	}

	/** Presses keys of the app's number keyboard inside a view. */
	static void press(View keyboard, String keys) {
		for (char key : keys.toCharArray()) {
			// Each character of keys is one key label; if a label has no clickable key, key
			// returns null and this click throws.
			key(keyboard, String.valueOf(key)).performClick();
		}
	}

	private static View key(View view, String label) {
		// A match needs the exact label text and a click listener, so plain labels with the same
		// text are passed over.
		if (view instanceof TextView && label.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners()) {
			return view;
		}
		// Searches depth first with children in order, and the first match wins.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = key(((ViewGroup) view).getChildAt(i), label);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The payment board that opens after the order, once it shows. */
	static PopupWindow board() throws Exception {
		PopupWindow board = null;
		// Looks up to 50 times, calling run(100) before each look, and stops as soon as the latest
		// popup is a showing board.
		for (int i = 0; i < 50 && !isBoard(board); i++) {
			run(100);
			board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		}
		assertTrue("no payment board", isBoard(board));
		return board;
	}

	private static boolean isBoard(PopupWindow popup) {
		// A payment board is told apart from other popups by the custom keyboard llCustomerKb
		// inside its content.
		return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.llCustomerKb) != null;
	}

	static void payWith(String password) throws Exception {
		press(board().getContentView().findViewById(R.id.llCustomerKb), password);
		run(1000);
	}

	static List<String> dialogTexts() {
		List<String> texts = new java.util.ArrayList<String>();
		// Gathers the text of every TextView in the latest dialog's window, including those nested
		// inside groups, in tree order.
		collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			collect(((ViewGroup) view).getChildAt(i), texts);
		}
	}

	@After
	public void unpaid() {
		// Resets the static paid flag after each test, so a test that set it to true does not
		// carry it into the next.
		MobileSecurePayer.setPaidForTest(false);
	}

	@Test
	public void investingFromTheDetailWithThePayPasswordShowsTheSuccessPageAndLowersTheBalance() throws Exception {
		ApiState.User user = investor("13900001001", 50000);
		// Sold amount in cents before buying; an investment of 10000 yuan should add 1000000 cents
		// to it.
		long sold = ProductArea.product(101).successCents;
		NewInvestAccountActivity invest = invest(101, "10000");
		invest.findViewById(R.id.investBtn).performClick();
		run(1000);
		assertTrue(dialogTexts().toString(), dialogTexts().contains("您有可用口袋券，是否使用？"));
		// btn_left declines the voucher offer, so the board charges the full 10000.00.
		view(ShadowDialog.getLatestDialog(), R.id.btn_left).performClick();
		View board = board().getContentView();
		assertEquals("\u00A510000.00", ((TextView) board.findViewById(R.id.payment_num)).getText().toString());
		assertEquals("余额支付(账户余额:50000.00元)", ((TextView) board.findViewById(R.id.pay_num)).getText().toString());
		payWith("123456");
		Activity success = follow(invest, InvestSuccessActivity.class);
		List<String> texts = waitFor(success, ProductArea.product(101).name);
		assertTrue(texts.toString(), texts.contains("10000.00"));
		// 50000 minus the 10000 paid from the balance leaves 40000.
		assertEquals(40000, user.balance, 0.001);
		assertEquals(sold + 1000000, ProductArea.product(101).successCents);
	}

	@Test
	public void investingWithAPickedVoucherPaysLess() throws Exception {
		ApiState.User user = investor("13900001002", 50000);
		NewInvestAccountActivity invest = invest(101, "10000");
		invest.findViewById(R.id.investBtn).performClick();
		run(1000);
		// btn_right accepts the voucher offer and starts the voucher picker for a result.
		view(ShadowDialog.getLatestDialog(), R.id.btn_right).performClick();
		Intent pick = shadowOf(invest).getNextStartedActivityForResult().intent;
		Activity vouchers = open(pick);
		waitFor(vouchers, "10元现金券");
		ListView list = (ListView) ((com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView) vouchers
				.findViewById(R.id.packetListView)).getRefreshableView();
		assertTrue(list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.voucher_main).findViewById(R.id.deduction) != null);
		// Picks the row right after the list's header views.
		list.performItemClick(list.getChildAt(list.getHeaderViewsCount()), list.getHeaderViewsCount(), 0);
		// The picker's result code and intent are delivered to the invest screen explicitly.
		shadowOf(invest).receiveResult(pick, shadowOf(vouchers).getResultCode(), shadowOf(vouchers).getResultIntent());
		payWith("123456");
		follow(invest, InvestSuccessActivity.class);
		// A 10 yuan voucher on a 10000 yuan order leaves 9990 taken from the balance, so 50000 -
		// 9990 = 40010 remains.
		assertEquals(50000 - 9990, user.balance, 0.001);
	}

	@Test
	public void amountsUnderTheMinimumOrOffItsMultipleAreRefusedBeforeAnyRequest() throws Exception {
		investor("13900001003", 50000);
		NewInvestAccountActivity invest = invest(101, "50");
		invest.findViewById(R.id.investBtn).performClick();
		run(500);
		// An amount of 50 yields no order id.
		assertNull(invest.orderId);
		((EditText) invest.findViewById(R.id.investAccount)).setText("150");
		invest.findViewById(R.id.investBtn).performClick();
		run(500);
		assertEquals("购买金额必须是100元的整数倍", ShadowToast.getTextOfLatestToast());
		// 150 is refused by the multiple-of-100 rule, and still no order id exists.
		assertNull(invest.orderId);
	}

	@Test
	public void aWrongPayPasswordIsRefusedAndOffersARetry() throws Exception {
		ApiState.User user = investor("13900001004", 50000);
		NewInvestAccountActivity invest = invest(102, "1000");
		invest.findViewById(R.id.investBtn).performClick();
		run(1000);
		view(ShadowDialog.getLatestDialog(), R.id.btn_left).performClick();
		// A wrong password takes nothing, so the balance below stays at 50000.
		payWith("654321");
		assertTrue(dialogTexts().toString(), dialogTexts().contains("支付密码错误,是否重试？"));
		assertEquals(50000, user.balance, 0.001);
	}

	@Test
	public void aShortBalanceRechargesThroughThePaymentWhichAnswersUnpaidUntilPaid() throws Exception {
		// A balance of 100 is below the 1000 order, so the board cannot pay from the balance.
		ApiState.User user = investor("13900001005", 100);
		NewInvestAccountActivity invest = invest(102, "1000");
		// Runs the same flow twice: first with the payer answering unpaid, then paid.
		for (boolean paid : new boolean[] {false, true}) {
			MobileSecurePayer.setPaidForTest(paid);
			invest.findViewById(R.id.investBtn).performClick();
			run(1000);
			view(ShadowDialog.getLatestDialog(), R.id.btn_left).performClick();
			PopupWindow board = board();
			TextView payNum = (TextView) board.getContentView().findViewById(R.id.pay_num);
			assertEquals("账户余额不足，请选用其他支付方式", payNum.getText().toString());
			board.getContentView().findViewById(R.id.select_pay_lay).performClick();
			run(1000);
			ListView payments = (ListView) board.getContentView().findViewById(R.id.select_payment_list);
			// Picks the second entry of the payment list, at index 1.
			payments.performItemClick(payments.getChildAt(1), 1, 1);
			run(1000);
			Intent next = shadowOf(invest).getNextStartedActivity();
			if (paid) {
				assertEquals(ChargeWaitingActivity.class.getName(), next.getComponent().getClassName());
			} else {
				// When unpaid, no activity is started and the balance stays at 100.
				assertNull("unpaid stays on the invest screen", next);
				assertEquals(100, user.balance, 0.001);
			}
		}
	}

	@Test
	public void whenOthersBoughtPartMeanwhileTheScreenOffersWhatIsLeft() throws Exception {
		investor("13900001007", 200000);
		// Everything still on sale, in whole yuan; the integer division by 100 drops any cents.
		String all = String.valueOf(ProductArea.product(103).remainCents() / 100);
		NewInvestAccountActivity invest = invest(103, all);
		// Another buyer takes 10000 yuan (1000000 cents) after the amount was typed, so the typed
		// order now exceeds what is left.
		ProductArea.invest(103, "13700000000", 1000000L);
		String left = String.valueOf(ProductArea.product(103).remainCents() / 100);
		invest.findViewById(R.id.investBtn).performClick();
		run(1000);
		view(ShadowDialog.getLatestDialog(), R.id.btn_left).performClick();
		payWith("123456");
		// The app offers the new remainder with .00 appended and puts it, without decimals, into
		// the amount field.
		assertTrue(dialogTexts().toString(), dialogTexts().contains("该项目可申购金额不足，是否购买剩余金额：" + left + ".00（元）？"));
		assertEquals(left, ((EditText) invest.findViewById(R.id.investAccount)).getText().toString());
	}

	@Test
	public void customInvestmentApplicationIsSentWhenItsFormFitsAndRefusedWhenNot() throws Exception {
		// A zero balance still lets the application through, since it sends a form, not a payment.
		investor("13900001006", 0);
		Activity detail = open(screen(PersonalCustomizeDetailActivity.class));
		waitFor(detail, "申请订制");
		detail.findViewById(R.id.investBtn).performClick();
		Activity form = open(shadowOf(detail).getNextStartedActivity());
		waitFor(form, "点击查看《私人投资订制协议》");
		((EditText) form.findViewById(R.id.investAccount)).setText("60000");
		((EditText) form.findViewById(R.id.investPeriod)).setText("60");
		((EditText) form.findViewById(R.id.investApr)).setText("15");
		form.findViewById(R.id.customizeBtn).performClick();
		// An annual rate of 15 is refused with a toast, while 10 is accepted below.
		assertEquals("抱歉！您输入的利率不符合订制条件。", ShadowToast.getTextOfLatestToast());
		// Counted after the refused press, so the check below covers only the accepted
		// application.
		int before = InvestArea.PERSONAL_APPLICATIONS.size();
		((EditText) form.findViewById(R.id.investApr)).setText("10");
		form.findViewById(R.id.customizeBtn).performClick();
		run(1000);
		assertTrue(dialogTexts().toString(), dialogTexts().contains("申请已提交，客服将尽快与您联系"));
		assertEquals(before + 1, InvestArea.PERSONAL_APPLICATIONS.size());
	}
}
