/*
 * Binds a list of HomeProductInfo items to list rows, each showing a name, a rate line, a status
 * line and a minimum-purchase line, plus a buy button. getView inflates a row only when no
 * recycled view is given, caches its child views in a ViewHolder on the view tag, then refills
 * them from the item at that position. The rate text is picked in order: floating rate first, then
 * the discount form when is_discount is "1", else the plain apr. The buy button turns the item
 * into a ProductBaseInfo, asks the hosting MainActivity to open NewInvestAccountActivity, and
 * sends an analytics event.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.HomeProductInfo;
import com.solvino.koudaifenqi.domain.ProductBaseInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.MainActivity;
import com.solvino.koudaifenqi.view.invest.NewInvestAccountActivity;
import com.tencent.stat.StatService;

import java.util.List;
import java.util.Properties;

public class HomeThreeItemAdapter extends BaseAdapter{
	
	/**
	 * Held by reference, so changes the caller makes show after notifyDataSetChanged.
	 */
	List<HomeProductInfo> homeProductInfos;
	/**
	 * Must be a MainActivity, because the buy handler casts it to one to start the next screen.
	 */
	Context context;

	public HomeThreeItemAdapter(Context context, List<HomeProductInfo> homeProductInfos) {
		this.context = context;
		this.homeProductInfos = homeProductInfos;
	}

	@Override
	public int getCount() {
		return homeProductInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return homeProductInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it changes when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder vh;
		if (convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_jome_newlist_item, null);
			vh = new ViewHolder();
			vh.product_des_lay = (RelativeLayout) convertView.findViewById(R.id.product_des_lay_one);
			vh.product_name_one = (TextView) convertView.findViewById(R.id.product_name_one);
			vh.product_interest_one = (TextView) convertView.findViewById(R.id.product_interest_one);
			vh.product_interestsub_one = (TextView) convertView.findViewById(R.id.product_interestsub_one);
			vh.product_status_des_one = (TextView) convertView.findViewById(R.id.product_status_des_one);
			vh.product_purchase_des_one = (TextView) convertView.findViewById(R.id.product_purchase_des_one);
			vh.invest_des_one = (TextView) convertView.findViewById(R.id.invest_des_one);
			// The holder is kept on the tag so recycled rows skip the findViewById lookups.
			convertView.setTag(vh);
			
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.product_name_one.setText(homeProductInfos.get(position).getName());
		// A non-empty floating rate is shown as is, all at 16sp.
		if (!CommonUtils.isEmpty(homeProductInfos.get(position).getFloating_rate())){
			SpannableString spannableString = new SpannableString(homeProductInfos.get(position).getFloating_rate());
			spannableString.setSpan(new AbsoluteSizeSpan(sp2px(context, 16)), 0, homeProductInfos.get(position).getFloating_rate().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			vh.product_interest_one.setText(spannableString);
		} else if("1".equals(homeProductInfos.get(position).getIs_discount())){			//加息标
			// For example, discount_before "8" and discount "1" give "8%+1%", all at 16sp.
			SpannableString spannableString = new SpannableString(homeProductInfos.get(position).getDiscount_before()+"%"+"+"+homeProductInfos.get(position).getDiscount()+"%");
			spannableString.setSpan(new AbsoluteSizeSpan(sp2px(context, 16)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			vh.product_interest_one.setText(spannableString);
		} else{
			SpannableString spannableString = new SpannableString(homeProductInfos.get(position).getApr()+"%");
			// The integer part and the dot get 18sp and the rest plus the added "%" get 12sp; for
			// apr "8.5" the text "8.5%" gets 18sp on 0..2 ("8.") and 12sp on 2..4 ("5%"), the end
			// being apr length plus one for the "%".
			spannableString.setSpan(new AbsoluteSizeSpan(sp2px(context, 18)), 0, homeProductInfos.get(position).getApr().indexOf(".")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new AbsoluteSizeSpan(sp2px(context, 12)), (homeProductInfos.get(position).getApr().indexOf(".")+1), (homeProductInfos.get(position).getApr().length()+1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			vh.product_interest_one.setText(spannableString);
		}
		// The status line uses the floating period when it has non-blank text, otherwise the
		// item's words.
		if(homeProductInfos.get(position).getFloating_period()!= null && "" != homeProductInfos.get(position).getFloating_period() 
				&& 0 != homeProductInfos.get(position).getFloating_period().trim().length()){
			vh.product_status_des_one.setText(homeProductInfos.get(position).getFloating_period());
		} else{
			vh.product_status_des_one.setText(homeProductInfos.get(position).getWords());
		}
		// The formatted minimum amount is followed by the fixed suffix "元起购".
		vh.product_purchase_des_one.setText(CommonUtils.formatMoney(homeProductInfos.get(position).getMinInvestMoney())+"元起购");
		vh.invest_des_one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener captures the final position and reads the list again at click time,
				// so it uses whatever item sits there when tapped.
				Intent intent = new Intent(context, NewInvestAccountActivity.class);
				Bundle bundle = new Bundle();
				ProductBaseInfo productBaseInfo = new ProductBaseInfo();
				productBaseInfo.getFromHomeInfo(homeProductInfos.get(position));
				bundle.putParcelable("productInfoSerKey", productBaseInfo);
				intent.putExtras(bundle);
				intent.putExtra("callSource", "home");
				((MainActivity) context).launchActivity(intent);
				// MTA 统计：Home_invest_proj 点击购买按钮事件
				Properties prop = new Properties();
				// The event value joins product id, apr and words with no separator between them.
				prop.setProperty("Home_invest_proj", homeProductInfos.get(position).getProductId() 
															+ homeProductInfos.get(position).getApr() 
															+ homeProductInfos.get(position).getWords());
				StatService.trackCustomKVEvent(context, "Home_invest_proj", prop);
			}
		});
		
		return convertView;
	}
	
	/**
	 * Caches the row's child views for reuse across getView calls.
	 */
	class ViewHolder{
		RelativeLayout product_des_lay;
		TextView product_name_one;
		TextView invest_des_one;
		TextView product_status_des_one;
		TextView product_interestsub_one;
		TextView product_interest_one;
		TextView product_purchase_des_one;
	}
	
	 /**
	  * Converts sp to pixels with the display's scaledDensity, adding 0.5 before truncating to
	  * round; at scaledDensity 2.0, 16sp gives 32.5, stored as 32.
	  */
	 public  int sp2px(Context context, float spValue) { 
		 final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		 return (int) (spValue * fontScale + 0.5f); 
	}

}
