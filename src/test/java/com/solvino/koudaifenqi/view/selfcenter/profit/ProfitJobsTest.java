/*
 * Checks the self-centre profit, red-packet and voucher screens of a user who logs in and gets
 * holdings. The investor helper seeds those holdings directly into ApiState. Each project and
 * wallet holding is worth 100 yuan at 36.5%, which makes 0.10 yuan a day. screen opens an activity
 * and waits for its data, and clickRow follows a list row to the screen it starts. The last test
 * also covers the signed-out path and a record id that does not exist.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiState;

/** Profits, red packets and vouchers of the self centre, for a logged-in user with holdings. */
public class ProfitJobsTest extends AppTestBase {

	/** Logs the phone in; gives it a project holding (H<id>, 100 yuan at 36.5%) and a wallet one, both bought daysAgo. */
	private static void investor(String phone, int id, int daysAgo) throws Exception {
		login(phone, "pass1234");
		ApiState.User user = ApiState.get().user(phone);
		// Both holdings are added while holding the ApiState monitor, so code that synchronizes on
		// it sees either neither holding or both.
		synchronized (ApiState.get()) {
			user.holdings.add(holding("H" + id, "月月盈" + id, "project", daysAgo, 30));
			user.holdings.add(holding("H" + (id + 1), "口袋宝", "kdb", daysAgo, 0));
		}
	}

	/**
	 * money "10000" is 100 yuan. At an apr of 36.5 that gives 100 × 0.365 / 365 = 0.10 yuan a day.
	 */
	private static Map<String, Object> holding(String id, String name, String type, int daysAgo, int term) {
		Map<String, Object> h = new LinkedHashMap<String, Object>();
		// day is a long, so daysAgo * day is computed in long arithmetic and cannot overflow int.
		long day = 86400000L;
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		h.put("id", id);
		h.put("project_id", "7");
		h.put("project_name", name);
		h.put("type", type);
		h.put("apr", "36.5");
		h.put("money", "10000");
		h.put("created_at", f.format(new Date(System.currentTimeMillis() - daysAgo * day)));
		// The repay date is term − daysAgo days from now. For example, term 30 and 3 days ago
		// gives 27 days ahead, while the wallet's term of 0 puts its date in the past.
		h.put("repay_date", f.format(new Date(System.currentTimeMillis() + (term - daysAgo) * day)));
		h.put("status", "1");
		return h;
	}

