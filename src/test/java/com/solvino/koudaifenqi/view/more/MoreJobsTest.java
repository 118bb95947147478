/*
 * Runs the more tab's screens under Robolectric against server-side data kept in the server
 * package, such as the feedback stored in MoreArea. Every screen is opened through screen(), which
 * first waits for the app's config. Tests then poll with waitFor until a text shows, page pull
 * lists with toTheEnd, and check what a tap did. They read the started intent through started() or
 * the text of the latest alert dialog through dialogText(). Paged lists are checked by the counts
 * the activity exposes and by texts that only appear after a further page.
 */
package com.solvino.koudaifenqi.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.xgpush.XGNotification;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.MoreArea;

/** The more tab's screens: activities, news and notices, service centre, about, help, messages, feedback. */
public class MoreJobsTest extends AppTestBase {

	static Activity screen(Class<? extends Activity> type) throws Exception {
		// Builds an explicit intent for the class, then opens it through the config wait below.
		return screen(new Intent(RuntimeEnvironment.getApplication(), type));
	}

	/** Opens the screen once the app holds the server config, as it does after the start. */
	static Activity screen(Intent intent) throws Exception {
		idleUntil(KDLCApplication.instance::isConfigLoaded);
		return open(intent);
	}

	/** Lets the app run (its delayed loads included) until the text shows; fails after 10 s. */
	static List<String> waitFor(Activity screen, String text) throws InterruptedException {
		// Checks before each round, so a text already showing costs no run. The limit is 50 rounds
		// of 200 ms, which is the 10 s in the comment above.
		for (int i = 0; i < 50 && !texts(screen).contains(text); i++) {
			run(200);
		}
		// The failure message lists every text that was shown.
		assertTrue(texts(screen).toString(), texts(screen).contains(text));
		return texts(screen);
	}

	/** Scrolls a pull list to its end, as a person flings it, and lets the next page arrive. */
	static void toTheEnd(PullToRefreshListView pull) throws InterruptedException {
		ListView list = pull.getRefreshableView();
		// Aims at the last position, count - 1, which on a ListView includes any header and footer
		// rows. The 1500 ms that follow cover the scroll and the next page.
		list.smoothScrollToPosition(list.getCount() - 1);
		run(1500);
	}

	static Intent started(Activity screen) {
		// Robolectric hands out each started intent only once, so a second call sees the next one.
		// The assert fails when nothing was started.
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertTrue(next != null);
		return next;
	}

