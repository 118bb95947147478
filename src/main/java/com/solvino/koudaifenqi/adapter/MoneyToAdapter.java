/*
 * Lists where funds go, choosing each row's form from the item's infoType. Type 0 gives a header
 * that is inflated every time, and type 1 gives a data row with name, amount and period that opens
 * a web page when tapped. Any other value gives a plain TextView holding the project description
 * passed to the constructor. Only type-1 rows keep a holder and reuse convertView; the other two
 * forms are rebuilt on each call.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.MoneyToInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

import java.util.List;

public class MoneyToAdapter extends ArrayAdapter {
	
	private LayoutInflater layoutInflater = null;
	private List<MoneyToInfo> items;
	Context mContext;
	/**
	 * Text shown by every row whose infoType is neither TYPE_1 nor TYPE_2.
	 */
	private String projectSonDesc; //项目介绍
	
	private final int VIEW_TYPE = 2;
	/**
	 * Compared with MoneyToInfo.getInfoType(): 0 selects the header row and 1 selects a data row.
	 */
	private final int TYPE_1 = 0;  //项目介绍  label
	private final int TYPE_2 = 1;  //数据
	


	public MoneyToAdapter(Context context, int textResourceId,
			List objects, String projectSonDesc) {
		super(context, textResourceId, objects);
		layoutInflater = LayoutInflater.from(context);
		this.items = objects;
		this.mContext = context;
		this.projectSonDesc = projectSonDesc;
	}

	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MoneyToInfo moneyToInfo = items.get(position);
		int infoType = moneyToInfo.getInfoType();
		
		// The header is always inflated fresh, so a recycled view passed in is dropped.
		if (infoType == TYPE_1) {
			convertView = layoutInflater.inflate(R.layout.money_to_head, null);
		} else if(infoType == TYPE_2) {
			ViewHolder holder = null;
			// A recycled header or text row carries no holder, so it is replaced like a missing one.
			if(convertView==null || !(convertView.getTag() instanceof ViewHolder)){
				convertView = layoutInflater.inflate(R.layout.money_to_head, null);
				holder = new ViewHolder();
				holder.layout = (LinearLayout)convertView.findViewById(R.id.layout);
				holder.title = (TextView)convertView.findViewById(R.id.title);
				holder.money = (TextView)convertView.findViewById(R.id.money);
				holder.data = (TextView)convertView.findViewById(R.id.data);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();
			}
			
			// Each value is wrapped in an HTML font tag and parsed by Html.fromHtml. The name is
			// underlined in grey, the amount is red and the period is a lighter grey.
			holder.title.setText(Html.fromHtml("<font color=\"#666666\"><u>"+moneyToInfo.getName()+"</u></font>"));
			holder.money.setText(Html.fromHtml("<font color=\"#fd5353\">"+moneyToInfo.getAmount()+"</font>"));
			holder.data.setText(Html.fromHtml("<font color=\"#999999\">"+moneyToInfo.getPeriod()+"</font>"));
			// A new listener is set on every bind, replacing the one left from the row's previous
			// item, so a tap always opens the URL of the item now shown.
			holder.layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens WebViewActivity with a fixed page title and the item's
					// project_son_url.
					Intent intent=new Intent(mContext, WebViewActivity.class);
					intent.putExtra("title", "资金去向");
					intent.putExtra("url",moneyToInfo.getProject_son_url());
					mContext.startActivity(intent);
				}
			});
			
		}else{
			// Built in code with list layout params, so it fills the row width and wraps its
			// height; the padding is 15dp on each side, converted through dip2px.
			TextView tv =new TextView(mContext); 
			convertView = tv;
			tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			tv.setTextColor(0xff999999);
			tv.setText(projectSonDesc);
			tv.setPadding(CommonUtils.dip2px(mContext, (float) 15) , CommonUtils.dip2px(mContext, (float) 15) , CommonUtils.dip2px(mContext, (float) 15) , CommonUtils.dip2px(mContext, (float) 15) );
		}
		
		return convertView;
	}
	
	
	/**
	 * Caches the clickable layout and the three text views of a data row. It is set as the tag
	 * only on type-1 rows, which is what the instanceof check relies on.
	 */
	private class ViewHolder{
		private LinearLayout layout;
		private TextView title;
		private TextView money;
		private TextView data;
	}

}
