/*
 * Shows the roll-out success page with the amount passed in the "money" extra and the current
 * device time. It sizes several widgets as fixed fractions of the stored screen height and width.
 * Back key and title back both lead to returnToHoldAsset, which sets a force-refresh flag in the
 * application store, broadcasts "hold_asset_refresh" and finishes. The two listeners on the return
 * area and return text are built with this activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 转出成功界面
 */
public class KdbRollOutSuccessActivity extends BaseActivity {

	// 导航栏
	private TitleView titleView;
	// 转出信息区域
	private RelativeLayout transferLayout;
	// 转出金额区域
	private RelativeLayout transferNumberLayout;
	// 返回区域
	private RelativeLayout returnLayout;
	// 转出成功以后的图片
	private ImageView successIcon;
	// 转出的金额文字显示
	private TextView moneyText;
	// 转出的时间显示
	private TextView timeText;
	// 转出的信息显示
	private TextView aboutText;
	// 提示文字
	private TextView aboutPromptText;
	// 文本显示
	private TextView returnText;
	/**
	 * Parsed from the application string store in layoutPosition and used to scale margins and
	 * sizes.
	 */
	private int screenHeight;
	private int screenWidth;
	/**
	 * Each ratio is a fraction of screen height, except the icon width and number left margin,
	 * which use screen width.
	 */
	private double topMarginRatio = 0.026;
	private double heightRatio = 0.184;
	private double iconHeightRatio = 0.12;
	private double iconWidthRatio = 0.203;
	private double numberLeftRatio = 0.068;
	private double spareRatio = 0.043;
	private double aboutTopRatio = 0.022;
	private double promptTopRatio = 0.015;
	private double returnTopRatio = 0.047;
	private View.OnClickListener returnLayoutClickListener = new KdbRollOutSuccessClickListener(
			this);
	private View.OnClickListener returnTextClickListener = new KdbRollOutSuccessSecondClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, since Android rejects window
		// features once content is set.
		super.onCreate(savedInstanceState);
		// 不显示标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置布局
		setContentView(R.layout.activity_transfer_success);
		initViews();
		initTitle();
		// Runs after initViews because it changes layout params of the views found there.
		layoutPosition();
		showDetails();
		bindListeners();
		// 设置状态栏颜色
		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager.getInstance();
		tintManager.setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void initViews() {
		titleView = (TitleView) findViewById(R.id.title);
		transferLayout = (RelativeLayout) findViewById(R.id.rl_transfer);
		transferNumberLayout = (RelativeLayout) findViewById(R.id.rl_transfer_number);
		returnLayout = (RelativeLayout) findViewById(R.id.rl_transfer_return);
		successIcon = (ImageView) findViewById(R.id.view);
		aboutText = (TextView) findViewById(R.id.tv_transfer_about);
        aboutPromptText = (TextView)findViewById(R.id.tv_transfer_about_prompt);
		returnText = (TextView) findViewById(R.id.tv_transfer_return);
		moneyText = (TextView) findViewById(R.id.tv_transfer_money_number);
		timeText = (TextView) findViewById(R.id.tv_transfer_time_number);
	}


	// 显示信息
	private void showDetails() {
		// The extra is shown as passed, with "元" appended and no number formatting.
		moneyText.setText(getIntent().getStringExtra("money") + "元");
		long currentTime = System.currentTimeMillis();
		// Minute precision in the device's default time zone. This is the time the page is shown,
		// not a value from the server.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date currentDate = new Date(currentTime);
		String loadDate = formatter.format(currentDate);
		timeText.setText(loadDate);
	}

	// 设置标题栏
	private void initTitle() {
		// Looks up the same view id as initViews again, so titleView stays the same widget.
		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle("转出成功");
		titleView.showLeftButton(new KdbRollOutSuccessThirdClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}
	// 监听事件
	private void bindListeners() {
		returnText.setOnClickListener(returnTextClickListener);
		returnLayout.setOnClickListener(returnLayoutClickListener);
	}

	// 设置界面大小
	private void layoutPosition() {

		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		RelativeLayout.LayoutParams h = (RelativeLayout.LayoutParams) transferLayout
				.getLayoutParams();
		// With height 1920: topMargin is 1920 * 0.026 = 49.92, truncated to 49. Height is 1920 *
		// 0.184 = 353.28, truncated to 353.
		h.topMargin = (int) (screenHeight * topMarginRatio);
		h.height = (int) (screenHeight * heightRatio);
		transferLayout.setLayoutParams(h);

		RelativeLayout.LayoutParams h2 = (RelativeLayout.LayoutParams) successIcon
				.getLayoutParams();
		h2.height = (int) (screenHeight * iconHeightRatio);
		// Height scales with screen height and width with screen width, so the icon's aspect ratio
		// follows the screen's. With width 1080, 1080 * 0.203 = 219.24 gives 219.
		h2.width = (int) (screenWidth * iconWidthRatio);
		successIcon.setLayoutParams(h2);

		RelativeLayout.LayoutParams h3 = (RelativeLayout.LayoutParams) transferNumberLayout
				.getLayoutParams();
		// With width 1080: 1080 * 0.068 = 73.44 gives a left margin of 73.
		h3.leftMargin = (int) (screenWidth * numberLeftRatio);
		transferNumberLayout.setLayoutParams(h3);

		RelativeLayout.LayoutParams h8 = (RelativeLayout.LayoutParams) aboutText
				.getLayoutParams();
		h8.topMargin = (int) (screenHeight * aboutTopRatio);
		aboutText.setLayoutParams(h8);

		RelativeLayout.LayoutParams h6 = (RelativeLayout.LayoutParams) aboutPromptText
				.getLayoutParams();
		h6.topMargin = (int) (screenHeight * promptTopRatio);
		aboutPromptText.setLayoutParams(h6);

		RelativeLayout.LayoutParams h7 = (RelativeLayout.LayoutParams) returnText
				.getLayoutParams();
		h7.topMargin = (int) (screenHeight * returnTopRatio);
		returnText.setLayoutParams(h7);
	}

	/**
	 * 返回键处理
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back triggers the refresh-and-finish path. Every key, including back, returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnToHoldAsset();
		}
		return false;
	}

	public void returnToHoldAsset() {
		// The flag is stored before the broadcast and before finish, so it is already set when
		// either happens.
		KDLCApplication.instance.putString("selfCenterForceRefresh", "1");
		sendBroadcast(new Intent("hold_asset_refresh"));
		KdbRollOutSuccessActivity.this.finish();

	}
}
