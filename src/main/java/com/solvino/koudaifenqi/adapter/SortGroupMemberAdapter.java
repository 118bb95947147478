/*
 * Renders a letter-sorted contact list for PinnedSectionListView. Type-1 items are letter headers
 * that stay pinned while scrolling, and type-0 items are contacts with a name, an invite status
 * and a checkbox. Selection state is not held here: the PositionSelectedJudger passed in decides
 * whether each invitable contact shows as checked. updateListView swaps the backing list and
 * triggers a rebind, and getPositionForSection maps a letter to the first matching row.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.GroupMemberBean;
import com.solvino.koudaifenqi.lib.ui.PinnedSectionListView;

import java.util.List;

public class SortGroupMemberAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter{
	private List<GroupMemberBean> list = null;
	private Context mContext;
	private PositionSelectedJudger mJudger;
	
	/**
	 * Receives the position stored in the bean through getPosition, not the row's adapter
	 * position.
	 */
	public interface PositionSelectedJudger
	{
		boolean isPositionSelected(int position);
	}
	
	public SortGroupMemberAdapter(Context mContext, List<GroupMemberBean> list, PositionSelectedJudger mJudger) {
		this.mContext = mContext;
		this.list = list;
		this.mJudger = mJudger;
	}
	
	public void updateListView(List<GroupMemberBean> list){
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * IDs are plain positions, so they shift whenever updateListView replaces the list.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		GroupMemberBean data = list.get(position);
		final ViewHolder viewHolder;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.contact_group_member_item, null);
			viewHolder.llContactTitle = (LinearLayout) view.findViewById(R.id.llContactTitle);
			viewHolder.dividerView = view.findViewById(R.id.dividerView);
			viewHolder.ivCheakBox = (ImageView) view.findViewById(R.id.ivCheakBox);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
			viewHolder.tvLetter = (TextView) view.findViewById(R.id.tvLetter);
			viewHolder.tvStatus = (TextView) view.findViewById(R.id.tvStatus);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		
		// Both types share one layout, and each branch sets the visibility of the title block,
		// divider and letter, so one holder serves either type.
		if(0 == data.getType())
		{
			viewHolder.tvLetter.setVisibility(View.GONE);
			viewHolder.llContactTitle.setVisibility(View.VISIBLE);
			viewHolder.tvTitle.setText(data.getName());
			// Statuses 1 and -1 both count as invitable and are the only ones whose checkbox
			// reflects the judger; every other status gets greyed text and a disabled checkbox.
			if(1 == data.getStatus() || -1 == data.getStatus())
			{
				viewHolder.tvStatus.setText("可邀请");
				viewHolder.tvTitle.setTextColor(0xFF333333);
				viewHolder.tvStatus.setTextColor(0xFF333333);
				
				if(mJudger.isPositionSelected(data.getPosition()))
					viewHolder.ivCheakBox.setBackgroundResource(R.drawable.contact_check_true);
				else
					viewHolder.ivCheakBox.setBackgroundResource(R.drawable.contact_check_false);
			}
			else
			{
				viewHolder.tvTitle.setTextColor(0xFFDCDCDC);
				viewHolder.tvStatus.setTextColor(0xFFDCDCDC);
				viewHolder.ivCheakBox.setBackgroundResource(R.drawable.contact_check_disable);
				// Only statuses 0, 2 and 3 set a status text; any other value leaves tvStatus as
				// it was last set on this view.
				switch(data.getStatus())
				{
				case 0:
					viewHolder.tvStatus.setText("不可邀请");
					break;
				case 2:
					viewHolder.tvStatus.setText("已邀请");
					break;
				case 3:
					viewHolder.tvStatus.setText("已注册");
					break;
				default:
					break;
				}
			}
			
			// The divider shows only when the next item is a contact. In [header A, contact,
			// contact, header B], position 1 gets a divider, position 2 does not because a header
			// follows, and the last item never does.
			if(position < list.size() - 1 && 1 != list.get(position + 1).getType())
				viewHolder.dividerView.setVisibility(View.VISIBLE);
			else
				viewHolder.dividerView.setVisibility(View.GONE);
		}
		else 
		{
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.dividerView.setVisibility(View.GONE);
			viewHolder.llContactTitle.setVisibility(View.GONE);
			viewHolder.tvLetter.setText(data.getSortLetters());
		}

		return view;
	}

	static final class ViewHolder {
		LinearLayout llContactTitle;
		View dividerView;
		ImageView ivCheakBox;
		TextView tvTitle;
		TextView tvStatus;
		TextView tvLetter;
	}
	
	/**
	 * Scans linearly and compares the uppercased first sort letter with the section as a char
	 * code. Section 'B' (66) returns the first item whose sort letters start with b or B, and -1
	 * when none match.
	 */
	public int getPositionForSection(int section)
	{
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		
		return -1;
	}

	@Override
	public int getViewTypeCount() {
	    return 2;
	}

	@Override
	public int getItemViewType(int position) {
	    return list.get(position).getType();
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
	    return viewType == 1;
	}
}
