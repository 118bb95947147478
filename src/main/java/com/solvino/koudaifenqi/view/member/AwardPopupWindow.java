/*
 * Shows a full-screen popup with three red-packet tiles laid out as fractions of the stored screen
 * width, and a background that starts rotating as soon as the popup is built. Tapping a tile
 * stores its 1-based index in selectedIndex and passes it to the registered AwardSelectListener.
 * The caller then hands the server JSON to bindAwards. bindAwards highlights the chosen tile,
 * writes the award names and amounts into all three tiles, and removes the tile click listeners so
 * no second pick can be made.
 */
package com.solvino.koudaifenqi.view.member;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.RotateImageView;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 弹出窗口-抽奖
 */
public class AwardPopupWindow extends PopupWindow {

	/**
	 * Used both to inflate the layout and, in show, to supply the decor view the popup is anchored
	 * to.
	 */
	private Activity activity;

	/**
	 * Parsed from the application's "screenWidth" string. Every size and margin set in initViews
	 * is a fraction of this value.
	 */
	private int popupWidth;//屏幕宽度

	private RelativeLayout rootLayout;//最外层
	private RotateImageView backgroundImage;//背景
	private RelativeLayout bottomLayout;//底层-用来获取大小
	private ImageView closeImage;//关闭

	private RelativeLayout redPacketLayout1;
	private RelativeLayout redPacketLayout2;
	private RelativeLayout redPacketLayout3;

	private TextView awardValueOne;
	private TextView awardName;
	private TextView awardValueTwo;
	private TextView awardNameTwo;
	private TextView awardValueThree;
	private TextView awardNameThree;

	/**
	 * Filled in tile order (one, two, three) by initViews, in step with awardValueViews.
	 */
	private List<TextView> awardNameViews;
	private List<TextView> awardValueViews;
	/**
	 * Holds 1, 2 or 3 after a tap and stays 0 until then. With 0, no case in bindAwards matches,
	 * so that method only stores the data and clears the listeners.
	 */
	private int selectedIndex;

	/**
	 * The "rrb" object from the bound response, expected to contain the entries "0", "1" and "2".
	 */
	private JSONObject awardData;

	/**
	 * Must be set before any tile is tapped, because AwardClickListener calls the listener without
	 * checking for null.
	 */
	public void setSelectListener(AwardSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	private AwardSelectListener selectListener;


	/**
	 * The view lists are created before initViews runs, because initViews appends the text views
	 * to them.
	 */
	public AwardPopupWindow(Activity activity) {
		super(activity);
		this.awardNameViews = new ArrayList<TextView>();
		this.awardValueViews = new ArrayList<TextView>();
		this.activity = activity;
		initViews();
	}

	/**
	 * 初始化
	 */
	private void initViews() {
		// The stored value must be a decimal integer string, otherwise Integer.parseInt throws and
		// construction fails.
		String wStr = KDLCApplication.instance.getString("screenWidth");
        popupWidth = Integer.parseInt(wStr);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View popupView = inflater.inflate(R.layout.popup_bankcard_gift, null);

        rootLayout = (RelativeLayout) popupView.findViewById(R.id.root);
        backgroundImage = (RotateImageView) popupView.findViewById(R.id.background);
        bottomLayout = (RelativeLayout) popupView.findViewById(R.id.bottomLayout);
        closeImage = (ImageView) popupView.findViewById(R.id.closeImage);

        redPacketLayout1 = (RelativeLayout) popupView.findViewById(R.id.red_packet_img1);
        // Tiles are numbered from 1, and that number becomes selectedIndex and the index passed to
        // the callback.
        redPacketLayout1.setOnClickListener(new AwardClickListener(1));

        redPacketLayout2 = (RelativeLayout) popupView.findViewById(R.id.red_packet_img2);
        redPacketLayout2.setOnClickListener(new AwardClickListener(2));

        redPacketLayout3 = (RelativeLayout) popupView.findViewById(R.id.red_packet_img3);
        redPacketLayout3.setOnClickListener(new AwardClickListener(3));

        awardValueOne = (TextView) popupView.findViewById(R.id.award_value_one);
        awardName = (TextView) popupView.findViewById(R.id.award_name_one);
        awardValueTwo = (TextView) popupView.findViewById(R.id.award_value_two);
        awardNameTwo = (TextView) popupView.findViewById(R.id.award_name_two);
        awardValueThree = (TextView) popupView.findViewById(R.id.award_value_three);
        awardNameThree = (TextView) popupView.findViewById(R.id.award_name_three);

        awardNameViews.add(awardName);
        awardNameViews.add(awardNameTwo);
        awardNameViews.add(awardNameThree);

        awardValueViews.add(awardValueOne);
        awardValueViews.add(awardValueTwo);
        awardValueViews.add(awardValueThree);

        //在这里调整底版的宽度
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
        // Example: for a width of 1080 px the base layout is 942 px tall (1080 × 0.873 = 942.84,
        // truncated) and 720 px wide (1080 × 0.667 = 720.36).
        backParams.height = (int) (popupWidth * 0.873F);
        backParams.width = (int) (popupWidth * 0.667F);
        bottomLayout.setLayoutParams(backParams);

        //调整红包的尺寸和位置(宽度和高度)
        RelativeLayout.LayoutParams redPacketParams1 = (RelativeLayout.LayoutParams) redPacketLayout1.getLayoutParams();
        // For a width of 1080 px each tile is 159 px wide (159.84 truncated), 210 px tall (210.6
        // truncated), and sits 113 px above the bottom (113.4 truncated). All three tiles get the
        // same values.
        redPacketParams1.width = (int) (popupWidth * 0.148F);
        redPacketParams1.height = (int) (popupWidth * 0.195F);

        redPacketParams1.bottomMargin = (int)(popupWidth * 0.105F);
        redPacketLayout1.setLayoutParams(redPacketParams1);

        RelativeLayout.LayoutParams redPacketParams2 = (RelativeLayout.LayoutParams) redPacketLayout2.getLayoutParams();
        redPacketParams2.width = (int) (popupWidth * 0.148F);
        redPacketParams2.height = (int) (popupWidth * 0.195F);
        redPacketParams2.bottomMargin = (int)(popupWidth * 0.105F);
        redPacketLayout2.setLayoutParams(redPacketParams2);

        RelativeLayout.LayoutParams redPacketParams3 = (RelativeLayout.LayoutParams) redPacketLayout3.getLayoutParams();
        redPacketParams3.width = (int) (popupWidth * 0.148F);
        redPacketParams3.height = (int) (popupWidth * 0.195F);
        redPacketParams3.bottomMargin = (int)(popupWidth * 0.105F);
        redPacketLayout3.setLayoutParams(redPacketParams3);

        // The rotation is started here at construction, not in show, so it is already running when
        // the popup appears.
        backgroundImage.startRotate();

        // MATCH_PARENT in both directions makes the popup window cover the whole screen area it is
        // shown over.
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true); // 获得焦点
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable());
        this.setTouchable(true); // 设置popupWindow可点击
        this.setContentView(popupView);
        // The close image gets a DismissClickListener bound to this popup instance.
        closeImage.setOnClickListener(new DismissClickListener(this));

