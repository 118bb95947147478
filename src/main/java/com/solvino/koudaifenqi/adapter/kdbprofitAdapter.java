/*
 * Binds a list of kdbprofitInfo items to rows of two layouts. An item whose info type is 0 gets a
 * header showing a formatted total. Every other item gets a row with a date, a formatted amount
 * and a bar split by the item's percentage. getItemViewType reads the type from the item,
 * getViewTypeCount reports three types, and getView inflates or reuses a row, caching its child
 * views in a holder stored as the view's tag. Heights and bar widths are fractions of the screen
 * size, which the constructor parses once from strings kept by KDLCApplication.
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
import com.solvino.koudaifenqi.domain.kdbprofitInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

/**
 * 口袋余额适配器
 *
 */
public class kdbprofitAdapter extends ArrayAdapter {

	/**
	 * Created from the constructor's context and used by getView to inflate both row layouts.
	 */
	private LayoutInflater layoutInflater = null;
	/**
	 * The same list passed to the super constructor; getCount, getItem, getItemId and
	 * getItemViewType all read this list directly.
	 */
	private List<kdbprofitInfo> kdbProfitsList;
	/**
	 * maxProgress and progress are overwritten on each bar-row bind in getView and hold nothing
	 * that later calls rely on.
	 */
	private int maxProgress;
	private double progress;
	private RelativeLayout kdblistlayout;
	/**
	 * Pixel sizes parsed in the constructor; every height and bar width set in getView is computed
	 * from them.
	 */
	private int screenHeight,screenWidth;

