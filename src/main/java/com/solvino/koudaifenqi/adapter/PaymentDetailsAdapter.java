/*
 * Binds a mixed list of payment-history rows and month header rows to a pinned-section list view.
 * getView reads each item's getTypeInfo(): any value other than 2 gives a detail row with an icon,
 * title, time, sign and amount, and 2 gives a header showing year and month. The list view also
 * asks getItemViewType for getType() and pins rows whose type is 1. Each kind of row keeps its own
 * holder in the view tag, so a recycled view of the other kind is detected and replaced rather
 * than reused.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.PaymentDetailsWithTimeInfo;
import com.solvino.koudaifenqi.lib.ui.PinnedSectionListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

/**
 * @ClassName: PaymentDetailsAdapter
 * @Description: 账户－－账户流水适配器
 */
public class PaymentDetailsAdapter extends ArrayAdapter implements
		PinnedSectionListView.PinnedSectionListAdapter {

	private LayoutInflater layoutInflater = null;
	/**
	 * The same list passed to the constructor; getCount, getItem, getItemId and getView all read
	 * it directly by position.
	 */
	private List<PaymentDetailsWithTimeInfo> paymentDetailsInfo = null;
	/**
	 * Read once per adapter from the application's stored "screenHeight" string. A missing or
	 * non-numeric value makes the field initializer throw.
	 */
	private int screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));

	public PaymentDetailsAdapter(Context context, int textViewResourceId,
			List objects) {
		super(context, textViewResourceId, objects);
		this.layoutInflater = LayoutInflater.from(context);
		this.paymentDetailsInfo = objects;
	}

	@Override
	public int getCount() {
		return paymentDetailsInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return paymentDetailsInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id comes from the nested details object, so every item, header rows included, needs
		// a non-null getDetailsInfo().
		return paymentDetailsInfo.get(position).getDetailsInfo().getPaymentId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		TimeHolder timeHolder = null;
		PaymentDetailsWithTimeInfo info = paymentDetailsInfo.get(position);
		// Every typeInfo other than 2 falls into this detail branch, including values the list
		// view treats as pinned headers.
		if(info.getTypeInfo()!=2){
			// A fresh row is sized here: the payment block gets 9 percent of the screen height.
			if (convertView == null) {
				convertView = this.layoutInflater.inflate(
						R.layout.activity_payment_details_info, null);
				
				RelativeLayout payView = (RelativeLayout)convertView.findViewById(R.id.payment);
				RelativeLayout.LayoutParams payParams = (RelativeLayout.LayoutParams) payView.getLayoutParams();
				// For example, a screenHeight of 1920 gives 172.8, which the cast truncates to 172
				// pixels.
				payParams.height = (int)(screenHeight*0.09);
				payView.setLayoutParams(payParams);
				
				viewHolder = new ViewHolder();
				viewHolder.title = (TextView) convertView
						.findViewById(R.id.tv_payment_details_title);
				viewHolder.time = (TextView) convertView
						.findViewById(R.id.tv_payment_details_time);
				viewHolder.mark = (TextView) convertView
						.findViewById(R.id.tv_payment_details_mark);
				viewHolder.number = (TextView) convertView
						.findViewById(R.id.tv_payment_details_number);
				viewHolder.pay_picture = (TextView) convertView.findViewById(R.id.pay_picture);
				viewHolder.view_line = convertView.findViewById(R.id.view_line);
				convertView.setTag(viewHolder);
			} else if (convertView.getTag() instanceof ViewHolder) {
				viewHolder = (ViewHolder) convertView.getTag();
			} else {
				convertView = layoutInflater.inflate(R.layout.activity_payment_details_info,null);
				viewHolder = new ViewHolder();
				viewHolder.title = (TextView) convertView
						.findViewById(R.id.tv_payment_details_title);
				viewHolder.time = (TextView) convertView
						.findViewById(R.id.tv_payment_details_time);
				viewHolder.mark = (TextView) convertView
						.findViewById(R.id.tv_payment_details_mark);
				viewHolder.number = (TextView) convertView
						.findViewById(R.id.tv_payment_details_number);
				viewHolder.pay_picture = (TextView) convertView.findViewById(R.id.pay_picture);
				viewHolder.view_line = convertView.findViewById(R.id.view_line);
				convertView.setTag(viewHolder);
			}

			// The type string must be numeric, or parseInt throws. Several codes share one icon,
			// and any code not listed falls to the default.
			switch(Integer.parseInt(info.getDetailsInfo().getType())){
			case 1:
				viewHolder.pay_picture.setBackgroundResource(R.drawable.pay_chong);
				break;
			case 2:
			case 4:
			case 16:
				viewHolder.pay_picture.setBackgroundResource(R.drawable.pay_huo);
				break;
			case 3:
			case 25:
				viewHolder.pay_picture.setBackgroundResource(R.drawable.pay_ti);
				break;
			case 5:
			case 9:
			case 17:
			case 34:
				viewHolder.pay_picture.setBackgroundResource(R.drawable.pay_ding);
				break;
			case 6:
				viewHolder.pay_picture.setBackgroundResource(R.drawable.pay_mei);
				break;
			case 10:
			case 11:
			case 18:
				viewHolder.pay_picture.setBackgroundResource(R.drawable.pay_zhuan);
				break;
			case 20:
				viewHolder.pay_picture.setBackgroundResource(R.drawable.pay_fu);
				break;
			case 32:
				viewHolder.pay_picture.setBackgroundResource(R.drawable.fanxianquan);
				break;
			case 24:
			case 27:
			case 29:
				viewHolder.pay_picture.setBackgroundResource(R.drawable.pay_hong);
				break;
			// Unlisted codes get the same icon as code 6.
			default:
				viewHolder.pay_picture.setBackgroundResource(R.drawable.pay_mei);
				break;
			}
			viewHolder.title.setText(paymentDetailsInfo.get(position).getDetailsInfo().getTitle());
			// The full pattern yields 19 characters, and substring(0, 16) drops ":ss", leaving
			// "yyyy-MM-dd HH:mm".
			viewHolder.time.setText((CommonUtils.formatDate(
					info.getDetailsInfo().getCreated_at(),
					"yyyy-MM-dd HH:mm:ss").substring(0, 16)));
			viewHolder.mark.setText(info.getDetailsInfo().getTag());
			// The tag must be non-null. Exactly "+" colours the sign red, and any other value
			// colours it green (1, 179, 93).
			if (info.getDetailsInfo().getTag()
					.equals("+")) {
				viewHolder.mark.setTextColor(Color.rgb(255, 0, 0));
			} else {
				viewHolder.mark.setTextColor(Color.rgb(1, 179, 93));
			}
			viewHolder.number.setText(CommonUtils.formatMoney(info.getDetailsInfo()
					.getMoney()));
			// The divider under this row is hidden when the next item is a pinned header (type 1).
			// The bounds check stops the last row from reading past the end of the list.
			if((position<paymentDetailsInfo.size()-1)&&paymentDetailsInfo.get(position + 1).getType()==1){
				viewHolder.view_line.setVisibility(View.GONE);
			}else{
				viewHolder.view_line.setVisibility(View.VISIBLE);
			}
		}else{
			// Header branch, which uses the same create, reuse or replace pattern as the detail
			// branch, keyed on TimeHolder.
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.time_item_view, null);
				timeHolder = new TimeHolder();
				timeHolder.timeTextView = (TextView) convertView.findViewById(R.id.timeItem);
				convertView.setTag(timeHolder);
			} else if (convertView.getTag() instanceof TimeHolder) {
				timeHolder = (TimeHolder) convertView.getTag();
			} else {
				convertView = layoutInflater.inflate(R.layout.time_item_view, null);
				timeHolder = new TimeHolder();
				timeHolder.timeTextView = (TextView) convertView.findViewById(R.id.timeItem);
				convertView.setTag(timeHolder);
			}
			// The header shows only the year and the unpadded month of the item's creation time.
			timeHolder.timeTextView.setText(CommonUtils.formatDate(info.getDetailsInfo().getCreated_at(), "yyyy年M月"));
		}
		
		return convertView;
	}

	/**
	 * Caches the child views of a detail row so that rebinding skips findViewById.
	 */
	private static class ViewHolder {
		private TextView title;
		private TextView time;
		private TextView number;
		private TextView mark;
		private TextView pay_picture;
		private View view_line;
	}
	
	private static class TimeHolder {
		private TextView timeTextView;
	}

	@Override
	public int getViewTypeCount() {
		// Two layouts exist, so getItemViewType must return only 0 or 1.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Uses getType(), not the getTypeInfo() that getView branches on, so both fields must
		// agree for recycling to hand back the right layout.
		return paymentDetailsInfo.get(position).getType();
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Type 1 rows stay pinned at the top while their section scrolls.
		return viewType == 1;
	}

}
