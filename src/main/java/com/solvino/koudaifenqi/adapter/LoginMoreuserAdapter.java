/*
 * Lists saved user names on the login screen so another account can be picked, showing a marker
 * image beside the name equal to the stored current username. Rows are inflated once and their
 * views cached in a ViewHolder on the tag.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.LoginMoreuserInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

/**
 * 在登录界面。点击更多用户后，展示用户的数据
 */
public class LoginMoreuserAdapter extends ArrayAdapter {
	Context context;
	private List<LoginMoreuserInfo> persons;
	private LayoutInflater layoutInflater = null;

	public LoginMoreuserAdapter(Context context, int textViewResourceId, List objects) {
		super(context, textViewResourceId, objects);
		this.persons = persons;
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		// The field ends up as the list passed in, the same one ArrayAdapter holds, and it backs
		// every count and lookup.
		this.persons = objects;
	}

	@Override
	public int getCount() {
		return persons.size();
	}

	@Override
	public Object getItem(int i) {
		return persons.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The id comes from the stored user record, not from the position.
		return persons.get(i).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		LoginMoreuserInfo person = persons.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.activity_moreuser_info, null);
			holder = new ViewHolder();
			holder.moreUserView = (TextView) convertView.findViewById(R.id.moreuser);
			holder.moreUserImage = (ImageView) convertView.findViewById(R.id.moreuserimage);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The shown name goes through formatUserName, while the check below compares the raw name.
		holder.moreUserView.setText(CommonUtils.formatUserName(person.getUserName()));

		// Visibility is set in both branches because a recycled row keeps the marker state of the
		// user it showed before.
		if(person.getUserName().equals(KDLCApplication.instance.getString("username"))){
			holder.moreUserImage.setVisibility(View.VISIBLE);
		}else{
			holder.moreUserImage.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	public class ViewHolder {
		TextView moreUserView;
		ImageView moreUserImage;
	}
}
