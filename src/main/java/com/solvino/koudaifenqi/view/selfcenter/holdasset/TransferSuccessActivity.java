package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 转让申请成功页面：显示转让项目和金额
 */
public class TransferSuccessActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rollout_success);
		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle("转让成功");
		titleView.showLeftButton(new TransferSuccessSecondClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		((TextView) findViewById(R.id.tv_rollout_project_name)).setText(getIntent().getStringExtra("transferName"));
		((TextView) findViewById(R.id.tv_rollout_money)).setText("转让金额");
		((TextView) findViewById(R.id.tv_rollout_money_number)).setText(getIntent().getStringExtra("money") + "元");
		((TextView) findViewById(R.id.tv_rollout_about)).setText("转让申请已提交");
		((TextView) findViewById(R.id.tv_rollout_about_prompt_one)).setText("项目已进入转让专区，有人购买后资金转入您的账户余额。");
		((TextView) findViewById(R.id.tv_rollout_about_prompt_two)).setText("转让成交前可在我的项目中取消转让。");
		TextView returnText = (TextView) findViewById(R.id.tv_rollout_return);
		returnText.setText("完成");
		returnText.setOnClickListener(new TransferSuccessClickListener(this));
		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager.getInstance();
		tintManager.setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closePage();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Tells the self centre, the transfer screen still under this one (it closes) and the project
	 * list (it reloads) that the holdings changed, then closes.
	 */
	void closePage() {
		KDLCApplication.instance.putString("selfCenterForceRefresh", "1");
		sendBroadcast(new Intent("hold_asset_refresh"));
		sendBroadcast(new Intent("finish_list_refresh"));
		finish();
	}
}