	/**
	 * Must cover every value getItemViewType can return, since ListView expects view types from 0
	 * up to this count minus one.
	 */
	final int VIEW_TYPE = 3;// 类型总数为3种，分别为：1:第一种ListView选项 2:第二种ListView选项 3:默认就是第三种View
	final int TYPE_1 = 0;// 0表示第一种ListView选项的ConvertView
	final int TYPE_2 = 1;// 1表示第二种ListView选项的ConvertView
	/**
	 * Integer.parseInt throws NumberFormatException if either stored screen-size string is null or
	 * not a whole number, so both must be stored before any adapter is built.
	 */
	public kdbprofitAdapter(Context context, int resource, List objects) {
		super(context, resource, objects);
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString(
				"screenHeight"));//屏幕高度
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString(
				"screenWidth"));//屏幕宽度
		layoutInflater = LayoutInflater.from(context);
		kdbProfitsList = objects;
	}

	@Override
	public int getItemViewType(int position) {
		// A null entry falls back to type 0, the header layout.
		kdbprofitInfo kdbprofitinfo = kdbProfitsList.get(position);
		return (kdbprofitinfo != null ? kdbprofitinfo.getInfoType() : 0);
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE;
	}

	@Override
	public int getCount() {
		return kdbProfitsList.size();
	}

	@Override
	public Object getItem(int position) {
		return kdbProfitsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids come from the item's own id, not from its position.
		return kdbProfitsList.get(position).getId();
	}

	@Override
	public View getView(final int index, View convertView, ViewGroup parent) {
		kdbprofitInfo kdbprofitinfo = kdbProfitsList.get(index);
		// ListView recycles views by this type, so a non-null convertView here was built by the
		// same branch and the holder cast below matches it.
		int type = getItemViewType(index);
		if (type == TYPE_1) {
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_kdb_detailinfo, null);
				RelativeLayout kdbmoneylayout = (RelativeLayout) convertView
						.findViewById(R.id.kdbmoneylayout);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) kdbmoneylayout.getLayoutParams();
				// 22 percent of the screen height, e.g. 1920 px gives (int) 422.4 = 422; it is set
				// only on first inflation, because a recycled header keeps its params.
				layoutParams.height=(int) (screenHeight*0.22);			
				kdbmoneylayout.setLayoutParams(layoutParams);
				AccountHolder holder = new AccountHolder();
				holder.kdbtotalmoney = (NumChangeTextView) convertView
						.findViewById(R.id.kdbmoney);
				convertView.setTag(holder);
			}
			AccountHolder holder = (AccountHolder) convertView.getTag();		
			// The raw profit value goes through CommonUtils.formatMoney before
			// NumChangeTextView.setNumText shows it.
			holder.kdbtotalmoney.setNumText(CommonUtils
					.formatMoney(kdbprofitinfo.getKdb_profits()));
		} else {
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_kdb_listinfo, null);
				ViewHolder holder = new ViewHolder();
				holder.kdblistlayout = (RelativeLayout) convertView
						.findViewById(R.id.kdblistlayout);
				holder.kdbdate = (TextView) convertView
						.findViewById(R.id.kdbdate);
				holder.kdbmoney = (TextView) convertView
						.findViewById(R.id.kdbminmoney);
				holder.kdbmaxmoney = (TextView) convertView
						.findViewById(R.id.kdbmaxmoney);
				holder.blank = (TextView) convertView.findViewById(R.id.blank);
				convertView.setTag(holder);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();	
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.kdblistlayout
					.getLayoutParams();
			// The row height is reapplied on every bind at 7 percent of the screen height, e.g.
			// 1920 px gives (int) 134.4 = 134.
			layoutParams.height = (int) (screenHeight * 0.07);		
			holder.kdblistlayout.setLayoutParams(layoutParams);
			// Type 1 rows get red date, amount and spacer backgrounds with white text, and other
			// rows get white backgrounds. Text colour is not reset in the else branch; because
			// convertView only returns to rows of the same type, white text never reaches
			// another-type row.
			if (type == TYPE_2) {
				holder.kdbdate.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.kdbmoney.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.kdbmaxmoney.setBackgroundColor(Color.rgb(231, 231, 231));
				holder.blank.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.kdbdate.setTextColor(Color.rgb(255, 255, 255));
				holder.kdbmoney.setTextColor(Color.rgb(255, 255, 255));
			} else {
				holder.kdbdate.setBackgroundColor(Color.rgb(255, 255, 255));
				holder.kdbmoney.setBackgroundColor(Color.rgb(255, 255, 255));
				holder.blank.setBackgroundColor(Color.rgb(255, 255, 255));
				holder.kdbmaxmoney.setBackgroundColor(Color.rgb(231, 231, 231));
			}						
			holder.kdbdate.setText(kdbprofitinfo.getKdb_date());
			holder.kdbmoney.setText(CommonUtils.formatMoney(kdbprofitinfo.getKdb_money()));
			// 设置进度
			progress = Double.parseDouble(kdbprofitinfo.getPercentage());
			// Scales to whole hundredths, rounding up, e.g. "0.243" gives 24.3, and ceil gives 25.
			maxProgress = (int) Math.ceil(progress * 100);
			double kdbmoney = 1.0;
			//增加100.0解决除法bug，防止除法之后转换成double类型后误差
			kdbmoney = kdbmoney * ((maxProgress * 1.0) / 100.0);
			RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder.kdbmaxmoney
                    .getLayoutParams();
			// The two widths split what is left after 160 dp. E.g. if screenWidth is 1080 and
			// dipToPx(160) returns 480, 600 px remain: kdbmaxmoney gets (1 - 0.25) * 600 = 450 and
			// blank gets 0.25 * 600 = 150.
			layoutParams2.width = (int) ((1.0 - kdbmoney)
                    * (screenWidth - KDLCApplication.instance.dipToPx(160)));
			holder.kdbmaxmoney.setLayoutParams(layoutParams2);
			RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) holder.blank
                    .getLayoutParams();
			layoutParams3
					.width = (int) (kdbmoney * (screenWidth - KDLCApplication.instance.dipToPx(160)));
			holder.blank.setLayoutParams(layoutParams3);
		}
		// Returns the recycled view or the newly inflated one, now bound to this position.
		return convertView;
	}

	// 第一种ListView选项内部有控件时用到的viewHolder
	private static class AccountHolder {
		/**
		 * Header holder: only the animated total view needs caching.
		 */
		private NumChangeTextView kdbtotalmoney;
	}

	// 第二种ListView选项内部有控件时用到的viewHolder
	private static class ViewHolder {
		/**
		 * Cached once per inflated bar row, so later binds skip findViewById; kdbmoney holds the
		 * view with id kdbminmoney.
		 */
		private RelativeLayout kdblistlayout;
		private TextView kdbdate, kdbmoney, kdbmaxmoney, blank;
	}
}
