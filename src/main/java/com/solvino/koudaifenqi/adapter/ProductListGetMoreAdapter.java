/*
 * Binds product rows from a List of ProductListChannel4 into recycled productlist_p2p_info rows,
 * with one ViewHolder cached in each row's tag. getView first resets widgets that a recycled row
 * may have left showing. It then fills the title, the rate line and the investors/term/minimum
 * line in one of three layouts, chosen by product type: 1, 20, or any other, with 12 handled
 * separately inside the last. Each bind ends with the clock row from initClock and the corner tags
 * from initTag. The field maxPosition holds the highest position bound so far across calls,
 * decides how the progress ring is animated, and can be read or reset from outside.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ProductListChannel4;
import com.solvino.koudaifenqi.lib.ui.RoundProgressBar;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.CornerTagDrawables;

import java.util.List;

public class ProductListGetMoreAdapter extends ArrayAdapter{
	private LayoutInflater layoutInflater = null;
	private Context mContext;
	private List<ProductListChannel4> channelItems;
	/**
	 * Starts at -1 so that the first bound row, position 0, counts as new. getView compares
	 * against it in the progress-ring branch and only raises it after that comparison.
	 */
	private int maxPosition = -1;
	/**
	 * Written by the clock-image click listener to match whether the clock text was just shown or
	 * hidden. There is one value for the whole adapter, not one per row.
	 */
	Boolean flag = true;
	public ProductListGetMoreAdapter(Context context, int textViewResourceId,
			List<ProductListChannel4> items) {
		// The same list is handed to ArrayAdapter and kept in channelItems. Count, items and ids
		// below all read channelItems.
		super(context, textViewResourceId, items);
		layoutInflater = LayoutInflater.from(context);
		this.channelItems = items;
		this.mContext = context;
	}
	
	@Override
	public int getCount() {

		return channelItems.size();
	}

	@Override
	public Object getItem(int position) {
		return channelItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Product IDs are strings. An ID that does not parse as a long, a null ID, or an
		// out-of-range position all leave the id at 0, so several rows can share id 0.
		long id = 0;
		try {
			id = Long.parseLong(channelItems.get(position).getProductID());
		} catch (Exception e) {
		}
		return id;

	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ProductListChannel4 item = channelItems.get(position);
		ViewHolder holder;

		// 为每个convertView生成viewHolder实例，避免每次循环都执行findViewById()
		if (convertView == null) {
			// Only new rows are inflated and searched. A recycled row brings its holder back from
			// the tag, so everything below must be set again on every bind.
			convertView = layoutInflater.inflate(
					R.layout.productlist_p2p_info, null);
			holder = new ViewHolder();
			holder.rlAll = (RelativeLayout) convertView.findViewById(R.id.rlAll);
			holder.list = (LinearLayout) convertView.findViewById(R.id.list);
			
			//今日剩余额度
			holder.rlTodayLeft = (RelativeLayout)convertView.findViewById(R.id.rlTodayLeft);
			holder.tvTodayLedtApr = (TextView)convertView.findViewById(R.id.tvTodayLedtApr);
			holder.viewLineToLeft = convertView.findViewById(R.id.viewLineToLeft);   
			holder.productName = (TextView) convertView
					.findViewById(R.id.productName);
			holder.rlClockView= (RelativeLayout)convertView.findViewById(R.id.rlClockView);
			holder.clockView = (TextView)	convertView
					.findViewById(R.id.clockview);
			holder.clockImage = (ImageView)convertView.findViewById(R.id.clockimage);
			holder.typeImg= (RelativeLayout) convertView.findViewById(R.id.typeImg);
			holder.kdbIcon = (ImageView) convertView.findViewById(R.id.kdbIcon);
			holder.productStatusInfo = (TextView) convertView
					.findViewById(R.id.productStatusInfo);
			holder.productroundProgressBar = (RoundProgressBar) convertView
					.findViewById(R.id.productroundProgressBar);	
			holder.tvSecondApr = (TextView)convertView.findViewById(R.id.tvSecondApr);
			holder.tvRepaymentDesc = (TextView)convertView.findViewById(R.id.tvRepaymentDesc); //还款方式
			holder.tvThirdInvest = (TextView)convertView.findViewById(R.id.tvThirdInvest);  //投资人数、期限和起购金额
			//多角标
			holder.tvCorner1 = (TextView)convertView.findViewById(R.id.tvCorner1);
			holder.tvCorner2 = (TextView)convertView.findViewById(R.id.tvCorner2);
			holder.tvCorner3 = (TextView)convertView.findViewById(R.id.tvCorner3);
			holder.tvCorner4 = (TextView)convertView.findViewById(R.id.tvCorner4);
			holder.rlDividerBar = (RelativeLayout)convertView.findViewById(R.id.rlDividerBar);
			holder.tvPlpiHasFinished = (TextView)convertView.findViewById(R.id.tvPlpiHasFinished);
			holder.tvPlpiGetMore = (TextView)convertView.findViewById(R.id.tvPlpiGetMore);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A recycled row keeps whatever the previous item left, so these resets run before any
		// branch. They hide the divider bar, the today's-left row and its line, and put the rate
		// text back to 14sp.
		holder.list.setVisibility(View.VISIBLE);
		holder.rlDividerBar.setVisibility(View.GONE);
		
		//重置控件显示状态
		holder.rlTodayLeft.setVisibility(View.GONE);
		holder.viewLineToLeft.setVisibility(View.GONE);
		
		holder.tvSecondApr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

		// For type 1 the rate is apr plus %, and the minimum goes through formatInteger and
		// getMinInvest. The progress ring and percent are hidden, and the koudaibao icon is shown.
		if(item.getProductType()==1)
		{
			holder.productName.setText(item.getTitle());
			String temp4ApyRateWhole = item.getApr()+"%";
			String temp4PswInvestMonyWhole = item.getCurInvestTimes()+"人"
					+"<font color=\"#999999\">已投&nbsp;&nbsp;|&nbsp;&nbsp;</font>";
			String temp4SummaryWhole = item.getSummary()+"<font color=\"#999999\">&nbsp;&nbsp;|&nbsp;&nbsp;</font>";
			
			holder.tvSecondApr.setText(Html.fromHtml("预期年化 <font color=\"#fd5353\">"+temp4ApyRateWhole+"</font>"));

			holder.tvThirdInvest.setText(Html.fromHtml(temp4PswInvestMonyWhole+temp4SummaryWhole+getMinInvest(CommonUtils.formatInteger(item.getMinInvestMoney()))+"<font color=\"#999999\">起购</font>"));
			holder.tvRepaymentDesc.setVisibility(View.GONE);

			holder.productStatusInfo.setVisibility(View.GONE);
			holder.productroundProgressBar.setVisibility(View.GONE);
			holder.typeImg.setVisibility(View.VISIBLE);		
			
			
			holder.kdbIcon.setVisibility(View.VISIBLE);
			holder.kdbIcon.setImageBitmap(CommonUtils.readBitmap(mContext, R.drawable.koudaibao));
			
			//初始化时钟
			initClock(item,holder);
			
		}
		else if(item.getProductType()==20)
		{   
			// For type 20 the floating rate is shown as it is and the period is in 天. The minimum
			// is always suffixed 万元 without going through getMinInvest. Otherwise this is laid out
			// like type 1 with its own icon.
			holder.productName.setText(item.getTitle());
			String temp4ApyRateWhole = item.getSuccessNumber()+"人"
					+"<font color=\"#999999\">预约&nbsp;&nbsp;|&nbsp;&nbsp;</font>";
			String temp4SummaryWhole = item.getPeriod()+"天"+"<font color=\"#999999\">以上&nbsp;&nbsp;|&nbsp;&nbsp;</font>";
			holder.tvSecondApr.setText(Html.fromHtml("预期年化 <font color=\"#fd5353\">"+item.getFloatingRate()+"</font>"));
			holder.tvThirdInvest.setText(Html.fromHtml(temp4ApyRateWhole+temp4SummaryWhole+item.getMinInvestMoney()+"万元<font color=\"#999999\">起购</font>"));
			holder.typeImg.setVisibility(View.VISIBLE);
			holder.productStatusInfo.setVisibility(View.GONE);
			holder.productroundProgressBar.setVisibility(View.GONE);
			holder.tvRepaymentDesc.setVisibility(View.GONE);
			
			//初始化时钟
			initClock(item, holder);
			
			holder.kdbIcon.setVisibility(View.VISIBLE);
			holder.kdbIcon.setImageBitmap(CommonUtils.readBitmap(mContext, R.drawable.personal_customize_icon));
		}
		else{
			// Every other type hides the icon and shows the percent text and the ring. The
			// repayment text is hidden here and shown again only if the item has one.
			holder.kdbIcon.setVisibility(View.GONE);
			holder.productStatusInfo.setVisibility(View.VISIBLE);
			holder.productroundProgressBar.setVisibility(View.VISIBLE);
			holder.tvRepaymentDesc.setVisibility(View.GONE);
			if(12 == item.getProductType()){
				holder.typeImg.setVisibility(View.GONE);
				SpannableString ss = new SpannableString("【"+item.getType()+"】"+item.getName());
				// The bracketed type is shrunk to 0.8. The span covers the type plus its two
				// brackets, so type abc gives 【abc】 and a span over 0..5.
				ss.setSpan(new RelativeSizeSpan(0.8f), 0, item.getType().length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.productName.setText(ss);
				// Falls back to 0.00% when apr does not parse as a double.
				String aprAll="0.00%";
				try {
					aprAll=CommonUtils.formatDouble(Double.parseDouble(item.getApr()))+"%";
				} catch (Exception e) {
				}
				
				// Both prefixes are 5 characters and the text between the net value and the rate
				// is 9, and the span offsets below rely on this. For example, a net value of
				// 1.0234 is colored over 5..11 and the rate from 20 onward.
				String unitNetvalue=(("1".equals(item.getIs_jmjsx()))?"万份收益 ":"单位净值 ")+item.getDiscount_before()+"  近一年收益率 "+aprAll;
				SpannableString sp	= new SpannableString(unitNetvalue);
				sp.setSpan(new ForegroundColorSpan(0xfffd5353), 5, 5+item.getDiscount_before().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new ForegroundColorSpan(0xfffd5353),5+item.getDiscount_before().length()+9 ,5+item.getDiscount_before().length()+9+aprAll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.tvSecondApr.setText(sp);
				
				holder.tvThirdInvest.setText(Html.fromHtml("<font color=\"#999999\">"
									+item.getSuccessNumber()+"&nbsp;&nbsp;|&nbsp;&nbsp;"
									+item.getPeriod()+"&nbsp;&nbsp;|&nbsp;&nbsp;"
									+item.getMinInvestMoney()
									+"</font>"));
				holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_red_color));
				holder.productStatusInfo.setText(item.getSuccessPercent()+"%");
				holder.productroundProgressBar.setMax(100);
				holder.productroundProgressBar.setAnimProgress(item.getSuccessPercent(), true);
			}else{
				//标题（含活动栏目）
				if(!CommonUtils.isEmpty(item.getProject_classification())&&(!"3".equals(item.getStatus()) || (CommonUtils.isEmpty(item.getStartDesc()) && CommonUtils.isEmpty(item.getRaise_end_desc())))){
					SpannableString ss = new SpannableString(item.getName()+item.getProject_classification());
					ss.setSpan(new RelativeSizeSpan(0.8f), item.getName().length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					ss.setSpan(new ForegroundColorSpan(0xff999999), item.getName().length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					
					holder.productName.setText(ss);
				}else{
					holder.productName.setText(item.getName());
				}
				//收益率
				String twoAprStr="";
				if(!CommonUtils.isEmpty(item.getFloatingRate())){
					twoAprStr=item.getFloatingRate();
					
				}else if("0".equals(item.getIs_discount())||CommonUtils.isEmpty(item.getIs_discount())){
					twoAprStr=item.getApr()+"%";
				}else{
					twoAprStr=item.getDiscount_before()+"%"+"+"+item.getDiscount()+"%";
				}
				holder.tvSecondApr.setText(Html.fromHtml("预期年化 <font color=\"#fd5353\">"+twoAprStr+"</font>"));
				//投资人数、期限、金额
				String temp4ApyRateWhole = item.getSuccessNumber()+"人"
						+"<font color=\"#999999\">"+("3".equals(item.getType())?"预约":"已投")+"&nbsp;&nbsp;|&nbsp;&nbsp;</font>";
				String temp4SummaryWhole ="";
				// A floating period replaces the fixed one. The fixed period is in 个月 when isDay
				// is 0 and in 天 for any other value.
				if(!CommonUtils.isEmpty(item.getFloating_period())){
					temp4SummaryWhole=item.getFloating_period()+"<font color=\"#999999\">&nbsp;&nbsp;|&nbsp;&nbsp;</font>";
				}else{
					temp4SummaryWhole =item.getPeriod()+(("0".equals(item.getIsDay()))?"个月":"天")+"<font color=\"#999999\">期限&nbsp;&nbsp;|&nbsp;&nbsp;</font>";
				}
				holder.tvThirdInvest.setText(Html.fromHtml(temp4ApyRateWhole+temp4SummaryWhole+getMinInvest(CommonUtils.formatInteger(item.getMinInvestMoney()))+"<font color=\"#999999\">起购</font>"));
				
				//还款方式
				if(!CommonUtils.isEmpty(item.getRepayment_desc())){
					holder.tvRepaymentDesc.setVisibility(View.VISIBLE);
					holder.tvRepaymentDesc.setText(item.getRepayment_desc());
				}
				
				holder.typeImg.setVisibility(View.VISIBLE);
				holder.rlDividerBar.setVisibility(View.GONE);
				
				// Red is the default. Statuses 8 and 7, and type 3 items not in status 3, switch
				// to the label color, and the full-amount check after this chain can switch it
				// again.
				holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_red_color));
				
				// Statuses 8 and 7, status 3 with a start description, and type 3 with a status
				// text all show that text with a full ring. Only the last branch shows the real
				// percent.
				if("8".equals(item.getStatus())){
					holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_label_color));
					holder.productStatusInfo.setText(item.getStatusShow());
					holder.productroundProgressBar.setMax(100);
					holder.productroundProgressBar.setAnimProgress(100, true);
				}else if("7".equals(item.getStatus())){
					holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_label_color));
					holder.productStatusInfo.setText(item.getStatusShow());
					holder.productroundProgressBar.setMax(100);
					holder.productroundProgressBar.setAnimProgress(100, true);
				
				}else if("3".equals(item.getStatus()) && !CommonUtils.isEmpty(item.getStartDesc())){
					holder.productStatusInfo.setText(item.getStatusShow());
					holder.productroundProgressBar.setMax(100);
					holder.productroundProgressBar.setAnimProgress(100, true);
				}
				else if("3".equals(item.getType()) && !CommonUtils.isEmpty(item.getStatusShow())){
					
					if(!"3".equals(item.getStatus())){
						holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_label_color));
					}
					
					holder.productStatusInfo.setText(item.getStatusShow());
					holder.productroundProgressBar.setMax(100);
					holder.productroundProgressBar.setAnimProgress(100, true);
				}
				else{
					// The first bind of a row past the highest position seen passes false to the
					// ring while the percent is below 100. Re-binding an earlier row, or a row at
					// 100 or more, passes true.
					if(item.getSuccessPercent() <100 && position > maxPosition){
						holder.productroundProgressBar.setAnimProgress(item.getSuccessPercent(),false);
					} 
					else{
						holder.productroundProgressBar.setAnimProgress(item.getSuccessPercent(), true);
						
					}
					holder.productStatusInfo.setText(item.getSuccessPercent()+"%");
					holder.productroundProgressBar.setMax(100);
				}
			}
			// When the raised money equals the total, compared as strings, the percent turns to
			// the label color whatever the branch above chose.
			if(!CommonUtils.isEmpty(item.getTotalMoney())&&item.getTotalMoney().equals(item.getSuccessMoney())){
				holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_label_color));
			 }
			
			//初始化时钟
			initClock(item, holder);
		
		}
		//初始化标签
		initTag(item,holder);
		// Raised only after the ring check, so that check sees the value from before this bind.
		maxPosition = Math.max(position,maxPosition);
		return convertView;
	}
	/**
	 * Whole multiples of 10000 are shown in 万: 20000 gives "2万元"; 25000 gives "25000元" and 9999
	 * gives "9999元". Input that is not numeric gets "元" appended as it is.
	 */
	private String getMinInvest(String minInvest)
	{
		String returnStr;
		try {
			int p = Integer.parseInt(minInvest);
			if(p < 10000)
			{
				returnStr = minInvest + "元";
			}
			else
			{
				int temp = p / 10000;
				returnStr = p % 10000 == 0 ? temp  + "万元" : minInvest + "元";
			}
		} catch (NumberFormatException e) {
			returnStr = minInvest + "元";
		}
		return returnStr;
	}
	
	/**
	 * 添加角标
	 * @param item
	 * @param holder 
	 */
	private void initTag(ProductListChannel4 item, ViewHolder holder) {
		// All four corners are hidden first, including on null input, so a recycled row does not
		// keep tags from its previous item.
		holder.tvCorner1.setVisibility(View.GONE);
		holder.tvCorner2.setVisibility(View.GONE);
		holder.tvCorner3.setVisibility(View.GONE);
		holder.tvCorner4.setVisibility(View.GONE);
		if(item == null || holder == null){
			return ;
		}
		// Tags go in a fixed order: novice, discount, text, second. Only non-empty names take a
		// slot, so tags pack from corner 1; a discount tag and a second tag alone land in corners
		// 1 and 2. Each loop pass restarts index at 0 and writes the same slots.
		int index = 0;	
		for (int i = 1; i < 4; i++) {
			index = 0;
			//新手专享标
			if(!CommonUtils.isEmpty(item.getCorner_novice_tag_name())){
				index ++;
				setTextView(holder,item.getCorner_novice_tag(),item.getCorner_novice_tag_name(),index);
			}
			
			//加息标
			if(!CommonUtils.isEmpty(item.getCorner_discount_tag_name())){
				index ++;
				setTextView(holder,item.getCorner_discount_tag(),item.getCorner_discount_tag_name(),index);
			}
			
			//文字标
			if(!CommonUtils.isEmpty(item.getCorner_text_tag_name())){
				index ++;
				setTextView(holder,item.getCorner_text_tag(),item.getCorner_text_tag_name(),index);
			}
			
			//第二标
			if(!CommonUtils.isEmpty(item.getCorner_second_tag_name())){
				index ++;
				setTextView(holder,item.getCorner_second_tag(),item.getCorner_second_tag_name(),index);
			}
		}
		
	}
	
	/**
	 * Maps slots 1 to 4 to their corner views and ignores any other index. The background comes
	 * from the tag type through CornerTagDrawables.
	 */
	final private void setTextView(ViewHolder holder, int type, String text ,int index){
			TextView tvCorner;
			switch (index) {
			case 1: tvCorner = holder.tvCorner1; break;
			case 2: tvCorner = holder.tvCorner2; break;
			case 3: tvCorner = holder.tvCorner3; break;
			case 4: tvCorner = holder.tvCorner4; break;
			default: return;
			}
			tvCorner.setVisibility(View.VISIBLE);
			tvCorner.setBackgroundResource(CornerTagDrawables.getBackgroundResId(type));
			tvCorner.setText(text);
		
		
	}
	/**
	 * Lookups for one inflated row, stored in its tag by getView.
	 */
	class ViewHolder {
		private RelativeLayout  rlAll;
		private LinearLayout list;
		private TextView productName;
		private RelativeLayout typeImg;
		private RelativeLayout rlClockView;
		private ImageView clockImage;
		TextView clockView;
		private ImageView kdbIcon;
		private TextView productStatusInfo;
		private RoundProgressBar productroundProgressBar;
		private TextView tvSecondApr;  //第二行，预期年化
		private TextView tvRepaymentDesc; //还款方式
		private TextView tvThirdInvest; //第三行，已投、期限和起购
		//今日剩余额度
		private RelativeLayout rlTodayLeft;
		private TextView tvTodayLedtApr;
		private View viewLineToLeft;
		
		//角标
		private TextView tvCorner1,tvCorner2,tvCorner3,tvCorner4;
		//分割条
		private RelativeLayout rlDividerBar;
		private TextView tvPlpiHasFinished,tvPlpiGetMore;  //已结束，查看更多
	}

	/**
	 * The clock row shows when status is 3 and a start or end description exists, and its text
	 * prefers the start description. Tapping the clock image toggles only the text, not the whole
	 * row.
	 */
	private void initClock(final ProductListChannel4 item,final ViewHolder holder)
	{
		//时钟
		if(("3".equals(item.getStatus()))&&(!CommonUtils.isEmpty(item.getStartDesc()) || !CommonUtils.isEmpty(item.getRaise_end_desc())))
		{
			holder.rlClockView.setVisibility(View.VISIBLE);
			holder.clockView.setVisibility(View.VISIBLE);
			holder.clockView.setText(CommonUtils.isEmpty(item.getStartDesc())?item.getRaise_end_desc():item.getStartDesc());
			// Each bind replaces the listener. The toggle reads this row's own clock text
			// visibility.
			holder.clockImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(holder.clockView.getVisibility() == View.VISIBLE)
					{
						holder.clockView.setVisibility(View.GONE);
						flag = false;
					}else{
						holder.clockView.setVisibility(View.VISIBLE);
						flag = true;
					}
					
				}
			});
		}
		else
		{
			// Hidden for every other item, so a recycled row drops the previous item's clock.
			holder.rlClockView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Lets callers read or reset the position the ring check compares against. Setting it back to
	 * -1 makes every position count as new on its next bind.
	 */
	public int getMaxPosition() {
		return maxPosition;
	}
	public void setMaxPosition(int maxPosition) {
		this.maxPosition = maxPosition;
	}

}
