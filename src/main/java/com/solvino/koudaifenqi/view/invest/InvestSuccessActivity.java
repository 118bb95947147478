/*
 * Shows the outcome of a finished investment from the InvestResultInfo and InvestTips parcelables
 * in the intent. With no result parcel, an empty InvestResultInfo is used, so every field is
 * filled from its getters instead of failing. The tips' share URL replaces the result's URL, and
 * the share button is added only when a URL remains. System back goes through performAction, which
 * broadcasts a refresh, closes the invest page and finishes this screen.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.InvestResultInfo;
import com.solvino.koudaifenqi.domain.InvestTips;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.ActivityStack;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;

/**
 * 投资成功：显示投资结果（项目、金额、计息与到期日期）、返现提示，可回首页、看余额或分享
 */
public class InvestSuccessActivity extends BaseActivity {

	InvestResultInfo resultInfo;
	InvestTips tips;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invest_success);
		resultInfo = (InvestResultInfo) getIntent().getParcelableExtra("investInfoSerKey");
		tips = (InvestTips) getIntent().getParcelableExtra("investInfoTipKey");
		// Without a parcel the screen still builds; each text view gets whatever the empty
		// object's getters return, mapped through setText.
		if (resultInfo == null) {
			resultInfo = new InvestResultInfo();
		}
		// The share link arrives with the tips; the share button opens resultInfo's URL.
		if (tips != null && !CommonUtils.isEmpty(tips.getShare_url())) {
			resultInfo.setUrl(tips.getShare_url());
		}
		TitleView title = (TitleView) findViewById(R.id.buysuccesstitle);
		title.setTitle("投资成功");
		title.setLeftImageButton(R.drawable.back);
		title.setLeftTextButton("返回");
		title.showLeftButton(new InvestSuccessActionListener(this));
		// Checked after the override, so a share link that comes only with the tips is enough to
		// show the share button.
		if (!CommonUtils.isEmpty(resultInfo.getUrl())) {
			title.setRightTextButton("分享");
			title.showRightButton(new InvestSuccessShareListener(this));
		}
		setText(R.id.buyin, resultInfo.getProjectName());
		setText(R.id.buyTime, resultInfo.getInvestDate());
		setText(R.id.buyhua, resultInfo.getProjectTypeDesc());
		setText(R.id.buyApr, resultInfo.getApr());
		setText(R.id.dealmoney, resultInfo.getInvestMoney());
		setText(R.id.startTime, resultInfo.getStartDate());
		setText(R.id.startDesc, resultInfo.getStartDesc());
		setText(R.id.arivalTime, resultInfo.getEndDate());
		setText(R.id.arivalDesc, resultInfo.getEndDesc());
		TextView voucherTip = (TextView) findViewById(R.id.tvSuccessTipWithVoucher);
		// A cash-back voucher returns money to the balance; the tip opens the balance page.
		if (!CommonUtils.isEmpty(resultInfo.getSuccessTipWithVoucher())) {
			voucherTip.setText(Html.fromHtml("投资完成后返还<font color=\"#fd5353\">"
					+ resultInfo.getSuccessTipWithVoucher() + "元</font>现金至您的账户余额"));
			voucherTip.setVisibility(View.VISIBLE);
			voucherTip.setOnClickListener(new InvestSuccessAccountListener(this));
		} else {
			voucherTip.setVisibility(View.GONE);
		}
		findViewById(R.id.buttonHome).setOnClickListener(new InvestSuccessHomeListener(this));
	}

	/**
	 * Null maps to an empty string, so a missing field clears the view instead of keeping the
	 * layout's text.
	 */
	private void setText(int id, String text) {
		((TextView) findViewById(id)).setText(text == null ? "" : text);
	}

	/**
	 * 完成：投资页已无用，一并关闭，并让列表与详情刷新
	 */
	void performAction() {
		// Broadcast before closing, so receivers such as InvestReceiver mark their screens for
		// reload.
		sendBroadcast(new Intent("invest_refresh"));
		// The invest page is finished too, so leaving this screen does not return to a completed
		// invest form.
		ActivityStack.getInstance().finishActivity(NewInvestAccountActivity.class);
		finish();
	}

	@Override
	public void onBackPressed() {
		// System back takes the same path as performAction, so the refresh and cleanup happen on
		// this exit too.
		performAction();
	}
}
