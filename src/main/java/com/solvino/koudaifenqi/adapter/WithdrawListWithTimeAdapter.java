/*
 * Renders a mixed withdrawal history list for a pinned-section list view, where each entry is a
 * balance header row, a time heading row or a withdrawal record row, chosen in getView by the
 * entry's getTypeInfo value. Each row kind has its own layout and holder class. A recycled view
 * may come from another kind, so every branch checks the tag's holder class before reusing it and
 * inflates a new view on a mismatch. Record rows draw a three-step progress track (apply, review,
 * payout) whose texts, colors and icons depend on the record's status code, and each record row
 * starts with its detail panel collapsed. Recycling and pinning instead follow getType, through
 * getItemViewType and isItemViewTypePinned.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.WithdrawListWithTimeInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.lib.ui.PinnedSectionListView;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

/**
 * @FileName:com.solvino.koudaifenqi.adapter.WithdrawListWithTimeAdapter.java
 * @Description: 全部 提款列表适配器
 */
public class WithdrawListWithTimeAdapter extends ArrayAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Created once from the constructor's context and reused for every inflate in getView.
     */
    private LayoutInflater layoutInflater = null;

    /**
     * The same list handed to the ArrayAdapter super constructor. Count, items, ids and the
     * neighbour check in getView all read it directly, so a null list throws on the first
     * getCount.
     */
    private List<WithdrawListWithTimeInfo> chargeListInfo;

    /**
     * Row kind codes compared against getTypeInfo in getView: 0 is the balance header, 2 the time
     * heading and 1 a withdrawal record. TYPE_2 is also the view type reported as pinned. Any
     * other code falls through every branch and returns convertView untouched, which is null when
     * nothing was recycled.
     */
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;
    private final int TYPE_3 = 2;


    /**
     * Keeps the caller's list by reference rather than copying it, so the caller's later edits
     * reach this adapter once the list is told the data changed.
     */
    public WithdrawListWithTimeAdapter(Context context, int resource, List list) {
        super(context, resource, list);
        layoutInflater = LayoutInflater.from(context);
        this.chargeListInfo = list;

    }


    @Override
    public int getCount() {
        // Counts every entry, including header and time entries, so a list position indexes
        // straight into the list.
        return chargeListInfo.size();
    }

    @Override
    public Object getItem(int pos) {
        return chargeListInfo.get(pos);
    }

    @Override
    public long getItemId(int position) {
        // Takes the id from the nested record for every row kind, so header and time entries also
        // need a nested record for this call.
        return chargeListInfo.get(position).getWithdrawListInfo().getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WithdrawListWithTimeInfo withdrawListInfo = chargeListInfo.get(position);

        // The layout choice keys off getTypeInfo, while the recycle bucket reported to the list
        // comes from getType in getItemViewType. The instanceof checks below handle a recycled
        // view that belongs to another kind.
        int type = withdrawListInfo.getTypeInfo();
        if (type == TYPE_1) {
            AccountHeadHolder accountHeadHolder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.activity_mymoney_head, null);
                accountHeadHolder = new AccountHeadHolder();
                accountHeadHolder.transferAccumulatedCount = (NumChangeTextView) convertView.findViewById(R.id.remaindermoney);
                accountHeadHolder.remainder = (TextView) convertView.findViewById(R.id.remainder);
                accountHeadHolder.view_line = convertView.findViewById(R.id.view_line);
                convertView.setTag(accountHeadHolder);
            } else {
                // A recycled view that holds another kind's holder cannot be rebound, so a fresh
                // head layout is inflated and tagged, exactly as when nothing was recycled.
                if (convertView.getTag() instanceof AccountHeadHolder) {
                    accountHeadHolder = (AccountHeadHolder) convertView.getTag();
                } else {
                    convertView = layoutInflater.inflate(R.layout.activity_mymoney_head, null);
                    accountHeadHolder = new AccountHeadHolder();
                    accountHeadHolder.transferAccumulatedCount = (NumChangeTextView) convertView.findViewById(R.id.remaindermoney);
                    accountHeadHolder.remainder = (TextView) convertView.findViewById(R.id.remainder);
                    accountHeadHolder.view_line = convertView.findViewById(R.id.view_line);
                    convertView.setTag(accountHeadHolder);
                }
            }
            // The label comes from getWord and the amount from getMoney on the entry itself, not
            // from its nested record.
            accountHeadHolder.remainder.setText(withdrawListInfo.getWord());
            accountHeadHolder.transferAccumulatedCount.setNumText(CommonUtils.formatMoney(withdrawListInfo.getMoney()));
            // The head row's divider is always hidden.
            accountHeadHolder.view_line.setVisibility(View.GONE);
        } else if (type == TYPE_3) {
            TimeHolder timeHolder = null;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.time_item_view, null);
                timeHolder = new TimeHolder();
                timeHolder.timeTextView = (TextView) convertView.findViewById(R.id.timeItem);
                convertView.setTag(timeHolder);
            } else {
                // Same recycle rule as the head row: the view is reused only when its tag is a
                // TimeHolder.
                if (convertView.getTag() instanceof TimeHolder) {
                    timeHolder = (TimeHolder) convertView.getTag();
                } else {
                    convertView = layoutInflater.inflate(R.layout.time_item_view, null);
                    timeHolder = new TimeHolder();
                    timeHolder.timeTextView = (TextView) convertView.findViewById(R.id.timeItem);
                    convertView.setTag(timeHolder);
                }
            }
            // The heading text is the nested record's time string, shown as given without
            // reformatting.
            timeHolder.timeTextView.setText(withdrawListInfo.getWithdrawListInfo().getTime());
        } else if (type == TYPE_2) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.activity_withdraw_item, null);
                viewHolder = new ViewHolder();
                viewHolder.tvWithdrawMoney = (TextView) convertView.findViewById(R.id.tv_withdraw_money);
                viewHolder.bankName = (TextView) convertView.findViewById(R.id.bank_name);
                viewHolder.tvWithdrawTitle = (TextView) convertView.findViewById(R.id.tv_withdraw_title);
                viewHolder.tvWithdrawTime = (TextView) convertView.findViewById(R.id.tv_withdraw_time);
                viewHolder.poundageMoney = (TextView) convertView.findViewById(R.id.poundagemoney);
                viewHolder.down = (RelativeLayout) convertView.findViewById(R.id.down);

                viewHolder.sqStatus = (TextView) convertView.findViewById(R.id.sqStatus);
                viewHolder.sqTime = (TextView) convertView.findViewById(R.id.sqTime);
                viewHolder.shStatus = (TextView) convertView.findViewById(R.id.shStatus);
                viewHolder.shTime = (TextView) convertView.findViewById(R.id.shTime);
                viewHolder.txStatus = (TextView) convertView.findViewById(R.id.txStatus);
                viewHolder.txTime = (TextView) convertView.findViewById(R.id.txTime);
                viewHolder.view_second = convertView.findViewById(R.id.view_second);
                viewHolder.view_third = convertView.findViewById(R.id.view_third);
                viewHolder.view_four = convertView.findViewById(R.id.view_four);
                viewHolder.img_second = (ImageView) convertView.findViewById(R.id.img_second);
                viewHolder.img_third = (ImageView) convertView.findViewById(R.id.img_third);
                viewHolder.greyarrow = (ImageView) convertView.findViewById(R.id.greyarrow);
                viewHolder.view_line = convertView.findViewById(R.id.view_line);
                convertView.setTag(viewHolder);

            } else {
                // The view is reused only when its tag is a ViewHolder. Otherwise the record
                // layout is inflated and every view is looked up again, matching the null branch
                // field for field.
                if (convertView.getTag() instanceof ViewHolder) {
                    viewHolder = (ViewHolder) convertView.getTag();
                } else {
                    convertView = layoutInflater.inflate(R.layout.activity_withdraw_item, null);
                    viewHolder = new ViewHolder();
                    viewHolder.tvWithdrawMoney = (TextView) convertView.findViewById(R.id.tv_withdraw_money);
                    viewHolder.bankName = (TextView) convertView.findViewById(R.id.bank_name);
                    viewHolder.tvWithdrawTitle = (TextView) convertView.findViewById(R.id.tv_withdraw_title);
                    viewHolder.tvWithdrawTime = (TextView) convertView.findViewById(R.id.tv_withdraw_time);
                    viewHolder.poundageMoney = (TextView) convertView.findViewById(R.id.poundagemoney);
                    viewHolder.down = (RelativeLayout) convertView.findViewById(R.id.down);

                    viewHolder.sqStatus = (TextView) convertView.findViewById(R.id.sqStatus);
                    viewHolder.sqTime = (TextView) convertView.findViewById(R.id.sqTime);
                    viewHolder.shStatus = (TextView) convertView.findViewById(R.id.shStatus);
                    viewHolder.shTime = (TextView) convertView.findViewById(R.id.shTime);
                    viewHolder.txStatus = (TextView) convertView.findViewById(R.id.txStatus);
                    viewHolder.txTime = (TextView) convertView.findViewById(R.id.txTime);
                    viewHolder.view_second = convertView.findViewById(R.id.view_second);
                    viewHolder.view_third = convertView.findViewById(R.id.view_third);
                    viewHolder.view_four = convertView.findViewById(R.id.view_four);
                    viewHolder.img_second = (ImageView) convertView.findViewById(R.id.img_second);
                    viewHolder.img_third = (ImageView) convertView.findViewById(R.id.img_third);
                    viewHolder.greyarrow = (ImageView) convertView.findViewById(R.id.greyarrow);
                    viewHolder.view_line = convertView.findViewById(R.id.view_line);
                    convertView.setTag(viewHolder);

                }
            }
            // Status "4" draws the title in black. Every other status, null included, draws it in
            // red.
            if ("4".equals(withdrawListInfo.getWithdrawListInfo().getStatus())) {
                viewHolder.tvWithdrawTitle.setTextColor(Color.parseColor("#000000"));
            } else {
                viewHolder.tvWithdrawTitle.setTextColor(Color.parseColor("#fd5353"));
            }
            // An empty bank name clears the text, so a recycled view does not keep the previous
            // row's value. A non-empty name is wrapped in parentheses.
            if (CommonUtils.isEmpty(withdrawListInfo.getWithdrawListInfo().getBank_name())) {
                viewHolder.bankName.setText("");
            } else {
                viewHolder.bankName.setText("(" + withdrawListInfo.getWithdrawListInfo().getBank_name() + ")");
            }
            // Amounts pass through CommonUtils.formatMoney and get the yuan suffix. The creation
            // time is formatted to minute precision with no seconds.
            viewHolder.tvWithdrawMoney.setText(CommonUtils.formatMoney(withdrawListInfo.getWithdrawListInfo().getMoney()) + "元");
            viewHolder.tvWithdrawTitle.setText(withdrawListInfo.getWithdrawListInfo().getStatusLabel());
            viewHolder.tvWithdrawTime.setText(CommonUtils.formatDate(withdrawListInfo.getWithdrawListInfo().getCreated_at(), "yyyy-MM-dd HH:mm"));
            /**
             * 手续费
             */
            viewHolder.poundageMoney.setText("含手续费:" + CommonUtils.formatMoney(withdrawListInfo.getWithdrawListInfo().getUser_fee()) + "元");
            // Each status branch below sets every label, text color, connector color and step icon
            // of the progress track, because a recycled view keeps whatever the previous record
            // left there. Status "4" takes all three step labels and times from the record and
            // paints the whole track green.
            if (withdrawListInfo.getWithdrawListInfo().getStatus().equals("4")) {//打款成功
                viewHolder.sqStatus.setText(withdrawListInfo.getWithdrawListInfo().getSq_status());
                viewHolder.sqTime.setText(withdrawListInfo.getWithdrawListInfo().getSq_time());
                viewHolder.shStatus.setText(withdrawListInfo.getWithdrawListInfo().getSh_status());
                viewHolder.shTime.setText(withdrawListInfo.getWithdrawListInfo().getSh_time());
                viewHolder.txStatus.setText(withdrawListInfo.getWithdrawListInfo().getTx_status());
                viewHolder.txTime.setText(withdrawListInfo.getWithdrawListInfo().getTx_time());
                viewHolder.shStatus.setTextColor(Color.rgb(51, 51, 51));
                viewHolder.txStatus.setTextColor(Color.rgb(51, 51, 51));
                viewHolder.view_second.setBackgroundColor(Color.rgb(64, 220, 145));
                viewHolder.view_third.setBackgroundColor(Color.rgb(64, 220, 145));
                viewHolder.view_four.setBackgroundColor(Color.rgb(64, 220, 145));
                viewHolder.img_second.setImageResource(R.drawable.choose_green);
                viewHolder.img_third.setImageResource(R.drawable.choose_green);
            } else if (withdrawListInfo.getWithdrawListInfo().getStatus().equals("3")) {//提现失败
                viewHolder.sqStatus.setText(withdrawListInfo.getWithdrawListInfo().getSq_status());
                viewHolder.sqTime.setText(withdrawListInfo.getWithdrawListInfo().getSq_time());
                viewHolder.shStatus.setText(withdrawListInfo.getWithdrawListInfo().getSh_status());
                viewHolder.shTime.setText(withdrawListInfo.getWithdrawListInfo().getSh_time());
                viewHolder.txStatus.setText(withdrawListInfo.getWithdrawListInfo().getTx_status());
                viewHolder.txTime.setText(withdrawListInfo.getWithdrawListInfo().getWithdraw_false_desc());
                viewHolder.shStatus.setTextColor(Color.rgb(51, 51, 51));
                viewHolder.txStatus.setTextColor(Color.rgb(51, 51, 51));
                viewHolder.view_second.setBackgroundColor(Color.rgb(64, 220, 145));
                viewHolder.view_third.setBackgroundColor(Color.rgb(64, 220, 145));
                viewHolder.view_four.setBackgroundColor(Color.rgb(253, 83, 83));
                viewHolder.img_second.setImageResource(R.drawable.choose_green);
                viewHolder.img_third.setImageResource(R.drawable.choose_red);
            } else if (withdrawListInfo.getWithdrawListInfo().getStatus().equals("0")) {//第三方代付中
                viewHolder.sqStatus.setText(withdrawListInfo.getWithdrawListInfo().getSq_status());
                viewHolder.sqTime.setText(withdrawListInfo.getWithdrawListInfo().getSq_time());
                viewHolder.shStatus.setText("第三方打款中");
                viewHolder.shTime.setText("");
                viewHolder.txStatus.setText("提现成功");
                viewHolder.txTime.setText(withdrawListInfo.getWithdrawListInfo().getWithdraw_false_desc());
                viewHolder.shStatus.setTextColor(Color.rgb(153, 153, 153));
                viewHolder.txStatus.setTextColor(Color.rgb(153, 153, 153));
                viewHolder.view_second.setBackgroundColor(Color.rgb(221, 221, 221));
                viewHolder.view_third.setBackgroundColor(Color.rgb(221, 221, 221));
                viewHolder.view_four.setBackgroundColor(Color.rgb(221, 221, 221));
                viewHolder.img_second.setImageResource(R.drawable.choose_grey);
                viewHolder.img_third.setImageResource(R.drawable.choose_grey);
            } else if (withdrawListInfo.getWithdrawListInfo().getStatus().equals("2")) {//审核失败
                viewHolder.sqStatus.setText("申请成功");
                viewHolder.sqTime.setText(withdrawListInfo.getWithdrawListInfo().getSq_time());
                viewHolder.shStatus.setText(withdrawListInfo.getWithdrawListInfo().getSh_status());
                viewHolder.shTime.setText(withdrawListInfo.getWithdrawListInfo().getReview_remark());
                viewHolder.txStatus.setText("提现失败");
                viewHolder.txTime.setText(withdrawListInfo.getWithdrawListInfo().getTx_time());
                viewHolder.shStatus.setTextColor(Color.rgb(51, 51, 51));
                viewHolder.txStatus.setTextColor(Color.rgb(51, 51, 51));
                viewHolder.view_second.setBackgroundColor(Color.rgb(253, 83, 83));
                viewHolder.view_third.setBackgroundColor(Color.rgb(253, 83, 83));
                viewHolder.view_four.setBackgroundColor(Color.rgb(253, 83, 83));
                viewHolder.img_second.setImageResource(R.drawable.choose_red);
                viewHolder.img_third.setImageResource(R.drawable.choose_red);
            } else {
                viewHolder.sqStatus.setText("申请成功");
                viewHolder.sqTime.setText(withdrawListInfo.getWithdrawListInfo().getSq_time());
                viewHolder.shStatus.setText(withdrawListInfo.getWithdrawListInfo().getSh_status());
                viewHolder.shTime.setText(withdrawListInfo.getWithdrawListInfo().getSh_time());
                viewHolder.txStatus.setText("提现成功");
                viewHolder.txTime.setText(withdrawListInfo.getWithdrawListInfo().getWithdraw_false_desc());
                viewHolder.shStatus.setTextColor(Color.rgb(51, 51, 51));
                viewHolder.txStatus.setTextColor(Color.rgb(153, 153, 153));
                viewHolder.view_second.setBackgroundColor(Color.rgb(64, 220, 145));
                viewHolder.view_third.setBackgroundColor(Color.rgb(64, 220, 145));
                viewHolder.view_four.setBackgroundColor(Color.rgb(221, 221, 221));
                viewHolder.img_second.setImageResource(R.drawable.choose_green);
                viewHolder.img_third.setImageResource(R.drawable.choose_grey);
            }
            // The detail panel is collapsed to zero height and the arrow is reset on every bind,
            // so a recycled row never keeps a height set for another record.
            RelativeLayout.LayoutParams downparame = (RelativeLayout.LayoutParams) viewHolder.down.getLayoutParams();
            downparame.height = 0;
            viewHolder.down.setLayoutParams(downparame);
            viewHolder.greyarrow.setImageResource(R.drawable.selfcenter_arrow);
            // The divider under a record hides when the next entry's getType is 1 and shows
            // otherwise. The last entry has no neighbour, so it always shows its divider. For
            // example, with 5 entries, position 4 fails 4 < 4 and shows the line, while position 3
            // hides it if entry 4 reports getType 1.
            if (position < this.chargeListInfo.size() - 1) {
                if (this.chargeListInfo.get(position + 1).getType() == 1) {
                    viewHolder.view_line.setVisibility(View.GONE);
                } else {
                    viewHolder.view_line.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.view_line.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }


    /**
     * 头部
     */
    private static class AccountHeadHolder {
        /**
         * Balance amount view, filled through setNumText with the formatted money string.
         */
        private NumChangeTextView transferAccumulatedCount;
        private TextView remainder;
        /**
         * Divider of the head layout, always set to GONE in getView.
         */
        private View view_line;

    }

    /**
     * 中间时间
     */
    private static class TimeHolder {
        /**
         * Text view that shows the nested record's time string.
         */
        private TextView timeTextView;
    }

    /**
     * 列表信息
     */
    private static class ViewHolder {
        /**
         * Summary line views: amount, status title, creation time, bank name and fee.
         */
        private TextView tvWithdrawTime, tvWithdrawTitle, tvWithdrawMoney, bankName, poundageMoney;
        /**
         * Detail panel whose height getView forces to 0 on each bind.
         */
        private RelativeLayout down;
        /**
         * Label and time pairs for the apply, review and payout steps of the progress track.
         */
        private TextView sqStatus, sqTime, shStatus, shTime, txStatus, txTime;
        /**
         * Track connectors, colored green, red or grey according to the status.
         */
        private View view_second, view_third, view_four;
        /**
         * Icons for the review and payout steps. The apply step has no icon in this holder.
         */
        private ImageView img_second, img_third;
        /**
         * Arrow icon, reset to the same drawable on each bind.
         */
        public ImageView greyarrow;
        /**
         * Divider whose visibility depends on the next entry's getType.
         */
        private View view_line;
    }


    /**
     * Tells the list there are two recycle buckets, so getItemViewType must return only 0 or 1 for
     * every entry. The list keeps a separate pool of recycled views for each bucket.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports getType, not getTypeInfo, so recycling and pinning follow that field.
        return chargeListInfo.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only view type 1 is reported to PinnedSectionListView as a pinned type.
        return viewType == TYPE_2;
    }
}
