/*
 * Fills the home icon grid, taking each cell's title and picture either from the server list or
 * from built-in default lists, depending on the mode held in tag. tag starts at 1 and changes only
 * through upDateAdapter, which also redraws the grid. getCount and getView both branch on tag, so
 * they must agree on which positions exist. Icon and text sizes come from the screen dimensions
 * read once in the constructor.
 */
package com.solvino.koudaifenqi.adapter;

import android.util.TypedValue;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.HomeEightIconInfo;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for the home icons. tag 1 shows eight cells and tag 3 up to eight of the server
 * list; any other tag shows the server list, or three default cells when that list is empty.
 */
public class HomeEightIconAdapter extends BaseAdapter {
	private Context context;
	// 显示的内容
	private List<HomeEightIconInfo> homeEightIconInfosList;
	//默认显示的内容
	private List<String> defaultTitles;
	//默认显示的图片内容
	private List<Integer> defaultIcons;
	//更多界面显示的内容
	private List<String> moreTitles;
	/**
	 * Display mode. It stays 1 until upDateAdapter changes it.
	 */
	private int tag=1;
	//屏幕高度
	private int screenHeight;
	//屏幕宽度
	private int screenWidth;
	
	// 构造方法
	public HomeEightIconAdapter(Context context, List<HomeEightIconInfo> homeEightIconInfosList) {
		this.homeEightIconInfosList = homeEightIconInfosList;
		this.context = context;
		// Screen size comes from strings stored on the application object. They must be set and
		// numeric before this adapter is built, or parseInt throws.
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		// titles and icons are parallel arrays of eleven entries each. Indices 0-7 back mode 1
		// cells, and 8-10 back the three mode 2 defaults; those last three titles are also copied
		// into moreTitles.
		String[] titles = {"天天摇","掌上社区","平台还款","积分商城","活动中心","新闻公告","充值提现","更多","服务中心","邀请","每日签到"};
		int[] icons = {R.drawable.shake_icon,R.drawable.community_icon,R.drawable.repay_icon,R.drawable.integral_icon,
				R.drawable.active_icon,R.drawable.notice_icon,R.drawable.media_icon,R.drawable.home_more,R.drawable.safe_icon,R.drawable.home_myivate,R.drawable.integral_icon};
		defaultTitles = new ArrayList<String>();
		defaultIcons = new ArrayList<Integer>();
		moreTitles = new ArrayList<String>();
		for(int i = 0;i < titles.length; i++){
			defaultTitles.add(titles[i]);
			defaultIcons.add(icons[i]);
			if(i > 7){
				moreTitles.add(titles[i]);
			}
		}
	}

	@Override
	public int getCount() {
		if(tag == 1){
			return 8;
		}else if(tag == 3){
			// Mode 3 has no default cells, so it shows no more cells than the list holds.
			return Math.min(8, homeEightIconInfosList.size());
		}else{
			return homeEightIconInfosList.size()>0?homeEightIconInfosList.size():3;
		}
	}

