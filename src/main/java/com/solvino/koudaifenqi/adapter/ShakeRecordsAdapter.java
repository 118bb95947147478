/*
 * Lists shake-game records using two row layouts. Type 0 shows the total award count, and every
 * other type shows a record's content and creation time. getItemViewType reads the type from each
 * ShakeRecordsInfo, treating a null entry as type 0, and getView uses that type both to pick the
 * layout and to fill it. The view holders are fields overwritten in each getView call, so binding
 * uses the holder just fetched or created.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ShakeRecordsInfo;

import java.util.List;

public class ShakeRecordsAdapter extends ArrayAdapter<ShakeRecordsInfo> {

	private WinningTypeViewHolder winningTypeViewHolder;
	private TotalWinningTimesViewHolder totalWinningTimesViewHolder;
	private LayoutInflater layoutInflater = null;
	private List<ShakeRecordsInfo> items;
	private Context mContext;

	/**
	 * Items goes to ArrayAdapter and is also kept in items. getView and getItemViewType index this
	 * field, while getItem goes through the superclass.
	 */
	public ShakeRecordsAdapter(Context context, int resource, List<ShakeRecordsInfo> Items) {
		super(context, resource, Items);
		layoutInflater = LayoutInflater.from(context);
		items = Items;
		mContext = context;
	}

	@Override
	public int getItemViewType(int position){
		ShakeRecordsInfo shakeRecordsInfo = items.get(position);
		// A null entry counts as the total-count row, so it gets the simpler layout and blank
		// text.
		return shakeRecordsInfo == null ? 0 : shakeRecordsInfo.getInfoType();
	}

	@Override
	public ShakeRecordsInfo getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ShakeRecordsInfo shakeRecordsInfo = items.get(position);

		// getViewTypeCount is not overridden, so the list may hand back a view of either layout
		// for any position. Both branches below therefore inflate or verify per type.
		if (convertView == null) {
			if(getItemViewType(position) == 0){
				convertView = layoutInflater.inflate(R.layout.shake_times_info, null);
				totalWinningTimesViewHolder = new TotalWinningTimesViewHolder();
				totalWinningTimesViewHolder.winningTimesTextView = (TextView) convertView.findViewById(R.id.shake_times_info);
				convertView.setTag(totalWinningTimesViewHolder);
			}else{
				convertView = layoutInflater.inflate(R.layout.shake_records_info, null);
				winningTypeViewHolder = new WinningTypeViewHolder();
				winningTypeViewHolder.winningTitleTextView = (TextView) convertView.findViewById(R.id.records_name);
				winningTypeViewHolder.winnningTimeTextView = (TextView) convertView.findViewById(R.id.records_time);
				convertView.setTag(winningTypeViewHolder);
			}
		} else {
			// 复用的视图类型不匹配时重新创建
			Object object = convertView.getTag();
			if(getItemViewType(position) == 0){
				if(object instanceof TotalWinningTimesViewHolder) {
					totalWinningTimesViewHolder = (TotalWinningTimesViewHolder) convertView.getTag();
				}else{
					convertView = layoutInflater.inflate(R.layout.shake_times_info, null);
					totalWinningTimesViewHolder = new TotalWinningTimesViewHolder();
					totalWinningTimesViewHolder.winningTimesTextView = (TextView) convertView.findViewById(R.id.shake_times_info);
					convertView.setTag(totalWinningTimesViewHolder);
				}
			}else{
				if(object instanceof WinningTypeViewHolder) {
					winningTypeViewHolder = (WinningTypeViewHolder) convertView.getTag();
				}else{
					convertView = layoutInflater.inflate(R.layout.shake_records_info, null);
					winningTypeViewHolder = new WinningTypeViewHolder();
					winningTypeViewHolder.winningTitleTextView = (TextView) convertView.findViewById(R.id.records_name);
					winningTypeViewHolder.winnningTimeTextView = (TextView) convertView.findViewById(R.id.records_time);
					convertView.setTag(winningTypeViewHolder);
				}
			}
		}

		if(getItemViewType(position) == 0) {
			// The empty-string prefix turns the count into text whatever its type, and a null
			// entry shows as blank; e.g. award_count 5 gives "5".
			totalWinningTimesViewHolder.winningTimesTextView.setText("" + (shakeRecordsInfo == null ? "" : shakeRecordsInfo.getAward_count()));
		}else{
			// Non-zero types come only from non-null entries, so shakeRecordsInfo is never null in
			// this branch.
			winningTypeViewHolder.winningTitleTextView.setText(shakeRecordsInfo.getContent());
			winningTypeViewHolder.winnningTimeTextView.setText(shakeRecordsInfo.getCreated_at());
		}

		return convertView;
	}

	/**
	 * Holder for record rows: the title and time text views, found by id once per inflated view.
	 */
	public static class WinningTypeViewHolder{
		private TextView winningTitleTextView;
		private TextView winnningTimeTextView;
	}

	public static class TotalWinningTimesViewHolder{
		private TextView winningTimesTextView;
	}
}
