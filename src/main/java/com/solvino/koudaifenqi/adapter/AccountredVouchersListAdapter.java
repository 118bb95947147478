/*
 * Binds AccountVouchersInfo records to voucher cards built from one layout, with the views cached
 * in a holder on the view tag. getView fills the texts, adds a top gap to the first card, then
 * picks colours: status "1" or "2" greys the whole card, and otherwise the voucher name chooses
 * one of three colour schemes. A card with a non-empty url opens that page in WebViewActivity,
 * titled with the voucher name.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.AccountVouchersInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

import java.util.List;

public class AccountredVouchersListAdapter extends ArrayAdapter {
    Context context;
	private LayoutInflater layoutInflater = null;
	/**
	 * The same list handed to ArrayAdapter; all lookups read it directly.
	 */
	private List<AccountVouchersInfo> item;
	public AccountredVouchersListAdapter(Context context, int textViewResourceId,
			List objects) {
		super(context, textViewResourceId, objects);
		layoutInflater = LayoutInflater.from(context);
		this.item = objects;
		this.context = context;
	}
	@Override
	public int getCount() {
        return item.size();
	}
	@Override
	public Object getItem(int position) {
        return item.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The record's own id serves as the row id.
		return item.get(position).getId();
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	   // Final so the click listener reads the record this card was bound to.
	   final	AccountVouchersInfo info = item.get(position);
        //缓存优化
        AccountPacketHolder holder;
        if (convertView == null) {
        	
            convertView = layoutInflater.inflate(R.layout.activity_account_vouchers_info, null);
            holder = new AccountPacketHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.voucher_left= (TextView) convertView.findViewById(R.id.voucher_left);
            holder.voucher_right = (TextView) convertView.findViewById(R.id.voucher_right);
            holder.deduction = (TextView) convertView.findViewById(R.id.deduction);
            holder.data = (TextView) convertView.findViewById(R.id.data);
            holder.symbol =(TextView) convertView.findViewById(R.id.symbol);
            holder.desc =(TextView) convertView.findViewById(R.id.desc);
            holder.voucher_main = (RelativeLayout) convertView.findViewById(R.id.voucher_main);
            holder.rlNormalView = (RelativeLayout)convertView.findViewById(R.id.rlNormalView);

            convertView.setTag(holder);//缓存
            
            
        } else {
            holder = (AccountPacketHolder) convertView.getTag();
        }
        
        //第一项顶部留出间距
        if(position == 0){
        	// The first card gets a 15dp top padding converted to pixels.
        	convertView.setPadding(convertView.getPaddingLeft(), CommonUtils.dip2px(context, 15), convertView.getPaddingRight(), convertView.getPaddingBottom());
        }else{
        	// Other cards reset the top padding to 0, so a recycled first card loses its extra
        	// gap.
        	convertView.setPadding(convertView.getPaddingLeft(), 0, convertView.getPaddingRight(), convertView.getPaddingBottom());
        }
        
        holder.title.setText(info.getTitle());//标题
        holder.desc.setText(info.getDesc());//描述
        holder.data.setText(info.getExpire_info());//有效期
        holder.deduction.setText(info.getDeduction());//数量
        holder.voucher_left.setText(info.getVoucher_tip());//持有单位
        holder.voucher_right.setText(info.getVoucher_name());//代金券/返现券/年化收益
        
        // Both branches set every colour and background, so a recycled card never keeps the
        // previous card's scheme.
        if(info.getStatus().equals("2")||info.getStatus().equals("1")){//状态为1或2时置灰
        	
        		//竖着的灰色标签
        		holder.voucher_left.setBackgroundResource(R.drawable.voucher_hui);
        		//主体部分的背景
        		holder.voucher_main.setBackgroundResource(R.drawable.voucher_main_hui);
        		//titleview的背景
        		holder.voucher_right.setBackgroundColor(0xffbababa);
        		
        		holder.deduction.setTextColor(Color.GRAY);
        		holder.title.setTextColor(Color.GRAY);
        		holder.symbol.setTextColor(Color.GRAY);
        		holder.data.setTextColor(Color.GRAY);
        		holder.desc.setTextColor(Color.GRAY);
	
        		// In the grey state the currency symbol still shows for the two money voucher
        		// names and is hidden for any other kind.
        		if(info.getVoucher_name().equals("抵扣券")||info.getVoucher_name().equals("返现券")){
        			holder.symbol.setVisibility(View.VISIBLE);
        		}else{
        			holder.symbol.setVisibility(View.GONE);
        		}
        }else{
        	
	        	// Active cards use white text on coloured backgrounds.
	        	holder.deduction.setTextColor(Color.WHITE);
	    		holder.title.setTextColor(Color.WHITE);
	    		holder.symbol.setTextColor(Color.WHITE);
	    		holder.data.setTextColor(Color.WHITE);
	    		holder.desc.setTextColor(Color.WHITE);
	        
            // Names are matched exactly. Each known kind gets its own left drawable and main and
            // right colours, and any other name gets the red scheme with no symbol.
            if (info.getVoucher_name().equals("抵扣券")) {
            	holder.symbol.setVisibility(View.VISIBLE);
            	holder.voucher_left.setBackgroundResource(R.drawable.voucher_huang);
            	holder.voucher_main.setBackgroundColor(0xfffeb44d);
            	holder.voucher_right.setBackgroundColor(0xffed8315);
            	
            }else if(info.getVoucher_name().equals("返现券")){
            	holder.symbol.setVisibility(View.VISIBLE);
            	holder.voucher_left.setBackgroundResource(R.drawable.voucher_orange);

            	holder.voucher_main.setBackgroundColor(0xffff7916);
            	
            	holder.voucher_right.setBackgroundColor(0xffe5702a);
            }else{
            	holder.symbol.setVisibility(View.GONE);
            	holder.voucher_left.setBackgroundResource(R.drawable.voucher_hong);

            	holder.voucher_main.setBackgroundColor(0xffff6f6f);
            	
            	holder.voucher_right.setBackgroundColor(0xfff94141);
            }

        }
        
        // 有链接时点击跳转网页
		if (!CommonUtils.isEmpty(info.getUrl())) {
			// The listener captures info, so each card opens its own url.
			holder.rlNormalView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// 跳转网页
					Intent intent = new Intent(context, WebViewActivity.class);
					intent.putExtra("title", info.getVoucher_name());
					intent.putExtra("url", info.getUrl());
					context.startActivity(intent);

				}
			});
		} else {
			// A recycled row must not keep the link of the voucher it showed before.
			holder.rlNormalView.setOnClickListener(null);
		}
        return convertView;    
        }

	/**
	 * Holder kept in the view tag so the lookups run only on first inflate.
	 */
	private static class AccountPacketHolder {
		private TextView title;// 标题
		private TextView voucher_left;// 竖着的标签
		private TextView voucher_right;// 横着的标签
		private TextView deduction;// 中间的数字
		private TextView data;// 有效期
		private TextView symbol;//RMB符号
		private TextView desc;//描述信息
		private RelativeLayout voucher_main;//总体的背景view
		private RelativeLayout rlNormalView;//可点击区域
}


}
