/*
 * Binds a list of AccountBillInfo entries to three row layouts, picked by each entry's
 * getInfoType() value: a summary head row, a regular record row and a no-data row. getItemViewType
 * and getViewTypeCount tell the list view which recycled row can be reused. getView inflates the
 * matching layout once, caches its views in a holder stored as the view tag, then fills it from
 * the entry. Head and record rows also attach click listeners that start other activities with
 * values from the same entry.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.AccountBillInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.product.ProductDetailActivity;
import com.solvino.koudaifenqi.view.selfcenter.BillToKdbIntoActivity;
import com.solvino.koudaifenqi.view.selfcenter.BillToKdbRolloutActivity;
import com.solvino.koudaifenqi.view.selfcenter.BillToKdbprofitActivity;

import java.util.List;

/**
 * 账号对账
 */
public class AccountBillAdapter extends ArrayAdapter {

    /**
     * Same list handed to the ArrayAdapter constructor; the count, item, id, type and row lookups
     * all index straight into it.
     */
    private List<AccountBillInfo> item;
    private LayoutInflater layoutInflater = null;
    Context context;
    /**
     * The list view sizes its recycle pools from this count, so every getInfoType() value has to
     * fall in 0 to 2.
     */
    final int VIEW_TYPE = 3;                // 针对三种不同样式的条目取名
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;

    public AccountBillAdapter(Context context, int resource, List items) {
        super(context, resource, items);
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.item = items;
    }

    /**
     * The entry's own info type decides the layout: 0 is the head row, 1 the record row, and
     * anything else the no-data row in getView. A null entry falls back to the head type.
     */
    @Override
    public int getItemViewType(int position) {
        AccountBillInfo accountBillInfo = item.get(position);
        if (accountBillInfo != null) {
            return accountBillInfo.getInfoType();
        }
        return TYPE_1;
    }

