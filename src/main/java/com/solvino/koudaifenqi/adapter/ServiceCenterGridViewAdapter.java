/*
 * Fills a two-column grid of service-center banners, each shown in a Volley NetworkImageView
 * loaded through RequestManager's shared ImageLoader. The constructor reads the screen size once
 * from strings stored in KDLCApplication. getView sizes each image from that width and the default
 * drawable's aspect ratio before starting the load.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ServiceCenterBanner;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

public class ServiceCenterGridViewAdapter extends BaseAdapter {
	private List<ServiceCenterBanner> theList;
	private Context context;
	private LayoutInflater layoutInflater = null;
	private int screenHeight;
	private int screenWidth;

	public ServiceCenterGridViewAdapter(Context context, List<ServiceCenterBanner> theList) {
		layoutInflater = LayoutInflater.from(context);
		// Both values must be stored as decimal strings, because Integer.parseInt throws
		// NumberFormatException otherwise.
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		this.theList = theList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return theList.size();
	}

	@Override
	public Object getItem(int position) {
		return theList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		ServiceCenterBanner serviceCenterBanner =theList.get(position);
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.sc_grid_view_item, null);
			viewHolder = new ViewHolder();
			viewHolder.ivGVImage = (NetworkImageView) convertView.findViewById(R.id.ivGVImage);
			// The default drawable shows while the banner loads and again if the load fails.
			viewHolder.ivGVImage.setDefaultImageResId(R.drawable.service_center_default);
			viewHolder.ivGVImage.setErrorImageResId(R.drawable.service_center_default);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 按默认图片宽高比计算两列网格中图片的高度
		Bitmap myBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.service_center_default);
		ViewGroup.LayoutParams params = viewHolder.ivGVImage.getLayoutParams();
		// Column width is (screenWidth minus a 35dp margin) / 2, scaled by the drawable's
		// height/width. For example, a 400x200 drawable with width 1080 and a 105px margin gives
		// 200*975/800 = 243 after integer division.
		params.height = myBitmap.getHeight() * (screenWidth - CommonUtils.dip2px(context, 35.0F)) / (myBitmap.getWidth() * 2);
		viewHolder.ivGVImage.setLayoutParams(params);
		ImageLoader imageLoader = RequestManager.getImageLoader();
		// getImg_url must be non-null. An empty URL passes null, so NetworkImageView drops any
		// pending request and shows the default image instead of the banner a recycled cell held
		// before.
		if(serviceCenterBanner.getImg_url().length() > 0){
			viewHolder.ivGVImage.setImageUrl(serviceCenterBanner.getImg_url(), imageLoader);
		}else {
			viewHolder.ivGVImage.setImageUrl(null, imageLoader);
		}
		return convertView;
	}
	private class ViewHolder {
		private NetworkImageView ivGVImage;
	}

}
