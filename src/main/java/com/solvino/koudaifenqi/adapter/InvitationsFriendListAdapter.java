/*
 * Shows the friend-invitation list with two row layouts: a summary header and a row per friend.
 * Each item's getInfoType picks the layout; type 0 gets the header with total friend count and
 * total earnings, and any other type gets a friend row with username, registration mark, date and
 * earnings. Each layout caches its views in its own holder on the view tag, and because the list
 * recycles views only within the same view type, the holder cast in each branch matches the view
 * it gets.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.InvitationsFriendListInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

/**
 * 好友邀请明细适配器
 */
public class InvitationsFriendListAdapter extends ArrayAdapter{
	private List<InvitationsFriendListInfo> item;
	private LayoutInflater layoutInflater = null;
	private Context context;
  //item的item数量
 final int VIEW_TYPE = 3;
  //第一种item的布局
 final  int TYPE_1 = 0;
  //第二种item的布局
  final int TYPE_2 = 1;
  //第三种item的布局
  final int TYPE_3 = 2;
	
	/**
	 * The list passed in backs both ArrayAdapter and the item field, and is read as
	 * InvitationsFriendListInfo entries.
	 */
	public InvitationsFriendListAdapter(Context context, int textViewResourceId, List objects) {
		super(context, textViewResourceId, objects);
		layoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.item = objects;
	}

	//根据数据源的position来返回要显示的item
	@Override
	public int getItemViewType(int position) {
		InvitationsFriendListInfo info=item.get(position);
		// A null entry is typed as the header; any other value from getInfoType must lie in 0..2,
		// as getViewTypeCount reports three types.
		return info!=null ? info.getInfoType():TYPE_1;
	}
	//返回所有的layout的数量
	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE;
	}
	@Override
	public int getCount() {
		return item.size();
	}
	@Override
	public Object getItem(int i) {
		return item.get(i);
	}
	@Override
	public long getItemId(int i) {
		// The id comes from the item itself, not from its position.
		return item.get(i).getId();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		InvitationsFriendListInfo info1 = item.get(position);
		// Types 1 and 2 both fall to the friend-row branch, so only two layouts are ever inflated.
		int type = getItemViewType(position);
		if(type==TYPE_1){
			HeadHolder headHolder;
			if (convertView == null) {
				headHolder = new HeadHolder();
				convertView = layoutInflater.inflate(R.layout.activity_invitation_friend_head, null);
				headHolder.totalFriend = (TextView) convertView.findViewById(R.id.totalFriend);
				headHolder.totalMoney = (TextView) convertView.findViewById(R.id.totalMoney);
				convertView.setTag(headHolder);
			} else {
				headHolder = (HeadHolder) convertView.getTag();
			}
			// For a total count of 5 the header reads "共5位好友，帮我赚取", with the money on its own line
			// below.
			headHolder.totalFriend.setText("共" + info1.getTotal_count() + "位好友，帮我赚取");
			headHolder.totalMoney.setText(CommonUtils.formatMoney(info1.getTotal_money()));
			return convertView;
		}else {
			RegularHolder regularholder;
			if (convertView == null) {
				regularholder = new RegularHolder();
				convertView = layoutInflater.inflate(R.layout.activity_invitation_friend_item, null);
				regularholder.numPhone = (TextView) convertView.findViewById(R.id.numPhone);
				regularholder.is_invest  = (TextView) convertView.findViewById(R.id.is_invest);
				regularholder.invest_time = (TextView) convertView.findViewById(R.id.invest_time);
				regularholder.investMoney = (TextView) convertView.findViewById(R.id.investMoney);
				regularholder.view=convertView.findViewById(R.id.view_line);
				convertView.setTag(regularholder);
			} else {
				regularholder = (RegularHolder) convertView.getTag();
			}
			regularholder.numPhone.setText(info1.getUsername());
			// Only the exact string "true" counts as registered; any other value shows the
			// unregistered mark.
			if(info1.getIs_registered().equals("true")){
				regularholder.is_invest.setText("（已注册）");
			}else {
				regularholder.is_invest.setText("（未注册）");
			}
			regularholder.invest_time.setText(info1.getDate());
			// Earnings are formatted and suffixed with "元".
			regularholder.investMoney.setText(CommonUtils.formatMoney(info1.getEarn_money())+"元");
			return convertView;
		}
	}
	private static class HeadHolder{
		private TextView totalFriend;
		private TextView totalMoney;
	}
	private static class RegularHolder {
		private TextView numPhone;
		private TextView is_invest;
		private TextView invest_time;
		private TextView investMoney;
		private View view;
	}

}
