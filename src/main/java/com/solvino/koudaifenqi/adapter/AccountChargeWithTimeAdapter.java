/*
 * Feeds a pinned-section list with three kinds of rows built from AccountChargeListWithTimeInfo
 * entries: a balance header, a time heading and a charge record. getView picks the layout from
 * each entry's getTypeInfo() value, while view recycling and pinning use the separate getType()
 * value. Because of that, a recycled view can carry another kind of row's layout, so each branch
 * checks the holder tag before reusing it. Money goes through CommonUtils.formatMoney and dates
 * through CommonUtils.formatDate.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.AccountChargeListWithTimeInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.lib.ui.PinnedSectionListView;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

/**
 * 类描述：按时间分组的充值记录列表的adapter
 */
public class AccountChargeWithTimeAdapter extends ArrayAdapter implements PinnedSectionListView.PinnedSectionListAdapter{

    private LayoutInflater layoutInflater = null;

    private List<AccountChargeListWithTimeInfo> chargeListInfo;

    /**
     * When true the header row shows its divider line; otherwise the line is set to GONE and takes
     * no space.
     */
    private boolean showHeadLine;

    /**
     * The list must hold AccountChargeListWithTimeInfo entries; the unchecked cast below only
     * fails later, when an element is read. The same list object goes to the superclass and is
     * read directly by getCount, getItem and getView.
     */
    public AccountChargeWithTimeAdapter(Context context, int textViewResourceId, List chargeListInfo, boolean showHeadLine) {
        super(context, textViewResourceId, chargeListInfo);
        layoutInflater = LayoutInflater.from(context);
        this.chargeListInfo = (List<AccountChargeListWithTimeInfo>) chargeListInfo;
        this.showHeadLine = showHeadLine;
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
        // Uses the wrapped charge record's code as the id, so any entry whose id is requested must
        // carry a non-null charge record, header and time rows included.
        return chargeListInfo.get(position).getAccountChargeListInfo().getCode();
    }

    /**
     * Row kinds compared against getTypeInfo() in getView: 0 is the balance header, 1 a charge
     * record, 2 a time heading. These are not the values getItemViewType returns.
     */
    private final int TYPE_1 = 0;

    private final int TYPE_2 = 1;

