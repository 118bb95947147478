/*
 * Builds the rows of a growth-value history list shown in a PinnedSectionListView, choosing one of
 * three layouts per item: a header with a remaining total, a history entry with amount, note and
 * time, or a date row. getView picks the layout from each item's getTypeInfo(), while
 * getItemViewType reports getType() and isItemViewTypePinned marks type 1 as pinned; the list view
 * uses these last two for recycling and pinning. Each layout keeps its holder as the view's tag. A
 * recycled view whose tag is a different holder class is dropped and a fresh layout is inflated in
 * its place.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.GrowthValueItemInfo;
import com.solvino.koudaifenqi.lib.ui.PinnedSectionListView;

import java.util.List;

public class GrowthValueAdapter extends ArrayAdapter implements
		PinnedSectionListView.PinnedSectionListAdapter {
	private LayoutInflater layoutInflater = null;
	private List<GrowthValueItemInfo> growthValueItemInfos;
	/**
	 * Values compared with getTypeInfo() in getView: 0 selects the header layout, 1 a history
	 * entry and 2 a date row.
	 */
	private final int TYPE_1 = 0;
	private final int TYPE_2 = 1;
	private final int TYPE_3 = 2;


	/**
	 * objects is kept as growthValueItemInfos as well as passed to ArrayAdapter. getCount, getItem
	 * and getView read only the kept list, so it must hold GrowthValueItemInfo elements.
	 */
	public GrowthValueAdapter(Context context, int textViewResourceId,
			List objects) {
		super(context, textViewResourceId, objects);

		layoutInflater = LayoutInflater.from(context);
		this.growthValueItemInfos=objects;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids never tell rows apart.
		return 0;
	}

	@Override
	public int getCount() {
		return growthValueItemInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return growthValueItemInfos.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AccountHeadHolder mAccountHeadHolder = null;
		ViewHolder mViewHolder = null;
		GrowthValueItemInfo growthValueItemInfo = growthValueItemInfos.get(position);
		int type = growthValueItemInfo.getTypeInfo();
		// A typeInfo outside 0 to 2 matches no case, and convertView is returned unchanged; that
		// is null when no view was recycled.
		switch(type){
		case TYPE_1:
			if(convertView==null){
				convertView = layoutInflater.inflate(R.layout.activity_growth_value_head, null);
				mAccountHeadHolder = new AccountHeadHolder();
				mAccountHeadHolder.remaindergrowth = (TextView) convertView.findViewById(R.id.remaindergrowth);
				convertView.setTag(mAccountHeadHolder);
			}else if (convertView.getTag() instanceof AccountHeadHolder) {
				mAccountHeadHolder = (AccountHeadHolder) convertView.getTag();
			}else {
				convertView = layoutInflater.inflate(R.layout.activity_growth_value_head, null);
				mAccountHeadHolder = new AccountHeadHolder();
				mAccountHeadHolder.remaindergrowth = (TextView) convertView.findViewById(R.id.remaindergrowth);
				convertView.setTag(mAccountHeadHolder);
			}
			//设置数据
			mAccountHeadHolder.remaindergrowth.setText(growthValueItemInfo.getIntegral_all());
			break;
		case TYPE_2:
			if(convertView==null){
			convertView = layoutInflater.inflate(R.layout.activity_growth_history_item, null);
			mViewHolder =new ViewHolder();
			mViewHolder.creditsNum = (TextView) convertView.findViewById(R.id.creditsnum);
			mViewHolder.creditsTitle = (TextView) convertView.findViewById(R.id.creditstitle);
			mViewHolder.creditsTime = (TextView) convertView.findViewById(R.id.creditstime);
			mViewHolder.view_line=convertView.findViewById(R.id.view_line);
			convertView.setTag(mViewHolder);
			}else if (convertView.getTag() instanceof ViewHolder) {
				mViewHolder = (ViewHolder) convertView.getTag();
			}else {
				convertView = layoutInflater.inflate(R.layout.activity_growth_history_item, null);
				mViewHolder =new ViewHolder();
				mViewHolder.creditsNum = (TextView) convertView.findViewById(R.id.creditsnum);
				mViewHolder.creditsTitle = (TextView) convertView.findViewById(R.id.creditstitle);
				mViewHolder.creditsTime = (TextView) convertView.findViewById(R.id.creditstime);
				mViewHolder.view_line=convertView.findViewById(R.id.view_line);
				convertView.setTag(mViewHolder);
			}
				//设置常规数据
			    if(growthValueItemInfo.getGrowthValueItem().getMark()==1){
					mViewHolder.creditsNum.setTextColor(Color.parseColor("#fd5353"));
				}else{
					mViewHolder.creditsNum.setTextColor(Color.parseColor("#279501"));
				}
				mViewHolder.creditsNum.setText(growthValueItemInfo.getGrowthValueItem().getIntegral_value());
				mViewHolder.creditsTitle.setText(growthValueItemInfo.getGrowthValueItem().getNote());
				mViewHolder.creditsTime.setText(growthValueItemInfo.getGrowthValueItem().getTime());
				// The divider is hidden only when the next item is also a history entry. For
				// entries at 3 and 4 followed by a date row at 5, row 3 hides its line and row 4
				// shows it; the last item always shows it.
				if(position < growthValueItemInfos.size() -1 && growthValueItemInfos.get(position + 1).getTypeInfo() == TYPE_2){
					mViewHolder.view_line.setVisibility(View.GONE);
				}else{
					mViewHolder.view_line.setVisibility(View.VISIBLE);
				}
		
			break;
		case TYPE_3:
			TimeHolder mTimeHolder=null;
			if(convertView==null){
				convertView=layoutInflater.inflate(R.layout.time_item_view, null);
				mTimeHolder=new TimeHolder();
				mTimeHolder.timeTextView=(TextView) convertView.findViewById(R.id.timeItem);	
				convertView.setTag(mTimeHolder);
			}else if (convertView.getTag() instanceof TimeHolder) {
				mTimeHolder = (TimeHolder) convertView.getTag();
			}else {
				convertView=layoutInflater.inflate(R.layout.time_item_view, null);
				mTimeHolder=new TimeHolder();
				mTimeHolder.timeTextView=(TextView) convertView.findViewById(R.id.timeItem);	
				convertView.setTag(mTimeHolder);
			}
			mTimeHolder.timeTextView.setText(growthValueItemInfo.getGrowthValueItem().getDate());
			break;
		}
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		// Returns getType(), not the getTypeInfo() value that getView switches on; the list uses
		// this value to pick recycled views and to decide pinning.
		return growthValueItemInfos.get(position).getType();
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Only view type 1, as returned by getItemViewType, is reported to the
		// PinnedSectionListView as a pinned section.
		return viewType==1;
	}

	@Override
	public int getViewTypeCount() {
		// Two view types are declared, so getItemViewType has to return 0 or 1 for ArrayAdapter
		// recycling to work.
		return 2;
	}

	private static class AccountHeadHolder {
		private TextView remaindergrowth;
	}
	private static class TimeHolder{
		private TextView timeTextView;
	}
	private static class ViewHolder{
		private TextView creditsTitle;
		private TextView creditsTime;
		private TextView creditsNum;
		private View view_line;
	}

}
