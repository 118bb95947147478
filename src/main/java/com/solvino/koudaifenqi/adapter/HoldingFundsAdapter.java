/*
 * Shows a fund-holding list with one header row for the total held amount and one row per fund,
 * showing profit, market value, cost, net value and share count. Each item's getInfoType() decides
 * its row kind: 0 is the header and any other value is a fund row. Tapping a fund row opens
 * WebViewActivity with the fund name as the title and a URL built from a base address plus the
 * holding id. parseUrl writes that base into the url field whenever a fund row is bound, and the
 * click listener reads the field only when the row is tapped.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.HoldingFundsInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.WebViewActivity;

import java.text.DecimalFormat;
import java.util.List;

public class HoldingFundsAdapter extends ArrayAdapter {
	private LayoutInflater layoutInflater = null;
	private List<HoldingFundsInfo> item;
	final int VIEW_TYPE = 2;
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;
	Context context;
	String url;

	public HoldingFundsAdapter(Context context, int textViewResourceId,
			List objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		item = objects;
	}

	@Override
	public int getItemViewType(int position) {
		// A null element is reported as type 0, the header type.
		HoldingFundsInfo mHoldingFundsInfo = item.get(position);
		int type = 0;
		if (mHoldingFundsInfo != null) {
			type = mHoldingFundsInfo.getInfoType();
		}
		return type;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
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
		HoldingFundsInfo mHoldingFundsInfo = item.get(position);
		// The row id is the element's own getId(), not its position.
		return mHoldingFundsInfo.getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HoldingHeadHolder mHangingHeadHolder = null;
		HoldingFundsHolder mHangingHolder = null;
		final HoldingFundsInfo mHoldingFundsInfo = item.get(position);
		int type = getItemViewType(position);
		// Type 0 binds the header; every other value binds a fund row, including values other than
		// 1.
		if (type == TYPE_1) {
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_myproject_head, null);
				mHangingHeadHolder = new HoldingHeadHolder();
				mHangingHeadHolder.remaindermoney = (NumChangeTextView) convertView
						.findViewById(R.id.remaindermoney);
				mHangingHeadHolder.remainder = (TextView) convertView
						.findViewById(R.id.remainder);
				convertView.setTag(mHangingHeadHolder);
			} else {
				// The cast relies on the list recycling by view type, so a header row only gets
				// back a view that was inflated as a header.
				mHangingHeadHolder = (HoldingHeadHolder) convertView.getTag();
			}
			// 设置数据
			mHangingHeadHolder.remainder.setText("持有总金额");
			mHangingHeadHolder.remaindermoney.setNumText(CommonUtils
					.formatMoney(mHoldingFundsInfo.getTradeTotalMoney()));
		} else {
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_adapter_holding_funds, null);
				mHangingHolder = new HoldingFundsHolder();
				mHangingHolder.rl = (RelativeLayout) convertView
						.findViewById(R.id.rl);
				mHangingHolder.title = (TextView) convertView
						.findViewById(R.id.title);
				mHangingHolder.profitAndLoss = (TextView) convertView
						.findViewById(R.id.profitAndLoss);
				mHangingHolder.marketValue = (TextView) convertView
						.findViewById(R.id.marketValue);
				mHangingHolder.cost = (TextView) convertView
						.findViewById(R.id.cost);
				mHangingHolder.netWorth = (TextView) convertView
						.findViewById(R.id.netWorth);
				mHangingHolder.holdShare = (TextView) convertView
						.findViewById(R.id.holdShare);
				mHangingHolder.project_status = (TextView) convertView
						.findViewById(R.id.project_status);
				convertView.setTag(mHangingHolder);
			} else {
				mHangingHolder = (HoldingFundsHolder) convertView.getTag();
			}

			mHangingHolder.title.setText(mHoldingFundsInfo.getFund_name());
			// An empty profit is written back into the item as 0.00 and shown as +0.00. Otherwise
			// the value is divided by 100 and formatted to two decimals, so 12345 shows as +123.45
			// and -250 as -2.50. Negative values get one color, and zero or positive values get
			// the other color plus a leading plus sign.
			if(CommonUtils.isEmpty(mHoldingFundsInfo.getFlow_profit())){
				mHoldingFundsInfo.setFlow_profit("0.00");
				mHangingHolder.profitAndLoss.setText(Html
						.fromHtml("<font color=\"#fd5353\">+0.00元</font>"));
			}else if(Double.parseDouble(mHoldingFundsInfo.getFlow_profit())<0){				
				mHangingHolder.profitAndLoss.setText(Html
						.fromHtml("<font color=\"#40dc91\">"+new DecimalFormat("0.00").format(Double.parseDouble(mHoldingFundsInfo.getFlow_profit())/100)+"元</font>"));
			}else {
				mHangingHolder.profitAndLoss.setText(Html
						.fromHtml("<font color=\"#fd5353\">+"+new DecimalFormat("0.00").format(Double.parseDouble(mHoldingFundsInfo.getFlow_profit())/100)+"元</font>"));
			}
			mHangingHolder.marketValue
					.setText(CommonUtils.formatMoney(mHoldingFundsInfo.getMarket_value())+"元");
			mHangingHolder.cost.setText(CommonUtils.formatMoney(mHoldingFundsInfo.getHolding_cost())+"元");
			// Keeps three digits after the decimal point, for example "1.23456" shows as "1.234".
			// Values with fewer decimals are shown whole. Without a point it
			// keeps the first three characters.
			mHangingHolder.netWorth.setText(mHoldingFundsInfo
					.getFund_nav().substring(
							0,
							Math.min(mHoldingFundsInfo.getFund_nav().indexOf(".") + 4,
									mHoldingFundsInfo.getFund_nav().length())));
			mHangingHolder.holdShare.setText(mHoldingFundsInfo.getBalance()+"份");
			
			// Type 1 labels the value column as income per ten thousand shares; any other type
			// labels it as fund net value.
			if("1".equals(mHoldingFundsInfo.getType())){
				mHangingHolder.project_status.setText("万份收益");
			}else{				
				mHangingHolder.project_status.setText("基金净值");
			}
			// Refreshes the shared url field before the listener is attached. The listener reads
			// the field at click time, so it sees whatever value the most recent bind left there.
			parseUrl();
			// A new listener is set on every bind and replaces the one left on a recycled view, so
			// a tap always refers to this row's item.
			mHangingHolder.rl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent mIntent = new Intent(context,
							WebViewActivity.class);
					mIntent.putExtra("title", mHoldingFundsInfo.getFund_name());
					// The holding's hid is appended as a query parameter; for hid 42 the page
					// opened is the base address followed by ?id=42.
					mIntent.putExtra("url", url
							+ "?id="+mHoldingFundsInfo.getHid());
					context.startActivity(mIntent);
					
				}
			});
		}
		return convertView;
	}

	private static class HoldingHeadHolder {
		private NumChangeTextView remaindermoney;
		private TextView remainder;
	}

	private static class HoldingFundsHolder {
		private TextView title;
		private TextView profitAndLoss;
		private TextView marketValue;
		private TextView cost;
		private TextView netWorth;
		private TextView holdShare;
		private TextView project_status;
		private RelativeLayout rl;
	}
	private void parseUrl(){
		// The configured address at index 116 is read only once the configuration is loaded;
		// before that, url keeps its previous value.
		if (KDLCApplication.instance.isConfigLoaded()) {
			url = KDLCApplication.instance.getUrl(116);
		}
		// fall back to the default redeem page when no configured url is available
		if (CommonUtils.isEmpty(url)) {
			url = "http://api.fundapp.example/fund/fund-redeem";
		}
	}

}
