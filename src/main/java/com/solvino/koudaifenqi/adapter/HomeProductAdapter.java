/*
 * Binds home product records to list rows. For each position, getView takes the record and writes
 * its name, its annual rate with a percent sign, its status text, and its formatted minimum
 * purchase amount followed by "元起购". The same list object is passed to the ArrayAdapter
 * superclass, which supplies the row count, and is also kept in homeProductInfos, which getView
 * reads. Rows reuse inflated views through ViewHolder.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.HomeProductInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeProductAdapter extends ArrayAdapter {
    private Context mContext;
    private List<HomeProductInfo> homeProductInfos = new ArrayList<HomeProductInfo>();
    private LayoutInflater mLayoutInflater = null;

    /**
     * textViewResourceId goes only to the superclass. Rows are inflated from home_product_item in
     * getView instead.
     */
    public HomeProductAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.homeProductInfos = objects;
    }

    @Override
    public Object getItem(int position) {
        // Delegates to ArrayAdapter, which returns the element at this position of the list passed
        // to the constructor.
        return super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //每一行显示的产品信息
        HomeProductInfo productInfo = homeProductInfos.get(position);
        ViewHolder mViewHolder = null;
        // The four text views are looked up only when a row is first inflated. Recycled rows get
        // them back from the tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.home_product_item, null);
            mViewHolder.product_name = (TextView) convertView.findViewById(R.id.product_name);// 产品名称
            mViewHolder.product_interest = (TextView) convertView.findViewById(R.id.product_interest);// 年利率
            mViewHolder.product_status_des = (TextView) convertView.findViewById(R.id.product_status_des);// 投资状态描述
            mViewHolder.product_purchase_des = (TextView) convertView.findViewById(R.id.product_purchase_des);// 起购金额
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.product_name.setText(productInfo.getName());
        // An apr of 8.5 shows as "8.5%".
        mViewHolder.product_interest.setText(productInfo.getApr() + "%");
        mViewHolder.product_status_des.setText(productInfo.getWords());
        mViewHolder.product_purchase_des.setText(CommonUtils.formatMoney(productInfo.getMinInvestMoney()) + "元起购");
        return convertView;
    }

    /**
     * Kept as the row's tag so that rebinding a recycled row needs no view lookups.
     */
    public static class ViewHolder {
        private TextView product_name;// 产品名称
        private TextView product_interest;// 年利率
        private TextView product_status_des;// 投资状态描述
        private TextView product_purchase_des;// 起购金额
    }

}
