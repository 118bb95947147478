/*
 * Shows push notifications as rows of update time and content. The adapter is typed to
 * XGNotification, so getItem returns the record without a cast, and each row's two text views are
 * reused through a holder kept as its tag.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.xgpush.XGNotification;

import java.util.List;

public class NotificationListAdapter extends ArrayAdapter<XGNotification> {

	private LayoutInflater layoutInflater = null;

	private List<XGNotification> notifications = null;

	/**
	 * Parsed from the application's stored strings when the adapter is constructed; each must be a
	 * decimal integer or construction throws.
	 */
	private int screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
	private int screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));

	public NotificationListAdapter(Context context, int resource,
			List<XGNotification> objects) {
		super(context, resource, objects);
		layoutInflater = LayoutInflater.from(context);
		// The same list is handed to ArrayAdapter and kept here, and count and lookup read it
		// directly.
		this.notifications = objects;
	}

	@Override
	public int getCount() {
		return notifications.size();
	}

	@Override
	public XGNotification getItem(int position) {
		return notifications.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final XGNotification notification = notifications.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.notification_list_item, null);
			holder = new ViewHolder();
			holder.notification_time = (TextView) convertView
					.findViewById(R.id.notification_time);
			holder.notification_content = (TextView) convertView
					.findViewById(R.id.notification_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The update time is shown exactly as stored, with no date formatting, unlike the other
		// message lists.
		holder.notification_time.setText(notification.getUpdate_time());
		holder.notification_content.setText(notification.getContent());

		return convertView;
	}

	/**
	 * Holds the time and content views found when a row is first inflated, so reuse skips both
	 * lookups.
	 */
	public static class ViewHolder {
		private TextView notification_time;
		private TextView notification_content;
	}

}
