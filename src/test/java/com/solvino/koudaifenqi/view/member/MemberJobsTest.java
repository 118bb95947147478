/*
 * Exercises the membership screens under Robolectric for logged-in accounts, each test using its
 * own phone number. Tests open MyMemberActivty and wait until the texts it shows have arrived.
 * They tap controls found through the text of their row with inRowOf, follow the started screen
 * with next(), and read results from dialogs. They also read fields the activities expose, such as
 * memberInfo, signInDialog and popupWindow. The texts and collect pair gathers the text of every
 * TextView under a popup's content view for the assertions.
 */
package com.solvino.koudaifenqi.view.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.credits.GetCreditsListActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Membership: the member centre, its sign-in, growth history, the task hall, privileges, the nickname. */
public class MemberJobsTest extends AppTestBase {

	/**
	 * Logs in with a fixed password and opens the member centre. It returns only once the centre's
	 * texts include the phone, which the tests take as the sign that member data has arrived.
	 */
	private static MyMemberActivty memberCentre(String phone) throws Exception {
		login(phone, "pass1234");
		MyMemberActivty centre = (MyMemberActivty) open(new Intent(RuntimeEnvironment.getApplication(), MyMemberActivty.class));
		until(() -> texts(centre).contains(phone));
		return centre;
	}

	/** The view with the id in the row showing the text, or null while no row shows it. */
	private static View inRowOf(View root, String text, int id) {
		View view = find(root, text);
		// Climbs from the view showing the text to the nearest ancestor that contains a view with
		// the id. This way the control returned sits in the same row, not in some other row
		// further up the tree.
		while (view != null && view.findViewById(id) == null) {
			view = view.getParent() instanceof View ? (View) view.getParent() : null;
		}
		// Returns null when the text is not shown or when no ancestor holds the id.
		return view == null ? null : view.findViewById(id);
	}

	@Test
	public void memberCentreShowsLevelGrowthPrivilegesAndMissions() throws Exception {
		// The joined texts are passed as the assert message, so a failure lists everything the
		// centre showed.
		List<String> texts = texts(memberCentre("13900001601"));
		assertTrue(texts.toString(), texts.contains("注册礼包"));
		assertTrue(texts.toString(), texts.contains("首次登录"));
		assertTrue(texts.toString(), texts.contains("积分任务"));
	}

	@Test
	public void signInFromTheMemberCentreThenItShowsTheSignInRecord() throws Exception {
		login("13900001602", "pass1234");
		// Built with an ActivityController instead of open(), so the test can later pause and
		// resume this same centre.
		ActivityController<MyMemberActivty> shown = Robolectric.buildActivity(MyMemberActivty.class).setup();
		MyMemberActivty centre = shown.get();
		// Waiting for is_sign 0 makes the first tap lead to the credits list rather than to the
		// record dialog.
		until(() -> centre.memberInfo.getIs_sign() == 0 && texts(centre).contains("13900001602"));
		centre.findViewById(R.id.signIn).performClick();
		Activity signIn = next(centre);
		assertTrue(signIn instanceof GetCreditsListActivity);
		until(() -> find(signIn.getWindow().getDecorView(), "每日稳领2积分") != null);
		// Taps the claim button in the row of the daily sign-in entry on the credits list.
		inRowOf(signIn.getWindow().getDecorView(), "每日稳领2积分", R.id.get_credits_button).performClick();
		until(() -> "签到成功，获得2积分".equals(dialogMessage()));
		signIn.finish();
		// After the pause and resume, the test waits for memberInfo to report is_sign 1.
		shown.pause().resume();
		until(() -> centre.memberInfo.getIs_sign() == 1);
		// With is_sign 1, the same control opens the sign-in record dialog instead of a new
		// screen.
		centre.findViewById(R.id.signIn).performClick();
		until(() -> centre.signInDialog != null && centre.signInDialog.isShowing());
		List<String> record = texts(centre.signInDialog);
		// Joining the texts lets the match span adjacent TextViews.
		assertTrue(record.toString(), String.join("", record).contains("已连续签到1天"));
	}

	@Test
	public void claimingAMissionAddsToTheGrowthHistory() throws Exception {
		MyMemberActivty centre = memberCentre("13900001603");
		// missionApr2 is the claim control inside the first-login mission's row.
		inRowOf(centre.getWindow().getDecorView(), "首次登录", R.id.missionApr2).performClick();
		until(() -> "领取成长值成功！".equals(dialogMessage()));
		centre.findViewById(R.id.growthValue).performClick();
		Activity growth = next(centre);
		until(() -> texts(growth).contains("首次登录"));
		// The growth history must list the claimed mission along with its +10 value.
		assertTrue(texts(growth).toString(), texts(growth).contains("+10"));
	}

