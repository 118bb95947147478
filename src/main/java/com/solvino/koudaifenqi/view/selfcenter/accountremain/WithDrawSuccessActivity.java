/*
 * Shows the result of a withdrawal, with every value read from the intent extras. The back arrow
 * and the system back key share WithdrawSuccessCloseListener. The title bar's 完成 button and the
 * return button below the details each have a listener of their own.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Bundle;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;

/**
 * Withdraw success page: the amount, fee, money that arrives, the time and the server's note, from
 * the extras WithdrawResponseListener passes. Every way out tells the balance screen to reload.
 */
public class WithDrawSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_success);
        TitleView titleView = (TitleView) findViewById(R.id.title);
        titleView.setTitle("提现成功");
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.showLeftButton(new WithdrawSuccessCloseListener(this));
        titleView.setRightTextButton("完成");
        titleView.showRightButton(new WithdrawSuccessConfirmListener(this));

        ((TextView) findViewById(R.id.tv_withdrawal_money_number)).setText(
                CommonUtils.formatMoney(getIntent().getStringExtra("money")) + "元");
        ((TextView) findViewById(R.id.tv_withdrawal_poundage_number)).setText(
                CommonUtils.formatMoney(getIntent().getStringExtra("poundage")) + "元");
        ((TextView) findViewById(R.id.tv_withdrawal_actual_number)).setText(
                CommonUtils.formatMoney(getIntent().getStringExtra("actualMoney")) + "元");
        ((TextView) findViewById(R.id.tv_withdrawal_time_number)).setText(getIntent().getStringExtra("created_at"));
        ((TextView) findViewById(R.id.tv_withdrawal_about_prompt)).setText(getIntent().getStringExtra("message"));
        // The return button below the details uses WithdrawSuccessDoneListener, a different class
        // from the one behind the title bar's 完成 button.
        findViewById(R.id.tv_withdrawal_return).setOnClickListener(new WithdrawSuccessDoneListener(this));
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }

    @Override
    public void onBackPressed() {
        // Runs the close listener directly, passing null as the view, so its onClick must accept
        // null. The back key therefore does what the back arrow does instead of the default
        // finish.
        new WithdrawSuccessCloseListener(this).onClick(null);
    }
}
