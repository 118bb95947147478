/*
 * Drives real-name verification and the bank-card screens: verifying an identity, adding, listing,
 * switching the main card, unbinding, and authenticating a card still pending, checking the
 * ApiState user after each. It also holds the helpers MoneyJobsTest imports: type, dialogText,
 * clickRow, verifiedUser, bindCard and post. post and bindCard reach the API over HTTP with the
 * app's current session cookie, so a login must come first. SMS codes are read back from
 * CardArea.sentCode only after the step that sends them.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;

import com.solvino.koudaifenqi.domain.BankCardBindInfo;
import com.solvino.koudaifenqi.domain.BankSupportInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;

import java.util.List;
import java.util.function.Predicate;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;

import server.ApiState;
import server.CardArea;

/** Bank cards and real-name verification against the stand-in. */
public class BankCardJobsTest extends AppTestBase {

	private static Activity screen(Class<? extends Activity> type) throws Exception {
		return open(new Intent(RuntimeEnvironment.getApplication(), type));
	}

	private static void verify(Activity screen, String name, String idCard) throws Exception {
		// The name and id number are typed before next is clicked, and the wait lets the
		// verification answer arrive before the caller checks.
		type(screen, R.id.logininname, name);
		type(screen, R.id.logininnumber, idCard);
		screen.findViewById(R.id.buttonnext).performClick();
		run(1000);
	}

	/** Taps a field and types into it (Robolectric keeps the focused view the activity reports apart). */
	public static void type(Activity screen, int id, String text) {
		screen.findViewById(id).requestFocus();
		// Without setCurrentFocus the activity's reported focus would not follow requestFocus, and
		// screens reading the focused field would miss it.
		shadowOf(screen).setCurrentFocus(screen.findViewById(id));
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The message of the dialog shown last. */
	public static String dialogText() {
		// Reads the text view tv_content of the latest dialog, so it only works for dialogs built
		// from the app's layout with that id.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
	}

	@Test
	public void verifyingTheRealNameKeepsItAndAMalformedIdNumberIsRefused() throws Exception {
		login("13900001301", "abc12345");
		Activity screen = screen(ConfirmIdentityActivity.class);
		verify(screen, "张三", "110101199003070012");
		// The first id number differs from the accepted one only in its last character; the
		// refusal leaves realname null on the server.
		assertEquals("身份证号码不正确", dialogText());
		assertNull(ApiState.get().user("13900001301").realname);
		verify(screen, "张三", "110101199003070011");
		assertEquals("张三", ApiState.get().user("13900001301").realname);
		// After a successful verification the app's own state also counts the user as verified,
		// and a popup is left showing.
		assertTrue(KDLCApplication.instance.isRealNameVerified());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
	}

	/** Clicks the first row of the list whose item the test accepts. */
	public static void clickRow(AdapterView<?> list, Predicate<Object> which) {
		// Rows whose item is null are skipped without calling the predicate, and the first
		// accepted row is clicked with a null view and its adapter id.
		for (int i = 0; i < list.getCount(); i++) {
			if (list.getItemAtPosition(i) != null && which.test(list.getItemAtPosition(i))) {
				list.performItemClick(null, i, list.getItemIdAtPosition(i));
				return;
			}
		}
		// Fails the test when no row matches rather than clicking nothing.
		throw new AssertionError("no such row");
	}

	/** A verified user, logged in through the app. */
	public static ApiState.User verifiedUser(String phone) throws Exception {
		// Unlike MoneyJobsTest's customer, this user has no pay password and no card.
		ApiState.User user = ApiState.get().register(phone, "abc12345");
		user.realname = "李四";
		user.idCard = "44030519851212002X";
		login(phone, "abc12345");
		return user;
	}

	/** Binds a card through the add-card screen: picks the bank by name, types number, phone and the SMS code. */
	static Activity addCard(Activity add, String bank, String number, String phone) throws Exception {
		add.findViewById(R.id.chooseBankName).performClick();
		Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
		Activity chooser = open(pick);
		run(1000);
		// scrolled to the bank under maintenance: its row, greyed, holds its name and the label
		((PullToRefreshListView) chooser.findViewById(R.id.bankListView)).getRefreshableView().setSelection(5);
		run(300);
		View maintained = (View) find(chooser.getWindow().getDecorView(), "深圳发展银行").getParent();
		// The found name's parent must be the row layout, and the maintenance label found in it
		// must be that row's own tv_bank_weihu view.
		assertTrue(maintained.getId() == R.id.rl_bankadd && find(maintained, "维护中") == maintained.findViewById(R.id.tv_bank_weihu));
		clickRow(((PullToRefreshListView) chooser.findViewById(R.id.bankListView)).getRefreshableView(),
				item -> bank.equals(((BankSupportInfo) item).getName()));
		assertTrue(chooser.isFinishing());
		// The chooser has finished; its result intent is handed back by hand with RESULT_OK so the
		// add screen shows the bank.
		shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
		type(add, R.id.cardNo, number);
		type(add, R.id.phoneNo, phone);
		// The code is requested first; sentCode can only return it after the server sent one for
		// that phone.
		add.findViewById(R.id.tv_change_verification).performClick();
		run(1000);
		type(add, R.id.et_change_verification, CardArea.sentCode(phone));
		add.findViewById(R.id.submit).performClick();
		// Submit opens a confirmation dialog, and its right button starts the bind.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
		// the bind's progress shows until its answer comes
		assertTrue(ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "正在绑卡...") != null);
		run(1000);
		return add;
	}