	static String dialogText() {
		// Waits for a dialog that has the tv_content view, then reads its text.
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content) != null);
		return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content)).getText().toString();
	}

	@Test
	public void activityCentrePagesTheOngoingTabShowsTheEndedOnesAndOpensAnActivitysPage() throws Exception {
		Activity centre = screen(ActiveCenterActivity.class);
		waitFor(centre, "活动1：投资即送红包");
		PullToRefreshListView ongoing = (PullToRefreshListView) centre.findViewById(R.id.trasactionRecordlistview);
		// The first page does not hold activity 17, so reaching it takes the end scroll.
		assertFalse(texts(centre).contains("活动17：投资即送红包"));
		toTheEnd(ongoing);
		// One further page brings the ongoing list to 17 activities in all.
		assertEquals(17, ((ActiveCenterActivity) centre).currentActivities.size());
		// regular_intervals switches to the ended tab, whose list holds 3 activities.
		centre.findViewById(R.id.regular_intervals).performClick();
		waitFor(centre, "活动18：投资即送红包");
		assertEquals(3, ((ActiveCenterActivity) centre).endedActivities.size());
		ListView list = ongoing.getRefreshableView();
		// Position 1 opens activity id 1 in WebViewActivity, as the asserted URL shows.
		list.performItemClick(list.getChildAt(1), 1, 0);
		Intent page = started(centre);
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(API + "/page/activity-detail?id=1", page.getStringExtra("url"));
	}

	@Test
	public void newsAndNoticesShowTheirTabsPageAndOpenAnArticle() throws Exception {
		Activity centre = screen(new Intent(RuntimeEnvironment.getApplication(), NoticeCenterActivity.class).putExtra("NoticeIndex", 0));
		waitFor(centre, "新闻1");
		PullToRefreshListView news = (PullToRefreshListView) centre.findViewById(R.id.noticecenter_notice_list);
		toTheEnd(news);
		// The 17th news item shows only after two end scrolls.
		toTheEnd(news);
		waitFor(centre, "新闻17");
		// Tapping the tab label switches the same list view over to notices.
		find(centre.getWindow().getDecorView(), "公告").performClick();
		List<String> texts = waitFor(centre, "公告18");
		assertTrue(texts.toString(), texts.contains("公告20的摘要"));
		ListView list = news.getRefreshableView();
		// Position 2 of the notice list opens article id 102.
		list.performItemClick(list.getChildAt(2), 2, 0);
		Intent page = started(centre);
		assertEquals(API + "/page/detail?id=102", page.getStringExtra("url"));
	}

	@Test
	public void serviceCentreShowsItsTabsAndCountsALike() throws Exception {
		login("13900017001", "secret17");
		Activity centre = screen(ServiceCenterActivity.class);
		waitFor(centre, "账户问题问题1");
		// The like counter reads 0 at first and must read 1 after one tap on rlGISupport.
		assertEquals("0", ((TextView) centre.findViewById(R.id.tvGISupportTimes)).getText().toString());
		centre.findViewById(R.id.rlGISupport).performClick();
		idleUntil(() -> "1".equals(((TextView) centre.findViewById(R.id.tvGISupportTimes)).getText().toString()));
		((android.widget.RadioGroup) centre.findViewById(R.id.rgSCCategoryView)).getChildAt(3).performClick();
		// Child 3 of the category RadioGroup is another tab, whose own questions then load.
		waitFor(centre, "资金安全问题2");
	}

	@Test
	public void aboutPagesShowTheCompanyFromTheConfigAndTheWebPage() throws Exception {
		Activity about = screen(AboutKoudaiActivity.class);
		List<String> texts = texts(about);
		// These texts come from the config that screen() waited for.
		assertTrue(texts.toString(), texts.contains("400-000-0000"));
		assertTrue(texts.toString(), texts.contains("示例市示例路1号"));
		Activity web = screen(KoudaiAboutActivity.class);
		WebView view = (WebView) web.findViewById(R.id.about_webview);
		// The about page loads the API's about-us path with a query string appended.
		assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(API + "/page/about-us?"));
	}

	@Test
	public void helpListShowsTheArticlesAndOpensOne() throws Exception {
		Activity help = screen(HelpCenterActivity.class);
		waitFor(help, "如何充值？");
		ListView list = ((PullToRefreshListView) help.findViewById(R.id.helpListView)).getRefreshableView();
		int row = -1;
		// Scans every position and skips null items such as header rows. The last title match
		// wins, and row stays -1 when none is found.
		for (int i = 0; i < list.getCount(); i++) {
			if (list.getItemAtPosition(i) != null && "如何充值？".equals(((com.solvino.koudaifenqi.domain.HelpCenterInfo) list.getItemAtPosition(i)).getTitle())) {
				row = i;
			}
		}
		// The click is fired without a view, so the position alone selects the article.
		list.performItemClick(null, row, 0);
		Intent page = started(help);
		assertEquals(API + "/page/detail?id=201", page.getStringExtra("url"));
		// The article's title is handed to the next screen along with its URL.
		assertEquals("如何充值？", page.getStringExtra("title"));
	}

	@Test
	public void messageCentreShowsAStoredPushMessageAndClearsAfterConfirming() throws Exception {
		// The push message is stored before the screen opens, so it is already there when the
		// screen loads.
		KdlcDB.addByEntity(new XGNotification("您投资的稳盈宝已起息", "2016-05-03 10:00"));
		Activity messages = screen(MessageCenterActivity.class);
		assertTrue(texts(messages).contains("您投资的稳盈宝已起息"));
		messages.findViewById(R.id.title_right).performClick();
		assertEquals("是否清空所有消息？", dialogText());
		// btn_right confirms the clear, after which both the list and the database must be empty.
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_right).performClick();
		assertFalse(texts(messages).contains("您投资的稳盈宝已起息"));
		assertTrue(KdlcDB.findAllByClass(XGNotification.class).isEmpty());
	}

	@Test
	public void feedbackIsSentWithItsTypeAndTheStandInsThanksShow() throws Exception {
		Activity feedback = screen(FeedBackActivity.class);
		// The send button starts disabled before any input.
		assertFalse(feedback.findViewById(R.id.buttonlogin).isEnabled());
		feedback.findViewById(R.id.feedbacktype).performClick();
		ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// Position 1 of the type popup is stored as type 2, as the final check shows.
		types.performItemClick(null, 1, 0);
		((EditText) feedback.findViewById(R.id.input_feedback)).setText("希望增加夜间模式");
		((EditText) feedback.findViewById(R.id.input_phone)).setText("13900017002");
		// The counter reads 152/160 after the 8-character text: 160 - 8 = 152 characters left.
		assertEquals("152/160", ((TextView) feedback.findViewById(R.id.number)).getText().toString());
		feedback.findViewById(R.id.buttonlogin).performClick();
		assertEquals("感谢您的反馈，我们会尽快处理！", dialogText());
		// Joins the first stored feedback's type, contact and content into one string, so a
		// failure shows all three.
		assertEquals("[2, 13900017002, 希望增加夜间模式]", "[" + MoreArea.FEEDBACK.get(0).get("type") + ", "
				+ MoreArea.FEEDBACK.get(0).get("user_info") + ", " + MoreArea.FEEDBACK.get(0).get("content") + "]");
	}

	@Test
	public void feedbackOfBlanksIsRefusedWithTheStandInsMessage() throws Exception {
		Activity feedback = screen(FeedBackActivity.class);
		((EditText) feedback.findViewById(R.id.input_feedback)).setText("   ");
		feedback.findViewById(R.id.buttonlogin).performClick();
		// Content of three spaces gets this refusal.
		assertEquals("请输入反馈内容", dialogText());
	}
}
