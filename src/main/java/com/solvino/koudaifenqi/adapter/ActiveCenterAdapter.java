/*
 * Binds ActiveCenterInfo records to activity rows showing a network image, a date, a summary and a
 * status corner badge. getView inflates a row only when no recycled view is given and otherwise
 * reuses the holder from its tag. The image is then loaded through the ImageLoader shared via
 * RequestManager.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ActiveCenterInfo;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

public class ActiveCenterAdapter extends ArrayAdapter {
	private LayoutInflater layoutInflater = null;
	private List<ActiveCenterInfo> item;
	private Context context;
	public ActiveCenterAdapter(Context context, int textViewResourceId,
			List objects) {
		super(context, textViewResourceId, objects);
		layoutInflater = LayoutInflater.from(context);
		this.item = objects;
		this.context = context;
	}
	@Override
	public int getCount() {
        return item.size();
	}
	@Override
	public Object getItem(int position) {
        return item.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The record's own id serves as the row id.
		return item.get(position).getId();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ActiveCenterInfo info = item.get(position);
        //缓存优化
        ActiveCenterHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.activity_active_centerinfo, null);
            holder = new ActiveCenterHolder();
            holder.Activeimageholder = (NetworkImageView) convertView.findViewById(R.id.acimage);
            holder.ActiveTimeholder = (TextView) convertView.findViewById(R.id.actime);
            holder.Activetitleholder = (TextView) convertView.findViewById(R.id.acname);
            holder.status = (TextView) convertView.findViewById(R.id.status);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.statusIcon);
 
            convertView.setTag(holder);//缓存
        } else {
            holder = (ActiveCenterHolder) convertView.getTag();
        }
        //设置默认图片
        holder.Activeimageholder.setDefaultImageResId(R.drawable.pic_1);
        // The same placeholder serves as default and error image, shown while loading and when
        // loading fails.
        holder.Activeimageholder.setErrorImageResId(R.drawable.pic_1);
       // 通过Volley加载网络图片
        ImageLoader imageLoader = RequestManager.getImageLoader();
        // Setting the URL on a recycled NetworkImageView switches it to this row's image.
        holder.Activeimageholder.setImageUrl(info.getImageString(), imageLoader);
        
        
        // The time string is formatted as year-month-day by CommonUtils.formatDate.
        holder.ActiveTimeholder.setText(CommonUtils.formatDate(info.getTimeString(), "yyyy-MM-dd"));
        holder.Activetitleholder.setText(info.getContentAbstract());
        
        // The constant-first equals also handles a null tag. Tag "2" gets the grey badge and any
        // other value the normal one; the label text is the same in both cases.
        if ("2".equals(info.getTag())) {
        	holder.status.setText(info.getTag_name());
            // The badge bitmap is read through CommonUtils.readBitmap on every bind.
            holder.statusIcon.setImageBitmap(CommonUtils.readBitmap(context,R.drawable.grey_jiaobiao));
        }else {
            holder.status.setText(info.getTag_name());
            holder.statusIcon.setImageBitmap(CommonUtils.readBitmap(context,R.drawable.jiaobiao));
        }

        return convertView;
    }

	// 缓存条目视图
	private static class ActiveCenterHolder {
		/**
		 * Network image view that shows the activity picture.
		 */
		private NetworkImageView Activeimageholder;
		private TextView ActiveTimeholder;//时间
		private TextView Activetitleholder;//主题
		private TextView status;//状态标签
	    private ImageView statusIcon;//状态icon
}

}
