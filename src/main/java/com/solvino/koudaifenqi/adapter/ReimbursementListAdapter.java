/*
 * Backs a list of ReimbursementListInfo rows of two kinds, picked per item by getInfoType. Type 0
 * rows become a header with a title and, when a total is present, a formatted amount with its
 * unit. Other rows show project title, formatted money, person count, term, annual rate and
 * status. Each kind keeps its own holder in the view tag and getViewTypeCount reports 2 so
 * recycled views stay within their kind. Tapping a project row opens ProductDetailActivity for
 * that row's project id and title.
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
import com.solvino.koudaifenqi.domain.ReimbursementListInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.product.ProductDetailActivity;

import java.util.List;

public class ReimbursementListAdapter extends ArrayAdapter{
	
	private LayoutInflater layoutInflater = null;
	
    /**
     * Must equal the number of distinct getInfoType values; each type must lie in 0..count-1 for
     * the list's recycle pools.
     */
    final int VIEW_TYPE = 2;
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    private List<ReimbursementListInfo> item;
    /**
     * Needed at click time to start ProductDetailActivity.
     */
    Context context;
    
	public ReimbursementListAdapter(Context context, int resource,
			List listItem) {
		super(context, resource, listItem);
		layoutInflater = LayoutInflater.from(context);
		this.item = listItem;
		this.context=context;
	}
	@Override
	public int getItemViewType(int position) {
		ReimbursementListInfo reimListInfo = item.get(position);

        // A null row is treated as type 0, the header kind.
        if(reimListInfo!=null)
        {
           return reimListInfo.getInfoType();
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
		final ReimbursementListInfo postitem = item.get(position);
		// TYPE_1 (0) selects the header layout; any other value goes to the project-row layout.
		if(getItemViewType(position) == TYPE_1)
		{
			AccountHolder holder;
	    	if (convertView == null) {
	    		// The null parent means layout params on the XML root are not applied; the holder
	    		// caches the looked-up views in the tag.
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
			// Visibility is set in both branches because a recycled header may still show the
			// previous row's amount; an empty total hides the amount and its unit together.
			if(!CommonUtils.isEmpty(postitem.getTotalMoney())){
				holder.transferAccumulatedCount.setVisibility(View.VISIBLE);
				holder.tvRemainderMoneyUnit.setVisibility(View.VISIBLE);
				// The raw total passes through CommonUtils.formatMoney before display, as the row
				// money does below.
				holder.transferAccumulatedCount.setNumText(CommonUtils.formatMoney(postitem.getTotalMoney()));
			}else{
				holder.transferAccumulatedCount.setVisibility(View.GONE);
				holder.tvRemainderMoneyUnit.setVisibility(View.GONE);
			}
			v = convertView;
		}
		else
		{
			ViewHolder holder;
	    	if (convertView == null) {
	    		convertView = layoutInflater.inflate(
	    				R.layout.activity_reimbursement_list_item, null);
	    		holder = new ViewHolder();
	    		holder.viewHolderTitle = (TextView) convertView.findViewById(R.id.title);
	    		holder.viewHolderMoney = (TextView)convertView.findViewById(R.id.money);
	    		holder.viewHolderPeopleNumber = (TextView) convertView.findViewById(R.id.peopleNumber);
	    		holder.viewHolderData = (TextView) convertView.findViewById(R.id.data);
	    		holder.viewHolderApr = (TextView) convertView.findViewById(R.id.apr);
	    		holder.tvReimburstTip = (TextView) convertView.findViewById(R.id.tvReimburstTip);
	    		holder.rlHolder = (RelativeLayout) convertView.findViewById(R.id.rl);
				convertView.setTag(holder);
	    		
	    	} else {
	    		holder = (ViewHolder) convertView.getTag();
	    	}
	    	holder.viewHolderTitle.setText(postitem.getTitle());
			holder.viewHolderMoney.setText(CommonUtils.formatMoney(postitem.getMoney()));
			holder.viewHolderPeopleNumber.setText("投资人数:"+postitem.getPeopleNumber());
			// Term and rate are raw values with fixed text around them; an apr of 8.5 renders as
			// 年化8.5%.
			holder.viewHolderData.setText(postitem.getData()+"期限");
			holder.viewHolderApr.setText("年化"+postitem.getApr()+"%");
			holder.tvReimburstTip.setText(postitem.getStatus());
			// A fresh listener per bind keeps the captured postitem matched to the current row
			// after recycling.
			holder.rlHolder.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,ProductDetailActivity.class);
					// The project id must parse as a long; it is only parsed when the row is
					// tapped, not when it is bound.
					intent.putExtra("productId", Long.parseLong(postitem.getProjectId()));
					intent.putExtra("productName", postitem.getTitle());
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
	 * Holder for project rows; the cast on reuse relies on recycled views staying within their own
	 * view type.
	 */
	private static class ViewHolder{
		private TextView viewHolderTitle;
		private TextView viewHolderMoney;
		private TextView viewHolderPeopleNumber;
		private TextView viewHolderData;
		private TextView viewHolderApr;
		private TextView tvReimburstTip;
		private RelativeLayout rlHolder;
	}
}
