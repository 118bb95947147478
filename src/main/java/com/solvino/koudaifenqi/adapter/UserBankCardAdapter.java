/*
 * Renders each bound bank card as a list row from a BankCardBindInfo. The card image is sized from
 * the stored screen width, bank_id picks the background and default-card badge, and each row's
 * maintenance, extras-source and delete-icon states are toggled on or off. The hosting screen
 * creates the adapter with the list and an isShow mode, and changes the mode through isShow, which
 * calls notifyDataSetChanged so visible rows are bound again. It supplies an IntCallback through
 * setDelateListener, which receives the row position when a delete icon is tapped. The list is
 * kept by reference, so caller edits appear after the next notifyDataSetChanged.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.BankCardBindInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.IntCallback;

import java.util.List;

public class UserBankCardAdapter extends BaseAdapter {
	private List<BankCardBindInfo> bankCardBindInfoList;
	private Context context;
	/**
	 * Mode read by getView for rows without maintenance: 1 shows the delete icon with
	 * shakeAnimation (or the unbind tips when is_unbind is 0), 2 plays delateDismiss and restores
	 * the pay-limit tip, 0 hides the icon; any other value leaves the icon as the recycled row had
	 * it.
	 */
	private int isShow = 0;
	/**
	 * Pixel width parsed once in the constructor; every card, margin and badge size in getView is
	 * derived from it.
	 */
	private int screenWidth;// 屏幕宽度

	/**
	 * Must be set before a delete icon is tapped, because the click handler calls it without a
	 * null check.
	 */
	IntCallback delateListener;// 删除
	/**
	 * Both animations are loaded once and the same instances are started on every row's delete
	 * icon.
	 */
	private Animation delateDismiss;// 删除动画隐藏
	private Animation shakeAnimation;// 摇晃动画
	
	
	/**
	 * Setting the mode alone would not redraw rows, so notifyDataSetChanged makes the list bind
	 * each visible row again with the new value.
	 */
	public void isShow(int show) {
		isShow = show;
		this.notifyDataSetChanged();
	}

	
	/**
	 * The screen that shows the cards hands over what a tap on a card's delete icon does.
	 */
	public void setDelateListener(IntCallback delateListener) {
		this.delateListener = delateListener;
	}

	public UserBankCardAdapter(Context context,List<BankCardBindInfo> bankCardBindInfoList,int isShow) {
		this.bankCardBindInfoList = bankCardBindInfoList;
		this.context = context;
		// Integer.parseInt throws NumberFormatException if the stored value is null or not a
		// decimal integer, so the screen width must be saved before this adapter is built.
		screenWidth = Integer
				.parseInt(KDLCApplication.instance
						.getString("screenWidth"));
		this.isShow = isShow;
		
		delateDismiss = AnimationUtils.loadAnimation(context,
				R.anim.image_scale_fade_out);
		shakeAnimation = AnimationUtils.loadAnimation(context,
				R.anim.image_scale_fade_in);
	}

	@Override
	public int getCount() {
		return bankCardBindInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		return bankCardBindInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are removed or inserted.
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		BankCardBindInfo bankCardBindInfo = bankCardBindInfoList.get(position);
		ViewHolder holder;
		// Inflation and every size calculation run only for a new row; a recycled row reuses its
		// holder and keeps the sizes already set, which stay valid because screenWidth never
		// changes.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_bankcard_usercard_item,
					null);
			holder.ivOwnCard = (ImageView) convertView
					.findViewById(R.id.ivOwnCard);
			ViewGroup.LayoutParams lp = holder.ivOwnCard.getLayoutParams();
			// Card height is 31.6% of the screen width minus a 20dp margin; with screenWidth 1080
			// and dip2px returning 60, (1080 - 60) * 0.316 = 322.32, truncated to 322.
			lp.height = (int) ((screenWidth - CommonUtils.dip2px(context, 20))*0.316f);
			holder.ivOwnCard.setLayoutParams(lp);
			
			holder.ivOwnCardMaintain = (ImageView) convertView
					.findViewById(R.id.ivOwnCardMaintain);
			ViewGroup.LayoutParams lp1 = holder.ivOwnCardMaintain.getLayoutParams();
			// The maintenance overlay takes the same height so it covers the card image exactly.
			lp1.height = lp.height;
			holder.ivOwnCardMaintain.setLayoutParams(lp1);
			
			holder.rlBankName = (RelativeLayout) convertView.findViewById(R.id.rlBankName);
			RelativeLayout.LayoutParams lpBank=(RelativeLayout.LayoutParams) holder.rlBankName.getLayoutParams();
			// Bank name sits 20.5% down the card: 322 * 0.205 = 66.01, giving a 66px top margin.
			lpBank.topMargin=(int)(lp.height*0.205f);
			holder.rlBankName.setLayoutParams(lpBank);
			
			holder.rlBankcardNo = (RelativeLayout) convertView.findViewById(R.id.rlBankcardNo);
			RelativeLayout.LayoutParams lpBankcardNo=(RelativeLayout.LayoutParams) holder.rlBankcardNo.getLayoutParams();
			// Card number starts halfway down: 322 * 0.5 = 161px.
			lpBankcardNo.topMargin = (int)(lp.height*0.5f);
			holder.rlBankcardNo.setLayoutParams(lpBankcardNo);
			
			holder.bankLogo = (ImageView) convertView.findViewById(R.id.logo);
			holder.bankName = (TextView) convertView.findViewById(R.id.bankname);
			holder.bankcardLeft = (TextView) convertView.findViewById(R.id.bankcardleft);
			holder.bankcardRight = (TextView) convertView.findViewById(R.id.bankcardright);
			holder.tv_tip = (TextView) convertView.findViewById(R.id.tv_tip);
			holder.controllayout = (RelativeLayout)convertView.findViewById(R.id.controllayout);
			
			
			holder.rl_with_notice = (RelativeLayout)convertView.findViewById(R.id.rl_with_notice);
			holder.tvArriveTime = (TextView)convertView.findViewById(R.id.tvArriveTime);
			holder.tvWithdrawAmount = (TextView)convertView.findViewById(R.id.tvWithdrawAmount);
			
			holder.tvMaintainTip = (TextView)convertView.findViewById(R.id.tvMaintainTip);
			holder.rl_weihu = (RelativeLayout)convertView.findViewById(R.id.rl_weihu);
			holder.rl_notice = (RelativeLayout)convertView
					.findViewById(R.id.rl_with_notice);
			holder.wei = (ImageView)convertView
					.findViewById(R.id.wei);
			holder.weihu = (TextView) convertView
					.findViewById(R.id.tv_weihu);
			
			holder.iv_deleat = (ImageView) convertView
					.findViewById(R.id.bank_ad_close);
			holder.isincome = (ImageView) convertView
					.findViewById(R.id.isincome);
			holder.bank_line = convertView
					.findViewById(R.id.bank_line);
			
			RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) holder.isincome.getLayoutParams();
			// The badge is square and 2/5 of the card height; the float product is cast to int
			// before the integer division, so 322 * 2 / 5 = 644 / 5 = 128px.
			lp2.height = 
					(int)((screenWidth - CommonUtils.dip2px(context, 20))*0.316f)*2/5;
			lp2.width = (int)((screenWidth - CommonUtils.dip2px(context, 20))*0.316f)*2/5;
			holder.isincome.setLayoutParams(lp2);
			
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		//赋值界面
		holder.bankName.setText(bankCardBindInfo.getBank_name());
		holder.bankcardRight.setText(bankCardBindInfo.getTail_number());
		
		// Only the empty-id branch sets bankLogo. The badge is hidden first, so an empty bank_id,
		// or any id other than "1" to "17", shows no badge.
		holder.isincome.setVisibility(View.GONE);
		if(CommonUtils.isEmpty(bankCardBindInfo.getBank_id())){
		    holder.ivOwnCard.setImageResource(R.drawable.redbg);
			holder.bankLogo.setBackgroundResource(R.drawable.bankdefault);
		}else if (bankCardBindInfo.getBank_id().equals("1")) {
			
			// Each bank_id branch picks a background image and, only when default_card is 1, a
			// badge colour; the explicit GONE in each else matters because rows are recycled.
			holder.ivOwnCard.setImageResource(R.drawable.redbg_gongshang);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.red_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("2")) {
			holder.ivOwnCard.setImageResource(R.drawable.greenbg_nonghang);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.green_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("3")) {
			holder.ivOwnCard.setImageResource(R.drawable.redbg_guangda);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.violet_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("4")) {
			holder.ivOwnCard.setImageResource(R.drawable.greenbg_youzheng);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.green_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("5")) {
			holder.ivOwnCard.setImageResource(R.drawable.bluebg_xingye);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.blue_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("6")) {
			holder.ivOwnCard.setImageResource(R.drawable.bluebg_shenfa);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.blue_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("7")) {
			holder.ivOwnCard.setImageResource(R.drawable.bluebg_jianhang);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.blue_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("8")) {
			holder.ivOwnCard.setImageResource(R.drawable.redbg_zhaohang);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.red_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("9")) {
			holder.ivOwnCard.setImageResource(R.drawable.redbg_zhonghang);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.red_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("10")) {
			holder.ivOwnCard.setImageResource(R.drawable.bluebg_pufa);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.blue_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("11")) {
			holder.ivOwnCard.setImageResource(R.drawable.redbg_pingan);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.orange_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("12")) {
			holder.ivOwnCard.setImageResource(R.drawable.redbg_huaxia);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.red_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("13")) {
			holder.ivOwnCard.setImageResource(R.drawable.redbg_zhongxin);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.red_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("14")) {
			holder.ivOwnCard.setImageResource(R.drawable.bluebg_jiaohang);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.blue_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("15")) {
			holder.ivOwnCard.setImageResource(R.drawable.greenbg_mingsheng);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.green_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("16")) {
			holder.ivOwnCard.setImageResource(R.drawable.redbg_guangfa);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.red_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}else if (bankCardBindInfo.getBank_id().equals("17")) {
			holder.ivOwnCard.setImageResource(R.drawable.red_back_beijing);
			if (bankCardBindInfo.getDefault_card() == 1) {//收款卡
				holder.isincome.setBackgroundResource(R.drawable.red_income);
				holder.isincome.setVisibility(View.VISIBLE);
			}else {
				holder.isincome.setVisibility(View.GONE);
			}
		}
		
		//银行卡维护
		if (CommonUtils.isEmpty(bankCardBindInfo.getMaintain_time())){
			// With no maintenance time all three maintenance views are hidden, and the isShow
			// blocks below then decide the delete icon.
			holder.rl_weihu.setVisibility(View.GONE);
			holder.weihu.setVisibility(View.GONE);
			holder.ivOwnCardMaintain.setVisibility(View.GONE);
		} else {
			holder.rl_weihu.setVisibility(View.VISIBLE);
			holder.weihu.setVisibility(View.VISIBLE);
			holder.ivOwnCardMaintain.setVisibility(View.VISIBLE);
			holder.tvMaintainTip.setText(bankCardBindInfo.getMaintain_time());
			// Rows under maintenance never reach the isShow blocks, which all require an empty
			// maintain_time, so the delete icon is cleared and hidden here whatever the mode.
			holder.iv_deleat.clearAnimation();
			holder.iv_deleat.setVisibility(View.GONE);
		}
		
		//到期提醒
		if(2 == bankCardBindInfo.getTheExtrasSource()) {//到期回款卡
			// Runs after the maintenance block, so for extras source 2 the maintenance overlay and
			// label are hidden again even when maintain_time is set, while rl_weihu stays as set
			// above.
			holder.controllayout.setVisibility(View.GONE);
			holder.rl_with_notice.setVisibility(View.VISIBLE);
			holder.tvArriveTime.setText(bankCardBindInfo.getArrive_date());
			// withdraw_money is divided by 100 before formatting; for example 12345 is passed to
			// formatMoney as 123.45, followed by the 元 suffix.
			holder.tvWithdrawAmount.setText(CommonUtils.formatMoney(bankCardBindInfo.getWithdraw_money() / 100d)+"元");
			holder.ivOwnCardMaintain.setVisibility(View.GONE);
			holder.weihu.setVisibility(View.GONE);
		}else {
			holder.controllayout.setVisibility(View.VISIBLE);
			holder.rl_with_notice.setVisibility(View.GONE);
			// This tip is the default; the isShow 1 and 2 blocks below overwrite tv_tip, so they
			// must stay after this step.
			holder.tv_tip.setText(bankCardBindInfo.getPay_limit_tip());
		}
		
		
		if (isShow == 1 && CommonUtils.isEmpty(bankCardBindInfo.getMaintain_time())) {
			
			// When is_unbind is 0, this branch changes the tip text and hides iv_deleat.
			if (bankCardBindInfo.getIs_unbind() == 0) {
				//当为删除状态时，显示卡限制片语
				holder.tv_tip.setText(bankCardBindInfo.getUnbind_tips());
				holder.iv_deleat.clearAnimation();
				holder.iv_deleat.setVisibility(View.GONE);
			}else {
				holder.iv_deleat.setVisibility(View.VISIBLE);
				// Clearing before starting restarts the shake from its beginning on a recycled
				// icon that may already be animating.
				holder.iv_deleat.clearAnimation();
				holder.iv_deleat.startAnimation(shakeAnimation);
				holder.tv_tip.setText("可解绑");
			}
		}
		
		if(isShow == 2 && CommonUtils.isEmpty(bankCardBindInfo.getMaintain_time())){
			// The dismiss animation is started and the icon set to GONE right after it.
			holder.iv_deleat.clearAnimation();
			holder.iv_deleat.startAnimation(delateDismiss);
			holder.iv_deleat.setVisibility(View.GONE);
			holder.tv_tip.setText(bankCardBindInfo.getPay_limit_tip());
		}
		
		if (isShow == 0 && CommonUtils.isEmpty(bankCardBindInfo.getMaintain_time())) {
			holder.iv_deleat.setVisibility(View.GONE);
		}
		
		// A new listener is attached on every bind so a recycled icon reports this row's position
		// rather than the one it was first built for.
		holder.iv_deleat.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//回调至前台
				delateListener.onResult(position);
			}
		});
		// INVISIBLE rather than GONE keeps the separator's space on the last row, so row heights
		// stay equal.
		if(position == bankCardBindInfoList.size()-1){
			holder.bank_line.setVisibility(View.INVISIBLE);
		}else {
			holder.bank_line.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Caches the row's child views in the row's tag so getView skips findViewById on recycled
	 * rows.
	 */
	class ViewHolder {
		ImageView ivOwnCard;//正常银行卡背景
		ImageView ivOwnCardMaintain;//维护银行卡背景
		RelativeLayout rlBankName;//维护最顶部
		RelativeLayout rlBankcardNo;//维护左下
		ImageView bankLogo;//银行Logo
		TextView bankName;//银行名称
		TextView bankcardLeft;//银行卡左边字符
		TextView bankcardRight;//银行卡卡号
		
		TextView tv_tip;//支付提示
		RelativeLayout controllayout;//卡限制布局
		
		RelativeLayout rl_with_notice;//区别到期消息提醒布局
		TextView tvArriveTime;
		TextView tvWithdrawAmount;
		
		RelativeLayout rl_big;
		ImageView iv_deleat;//删除按钮
		RelativeLayout  rl_notice;//接收通知布局
		ImageView wei;
		TextView weihu;//维护
		RelativeLayout rl_weihu;
		ImageView isincome;//收款卡
		TextView tvMaintainTip;//维护卡时显示的提示文字，目前是显示维护时间
		View bank_line;
	}
	
}
