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
 * 取消转让成功页面：显示已撤销转让的项目
 */
public class TransferCancelActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transfer_cancel);
		titleView = (TitleView) findViewById(R.id.canceltitle);
		titleView.setTitle("取消转让");
		titleView.showLeftButton(new TransferCancelSecondClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		((TextView) findViewById(R.id.cancelname)).setText(getIntent().getStringExtra("transferName"));
		findViewById(R.id.cancelbtn).setOnClickListener(new TransferCancelClickListener(this));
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

	/** The project list under this screen reloads, so the cancelled transfer shows as held again. */
	void closePage() {
		KDLCApplication.instance.putString("selfCenterForceRefresh", "1");
		sendBroadcast(new Intent("finish_list_refresh"));
		finish();
	}
}