	private static Activity screen(Class<? extends Activity> type) throws Exception {
		// Waits 1500 ms so the screen's requests can answer before callers read its texts.
		Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), type));
		run(1500);
		return screen;
	}

	private static Activity clickRow(Activity screen, int listId, int position) throws Exception {
		// The rows belong to the inner ListView of the pull-to-refresh wrapper, so the click goes
		// there. The row view is passed as null.
		ListView list = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView();
		list.performItemClick(null, position, 0);
		Intent next = shadowOf(screen).getNextStartedActivity();
		// Fails with the row position when the click started no activity.
		assertTrue("row " + position + " opened nothing", next != null);
		Activity opened = open(next);
		run(1500);
		return opened;
	}

	@Test
	public void totalProfitsThenARowsDetailThenWhereTheMoneyWent() throws Exception {
		investor("13900001401", 1400, 3);
		Activity total = screen(TotalProfitActivity.class);
		List<String> texts = texts(total);
		// two holdings of 100 yuan at 36.5% earn 0.10 yuan a day each, for 3 days
		assertTrue(texts.toString(), texts.contains("0.60元"));
		assertTrue(texts.toString(), texts.contains("月月盈1400"));
		Activity detail = clickRow(total, R.id.totallistview, 3);
		assertTrue(detail instanceof ProfitsDetailActivity);
		texts = texts(detail);
		assertTrue(texts.toString(), texts.contains("月月盈1400"));
		assertTrue(texts.toString(), texts.contains("36.5%"));
		detail.findViewById(R.id.moneyTo).performClick();
		// The money-destination screen is started by an intent, so it is opened by hand from the
		// recorded intent.
		Activity moneyTo = open(shadowOf(detail).getNextStartedActivity());
		run(1500);
		assertTrue(texts(moneyTo).toString(), texts(moneyTo).contains("月月盈1400借款"));
	}

	@Test
	public void yesterdaysProfitsListEachHoldingAndTheWalletRowOpensItsDailyProfitsPageByPage() throws Exception {
		investor("13900001402", 1402, 20);
		Activity lastDay = screen(LastDayProfitsActivity.class);
		List<String> texts = texts(lastDay);
		// Yesterday's total is two holdings × 0.10 = 0.20 yuan.
		assertTrue(texts.toString(), texts.contains("0.20元"));
		assertTrue(texts.toString(), texts.contains("月月盈1402"));
		Activity daily = clickRow(lastDay, R.id.lv_earnings, 2);
		assertTrue(daily instanceof kdbprofitActivity);
		kdbprofitActivity kdb = (kdbprofitActivity) daily;
		// total row, then 15 of the 21 days
		assertEquals(16, kdb.profits.size());
		ListView list = kdb.profitListView.getRefreshableView();
		// Selecting the last row and reporting an idle scroll state is what asks the list for its
		// next page.
		list.setSelection(list.getCount() - 1);
		run(100);
		kdb.profitListView.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		run(1500);
		// After one more page the list holds the total row plus all 21 days: 1 + 21 = 22.
		assertEquals(22, kdb.profits.size());
	}

	/** The signed-in user invites a friend (through the stand-in's invite endpoint), who then registers. */
	private static void invitedFriendRegisters(String friend) throws Exception {
		// Sends the invite as the logged-in session, passing its session id as a cookie. The body
		// is a URL-encoded JSON array holding the one phone number.
		HttpURLConnection c = (HttpURLConnection) new URL(API + "/account/send-invite-sms").openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Cookie", "SESSIONID=" + KDLCApplication.instance.getSessionId());
		c.getOutputStream().write(("receivers=" + URLEncoder.encode("[\"" + friend + "\"]", "UTF-8")).getBytes("UTF-8"));
		assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"code\":0"));
		// Registers the friend directly in ApiState after the invite succeeds, so the inviter gets
		// a rebate.
		ApiState.get().register(friend, "friend123");
	}

	@Test
	public void redPacketsShowInEachOfTheThreeTabs() throws Exception {
		investor("13900001403", 1403, 1);
		invitedFriendRegisters("13900001413");
		Activity packets = screen(AccountPacketActivity.class);
		assertTrue(texts(packets).toString(), texts(packets).contains("新手注册红包"));
		packets.findViewById(R.id.sendEnvelope).performClick();
		run(1500);
		assertTrue(texts(packets).toString(), texts(packets).contains("月月盈1403投资红包"));
		packets.findViewById(R.id.InviteRebate).performClick();
		run(1500);
		assertTrue(texts(packets).toString(), texts(packets).contains("好友注册返利"));
		// The friend's number is shown masked, keeping the first three and last four digits.
		assertTrue(texts(packets).toString(), texts(packets).contains("139****1413"));
	}

	@Test
	public void packetListShowsTheReceivedPackets() throws Exception {
		login("13900001404", "pass1234");
		Activity list = screen(AccountPacketListActivity.class);
		assertTrue(texts(list).toString(), texts(list).contains("新手注册红包"));
	}

	@Test
	public void vouchersListTheUsableOnesAndHistoryTheUsedOnes() throws Exception {
		login("13900001405", "pass1234");
		Activity vouchers = screen(AccountVouchersListActivity.class);
		assertTrue(texts(vouchers).toString(), texts(vouchers).contains("10元现金券"));
		vouchers.findViewById(R.id.title_right).performClick();
		Activity history = open(shadowOf(vouchers).getNextStartedActivity());
		run(1500);
		// nothing used yet: the history lists neither voucher and offers no further history
		assertFalse(texts(history).toString(), texts(history).contains("10元现金券") || texts(history).contains("查看历史"));
	}

	@Test
	public void signedOutTheProfitsAskForLoginAndAnUnknownRecordIsRefused() throws Exception {
		// Waits for the app config so that the signed-out response, not a missing config, decides
		// what the screen shows.
		idleUntil(KDLCApplication.instance::isConfigLoaded);
		Activity total = screen(TotalProfitActivity.class);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(total.getString(R.string.util_login_expired), ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
		dialog.findViewById(R.id.confirm).performClick();
		// Confirming the expired-login dialog starts the login screen.
		assertEquals(LoginAlreadyActivity.class.getName(), shadowOf(total).getNextStartedActivity().getComponent().getClassName());

		investor("13900001406", 1406, 2);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfitsDetailActivity.class);
		// Id 999 matches no record of the new investor, so the detail screen shows the not-found
		// message in a dialog.
		intent.putExtra("profitId", 999);
		intent.putExtra("invest_id", 999);
		open(intent);
		run(1500);
		assertEquals("收益记录不存在", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
	}
}
