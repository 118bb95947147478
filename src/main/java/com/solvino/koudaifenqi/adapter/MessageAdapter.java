/*
 * Binds message records to list rows that show a formatted time, the content and the title,
 * reusing each inflated row through a holder kept as the row's tag.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.MessageListInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

public class MessageAdapter extends ArrayAdapter {
	
	private LayoutInflater layoutInflater = null;
	
	private List<MessageListInfo> item;
	
	/**
	 * Screen sizes are parsed from the application's stored strings when the adapter is built;
	 * Integer.parseInt throws NumberFormatException unless each stored value is a decimal integer.
	 */
	private int screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
	private int screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
	private String url;

	public MessageAdapter(Context context, int textResourceId,
			List objects) {
		// The same list goes to ArrayAdapter and to the item field, and count and lookup read that
		// field directly.
		super(context, textResourceId, objects);
		layoutInflater = LayoutInflater.from(context);
		this.item = objects;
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
		// The row id is the message's own id, not its position.
		return item.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MessageListInfo listInfo = item.get(position);
		MessageHolder holder = null;
		
		if(convertView==null){
			convertView = layoutInflater.inflate(R.layout.activity_message_list, null);
			holder = new MessageHolder();
			holder.messageNameHolder = (TextView)convertView.findViewById(R.id.messagetime);
			holder.messageInfoHolder = (TextView)convertView.findViewById(R.id.messageinfo);
			holder.messageTitleHolder = (TextView)convertView.findViewById(R.id.messagetitle);
			convertView.setTag(holder);
		}else{
			holder=(MessageHolder) convertView.getTag();
		}
		
		// The time goes into the view with id messagetime, formatted by CommonUtils with the
		// pattern year-month-day hour:minute.
		holder.messageNameHolder.setText(CommonUtils.formatDate(listInfo.getTime(), "yyyy-MM-dd HH:mm"));
		holder.messageInfoHolder.setText(listInfo.getContent());
		holder.messageTitleHolder.setText(listInfo.getTitle());
		
		
		return convertView;
	}
	
	
	/**
	 * Static holder for the three text views; it is created once per inflated row and read back
	 * from the tag on reuse.
	 */
	private static class MessageHolder{
		private TextView messageNameHolder;
		private TextView messageInfoHolder;
		private TextView messageTitleHolder;
	}

}
