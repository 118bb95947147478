/*
 * Binds a list of TradingFundsInfo items to list rows of two kinds: items whose info type is 0, or
 * null items, get a header showing the total amount in trade, and every other item gets a fund row
 * with title, date, amount and fund code. getItemViewType picks the kind from each item. getView
 * inflates the matching layout only when no recycled view is given, and caches the child views in
 * a holder stored as the view's tag, so later binds only reset the text. Count, item, id and view
 * lookups all read the list that was passed to the constructor.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.TradingFundsInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

public class TradingFundsAdapter extends ArrayAdapter {

	private Context context;
	private LayoutInflater layoutInflater = null;
	/**
	 * Two layouts are used, so item view types must stay between 0 and 1 for list recycling to
	 * hand back a view of the matching layout.
	 */
	final int VIEW_TYPE = 2;
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;
	/**
	 * Holds the same list given to the superclass; every override below reads this field directly.
	 */
	private List<TradingFundsInfo> items;

	public TradingFundsAdapter(Context context, int resource, List obj) {
		super(context, resource, obj);
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		items = obj;
	}
	


	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE;
	}


	/**
	 * The item's own info type is the view type, so 0 selects the header branch in getView and any
	 * other value the fund row; a null item counts as a header.
	 */
	@Override
	public int getItemViewType(int position) {
		TradingFundsInfo item = items.get(position);
		if (item != null) {
			return item.getInfoType();
		} else {
			return TYPE_1;
		}

	}


	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final TradingFundsInfo info = items
				.get(position);
		TradingHeadHolder tradingHeadHolder = null;
		TradingFundsHolder tradingHolder = null;
		// The type decides both which layout is inflated and which holder class the recycled
		// view's tag is cast to.
		int type = getItemViewType(position);
		switch (type) {
		case TYPE_1:
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_myproject_head, null);
				tradingHeadHolder = new TradingHeadHolder();
				tradingHeadHolder.remaindermoney = (NumChangeTextView) convertView
						.findViewById(R.id.remaindermoney);
				tradingHeadHolder.remainder = (TextView) convertView
						.findViewById(R.id.remainder);
				convertView.setTag(tradingHeadHolder);
			} else {
				// The list only recycles views of the same view type, so this tag is a header
				// holder.
				tradingHeadHolder = (TradingHeadHolder) convertView.getTag();
			}

			// The label, and the amount when the item is present, are set on every bind because a
			// recycled header keeps its earlier content.
			tradingHeadHolder.remainder.setText("交易中总金额");
			if (info != null) {
				tradingHeadHolder.remaindermoney.setNumText(CommonUtils
						.formatMoney(info.getTradeTotalMoney()));
			}
			break;
		default:

			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_adapter_trading_funds, null);
				tradingHolder = new TradingFundsHolder();
				tradingHolder.rl = (RelativeLayout) convertView
						.findViewById(R.id.rl);
				tradingHolder.title = (TextView) convertView
						.findViewById(R.id.title);
				tradingHolder.time = (TextView) convertView
						.findViewById(R.id.time);
				tradingHolder.money = (TextView) convertView
						.findViewById(R.id.money);
				tradingHolder.fundsNo = (TextView) convertView
						.findViewById(R.id.fundsNo);
				tradingHolder.tv_time=(TextView) convertView
						.findViewById(R.id.tv_time);
				convertView.setTag(tradingHolder);
			} else {
				// Every field is set again below, because a recycled row still shows the previous
				// item's values.
				tradingHolder = (TradingFundsHolder) convertView.getTag();
			}
			// Title and fund name are joined with a full-width colon, so a title A and a fund name
			// B show as A：B.
			tradingHolder.title.setText(info.getTitle() + "："
					+ info.getFund_name());
			tradingHolder.time.setText(info.getPer_data());
			tradingHolder.money.setText(CommonUtils.formatMoney(info
					.getApply_amount()) + "元");
			tradingHolder.fundsNo.setText(info.getFund_code());
			// A time type of "1" labels the date as the expected confirmation date; any other
			// value, null included, labels it as the expected arrival date.
			if("1".equals(info.getTime_type())){
				tradingHolder.tv_time.setText("预计确认日期");
			}else{
				tradingHolder.tv_time.setText("预计到账日期");
			}
			break;
		}
		return convertView;
	}

	/**
	 * Caches the header's two child views so that binding skips repeated findViewById lookups.
	 */
	private static class TradingHeadHolder {
		private NumChangeTextView remaindermoney; // 总金额
		private TextView remainder; // 总金额、交易金额title
	}

	private static class TradingFundsHolder {
		private TextView title;
		private TextView tv_time;
		private TextView time;
		private TextView money;
		private TextView fundsNo;
		private RelativeLayout rl;
	}

}
