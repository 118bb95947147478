/*
 * Binds a list of transfer-offer items, mixing date header rows and offer rows, to a
 * pinned-section list view. An infoType of 1 marks a header: it shows its raw date text and stays
 * pinned. Every other infoType yields an offer row showing a user name, fee, rate, remaining days
 * and the money the buyer can receive. Each row kind stores its own holder in the view tag, so
 * recycled views are checked and re-inflated when they belong to the other kind.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ProductListCessionInfo;
import com.solvino.koudaifenqi.lib.ui.PinnedSectionListView;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

public class ProductListCessionInfoAdapter extends ArrayAdapter implements
		PinnedSectionListView.PinnedSectionListAdapter {

	private LayoutInflater layoutInflater = null;
	/**
	 * The list handed to both the superclass and this adapter. Counts, items and view types are
	 * all read from it.
	 */
	private List<ProductListCessionInfo> transferZoneList = null;
	
	public ProductListCessionInfoAdapter(Context context, int textViewResourceId,List objects) {
		super(context, textViewResourceId, objects);
		this.layoutInflater = LayoutInflater.from(context);
		this.transferZoneList = objects;
	}
	
	@Override
	public int getCount() {
		return transferZoneList.size();
	}
	@Override
	public Object getItem(int position) {
		return transferZoneList.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids move when items are inserted or removed.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        final ProductListCessionInfo product = transferZoneList.get(position);
        // infoType 1 rows use the header layout; this must match getItemViewType so that recycling
        // returns the right layout.
        if(product.getInfoType() == 1){
            TimeHolder timeHolder;
            if (convertView == null) {
            	timeHolder = new TimeHolder();
                convertView = layoutInflater.inflate(R.layout.time_item_view_cession, null);
                timeHolder.timeTextView = (TextView) convertView.findViewById(R.id.timeItem);
                convertView.setTag(timeHolder);
            } else {
            	// A recycled view may carry a ViewHolder from an offer row; in that case a header
            	// layout replaces it.
            	Object tag = convertView.getTag();
            	if(tag instanceof TimeHolder){
            		timeHolder =(TimeHolder) tag;
            	}else{
            		timeHolder = new TimeHolder();
            		convertView = layoutInflater.inflate(R.layout.time_item_view_cession, null);
                    timeHolder.timeTextView = (TextView) convertView.findViewById(R.id.timeItem);
                    convertView.setTag(timeHolder);
            	}
                
            }
            // The date text is shown as stored, with no formatting.
            timeHolder.timeTextView.setText(product.getData_time());
        }else{
        	ViewHolder viewHolder;
        	if(convertView == null){
        		viewHolder = new ViewHolder();
        		convertView = layoutInflater.inflate(R.layout.cession_list_product_info, null);
        		viewHolder.initView(convertView);
        		convertView.setTag(viewHolder);
        	}else{
        		Object tag = convertView.getTag();
        		if(tag instanceof ViewHolder){
        			viewHolder = (ViewHolder) tag;
        		}else{
        			viewHolder = new ViewHolder();
        			convertView = layoutInflater.inflate(R.layout.cession_list_product_info, null);
            		viewHolder.initView(convertView);
            		convertView.setTag(viewHolder);
        		}
        	}
        	// An item whose noCession is exactly "1" has its whole info block hidden, and none of
        	// its fields are bound.
        	if("1".equals(product.getNoCession())){
        		viewHolder.infoView.setVisibility(View.GONE);
        	}else{
        		viewHolder.infoView.setVisibility(View.VISIBLE);
        		// The user name passes through CommonUtils.formatUserName before display.
        		viewHolder.transfer_type_name.setText(CommonUtils.formatUserName(product.getUserName()));
        		viewHolder.assgin_fee.setText(CommonUtils.formatMoney(product.getAssginFee())+"元");
        		viewHolder.tv_tran_name.setText(product.getName());
        		// A non-empty floating rate is shown as given. Otherwise the fixed rate is shown
        		// with "%" appended.
        		if(CommonUtils.isEmpty(product.getAssgin_floating_rate())){
        			viewHolder.assgin_rate.setText(product.getAssginRate()+"%");
        		}else{
        			viewHolder.assgin_rate.setText(product.getAssgin_floating_rate());
        		}
        		
        		viewHolder.rest_days.setText(product.getRestDays()+"天");
        		// Empty money strings count as zero, but a non-numeric one makes parseDouble
        		// throw.
        		Double repay_money_double = 0.00;
        		if(!CommonUtils.isEmpty(product.getRepay_money()))
        			repay_money_double = Double.parseDouble(product.getRepay_money());
        		Double assgin_fee_double = 0.00;
        		if(!CommonUtils.isEmpty(product.getAssginFee()))
        			assgin_fee_double = Double.parseDouble(product.getAssginFee());
        		// The receivable amount is repay money minus the transfer fee. For example,
        		// "1050.00" minus "1000.00" gives 50.0, and String.valueOf turns that into "50.0"
        		// before formatMoney and the "元" suffix.
        		viewHolder.can_getmoney.setText(CommonUtils.formatMoney(String.valueOf(repay_money_double-assgin_fee_double))+"元");
        		 // The divider is hidden above a following header row. The size check keeps the
        		 // last row from indexing past the end of the list.
        		 if((position<transferZoneList.size()-1)&&transferZoneList.get(position + 1).getInfoType()==1){
        			 viewHolder.firstViewLine1.setVisibility(View.GONE);
             	}else{
             		viewHolder.firstViewLine1.setVisibility(View.VISIBLE);
             }
        	}
        }
        return convertView;
	}
	
	/**
	 * Holds an offer row's views. initView must run once on a freshly inflated layout before the
	 * holder is tagged.
	 */
	private class ViewHolder{
		private LinearLayout infoView;
		private TextView transfer_type_name, 
        				assgin_rate, 
        				assgin_fee, 
        				rest_days, 
        				tv_tran_name,
        				can_getmoney;
		private View firstViewLine1;
		/**
		 * Looks up every child view of the offer layout once, so rebinding a recycled row skips
		 * the searches.
		 */
		public void initView(View view){
			infoView = (LinearLayout) view.findViewById(R.id.infoView);
			transfer_type_name = (TextView) view.findViewById(R.id.transfer_type_name);
            assgin_fee = (TextView) view.findViewById(R.id.assgin_fee); 
            assgin_rate = (TextView) view.findViewById(R.id.assgin_rate);
            rest_days = (TextView) view.findViewById(R.id.rest_days);
            tv_tran_name = (TextView) view.findViewById(R.id.tv_tran_name);
            can_getmoney = (TextView) view.findViewById(R.id.can_getmoney);
            firstViewLine1 = view.findViewById(R.id.firstViewLine1);
		}
	}
	
	private class TimeHolder {
        private TextView timeTextView;
    }

	@Override
	public int getItemViewType(int position) {
		// Must return only 0 or 1, because getViewTypeCount reports two types.
		return transferZoneList.get(position).getInfoType();
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Header rows (type 1) are the ones pinned while scrolling.
		return viewType == 1;
	}

}
