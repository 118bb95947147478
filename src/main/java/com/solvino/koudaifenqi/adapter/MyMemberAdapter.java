/*
 * Shows a grid of user privileges in square cells a quarter of the screen wide. Each cell holds
 * the privilege name and an image fetched over the network through Volley's NetworkImageView, with
 * a local icon chosen from the name as the fallback.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.MyMemberInfo;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.IconResolver;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

public class MyMemberAdapter extends ArrayAdapter {
	
	/**
	 * Parsed from the application's stored string when the adapter is constructed; it must be a
	 * decimal integer or construction throws.
	 */
	private int screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
	private LayoutInflater layoutInflater = null;
	private List<MyMemberInfo.UserPrivilege> listInfo;
	
	public MyMemberAdapter(Context context, int textResourceId,
			List objects) {
		super(context, textResourceId, objects);
		layoutInflater = LayoutInflater.from(context);
		this.listInfo = objects;
	}

	public int getCount() {
		// A null list gives an empty grid instead of an exception.
		return listInfo==null?0:listInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return listInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, because privileges carry no id of their own here.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MyMemberInfo.UserPrivilege listInfo = this.listInfo.get(position);
		ViewHolder holder = null;
		
		if(convertView==null){
			convertView = layoutInflater.inflate(R.layout.activity_mymember_item, null);
			holder = new ViewHolder();
			holder.imageView = (NetworkImageView)convertView.findViewById(R.id.imageView1);
			holder.item_textview = (TextView)convertView.findViewById(R.id.item_textview);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		
		// Integer division makes each cell a square, e.g. a 1080px-wide screen gives 270 × 270 px
		// cells.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(screenWidth/4,screenWidth/4);
		convertView.setLayoutParams(layoutParams);
		
		
		holder.item_textview.setText(listInfo.getName());
		// The same name-derived local icon serves as placeholder while loading and as the image
		// when loading fails.
		holder.imageView.setDefaultImageResId(IconResolver.resolveIcon(listInfo.getName()));
		holder.imageView.setErrorImageResId(IconResolver.resolveIcon(listInfo.getName()));
		ImageLoader imageLoader = RequestManager.getImageLoader();
		// The shared loader from RequestManager fetches the URL; a recycled cell is pointed at the
		// new item's URL on every bind.
		holder.imageView.setImageUrl(listInfo.getUrl(), imageLoader);
		
		return convertView;
	}
	
	
	/**
	 * Caches the image and text views of a cell, stored as its tag.
	 */
	private static class ViewHolder{
		private NetworkImageView imageView;
		private TextView item_textview;
	}

}
