/*
 * Binds a list of AccountChargeListInfo records to one row layout that shows the amount, status
 * label and creation time. Rows are reused through a view holder kept in each view's tag. The
 * screen size is read from the application's stored values when the adapter is built.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.AccountChargeListInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

/**
 * 账户充值和提现的列表
 */
public class AccountChargeAdapter extends ArrayAdapter {
    private List<AccountChargeListInfo> chargeListInfo;
    private LayoutInflater layoutInflater = null;
    private int screenHeight;                       //屏幕长度
    private int screenWidth;                       //屏幕宽度
    public AccountChargeAdapter(Context context, int resource, List items) {
        super(context, resource, items);
        layoutInflater = LayoutInflater.from(context);
        this.chargeListInfo = items;
        // Both values must be stored as decimal integer strings; a missing or non-numeric value
        // makes Integer.parseInt throw, and the constructor fails.
        this.screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
        this.screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
    }

    @Override
    public int getCount() {
        return chargeListInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return chargeListInfo.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // Row id is the record's code.
        return chargeListInfo.get(position).getCode();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AccountChargeListInfo info = chargeListInfo.get(position);
        ViewHolder holder;
        // A row is inflated only when no recycled view is passed in; otherwise the cached holder
        // is taken from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.activity_charge_item, null);
            holder = new ViewHolder();
            holder.chargeMoney = (TextView)convertView.findViewById(R.id.chargemoney); 
            holder.chargeTitle = (TextView)convertView.findViewById(R.id.chargetitle); 
            holder.chargeTime = (TextView)convertView.findViewById(R.id.chargetime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        // The amount is formatted and followed by the yuan sign. Creation time is formatted to the
        // minute as yyyy-MM-dd HH:mm.
        holder.chargeMoney.setText(CommonUtils.formatMoney(info.getMoney())+"元");
        holder.chargeTitle.setText(info.getStatusLabel());
        holder.chargeTime.setText(CommonUtils.formatDate(info.getCreated_at(), "yyyy-MM-dd HH:mm"));
        return convertView;
    }
    
    private static class ViewHolder {
        private TextView chargeMoney;       //金额
        private TextView chargeTitle;       //标题
        private TextView chargeTime;        //充值时间
    }
}