	@Override
	public Object getItem(int position) {
		return homeEightIconInfosList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageLoader imageLoader = RequestManager.getImageLoader();
		EightViewHolder viewHolder;
		// A new cell is inflated and its views cached in the tag; a recycled cell reuses them
		// without findViewById.
		if (convertView == null) {
			viewHolder = new EightViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_home_griditem,null);
			viewHolder.image_icon = (NetworkImageView) convertView.findViewById(R.id.shake_icon1);
			viewHolder.text_item = (TextView)convertView.findViewById(R.id.shake_text1);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (EightViewHolder)convertView.getTag();
		}
		// The icon is 14.8% of screen width by 8.9% of screen height, truncated to int. A 1080 x
		// 1920 screen gives 159 x 170 px.
		LinearLayout.LayoutParams params_1 = new LinearLayout.LayoutParams((int)((double)screenWidth * 0.148), (int)((double)screenHeight *0.089));
		viewHolder.image_icon.setLayoutParams(params_1);
		viewHolder.text_item.getTextSize();
		// In pixels, 1/26 of width, e.g. 1080 gives 41 px.
		viewHolder.text_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screenWidth / 26));
		// Placeholder and error images are fixed per position and show until the server image
		// loads, or when it fails. Modes 1 and 3 cover positions 0-7, and the other modes cover
		// positions 0-2.
		if(tag == 1 || tag == 3){
			switch (position) {
				case 0:
					viewHolder.image_icon.setDefaultImageResId(R.drawable.shake_icon);
					viewHolder.image_icon.setErrorImageResId(R.drawable.shake_icon);
					break;

				case 1:
					viewHolder.image_icon.setDefaultImageResId(R.drawable.community_icon);
					viewHolder.image_icon.setErrorImageResId(R.drawable.community_icon);
					break;

				case 2:
					viewHolder.image_icon.setDefaultImageResId(R.drawable.repay_icon);
					viewHolder.image_icon.setErrorImageResId(R.drawable.repay_icon);
					break;

				case 3:
					viewHolder.image_icon.setDefaultImageResId(R.drawable.integral_icon);
					viewHolder.image_icon.setErrorImageResId(R.drawable.integral_icon);
					break;

				case 4:
					viewHolder.image_icon.setDefaultImageResId(R.drawable.media_icon);
					viewHolder.image_icon.setErrorImageResId(R.drawable.media_icon);
					break;

				case 5:
					viewHolder.image_icon.setDefaultImageResId(R.drawable.safe_icon);
					viewHolder.image_icon.setErrorImageResId(R.drawable.safe_icon);
					break;

				case 6:
					viewHolder.image_icon.setDefaultImageResId(R.drawable.active_icon);
					viewHolder.image_icon.setErrorImageResId(R.drawable.active_icon);
					break;

				case 7:
					viewHolder.image_icon.setDefaultImageResId(R.drawable.home_more);
					viewHolder.image_icon.setErrorImageResId(R.drawable.home_more);
					break;
			}

		}else{
			switch (position) {
			case 0:
				viewHolder.image_icon.setDefaultImageResId(R.drawable.safe_icon);
				viewHolder.image_icon.setErrorImageResId(R.drawable.safe_icon);
				break;
			case 1:
				viewHolder.image_icon.setDefaultImageResId(R.drawable.home_myivate);
				viewHolder.image_icon.setErrorImageResId(R.drawable.home_myivate);
				break;
			case 2:
				viewHolder.image_icon.setDefaultImageResId(R.drawable.integral_icon);
				viewHolder.image_icon.setErrorImageResId(R.drawable.integral_icon);
				break;
			default:
				break;
			}
		}
		if(tag == 1){
			if(homeEightIconInfosList.size()>position){
				// With more than eight server items, the last cell shows item 8, so item 7 is
				// skipped. With ten items, for example, the cells show items 0-6 and 8.
				if(position == 7 && homeEightIconInfosList.size() > 8){
					viewHolder.image_icon.setImageUrl(homeEightIconInfosList.get(position+1).getImageUrl(),imageLoader);
					viewHolder.text_item.setText(homeEightIconInfosList.get(position+1).getTitle());
				}else{
					viewHolder.image_icon.setImageUrl(homeEightIconInfosList.get(position).getImageUrl(),imageLoader);
					viewHolder.text_item.setText(homeEightIconInfosList.get(position).getTitle());
				}
			}else{
				// Positions past the end of the server list fall back to the default at the same
				// index, so mode 1 fills all eight cells.
				viewHolder.image_icon.setBackgroundResource(defaultIcons.get(position));
				viewHolder.text_item.setText(defaultTitles.get(position));
			}
			
		}else if(tag == 2){
			if(homeEightIconInfosList.size()>0){
				viewHolder.image_icon.setImageUrl(homeEightIconInfosList.get(position).getImageUrl(),imageLoader);
				viewHolder.text_item.setText(homeEightIconInfosList.get(position).getTitle());
			}else{
				// With an empty list, mode 2 uses defaults 8-10, so its three cells are the last
				// three built-in entries.
				viewHolder.image_icon.setBackgroundResource(defaultIcons.get(position+8));
				viewHolder.text_item.setText(defaultTitles.get(position+8));
			}
		}else{
			// This branch reads the list without a size check and relies on getCount never
			// exceeding the list size.
			viewHolder.image_icon.setImageUrl(homeEightIconInfosList.get(position).getImageUrl(),imageLoader);
			viewHolder.text_item.setText(homeEightIconInfosList.get(position).getTitle());
		}
		return convertView;
	}
	/**
	 * Stored as the cell's tag so recycled cells skip the view lookups.
	 */
	class EightViewHolder {
		private NetworkImageView image_icon;
		private TextView text_item;
	}
	
	/**
	 * 刷新数据
	 */
	public void upDateAdapter(int tag){
		// After notifyDataSetChanged the grid calls getCount again, so the number of cells follows
		// the new tag.
		this.tag = tag;
		this.notifyDataSetChanged();
	}
	

}
