/*
 * Shows the auto-invest setting screen: onCreate finds the views, scales the first two rows to a
 * share of the stored screen height, sets up the title bar, fills the retained-amount rows and
 * attaches click listeners. refreshRemainInfo reads the autoInvestOn flag and the retained amount
 * each time it runs, from onCreate and again from onResume. Several fields are package-private, so
 * classes in this package, such as the listeners built with this activity, can reach them.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 设置-账户设置-自动投资设定页面
 *
 */
public class AccountAutoInvestActivity extends BaseActivity {
	RelativeLayout row2Layout, row3Layout;
	// 屏幕高度
	private int screenHeight;
	// 行高占屏幕高度的比例
	private double investRatio = 0.091;
	// 保留金额
	private double remainAmount = 000.00;
	// 是否自动投资
	boolean autoInvestOn;

	private TitleView titleView;
	private RelativeLayout row1Layout, toggleLayout;
	ImageView toggleImage;
	private TextView remainText;
	TextView infoText;
	Button confirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.account_setting_auto_invest);

		autoInvestOn = true;

		initViews();
		adjustRowHeights();
		initTitleBar();
		refreshRemainInfo();
		bindListeners();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.title_setting_auto_invest);
		titleView.setTitle(R.string.setting_auto_invest_title);
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new BackClickListener(this));
	}

	private void initViews() {
		row1Layout = (RelativeLayout) findViewById(R.id.rl_setting_auto_invest_row1);
		row2Layout = (RelativeLayout) findViewById(R.id.rl_setting_auto_invest_row2);
		row3Layout = (RelativeLayout) findViewById(R.id.rl_setting_auto_invest_row3);
		toggleLayout = (RelativeLayout) findViewById(R.id.rl_setting_auto_invest_toggle);
		toggleImage = (ImageView) findViewById(R.id.iv_setting_auto_invest_toggle);
		remainText = (TextView) findViewById(R.id.tv_setting_auto_invest_remain_monry);
		infoText = (TextView) findViewById(R.id.tv_setting_auto_invest_info);
		confirmButton = (Button) findViewById(R.id.bt_setting_auto_invest_certain);
	}
	
	/**
	 * A screen height string that is not numeric makes parseInt throw and aborts onCreate. Only
	 * rows 1 and 2 are resized; row 3 keeps its layout height.
	 */
	private void adjustRowHeights(){
		// 取得屏幕高度
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		//设置高度
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) row1Layout.getLayoutParams();
		lp.height = (int) (screenHeight*investRatio);
		row1Layout.setLayoutParams(lp);
		RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) row2Layout.getLayoutParams();
		lp2.height = (int) (screenHeight*investRatio);
		row2Layout.setLayoutParams(lp2);
	}
	
	private void bindListeners(){
		confirmButton.setOnClickListener(new DisableButtonClickListener(this));
		toggleLayout.setOnClickListener(new AccountAutoInvestToggleListener(this));
	}
	
	/**
	 * Wraps the formatted amount in a colored font tag, and Html.fromHtml turns the markup into a
	 * Spanned so the TextView renders the color.
	 */
	final Spanned buildInfoText(){
		String tmp = "超出<font color=\"#ff8000\">" + CommonUtils.formatMoney(remainAmount) + "</font>"
				+ "元的金额将于每日凌晨转入口袋宝" ;
		return Html.fromHtml(tmp);
	}
	
	private void refreshRemainInfo(){
		// Only the on state is handled; when the flag is false, nothing here changes the rows'
		// visibility.
		if(autoInvestOn){
			row2Layout.setVisibility(View.VISIBLE);
			remainText.setText("保留金额" + "   " + CommonUtils.formatMoney(remainAmount));
			row3Layout.setVisibility(View.VISIBLE);
			infoText.setText(buildInfoText());
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// On first start this runs right after the call in onCreate, so the text is set twice.
		refreshRemainInfo();
	}
}
