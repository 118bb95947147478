/*
 * Tests the daily shake, the crazy shake and the shake records. It registers a Robolectric
 * accelerometer before each test and feeds it readings through the shadow sensor manager. The
 * shake helper sends alternating readings, and the app's result popups and texts are then checked
 * against the server state for the logged-in phone. The local waitFor and popup helpers poll and
 * assert on screen texts and on the latest popup window.
 */
package com.solvino.koudaifenqi.view.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

import server.ApiState;
import server.ShakeArea;

/** The daily shake, the crazy shake and the shake records; the phone's accelerometer is fed sensor events. */
public class ShakeJobsTest extends AppTestBase {

	/**
	 * Created anew before each test; shake sends every reading through it.
	 */
	private Sensor accelerometer;

	@Before
	public void phoneHasAnAccelerometer() {
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Registers the sensor so the shake screens find an accelerometer when they ask the sensor
		// manager for one.
		sensors().addSensor(accelerometer);
	}

	private static ShadowSensorManager sensors() {
		return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
	}

	/** Shakes the phone: readings swinging hard from side to side, about a tenth of a second apart. */
	private void shake() throws InterruptedException {
		for (int i = 0; i < 4; i++) {
			// Even steps swing to +40 and odd steps to −40 on x, with half that on y and 9.8 on z,
			// giving two full back-and-forth swings.
			float swing = i % 2 == 0 ? 40 : -40;
			sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {swing, swing / 2, 9.8f}).build());
			run(100);
			// Sleeps 100 ms after advancing the scheduler, so real time passes between readings as
			// well as scheduler time.
			Thread.sleep(100);
		}
	}

	private static Activity screen(Class<? extends Activity> type) throws Exception {
		// Waits for the app config before opening the screen.
		idleUntil(KDLCApplication.instance::isConfigLoaded);
		return open(new Intent(RuntimeEnvironment.getApplication(), type));
	}

	private static List<String> waitFor(Activity screen, String text) throws InterruptedException {
		// Polls at most 50 times, 200 ms apart, so it waits up to 10 s of scheduler time.
		for (int i = 0; i < 50 && !texts(screen).contains(text); i++) {
			run(200);
		}
		assertTrue(texts(screen).toString(), texts(screen).contains(text));
		return texts(screen);
	}

	private static View popup() {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// Fails unless the latest popup exists and is still showing.
		assertTrue(popup != null && popup.isShowing());
		return popup.getContentView();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void shakingWinsThePrizeOfTheRoundAndTheCountGoesDown() throws Exception {
		login("13900018001", "secret18");
		Activity shake = screen(ShakeActivity.class);
		waitFor(shake, "您今天还可以摇3次");
		shake();
		// Gives the award request and its result popup time to finish.
		run(3000);
		View result = popup();
		assertEquals("恭喜您摇中20积分", text(result, R.id.shake_result_textview));
		assertEquals("20积分已存入您的积分账户", text(result, R.id.shake_result_explain));
		// The remaining count drops from 3 to 2 after one prize.
		waitFor(shake, "您今天还可以摇2次");
	}

	@Test
	public void aShakeWithNoCountLeftIsRefusedWithTheStandInsMessage() throws Exception {
		login("13900018002", "secret18");
		Activity shake = screen(ShakeActivity.class);
		waitFor(shake, "您今天还可以摇3次");
		// meanwhile the three shakes of the day are used on another phone of the same account
		for (int i = 0; i < 3; i++) {
			HttpURLConnection call = (HttpURLConnection) new URL(API + "/daily-shake/daily-shake-award").openConnection();
			call.setRequestProperty("Cookie", "SESSIONID=" + KDLCApplication.instance.getSessionId());
			assertEquals(200, call.getResponseCode());
			call.getInputStream().close();
		}
		shake();
		run(3000);
		// The refusal arrives as an alert dialog, so this waits until one exists before reading
		// it.
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("当日摇一摇机会已经用完咯", text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.tv_content));
	}

	@Test
	public void crazyShakeFromThePromotionShowsItsRulesThenAPrizeAndTheMarquee() throws Exception {
		login("13900018003", "secret18");
		Activity shake = screen(ShakeActivity.class);
		waitFor(shake, "您今天还可以摇3次");
		// the stand-in's crazy shake is on: its promotion pops up over the daily shake
		View promotion = popup();
		assertEquals("疯狂摇进行中", text(promotion, R.id.shake_title_new));
		promotion.findViewById(R.id.tv_go_shake).performClick();
		// The promotion's button starts the crazy-shake screen, which follow opens.
		Activity crazy = follow(shake, NewShakeActivity.class);
		assertTrue(crazy instanceof NewShakeActivity);
		run(1000);
		View rules = popup();
		assertTrue(text(rules, R.id.activity_ruls).startsWith("1. 每人每天可摇3次"));
		rules.findViewById(R.id.tv_btnclose).performClick();
		// The rules popup has to be closed before the count and the shake are checked.
		assertEquals("您目前还有3次摇奖机会", text(crazy.getWindow().getDecorView(), R.id.shake_count));
		shake();
		run(3000);
		View result = popup();
		assertEquals("恭喜您摇中20积分", text(result, R.id.pop_title));
		assertEquals("您目前还有2次摇奖机会", text(crazy.getWindow().getDecorView(), R.id.shake_count));
		// the next visit's marquee tells of the prize
		crazy.finish();
		Activity again = screen(NewShakeActivity.class);
		run(1000);
		// The marquee names the user by the last four digits of the phone, 8003.
		assertTrue(text(again.getWindow().getDecorView(), R.id.tvYellowMarqueeInfo).contains("手机尾号8003的用户摇中20积分"));
	}

	@Test
	public void recordsShowTheCountOfPrizesAndPageToTheOldest() throws Exception {
		login("13900018004", "secret18");
		ApiState.User user = ApiState.get().user("13900018004");
		for (int i = 1; i <= 20; i++) {
			// Adds twenty past awards with day numbers 1 to 20, each formatted as two digits.
			ShakeArea.addPastAward(user, "摇中" + i + "积分", String.format("2016-04-%02d 10:00", i));
		}
		Activity shake = screen(ShakeActivity.class);
		waitFor(shake, "您今天还可以摇3次");
		shake.findViewById(R.id.shake_record_textview).performClick();
		Activity records = follow(shake, ShakeRecordsActivity.class);
		List<String> texts = waitFor(records, "摇中1积分");
		// "20" is the count of prizes shown at the top of the records.
		assertTrue(texts.toString(), texts.contains("20"));
		ListView list = ((PullToRefreshListView) records.findViewById(R.id.shake_records_listview)).getRefreshableView();
		// Scrolls to the end twice with a pause in between, so a further page can load before the
		// last award is looked for.
		list.smoothScrollToPosition(list.getCount() - 1);
		run(2000);
		list.smoothScrollToPosition(list.getCount() - 1);
		waitFor(records, "摇中20积分");
	}
}