    private final int TYPE_3 = 2;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountChargeListWithTimeInfo infoWithTime = chargeListInfo.get(position);
        int typeInfo = chargeListInfo.get(position).getTypeInfo();
        if (typeInfo == TYPE_1) {
            AccountHeadHolder mHolder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.activity_mymoney_head, null);
                mHolder = new AccountHeadHolder();
                mHolder.transferAccumulatedCount = (NumChangeTextView) convertView.findViewById(R.id.remaindermoney);
                mHolder.remainder = (TextView) convertView.findViewById(R.id.remainder);
                mHolder.view_line = convertView.findViewById(R.id.view_line);
                convertView.setTag(mHolder);
            } else {
                // Recycling is keyed on getType(), not getTypeInfo(), so a reused view may hold
                // another layout; when the tag is not this holder class the row is inflated
                // afresh.
                if (!(convertView.getTag() instanceof AccountHeadHolder)) {
                    convertView = layoutInflater.inflate(R.layout.activity_mymoney_head, null);
                    mHolder = new AccountHeadHolder();
                    mHolder.transferAccumulatedCount = (NumChangeTextView) convertView.findViewById(R.id.remaindermoney);
                    mHolder.remainder = (TextView) convertView.findViewById(R.id.remainder);
                    mHolder.view_line = convertView.findViewById(R.id.view_line);
                    convertView.setTag(mHolder);
                } else {
                    mHolder = (AccountHeadHolder) convertView.getTag();
                }
            }
            mHolder.remainder.setText(infoWithTime.getWord());
            mHolder.transferAccumulatedCount.setNumText(CommonUtils.formatMoney(infoWithTime.getMoney()));
            if (showHeadLine) {
                mHolder.view_line.setVisibility(View.VISIBLE);
            } else {
                mHolder.view_line.setVisibility(View.GONE);
            }
        } else if (typeInfo == TYPE_3) {
            TimeHolder holder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.time_item_view, null);
                holder = new TimeHolder();
                holder.timeTextView = (TextView) convertView.findViewById(R.id.timeItem);
                convertView.setTag(holder);
            } else {
                if (!(convertView.getTag() instanceof TimeHolder)) {
                    convertView = layoutInflater.inflate(R.layout.time_item_view, null);
                    holder = new TimeHolder();
                    holder.timeTextView = (TextView) convertView.findViewById(R.id.timeItem);
                    convertView.setTag(holder);
                } else {
                    holder = (TimeHolder) convertView.getTag();
                }
            }
            // The heading shows the charge record's time string as it is, with no date formatting.
            holder.timeTextView.setText(infoWithTime.getAccountChargeListInfo().getTime());
        } else if (typeInfo == TYPE_2) {
            ViewHolder mHolder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.activity_charge_item, null);
                mHolder = new ViewHolder();
                mHolder.chargeMoney = (TextView) convertView.findViewById(R.id.chargemoney);
                mHolder.chargeTitle = (TextView) convertView.findViewById(R.id.chargetitle);
                mHolder.chargeTime = (TextView) convertView.findViewById(R.id.chargetime);
                mHolder.view_line = convertView.findViewById(R.id.view_line);
                convertView.setTag(mHolder);
            } else {
                if (convertView.getTag() instanceof ViewHolder) {
                    mHolder = (ViewHolder) convertView.getTag();
                } else {
                    convertView = layoutInflater.inflate(R.layout.activity_charge_item, null);
                    mHolder = new ViewHolder();
                    mHolder.chargeMoney = (TextView) convertView.findViewById(R.id.chargemoney);
                    mHolder.chargeTitle = (TextView) convertView.findViewById(R.id.chargetitle);
                    mHolder.chargeTime = (TextView) convertView.findViewById(R.id.chargetime);
                    mHolder.view_line = convertView.findViewById(R.id.view_line);
                    convertView.setTag(mHolder);
                }
            }

            // Statuses "1" and "11" show the amount in black; every other status, null included,
            // shows it in red.
            if (!"1".equals(infoWithTime.getAccountChargeListInfo().getStatus()) && !"11".equals(infoWithTime.getAccountChargeListInfo().getStatus())) {
                mHolder.chargeMoney.setTextColor(Color.parseColor("#fd5353"));
            } else {
                mHolder.chargeMoney.setTextColor(Color.parseColor("#000000"));
            }
            mHolder.chargeMoney.setText(CommonUtils.formatMoney(infoWithTime.getAccountChargeListInfo().getMoney()) + "元");
            mHolder.chargeTitle.setText(infoWithTime.getAccountChargeListInfo().getStatusLabel());
            // created_at is rendered with the pattern yyyy-MM-dd HH:mm by CommonUtils.formatDate.
            mHolder.chargeTime.setText(CommonUtils.formatDate(infoWithTime.getAccountChargeListInfo().getCreated_at(), "yyyy-MM-dd HH:mm"));
            // The divider is hidden when the next entry has type 1, the pinned type, so no line
            // sits right above a pinned heading; the last entry always keeps it. With five
            // entries, position 2 hides it if entry 3 has type 1, and position 4 shows it because
            // no entry follows.
            if (position < chargeListInfo.size() - 1 && chargeListInfo.get(position + 1).getType() == 1) {
                mHolder.view_line.setVisibility(View.GONE);
            } else {
                mHolder.view_line.setVisibility(View.VISIBLE);
            }
        }
        // When getTypeInfo() is none of 0, 1 or 2, the view is returned untouched, so a null
        // convertView comes back as null.
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Two recycling buckets, so every getType() value must be 0 or 1, since ListView expects
        // view types below this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return chargeListInfo.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Entries whose getType() is 1 stay pinned at the top of the PinnedSectionListView while
        // their section scrolls.
        return viewType==1;
    }

    /**
     * Each holder caches the findViewById results of one inflated row through setTag, and its
     * class tells which layout a recycled view holds.
     */
    private static class TimeHolder {

        /** 时间 */
        private TextView timeTextView;
    }

    private static class AccountHeadHolder {

        /** 金额 */
        private NumChangeTextView transferAccumulatedCount;

        /** 账户余额 */
        private TextView remainder;

        /**
         * Divider at the bottom of the header row, toggled by showHeadLine.
         */
        private View view_line;

    }

    private static class ViewHolder {

        /** 充值金额 */
        private TextView chargeMoney;

        /** 充值信息 */
        private TextView chargeTitle;

        /** 充值时间 */
        private TextView chargeTime;

        /**
         * Divider under a charge row, toggled from the type of the entry that follows.
         */
        private View view_line;

    }
}
