/*
 * Turns a list of drawable ids into item views for MyHorizontalScrollView. The scroll view calls
 * getCount and getView directly, since this class extends no Android adapter.
 */
package com.solvino.koudaifenqi.view.changeskin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvino.koudaifenqi.R;

import java.util.List;

/**
 * 适配器，用于将图片数据绑定到水平滚动视图
 */
public class SkinAdapter {
	/**
	 * 用于加载列表项布局
	 */
	private LayoutInflater inflater;

	/** 图片列表 */
	private List<Integer> images;

	/**
	 * 构造方法
	 */
	public SkinAdapter(Context context, List<Integer> images) {
		inflater = LayoutInflater.from(context);
		this.images = images;
	}

	public int getCount() {
		// Number of drawable ids; the scroll view reads it once and stores it as its item count.
		return images.size();
	}

	public Object getItem(int position) {
		return images.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Inflates a new item view, or reuses convertView with its stored ViewHolder, then binds the
	 * drawable at the given position.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		// 声明ViewHolder
		ViewHolder viewHolder;

		// 判断是否缓存
		if (convertView == null) {
			// 实例化布局类
			convertView = inflater.inflate(R.layout.horizontal_scrollview_item,
					parent, false);
			viewHolder = new ViewHolder();
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.img_list_item);

			// 将viewholder设置到Tag
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The drawable goes on the background, leaving the image content free for the scroll
		// view's check-mark overlay.
		viewHolder.imageView.setBackgroundResource(images.get(position));

		return convertView;
	}

	private class ViewHolder {
		ImageView imageView;
	}
}