        this.setAnimationStyle(R.style.PopupAnimationMember); // 设置动画
	}

	/**
	 * 弹出窗口
	 */
	public void show() {
		// Shown centered over the activity's decor view with zero offsets. Because the popup is
		// MATCH_PARENT, its content fills the window.
		this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,
                0 , 0);
	}

	/**
	 * The callback receives the 1-based index of the tapped tile.
	 */
	public interface AwardSelectListener {
		public void setOnClick(int selectIndex);
	}

	/**
	 * onClick writes the outer selectedIndex before calling the callback, so a bindAwards call
	 * made from inside the callback already sees the new value.
	 */
	class AwardClickListener implements View.OnClickListener {
		private int index;

		public AwardClickListener(int i) {
			super();
			index = i;
		}

		@Override
    	public void onClick(View v) {
			selectedIndex = index;
			selectListener.setOnClick(selectedIndex);
    	}
    }

	/**
	 * The selected tile always receives entry "0", and the other two tiles take "1" and "2" in
	 * tile order. Example: when tile 3 is picked, tile 1 shows "1", tile 2 shows "2" and tile 3
	 * shows "0".
	 */
	public void bindAwards(JSONObject resp) {
		// optJSONObject returns null when "rrb" or an entry is missing, and the following
		// optString calls would then throw. optString itself returns an empty string for a missing
		// "name" or "num".
		awardData = resp.optJSONObject("rrb");
		switch (selectedIndex) {
		case 1:
			redPacketLayout1.setBackgroundResource(R.drawable.award_back);
			redPacketLayout2.setBackgroundResource(R.drawable.award_no_back);
			redPacketLayout3.setBackgroundResource(R.drawable.award_no_back);
			awardName.setText(awardData.optJSONObject("0").optString("name"));
			awardValueOne.setText(awardData.optJSONObject("0").optString("num"));
			awardNameTwo.setText(awardData.optJSONObject("1").optString("name"));
			awardValueTwo.setText(awardData.optJSONObject("1").optString("num"));
			awardNameThree.setText(awardData.optJSONObject("2").optString("name"));
			awardValueThree.setText(awardData.optJSONObject("2").optString("num"));
			break;
		case 2:
			redPacketLayout2.setBackgroundResource(R.drawable.award_back);
			redPacketLayout1.setBackgroundResource(R.drawable.award_no_back);
			redPacketLayout3.setBackgroundResource(R.drawable.award_no_back);
			awardName.setText(awardData.optJSONObject("1").optString("name"));
			awardValueOne.setText(awardData.optJSONObject("1").optString("num"));
			awardNameTwo.setText(awardData.optJSONObject("0").optString("name"));
			awardValueTwo.setText(awardData.optJSONObject("0").optString("num"));
			awardNameThree.setText(awardData.optJSONObject("2").optString("name"));
			awardValueThree.setText(awardData.optJSONObject("2").optString("num"));
			break;
		case 3:
			redPacketLayout3.setBackgroundResource(R.drawable.award_back);
			redPacketLayout2.setBackgroundResource(R.drawable.award_no_back);
			redPacketLayout1.setBackgroundResource(R.drawable.award_no_back);
			awardName.setText(awardData.optJSONObject("1").optString("name"));
			awardValueOne.setText(awardData.optJSONObject("1").optString("num"));
			awardNameTwo.setText(awardData.optJSONObject("2").optString("name"));
			awardValueTwo.setText(awardData.optJSONObject("2").optString("num"));
			awardNameThree.setText(awardData.optJSONObject("0").optString("name"));
			awardValueThree.setText(awardData.optJSONObject("0").optString("num"));
			break;
		}
		// The listeners are cleared on every call, even when selectedIndex is still 0, so the
		// tiles stop responding once data is bound.
		redPacketLayout1.setOnClickListener(null);
		redPacketLayout2.setOnClickListener(null);
		redPacketLayout3.setOnClickListener(null);
	}



}
