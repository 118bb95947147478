/*
 * Feeds a list from ReimbursementHistoryListInfo rows of two kinds, picked per item by
 * getInfoType. Type 0 rows inflate a header layout that shows only the title, with both amount
 * views hidden. Other rows inflate a detail layout showing date, total repayment, person count and
 * principal. Each kind keeps its own holder in the view tag, and getViewTypeCount reports 2 so the
 * list only hands a recycled view back to a row of the same kind. Tapping a detail row's rl layout
 * opens WebViewActivity with that row's url.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ReimbursementHistoryListInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.view.WebViewActivity;

import java.util.List;

/**
 * 还款明细
 */
public class ReimbursementHistoryListAdapter extends ArrayAdapter{
	
	private LayoutInflater layoutInflater = null;
	
    /**
     * Must equal the number of distinct values getInfoType can return; the list sizes its recycle
     * pools from it and expects every type to fall in 0..count-1.
     */
    final int VIEW_TYPE = 2;
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    /**
     * Typed handle on the rows; every override below reads from it directly rather than through
     * the ArrayAdapter base.
     */
    private List<ReimbursementHistoryListInfo> item;
    /**
     * Needed at click time to start WebViewActivity from a detail row.
     */
    Context context;
    
	public ReimbursementHistoryListAdapter(Context context, int resource,
			List listItem) {
		super(context, resource, listItem);
		layoutInflater = LayoutInflater.from(context);
		this.item = listItem;
		this.context=context;
	}
	@Override
	public int getItemViewType(int position) {
		ReimbursementHistoryListInfo reimInfo = item.get(position);

        // A null row is treated as type 0, the header kind.
        if(reimInfo!=null)
        {
           return reimInfo.getInfoType();
        }
        else
        {
           return 0;
        }

	}
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE;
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
		
		// The id comes from the row's own getId, not from its position.
		return item.get(position).getId();
	}
	
	/**
	 * item内容
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		final ReimbursementHistoryListInfo postitem = item.get(position);
		// TYPE_1 (0) selects the header layout; any other value, including TYPE_2, falls through
		// to the detail layout.
		if(getItemViewType(position) == TYPE_1)
		{
			AccountHolder holder;
	    	// Inflating with a null parent means layout params on the XML root are not applied;
	    	// the holder caches the three looked-up views in the tag so reuse skips findViewById.
	    	if (convertView == null) {
	    		convertView = layoutInflater.inflate(
	    				R.layout.activity_reimbursement_head, null);
	    		holder = new AccountHolder();
	    		holder.transferAccumulatedCount = (NumChangeTextView) convertView.findViewById(R.id.remaindermoney);
	    		holder.remainder = (TextView) convertView.findViewById(R.id.remainder);
	    		holder.tvRemainderMoneyUnit = (TextView) convertView.findViewById(R.id.tvRemainderMoneyUnit);
				convertView.setTag(holder);
	    	} else {
	    		holder = (AccountHolder) convertView.getTag();
	    	}
			holder.remainder.setText(postitem.getTitle());
			// Both amount views are hidden on every bind, so a history header never shows an
			// amount.
			holder.transferAccumulatedCount.setVisibility(View.GONE);
			holder.tvRemainderMoneyUnit.setVisibility(View.GONE);
			v = convertView;
		}
		else
		{
			ViewHolder holder;
	    	if (convertView == null) {
	    		convertView = layoutInflater.inflate(
	    				R.layout.activity_reimbursement_history_list_item, null);
	    		holder = new ViewHolder();
	    		holder.viewHolderTitle = (TextView) convertView.findViewById(R.id.title);
	    		holder.viewHolderMoney = (TextView)convertView.findViewById(R.id.money);
	    		holder.viewHolderPeopleNumber = (TextView) convertView.findViewById(R.id.peopleNumber);
	    		holder.viewHolderApr = (TextView) convertView.findViewById(R.id.apr);
	    		holder.rlHolder = (RelativeLayout) convertView.findViewById(R.id.rl);
				convertView.setTag(holder);
	    		
	    	} else {
	    		holder = (ViewHolder) convertView.getTag();
	    	}
	    	// The title view receives the row's date, not its title.
	    	holder.viewHolderTitle.setText(postitem.getDate());
			holder.viewHolderMoney.setText(postitem.getRepaymentTotalMoney());
			holder.viewHolderPeopleNumber.setText("投资人数:"+postitem.getPersonSum());
			holder.viewHolderApr.setText("还款本金"+postitem.getProjectTotalMoney()+"元");
			// A fresh listener is attached on each bind so the captured postitem is the current
			// row even when the view was recycled from another position.
			holder.rlHolder.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,WebViewActivity.class);
					intent.putExtra("url", postitem.getUrl());
					intent.putExtra("title", "还款明细");
					intent.putExtra("is_sign", postitem.getIsWebScale());  
					context.startActivity(intent);
				}
			});
			v = convertView;
		}
		return v;
	}
	/**
	 * Holder for header rows; only the type-0 branch stores or reads it.
	 */
	private static class AccountHolder{
		private NumChangeTextView transferAccumulatedCount;
		private TextView remainder;
		private TextView tvRemainderMoneyUnit;
	}
	/**
	 * Holder for detail rows; the cast on reuse relies on recycled views staying within their own
	 * view type.
	 */
	private static class ViewHolder{
		private TextView viewHolderTitle;
		private TextView viewHolderMoney;
		private TextView viewHolderPeopleNumber;
		private TextView viewHolderApr;
		private RelativeLayout rlHolder;
	}
}
