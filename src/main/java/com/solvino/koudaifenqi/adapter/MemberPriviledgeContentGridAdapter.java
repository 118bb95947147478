/*
 * Fills a grid of member privileges, each cell forced square at the given width, with an icon
 * loaded from a URL, a name and a description. While the icon loads or if it fails, a local image
 * chosen by IconResolver from the privilege name is shown. Cells are recycled through a ViewHolder
 * on the tag, and the right divider is hidden on every third cell.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.MemberPriviledge;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.IconResolver;

import java.util.List;

public class MemberPriviledgeContentGridAdapter extends BaseAdapter {

	private List<MemberPriviledge> myPriviledges;
	private LayoutInflater layoutInflater = null;
	/**
	 * Pixel size used for both the width and the height of every cell.
	 */
	private int viewWidth;

	public MemberPriviledgeContentGridAdapter(Context context,List objects, int viewWidth) {
		layoutInflater = LayoutInflater.from(context);
		this.myPriviledges = objects;
		this.viewWidth = viewWidth;
	}

	@Override
	public int getCount() {
		return myPriviledges.size();
	}

	@Override
	public Object getItem(int i) {
		return myPriviledges.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The id is the privilege level, so two items with the same level share an id.
		return myPriviledges.get(i).getLevel();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		MemberPriviledge myPriviledge = myPriviledges.get(position);
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.activity_my_priviledge_content_gi, null);
			viewHolder = new ViewHolder();
			viewHolder.ivMpcgiLevel = (NetworkImageView) convertView.findViewById(R.id.ivMpcgiLevel);					// 权益图片
			viewHolder.tvMpcgiLevelName = (TextView) convertView.findViewById(R.id.tvMpcgiLevelName);				// 权益名称
			viewHolder.tvMpcgiLevelDesc = (TextView) convertView.findViewById(R.id.tvMpcgiLevelDesc);				// 权益说明
			viewHolder.viewMpcgiLineRight = convertView.findViewById(R.id.viewMpcgiLineRight);				// 分割线 right
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Set on every bind, so recycled cells also get the square size; AbsListView.LayoutParams
		// is the type a grid's children take.
		convertView.setLayoutParams(new AbsListView.LayoutParams(viewWidth, viewWidth));
		// Default and error images are set before the URL so the fallback is in place when the
		// request starts.
		viewHolder.ivMpcgiLevel.setDefaultImageResId(IconResolver.resolveIcon(myPriviledge.getData_name()));
		viewHolder.ivMpcgiLevel.setErrorImageResId(IconResolver.resolveIcon(myPriviledge.getData_name()));
		// Image loading goes through the shared RequestManager image loader.
		viewHolder.ivMpcgiLevel.setImageUrl(myPriviledge.getData_url(), RequestManager.getImageLoader());
		viewHolder.tvMpcgiLevelName.setText(myPriviledge.getData_name());
		viewHolder.tvMpcgiLevelDesc.setText(myPriviledge.getData_desc());
		// Positions 2, 5, 8 and so on lose the right divider, the last cell of each row when the
		// grid has three columns.
		if(position % 3 == 2){
			viewHolder.viewMpcgiLineRight.setVisibility(View.GONE);
		} else{
			viewHolder.viewMpcgiLineRight.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	private class ViewHolder {
		private NetworkImageView ivMpcgiLevel;
		private TextView tvMpcgiLevelName;
		private TextView tvMpcgiLevelDesc;
		private View viewMpcgiLineRight;
	}
}