	@Test
	public void addingACardWithItsBankListsIt() throws Exception {
		ApiState.User user = verifiedUser("13900001302");
		Activity add = addCard(screen(AddBankCardActivity.class), "招商银行", "6225880112345678", "13800001302");
		assertTrue(add.isFinishing());
		// The first card in the user's list records the bank picked by name.
		assertEquals("8", user.cards.get(0).get("bank_id"));
		Activity cards = screen(UserBankCardInfoActivity.class);
		run(1000);
		List<String> texts = texts(cards);
		assertTrue(texts.toString(), texts.contains("招商银行"));
	}

	/** Binds a card for the logged-in user through the stand-in, as a bind on another device would. */
	public static void bindCard(String bankId, String number, String phone) throws Exception {
		// The first post, with the reserved phone, has a code sent to it; the second returns that
		// code as captcha to complete the bind, so the order matters.
		post("/user/bind-card", "bank_id=" + bankId + "&bank_card=" + number + "&stay_phone=" + phone);
		post("/user/bind-card", "bank_id=" + bankId + "&bank_card=" + number + "&captcha=" + CardArea.sentCode(phone));
	}

	/** Posts a form to the stand-in in the logged-in user's session (as the same user on another device); the JSON answer. */
	public static JSONObject post(String path, String form) throws Exception {
		// API is the server's base URL; the path is appended to it.
		HttpURLConnection c = (HttpURLConnection) new URL(API + path).openConnection();
		c.setDoOutput(true);
		// The session id the app holds goes in as a cookie, so the server treats the post as
		// coming from the user logged in through the app.
		c.setRequestProperty("Cookie", "SESSIONID=" + KDLCApplication.instance.getSessionId());
		c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
		// The whole body is read and parsed as JSON; a body that is not JSON makes the JSONObject
		// constructor throw.
		JSONObject answer = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
		// Only code 0 or a code of 1000 or more is accepted; any other code fails the test with
		// the full answer as message.
		assertTrue(answer.toString(), answer.getInt("code") == 0 || answer.getInt("code") >= 1000);
		return answer;
	}

	@Test
	public void anotherCardBecomesTheMainOne() throws Exception {
		ApiState.User user = verifiedUser("13900001303");
		bindCard("1", "6222020000001111", "13800001303");
		bindCard("7", "6227000000002222", "13800001303");
		UserBankCardInfoActivity cards = (UserBankCardInfoActivity) screen(UserBankCardInfoActivity.class);
		run(1000);
		cards.findViewById(R.id.title_right).performClick();
		// The title button opens the screen's action popup, whose edit entry leads to choosing the
		// main card.
		cards.actionPopup.getContentView().findViewById(R.id.userbank_edit).performClick();
		Activity change = open(shadowOf(cards).getNextStartedActivity());
		run(1000);
		assertTrue(texts(change).contains("工商银行"));
		clickRow((AdapterView<?>) change.findViewById(R.id.main_card_list), item -> "建设银行".equals(((BankCardBindInfo) item).getBank_name()));
		run(1000);
		assertTrue(change.isFinishing());
		// The main card is the first in the user's list, so after the switch index 0 holds the
		// newly chosen bank.
		assertEquals("建设银行", user.cards.get(0).get("bank_name"));
	}

	@Test
	public void aCardsDetailShowsAndTheCardUnbinds() throws Exception {
		ApiState.User user = verifiedUser("13900001304");
		bindCard("9", "6216610000003333", "13800001304");
		Activity cards = screen(UserBankCardInfoActivity.class);
		run(1000);
		clickRow((AdapterView<?>) cards.findViewById(R.id.bankcard_list), item -> true);
		Activity detail = open(shadowOf(cards).getNextStartedActivity());
		run(1000);
		List<String> texts = texts(detail);
		// The detail masks the number to its first four and last four digits: 6216610000003333
		// shows as 6216********3333.
		assertTrue(texts.toString(), texts.contains("主卡详情") && texts.contains("6216********3333"));
		detail.findViewById(R.id.title_right).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
		run(1000);
		// The first right-button click confirms the unbind and the second closes the dialog
		// reporting it, which finishes the detail.
		assertEquals("中国银行尾号3333已解绑", dialogText());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
		assertTrue(detail.isFinishing());
		assertTrue(user.cards.isEmpty());
	}

	@Test
	public void aVolumeKeyLeavesTheCardListOpen() throws Exception {
		verifiedUser("13900001306");
		bindCard("1", "6222020000005555", "13800001306");
		Activity cards = screen(UserBankCardInfoActivity.class);
		run(1000);
		// A full volume key press, down then up, must neither finish the list nor clear it.
		cards.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		cards.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertFalse(cards.isFinishing());
		assertTrue(texts(cards).contains("工商银行"));
	}

	@Test
	public void aCardAwaitingAuthenticationIsAuthenticatedThroughTheThirdParty() throws Exception {
		ApiState.User user = verifiedUser("13900001305");
		bindCard("12", "6226330000004444", "13800001305");
		// This bank's card binds with card_status 2, which sends a click on it to the
		// authentication screen instead of the detail; after authentication the status is 1.
		assertEquals(2, user.cards.get(0).get("card_status"));
		Activity cards = screen(UserBankCardInfoActivity.class);
		run(1000);
		clickRow((AdapterView<?>) cards.findViewById(R.id.bankcard_list), item -> true);
		Activity auth = open(shadowOf(cards).getNextStartedActivity());
		run(1000);
		assertTrue(auth instanceof LianDongActivity);
		assertTrue(texts(auth).contains("华夏银行"));
		type(auth, R.id.et_phone, "13800001305");
		auth.findViewById(R.id.tv_change_verification).performClick();
		run(1000);
		type(auth, R.id.et_change_verification, CardArea.sentCode("13800001305"));
		auth.findViewById(R.id.buttontijiao).performClick();
		run(1000);
		assertTrue(auth.isFinishing());
		assertEquals(1, user.cards.get(0).get("card_status"));
	}
}
