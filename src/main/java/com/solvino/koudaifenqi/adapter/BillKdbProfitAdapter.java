/*
 * Fills a profit list with two row layouts, chosen by each item's info type. Type 0 gets a header
 * showing a month's total profit, and any other type gets a bar row with a date, an amount and a
 * bar split by the item's percentage. Row heights and bar widths come from the screen size that
 * the application stores as strings, read once in the constructor. Recycled rows keep their child
 * views in one of two holder classes. getViewTypeCount lets the list keep recycled rows of
 * different types apart, so a row is only reused for its own type.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.kdbprofitInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

public class BillKdbProfitAdapter extends ArrayAdapter {
	
	private LayoutInflater layoutInflater = null;

	private List<kdbprofitInfo> kdbProfitsList;

	/**
	 * getItemViewType must return a value from 0 to 2 for list recycling to work. getView treats
	 * every value other than TYPE_1 as a bar row.
	 */
	final int VIEW_TYPE = 3;
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;
	private RelativeLayout kdblistlayout;
	private int screenHeight;
	private int screenWidth;
	/**
	 * subStr, progress and maxProgress are scratch values that each getView call overwrites. They
	 * are not per-row state.
	 */
	private String subStr;
	private double progress;
	private int maxProgress;
	
	@Override
	public int getItemViewType(int position) {
		kdbprofitInfo pInfo = kdbProfitsList.get(position);
		// A null item falls back to the header type.
		if (pInfo != null) {
			return pInfo.getInfoType();
		}
		return TYPE_1;
	}
	
	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE;
	}
	

	public BillKdbProfitAdapter(Context context, int textViewResourceId,
								List objects) {
		super(context, textViewResourceId, objects);
		// Screen dimensions are stored as strings. A value that does not parse as an integer makes
		// construction throw NumberFormatException.
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		screenWidth= Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		this.layoutInflater = LayoutInflater.from(context);
		this.kdbProfitsList = objects;
	}

	@Override
	public int getCount() {
		return kdbProfitsList.size();
	}

	@Override
	public Object getItem(int position) {
		return kdbProfitsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return kdbProfitsList.get(position).getId();
	}

	@Override
	public View getView(final int position,  View convertView, ViewGroup parent) {

		final kdbprofitInfo kdbInfo = kdbProfitsList.get(position);
		int type = getItemViewType(position);
		if(type==TYPE_1){
			AccountHolder holder = null;
			if (convertView == null) {
				convertView = layoutInflater
						.inflate(R.layout.activity_kdb_detailinfo, null);
				RelativeLayout realine = (RelativeLayout) convertView.findViewById(R.id.kdbmoneylayout);
				RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) realine.getLayoutParams();
				// The header block is sized to 22% of screen height, so 1920 px gives 422 (422.4
				// truncated). This happens only when the row is first inflated.
				layoutParams.height=(int) (screenHeight*0.22);
				realine.setLayoutParams(layoutParams);
				holder = new AccountHolder();

				holder.kdbtotalmoney = (NumChangeTextView) convertView.findViewById(R.id.kdbmoney);
				holder.kdbname = (TextView) convertView.findViewById(R.id.kdbname);
				convertView.setTag(holder);
			} else {
				holder = (AccountHolder) convertView.getTag();
			}
			holder.kdbtotalmoney.setNumText(CommonUtils.formatMoney(kdbInfo.getKdb_profits()));
			// Drop the leading zero of the month taken from the end of the date
			subStr=kdbInfo.getKdb_date().substring(kdbInfo.getKdb_date().length()-2, kdbInfo.getKdb_date().length()-1);
			// A date ending in "05" gives the label 5月收益（元）, and one ending in "11" gives
			// 11月收益（元). The date must have at least two characters.
			if (subStr.equals("0")) {
				holder.kdbname.setText(kdbInfo.getKdb_date().substring(kdbInfo.getKdb_date().length()-1, kdbInfo.getKdb_date().length())+"月收益（元）");
			}else {
				holder.kdbname.setText(kdbInfo.getKdb_date().substring(kdbInfo.getKdb_date().length()-2, kdbInfo.getKdb_date().length())+"月收益（元）");
			}
		}else{
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = layoutInflater
						.inflate(R.layout.activity_kdb_listinfo, null);
				holder = new ViewHolder();

				holder.kdblistlayout = (RelativeLayout) convertView.findViewById(R.id.kdblistlayout);
				holder.kdbdate = (TextView) convertView.findViewById(R.id.kdbdate);
				holder.kdbmoney = (TextView) convertView.findViewById(R.id.kdbminmoney);
				holder.kdbmaxmoney = (TextView) convertView.findViewById(R.id.kdbmaxmoney);

				holder.blank = (TextView) convertView.findViewById(R.id.blank);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The bar row height is reset to 7% of screen height on every bind, whether the row is
			// new or recycled.
			RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) holder.kdblistlayout.getLayoutParams();
			layoutParams.height=(int) (screenHeight*0.07);
			holder.kdblistlayout.setLayoutParams(layoutParams);
			// TYPE_2 rows get a red date, amount and filled part with white text. Other bar rows
			// get white backgrounds, and the remainder stays grey in both cases.
			if (type==TYPE_2) {
				holder.kdbdate.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.kdbmoney.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.kdbmaxmoney.setBackgroundColor(Color.rgb(231, 231, 231));
				holder.blank.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.kdbdate.setTextColor(Color.rgb(255, 255, 255));
				holder.kdbmoney.setTextColor(Color.rgb(255, 255, 255));
			}else {
				holder.kdbdate.setBackgroundColor(Color.rgb(255, 255, 255));
				holder.kdbmoney.setBackgroundColor(Color.rgb(255, 255, 255));
				holder.blank.setBackgroundColor(Color.rgb(255, 255, 255));
				holder.kdbmaxmoney.setBackgroundColor(Color.rgb(231, 231, 231));
			}
			holder.kdbdate.setText(kdbInfo.getKdb_date());
			holder.kdbmoney.setText(CommonUtils.formatMoney(kdbInfo.getKdb_money()));
			// Split the bar width between the filled part and the remainder by the percentage
			progress=Double.parseDouble(kdbInfo.getPercentage());
			// The percentage is a fraction string rounded up to whole hundredths, so "0.241"
			// becomes 24.1, then 25, giving d = 0.25.
			maxProgress= (int) Math.ceil(progress * 100);
			double d = (1.0 * maxProgress / 100);
			RelativeLayout.LayoutParams ll=(RelativeLayout.LayoutParams) holder.kdbmaxmoney.getLayoutParams();
			// The bar spans the screen width less 160 dp. kdbmaxmoney takes 1 - d of it and blank
			// takes d, so 600 px available with d = 0.25 gives 450 and 150.
			ll.width=(int) ((screenWidth - KDLCApplication.instance.dipToPx(160.0F)) * (1 - d));
			holder.kdbmaxmoney.setLayoutParams(ll);
			RelativeLayout.LayoutParams ll1=(RelativeLayout.LayoutParams) holder.blank.getLayoutParams();
			ll1.width=(int) ((screenWidth - KDLCApplication.instance.dipToPx(160.0F)) * d);
			holder.blank.setLayoutParams(ll1);
		}
		return convertView;
	}
	
	/**
	 * Holder for header rows, stored as the row's tag.
	 */
	private static class AccountHolder {
		private NumChangeTextView kdbtotalmoney;
		private TextView kdbname;
	}
	
	/**
	 * Holder shared by bar rows of every non-header type.
	 */
	private static class ViewHolder {
		private RelativeLayout kdblistlayout;
		private TextView kdbdate;
		private TextView kdbmoney;
		private TextView kdbmaxmoney;
		private TextView blank;
	}
}