    @Override
    public int getViewTypeCount() {
        // 如果有几个item布局填几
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

    /**
     * Row id comes from the entry's id, not from its position.
     */
    @Override
    public long getItemId(int position) {
        return item.get(position).getId();
    }
    
    /**
     * A recycled view only arrives for the same type as this position, so the tag cast in each
     * branch matches the holder built for that layout. After the first block only the holder for
     * the current type is non-null, and the second block reads only that one.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AccountBillInfo info = item.get(position);
        RegularHolder regularHolder=null;
        HeadHolder headHolder=null;
        NoDataHolder noDataHolder=null;
        int type = getItemViewType(position);
        if (type == TYPE_1) {
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.activity_account_bill_head, null);
                headHolder = new HeadHolder();
                headHolder.headHolderTitle = (TextView) convertView.findViewById(R.id.dq_project);
                headHolder.intoMoney = (TextView) convertView.findViewById(R.id.into_money);
                headHolder.rolloutMoney = (TextView) convertView.findViewById(R.id.roll_out_data);
                headHolder.earningsMoney = (TextView) convertView.findViewById(R.id.earnings_data);
                headHolder.llInto = (RelativeLayout) convertView.findViewById(R.id.ll1);
                headHolder.llRollOut = (RelativeLayout) convertView.findViewById(R.id.ll2);
                headHolder.llEarnings = (RelativeLayout) convertView.findViewById(R.id.ll3);
           
                // Keeping the holder in the tag lets a recycled row skip the findViewById lookups.
                convertView.setTag(headHolder);
            } else {
                headHolder = (HeadHolder) convertView.getTag();
            }
        }else if (type == TYPE_2) {
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.activity_account_bill_info, null);
                regularHolder = new RegularHolder();
                regularHolder.regularHolderMoney = (TextView) convertView.findViewById(R.id.packetMoney);
                regularHolder.regularHolderData = (TextView) convertView.findViewById(R.id.remark);
                regularHolder.regularHolderTitle = (TextView) convertView.findViewById(R.id.receive_phone);
                regularHolder.regularHolderType = (TextView) convertView.findViewById(R.id.receive_type);
                regularHolder.regularHolderRl = (RelativeLayout)convertView.findViewById(R.id.rl);
                regularHolder.view = convertView.findViewById(R.id.view_line);
                convertView.setTag(regularHolder);
            } else {
                regularHolder = (RegularHolder) convertView.getTag();
            }
        } else {
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.activity_account_bill_no_data, null);
                noDataHolder = new NoDataHolder();  
                noDataHolder.noData = (TextView) convertView.findViewById(R.id.no_data);
                convertView.setTag(noDataHolder);
            } else {
                noDataHolder = (NoDataHolder) convertView.getTag();
            }
            Log.v("ccccccccc", "这一步");
        }
        // Head row: the amount moved in is shown with a full-width minus, and the amounts rolled
        // out and earned with a full-width plus.
        if (type == TYPE_1) {
            headHolder.intoMoney.setText("－" + CommonUtils.formatMoney(info.getIntoMoney()));
            headHolder.rolloutMoney.setText("＋" + CommonUtils.formatMoney(info.getRolloutMoney()));
            headHolder.earningsMoney.setText("＋" + CommonUtils.formatMoney(info.getEarningsMoney()));
            // Listeners are set again on every bind, replacing those of a recycled row, so each
            // click uses this position's info. Each target activity gets the entry's getData()
            // value under the extra key date.
            headHolder.llInto.setOnClickListener(new View.OnClickListener() {
               
               @Override
               public void onClick(View v) {
                  Intent intent = new Intent(context, BillToKdbIntoActivity.class);
                  intent.putExtra("date", info.getData());
                  context.startActivity(intent);
                  
               }
            });
            headHolder.llRollOut.setOnClickListener(new View.OnClickListener() {
               
               @Override
               public void onClick(View v) {
                  Intent intent = new Intent(context, BillToKdbRolloutActivity.class);
                  intent.putExtra("date", info.getData());
                  context.startActivity(intent);
                  
               }
            });
            headHolder.llEarnings.setOnClickListener(new View.OnClickListener() {
               
               @Override
               public void onClick(View v) {
                  Intent intent = new Intent(context, BillToKdbprofitActivity.class);
                  intent.putExtra("date", info.getData());
                  context.startActivity(intent);
                  
               }
            });
        } else if (type == TYPE_2){
            // Record row: getData() is shown formatted as year-month-day.
            regularHolder.regularHolderTitle.setText(info.getTitle());
            regularHolder.regularHolderData.setText(CommonUtils.formatDate(info.getData(), "yyyy-MM-dd"));
            // getType() must be non-null. invest shows a minus amount, while transfer and payback
            // show a plus amount; any other string sets neither the type label nor the amount.
            if (info.getType().equals("invest")){
               regularHolder.regularHolderType.setText("投资");
               regularHolder.regularHolderMoney.setText("－"+CommonUtils.formatMoney(info.getMoney()));
            }else if (info.getType().equals("transfer")){
               regularHolder.regularHolderType.setText("转让");
               regularHolder.regularHolderMoney.setText("＋"+CommonUtils.formatMoney(info.getMoney()));
            }else if (info.getType().equals("payback")){
               regularHolder.regularHolderType.setText("还款");
               regularHolder.regularHolderMoney.setText("＋"+CommonUtils.formatMoney(info.getMoney()));
            }
            // On click the project id is parsed with Long.parseLong, so it must be a decimal
            // string or the click throws. The title goes along as the productName extra.
            regularHolder.regularHolderRl.setOnClickListener(new View.OnClickListener() {
               
               @Override
               public void onClick(View v) {
                  Intent intent = new Intent(context, ProductDetailActivity.class);
                  intent.putExtra("productId", Long.parseLong(info.getProject_id()));
                  intent.putExtra("productName", info.getTitle());
                  context.startActivity(intent);
                
               }
            });
        }
        return convertView;
    }
    /**
     * Views of the record layout, looked up once per inflated row.
     */
    private static class RegularHolder{
        private TextView regularHolderTitle;
        private TextView regularHolderData;
        private TextView regularHolderMoney;
        private TextView regularHolderType;
        private RelativeLayout regularHolderRl;
        private View view;
        
    }
    
    /**
     * Views of the head layout: the three amount texts and the three tappable areas that open the
     * into, roll-out and earnings pages.
     */
    private static class HeadHolder{
        private TextView headHolderTitle;
        private TextView intoMoney;
        private TextView rolloutMoney;
        private TextView earningsMoney;
        private RelativeLayout llInto;
        private RelativeLayout llRollOut;
        private RelativeLayout llEarnings;
        
    }
    
    /**
     * Single text view of the no-data layout.
     */
    private static class NoDataHolder{
        private TextView noData;
        
    }

}