	@Test
	@Config(qualifiers = "h1200dp") // a tall screen shows the whole first group of missions
	public void taskHallClaimsADoneMissionOnceAndASecondClaimIsRefused() throws Exception {
		MyMemberActivty centre = memberCentre("13900001604");
		centre.findViewById(R.id.rl_integral).performClick();
		Activity hall = next(centre);
		centre.findViewById(R.id.rl_integral).performClick();
		// Opening the hall twice gives two screens, both before any claim. The first one claims
		// the mission, and the earlier-loaded second one is used to try the claim again.
		Activity earlier = next(centre);
		until(() -> find(hall.getWindow().getDecorView(), "首次登录") != null);
		inRowOf(hall.getWindow().getDecorView(), "首次登录", R.id.status).performClick();
		until(() -> "领取成长值成功！".equals(dialogMessage()));
		// After a successful claim, the row's status must change to the completed text.
		until(() -> {
			View status = inRowOf(hall.getWindow().getDecorView(), "首次登录", R.id.status);
			return status != null && "已完成".equals(((TextView) status).getText().toString());
		});
		inRowOf(earlier.getWindow().getDecorView(), "首次登录", R.id.status).performClick();
		until(() -> "该任务奖励已领取".equals(dialogMessage()));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts are measured as drawn
	public void privilegesOpenFromTheMemberCentre() throws Exception {
		MyMemberActivty centre = memberCentre("13900001605");
		centre.findViewById(R.id.rl_privilege).performClick();
		Activity privileges = next(centre);
		assertTrue(privileges instanceof MyPriviledgeActivity);
		until(() -> texts(privileges).contains("专属客服"));
		// the level strip is as high as its cells (1.1 × their width), no more and no less
		android.widget.GridView strip = (android.widget.GridView) privileges.findViewById(R.id.gvMpTopLevel);
		// Child 2 of the strip is the cell whose height the whole strip must equal.
		assertEquals(strip.getChildAt(2).getHeight(), strip.getHeight());
		// a privilege's name shows whole, at its full height, inside its square cell of the content grid
		TextView name = (TextView) find(privileges.getWindow().getDecorView(), "积分任务");
		View cell = name;
		// Climbs from the name up to its grid cell, which is the direct child of the GridView.
		while (!(cell.getParent() instanceof android.widget.GridView)) {
			cell = (View) cell.getParent();
		}
		int[] nameAt = new int[2];
		int[] cellAt = new int[2];
		name.getLocationInWindow(nameAt);
		cell.getLocationInWindow(cellAt);
		// The view's height must cover the laid-out text plus its padding, so no line is cut off.
		assertTrue(name.getHeight() >= name.getLayout().getHeight() + name.getTotalPaddingTop() + name.getTotalPaddingBottom());
		// In window coordinates, the name's bottom edge must not pass the cell's bottom edge.
		assertTrue(nameAt[1] + name.getHeight() <= cellAt[1] + cell.getHeight());
	}

	@Test
	public void aPrivilegeOpensInAPopupThatATapOnItsBackdropCloses() throws Exception {
		MyMemberActivty centre = memberCentre("13900001607");
		centre.findViewById(R.id.rl_privilege).performClick();
		MyPriviledgeActivity privileges = (MyPriviledgeActivity) next(centre);
		until(() -> find(privileges.getWindow().getDecorView(), "积分任务") != null);
		View tile = find(privileges.getWindow().getDecorView(), "积分任务");
		// The same climb reaches the tile, so the grid's item click can be fired with the tile's
		// real position.
		while (!(tile.getParent() instanceof android.widget.GridView)) {
			tile = (View) tile.getParent();
		}
		android.widget.GridView grid = (android.widget.GridView) tile.getParent();
		grid.performItemClick(tile, grid.getPositionForView(tile), 0);
		until(() -> privileges.popupWindow != null && privileges.popupWindow.isShowing());
		assertTrue(texts(privileges.popupWindow).contains("积分任务"));
		// Lets a second of app time pass between opening the popup and tapping its backdrop.
		run(1000);
		privileges.popupBgView.performClick();
		// tile is reassigned in the loop, so it is not effectively final. This copy is what the
		// lambda below captures.
		View shown = tile;
		// Closing the popup must also leave the tapped tile visible.
		until(() -> !privileges.popupWindow.isShowing() && shown.getVisibility() == View.VISIBLE);
		// it opens again with its backdrop, so a tap there closes it again
		grid.performItemClick(tile, grid.getPositionForView(tile), 0);
		until(() -> privileges.popupWindow.isShowing());
		assertEquals(View.VISIBLE, privileges.popupBgView.getVisibility());
	}

	@Test
	public void nicknameIsCutAtSixteenBytesAChineseCharacterCountingTwo() throws Exception {
		login("13900001606", "pass1234");
		Activity nick = open(new Intent(RuntimeEnvironment.getApplication(), ModifyNickNameActivity.class));
		EditText field = (EditText) nick.findViewById(R.id.nickname);
		field.setText("一二三四五六七八九");
		// Nine Chinese characters come to 18 bytes against the 16 allowed, so only the first eight
		// stay.
		assertEquals("一二三四五六七八", field.getText().toString());
		field.setText("abcdefghijklmnopq");
		// Seventeen Latin letters are 17 bytes, so the last one is cut.
		assertEquals("abcdefghijklmnop", field.getText().toString());
	}

	private static List<String> texts(PopupWindow popup) {
		// Gathers the popup's texts in tree order, each parent's text before its children's.
		List<String> texts = new java.util.ArrayList<String>();
		collect(popup.getContentView(), texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		// The instanceof test in the loop condition ends the walk at views that are not groups.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			collect(((ViewGroup) view).getChildAt(i), texts);
		}
	}
}
