/*
 * Binds notice records to rows that show a date, a title, a summary and an optional pinned image.
 * The image is shown unless the record's top flag is exactly "0", and the title's maximum width
 * leaves 114 dp of the screen width for the rest of the row.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.NoticeCenterInfo;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

public class NoticeCenterAdapter extends ArrayAdapter {
	
	private LayoutInflater layoutInflater = null;
	
	private List<NoticeCenterInfo> item;
	
	/**
	 * Parsed from stored strings at construction; screenWidth is used below to limit the title
	 * width.
	 */
	private int screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
	private int screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
	private Context mContext;

	public NoticeCenterAdapter(Context context, int textResourceId,
			List objects) {
		super(context, textResourceId, objects);
		layoutInflater = LayoutInflater.from(context);
		this.item = objects;
		this.mContext = context;
	}

	public int getCount() {
		return item.size();
	}

	@Override
	public Object getItem(int position) {
		return item.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the notice's own id rather than its position.
		return item.get(position).getNoticeId();
	}
	
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final NoticeCenterInfo noticeCenterInfo = item.get(position);
		NoticeCenterHolder holder = null;
		if(convertView==null){
			convertView = layoutInflater.inflate(R.layout.activity_notice_info, null);
			holder = new NoticeCenterHolder();
			holder.noticetimeholder = (TextView)convertView.findViewById(R.id.noticetime);
			holder.noticetitleholder = (TextView)convertView.findViewById(R.id.noticetitle);
			holder.noticesummaryholder  = (TextView)convertView.findViewById(R.id.noticesummary);
			holder.noticetopholder = (NetworkImageView)convertView.findViewById(R.id.noticetop);
			convertView.setTag(holder);
		}else{
			holder=(NoticeCenterHolder) convertView.getTag();
		}
		
		// Only the exact string "0" hides the image, so a null or any other value shows it. GONE
		// also frees its space, and both branches set the visibility because a recycled row keeps
		// the last one.
		if("0".equals(noticeCenterInfo.getTop())){
			holder.noticetopholder.setVisibility(View.GONE);
		}else{
			holder.noticetopholder.setVisibility(View.VISIBLE);
			// The local top drawable is shown while the image loads and also when loading fails.
			holder.noticetopholder.setDefaultImageResId(R.drawable.top);
			holder.noticetopholder.setErrorImageResId(R.drawable.top);
			ImageLoader imageLoader = RequestManager.getImageLoader();
			holder.noticetopholder.setImageUrl(noticeCenterInfo.getTop_img(), imageLoader);
		}
			
		// Only the date part is shown, formatted as year-month-day.
		holder.noticetimeholder.setText(CommonUtils.formatDate(noticeCenterInfo.getCreated_at(), "yyyy-MM-dd"));
		holder.noticetitleholder.setText(noticeCenterInfo.getTitle());
		holder.noticesummaryholder.setText(noticeCenterInfo.getSummary());
		// e.g. on a 1080px screen at density 3, 114 dp is about 342 px, so the title may grow to
		// about 738 px before it wraps or is cut.
		holder.noticetitleholder.setMaxWidth(screenWidth - CommonUtils.dip2px(mContext, 114));
	
		return convertView;
	}
	
	
	/**
	 * Caches the row's three text views and the pinned-image view, stored as the row's tag.
	 */
	private static class NoticeCenterHolder{
		private TextView noticetimeholder;
		private TextView noticetitleholder;
		private NetworkImageView noticetopholder;
		private TextView noticesummaryholder;
	}

}
