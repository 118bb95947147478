/*
 * Binds a list of ProductListChannel4 items to rows of a pinned-section ListView, reusing one
 * inflated layout per row through a cached ViewHolder. getView picks a row mode from the item's
 * productType: two divider modes that open ProductGetMore, a mode for type 1832, and ordinary
 * product rows split further by types 1, 20, 12 and everything else. The helpers initClock,
 * initTag and getMinInvest fill in the countdown text, up to four corner tags and the minimum
 * purchase amount. The shared field maxPosition holds the highest position bound so far, which
 * decides how the progress ring is set for rows reached for the first time, and it can be read or
 * reset from outside.
 */
package com.solvino.koudaifenqi.adapter;

import android.util.TypedValue;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ProductListChannel4;
import com.solvino.koudaifenqi.lib.ui.PinnedSectionListView;
import com.solvino.koudaifenqi.lib.ui.RoundProgressBar;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.CornerTagDrawables;
import com.solvino.koudaifenqi.view.product.ProductGetMore;

import java.util.List;

/**
 * P2P专用ADAPTER
 *
 */
@SuppressWarnings("rawtypes")
public class ProductListChannel4Adapter extends ArrayAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * The same list reference that is passed to the ArrayAdapter constructor, so getCount, getItem
     * and getView all read one list.
     */
    private List<ProductListChannel4> channelItems;

    private LayoutInflater layoutInflater = null;

    Context mContext;

    /**
     * Highest row position bound so far. It starts at -1 so that position 0 counts as new. getView
     * raises it for the divider rows and the ordinary rows but not for type 1832 rows.
     */
    private int maxPosition = -1;

    /**
     * Written by the clock-icon tap handler in initClock to record whether that tap showed or hid
     * the clock text.
     */
    boolean flag = true;

    /**
     * The constructor keeps the inflater and context for later getView calls. textViewResourceId
     * is only forwarded to ArrayAdapter, because getView inflates productlist_p2p_info itself.
     */
    public ProductListChannel4Adapter(Context context, int textViewResourceId, List<ProductListChannel4> objects) {

        super(context, textViewResourceId, objects);

        layoutInflater = LayoutInflater.from(context);

        this.channelItems = objects;
        this.mContext = context;
    }

    @Override
    public int getCount() {

        return channelItems.size();
    }

    @Override
    public Object getItem(int i) {

        return channelItems.get(i);
    }

    @Override
    public long getItemId(int i) {

        long returnValue = 0;

        try {
            // Falls back to 0 when the product ID is null or is not a plain long, so such rows all
            // share id 0.
            returnValue = Long.parseLong(channelItems.get(i).getProductID());
        } catch (Exception e) {

        }
        return returnValue;
    }

    /**
     * Caches every child view that getView touches, so a recycled row skips the findViewById
     * lookups. It is stored as the view's tag.
     */
    private class ViewHolder {// 性能优化

        private RelativeLayout rlAll;
        private LinearLayout list;
        private RelativeLayout rlTodayLeft;
        private TextView tvTodayLedtApr;
        private View viewLineToLeft;

        private TextView productName;
        private RelativeLayout rlClockView;
        TextView clockView;
        private ImageView clockImage;
        private RelativeLayout typeImg;
        private ImageView kdbIcon;
        private TextView productStatusInfo;
        private RoundProgressBar productroundProgressBar;

        private TextView tvSecondApr;
        private TextView tvRepaymentDesc;
        private TextView tvThirdInvest;

        private TextView tvCorner1;
        private TextView tvCorner2;
        private TextView tvCorner3;
        private TextView tvCorner4;

        private RelativeLayout rlDividerBar;
        private TextView tvPlpiHasFinished;
        private TextView tvPlpiGetMore;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // Because ListView recycles rows across products, every branch below must set each
        // visibility and text it relies on. Otherwise a row keeps what its previous product left
        // there.
        ViewHolder holder = null;

        final ProductListChannel4 channel = channelItems.get(position);

        if (view == null) {

            // Inflated without a parent. The layout is built once per new row and then reused
            // through the tag.
            view = layoutInflater.inflate(R.layout.productlist_p2p_info, null);

            holder = new ViewHolder();

            holder.rlAll = (RelativeLayout) view.findViewById(R.id.rlAll);
            holder.list = (LinearLayout) view.findViewById(R.id.list);
            holder.rlTodayLeft = (RelativeLayout) view.findViewById(R.id.rlTodayLeft);
            holder.tvTodayLedtApr = (TextView) view.findViewById(R.id.tvTodayLedtApr);
            holder.viewLineToLeft = view.findViewById(R.id.viewLineToLeft);

            holder.productName = (TextView) view.findViewById(R.id.productName);
            holder.rlClockView = (RelativeLayout) view.findViewById(R.id.rlClockView);
            holder.clockView = (TextView) view.findViewById(R.id.clockview);
            holder.clockImage = (ImageView) view.findViewById(R.id.clockimage);
            holder.typeImg = (RelativeLayout) view.findViewById(R.id.typeImg);
            holder.kdbIcon = (ImageView) view.findViewById(R.id.kdbIcon);
            holder.productStatusInfo = (TextView) view.findViewById(R.id.productStatusInfo);
            holder.productroundProgressBar = (RoundProgressBar) view.findViewById(R.id.productroundProgressBar);

            holder.tvSecondApr = (TextView) view.findViewById(R.id.tvSecondApr);
            holder.tvRepaymentDesc = (TextView) view.findViewById(R.id.tvRepaymentDesc);
            holder.tvThirdInvest = (TextView) view.findViewById(R.id.tvThirdInvest);

            holder.tvCorner1 = (TextView) view.findViewById(R.id.tvCorner1);
            holder.tvCorner2 = (TextView) view.findViewById(R.id.tvCorner2);
            holder.tvCorner3 = (TextView) view.findViewById(R.id.tvCorner3);
            holder.tvCorner4 = (TextView) view.findViewById(R.id.tvCorner4);

            holder.rlDividerBar = (RelativeLayout) view.findViewById(R.id.rlDividerBar);
            holder.tvPlpiHasFinished = (TextView) view.findViewById(R.id.tvPlpiHasFinished);
            holder.tvPlpiGetMore = (TextView) view.findViewById(R.id.tvPlpiGetMore);

            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();
        }

        // Divider row: the product content is hidden, and only the bar with a label and a "更多"
        // link is shown.
        if (1829 == channel.getProductType()) {// 已售罄

            holder.rlAll.setPadding(0, 0, 0, 0);

            holder.list.setVisibility(View.GONE);
            holder.rlDividerBar.setVisibility(View.VISIBLE);

            holder.tvPlpiHasFinished.setText("已售罄");
            holder.tvPlpiGetMore.setText("更多");

            // A new listener is set on each bind, so the tap always uses the category of the item
            // now in this row.
            holder.tvPlpiGetMore.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    Intent intent = new Intent(mContext, ProductGetMore.class);
                    intent.putExtra("Type", "1");// 1为已售罄
                    intent.putExtra("ChannelId", channel.getCategoryId());
                    mContext.startActivity(intent);

                }
            });

            // Divider rows also count toward maxPosition, so they do not affect later progress
            // decisions.
            maxPosition = Math.max(position, maxPosition);

        } else if (1830 == channel.getProductType()) {// 已完结


            holder.rlAll.setPadding(0, 0, 0, 0);

            holder.list.setVisibility(View.GONE);
            holder.rlDividerBar.setVisibility(View.VISIBLE);


            holder.tvPlpiHasFinished.setText("已完结");
            holder.tvPlpiGetMore.setText("更多");

            holder.tvPlpiGetMore.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    Intent intent = new Intent(mContext, ProductGetMore.class);
                    intent.putExtra("Type", "2");// 2为已完结
                    intent.putExtra("ChannelId", channel.getCategoryId());
                    mContext.startActivity(intent);

                }
            });

            maxPosition = Math.max(position, maxPosition);

        } else if (1832 == channel.getProductType()) {// 今日lend

            // Unlike the divider rows, these rows keep a 4dp bottom padding as spacing below them.
            holder.rlAll.setPadding(0, 0, 0, CommonUtils.dip2px(mContext, 4.0f));

            holder.rlDividerBar.setVisibility(View.GONE);
            holder.list.setVisibility(View.VISIBLE);
            holder.rlTodayLeft.setVisibility(View.VISIBLE);
            holder.viewLineToLeft.setVisibility(View.VISIBLE);
            
            holder.typeImg.setVisibility(View.GONE);

            // Example: apr "8.5" gives "8.5%". The span runs from index 3 to 4, so only the "%" is
            // drawn at half size.
            SpannableString apr =  new SpannableString(channel.getApr() + "%");
            apr.setSpan(new RelativeSizeSpan(0.5f), channel.getApr().length(), channel.getApr().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvTodayLedtApr.setText(apr);

            holder.productName.setText(channel.getTitle());

            // The other branch sets 14sp, so both must set it.
            holder.tvSecondApr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.tvSecondApr.setText(Html.fromHtml("<font color=\"#333333\">" + channel.getSummary() + "</font>"));

            holder.tvRepaymentDesc.setVisibility(View.GONE);

            // The investor count is shown in orange, followed by the grey "已投" label.
            holder.tvThirdInvest.setText(Html.fromHtml("<font color=\"#ff8400\">" + channel.getCurInvestTimes() + "人</font> <font color=\"#999999\">已投</font>"));

            // initClock decides for itself whether the clock area is shown, so this row type still
            // gets the countdown when its status calls for it.
            initClock(channel, holder);
            initTag(channel, holder);

        } else {

            // Looks one row ahead. If the next item is a 1829 or 1830 divider, this row gets no
            // bottom padding. Otherwise it gets a 0.5dp gap. The size check keeps the last row
            // from reading past the list end.
            if (position < channelItems.size() - 1 && (channelItems.get(position + 1).getProductType() == 1830 || channelItems.get(
                    position + 1).getProductType() == 1829)) {
                holder.rlAll.setPadding(0, 0, 0, 0);
            } else {
                holder.rlAll.setPadding(0, 0, 0, CommonUtils.dip2px(mContext, 0.5f));// 0.5 镂空
            }

            holder.list.setVisibility(View.VISIBLE);
            holder.rlDividerBar.setVisibility(View.GONE);
            holder.rlTodayLeft.setVisibility(View.GONE);
            holder.viewLineToLeft.setVisibility(View.GONE);

            holder.tvSecondApr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            // Type 1 rows show their title, the yield in red, and a grey-separated line of
            // investors, summary and minimum amount. The status text and ring are hidden, and the
            // koudaibao icon is shown.
            if (channel.getProductType() == 1) {

                holder.productName.setText(channel.getTitle());

                String tqtzApr = channel.getApr() + "%";
                // The "&nbsp;&nbsp;|&nbsp;&nbsp;" pieces put a grey separator between the parts of
                // the third line once Html.fromHtml renders them.
                String curInvestTimes = channel.getCurInvestTimes() + "人" + "<font color=\"#999999\">已投&nbsp;&nbsp;|&nbsp;&nbsp;</font>";
                String smallMoney = channel.getSummary() + "<font color=\"#999999\">&nbsp;&nbsp;|&nbsp;&nbsp;</font>";

                holder.tvSecondApr.setText(Html.fromHtml("预期年化" + " <font color=\"#fd5353\">" + tqtzApr + "</font>"));

                holder.tvThirdInvest.setText(Html.fromHtml(curInvestTimes + smallMoney + getMinInvest(CommonUtils.formatMoney(channel.getMinInvestMoney()))
                        + "<font color=\"#999999\">起购</font>"));

                holder.productStatusInfo.setVisibility(View.GONE);
                holder.productroundProgressBar.setVisibility(View.GONE);

                holder.tvRepaymentDesc.setVisibility(View.GONE);

                holder.typeImg.setVisibility(View.VISIBLE);
                holder.kdbIcon.setVisibility(View.VISIBLE);
                holder.kdbIcon.setImageBitmap(CommonUtils.readBitmap(mContext, R.drawable.koudaibao));

                initClock(channel, holder);

            } else if (channel.getProductType() == 20) {

                holder.productName.setText(channel.getTitle());

                // Type 20 rows use successNumber as the reservation count and period as a day
                // count.
                String subMsg = channel.getSuccessNumber() + "人" + "<font color=\"#999999\">预约&nbsp;&nbsp;|&nbsp;&nbsp;</font>";

                String period = channel.getPeriod() + "天" + "<font color=\"#999999\">以上&nbsp;&nbsp;|&nbsp;&nbsp;</font>";

                holder.tvSecondApr.setText(Html.fromHtml("预期年化" + " <font color=\"#fd5353\">" + channel.getFloatingRate() + "</font>"));

                // Unlike the other branches, the minimum money is not passed through getMinInvest.
                // The raw value is followed by a fixed "万元" unit.
                holder.tvThirdInvest.setText(Html.fromHtml(subMsg + period + channel.getMinInvestMoney() + "万元" + "<font color=\"#999999\">起购</font>"));

                holder.typeImg.setVisibility(View.VISIBLE);

                holder.productStatusInfo.setVisibility(View.GONE);
                holder.productroundProgressBar.setVisibility(View.GONE);

                holder.tvRepaymentDesc.setVisibility(View.GONE);

                initClock(channel, holder);

                holder.kdbIcon.setVisibility(View.VISIBLE);
                holder.kdbIcon.setImageBitmap(CommonUtils.readBitmap(mContext, R.drawable.personal_customize_icon));

            } else {

                // Every remaining product type shows the percentage text and round progress ring
                // in place of the icon.
                holder.kdbIcon.setVisibility(View.GONE);

                holder.productStatusInfo.setVisibility(View.VISIBLE);
                holder.productroundProgressBar.setVisibility(View.VISIBLE);

                // Hidden here first. The generic branch below shows it again only when a repayment
                // description exists.
                holder.tvRepaymentDesc.setVisibility(View.GONE);

                if (12 == channel.getProductType()) {

                    holder.typeImg.setVisibility(View.GONE);
                    // Example: type "股票" and name "A" give "【股票】A". The span from 0 to length+2 =
                    // 4 shrinks the type together with both brackets to 0.8 size.
                    SpannableString nameSp = new SpannableString("【" + channel.getType() + "】" + channel.getName());
                    nameSp.setSpan(new RelativeSizeSpan(0.8f), 0, channel.getType().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.productName.setText(nameSp);
                    // This is the text that shows when apr cannot be parsed as a double.
                    String yield = "0.00%";
                    try {
                        yield = CommonUtils.formatDouble(Double.parseDouble(channel.getApr())) + "%";
                    } catch (Exception e) {
                    }
                    // Both prefixes are exactly five characters including the trailing space. The
                    // colour spans below depend on that.
                    String info = "1".equals(channel.getIs_jmjsx()) ? "万份收益 " : "单位净值 ";
                    SpannableString sp = new SpannableString(info + channel.getDiscount_before() + "  近一年收益率 " + yield);
                    // The value starts at index 5, after the prefix. The text "  近一年收益率 " is 9
                    // characters, so the yield starts at length+14. Example: discount_before
                    // "1.2345" (6 characters) is coloured from 5 to 11, and a yield of "3.21%"
                    // from 20 to 25.
                    sp.setSpan(new ForegroundColorSpan(0xfffd5353), 5, channel.getDiscount_before().length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new ForegroundColorSpan(0xfffd5353), channel.getDiscount_before().length() + 14, channel.getDiscount_before().length() + 14 + yield.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.tvSecondApr.setText(sp);

                    // For type 12, successNumber, period and minInvestMoney are shown raw and all
                    // in grey, with no units added.
                    holder.tvThirdInvest.setText(Html.fromHtml("<font color=\"#999999\">" + channel.getSuccessNumber() + "&nbsp;&nbsp;|&nbsp;&nbsp;" + channel.getPeriod()
                            + "&nbsp;&nbsp;|&nbsp;&nbsp;" + channel.getMinInvestMoney() + "</font>"));

                    holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_red_color));
                    holder.productStatusInfo.setText((channel).getSuccessPercent() + "%");
                    holder.productroundProgressBar.setMax(100);
                    // Type 12 rows always pass true, whatever maxPosition holds.
                    holder.productroundProgressBar.setAnimProgress((channel).getSuccessPercent(), true);

                } else {// 其他

                    // The plain name is used when there is no classification, or whenever
                    // initClock will show a countdown. That happens when status is "3" and either
                    // startDesc or raise_end_desc is non-empty.
                    if (CommonUtils.isEmpty(channel.getProject_classification()) || ("3".equals(channel.getStatus()) && !(CommonUtils.isEmpty(channel.getStartDesc()) && CommonUtils.isEmpty(channel.getRaise_end_desc())))) {
                        holder.productName.setText(channel.getName());
                    } else {
                        SpannableString nameSp = new SpannableString(channel.getName() + " " + channel.getProject_classification());
                        // Both spans start right after the name and its space. Example: name "AB"
                        // with classification "C" gives "AB C", and only index 3 to 4 is shrunk
                        // and greyed.
                        nameSp.setSpan(new RelativeSizeSpan(0.8f), channel.getName().length() + 1, nameSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        nameSp.setSpan(new ForegroundColorSpan(0xff999999), channel.getName().length() + 1, nameSp.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        holder.productName.setText(nameSp);
                    }
                    // Priority for the yield text: floatingRate as given, then
                    // "discount_before%+discount%" when is_discount is non-empty and not "0", and
                    // apr plus "%" otherwise. Example: before "6" and discount "1" give "6%+1%".
                    String tqtzApr = !CommonUtils.isEmpty(channel.getFloatingRate()) ? channel.getFloatingRate() : (!"0".equals(channel.getIs_discount()) && !CommonUtils.isEmpty(channel
                            .getIs_discount()))

                    ? (channel.getDiscount_before() + "%" + "+" + channel.getDiscount() + "%") : (channel.getApr() + "%");

                    String buyInfoApr = "预期年化" + " <font color=\"#fd5353\">" + tqtzApr + "</font>";

                    holder.tvSecondApr.setText(Html.fromHtml(buyInfoApr));

                    // Items whose type is "3" are worded as reservations ("预约"). All others are
                    // worded as investments ("已投").
                    String subMsg =
                            channel.getSuccessNumber() + "人" + "<font color=\"#999999\">" + ("3".equals(channel.getType()) ? "预约" : "已投") + "&nbsp;&nbsp;|&nbsp;&nbsp;</font>";

                    // A non-empty floating_period is shown as given. Otherwise the period gets
                    // "个月" when isDay is "0" and "天" for any other value, including null.
                    String period =
                            !CommonUtils.isEmpty(channel.getFloating_period()) ? (channel.getFloating_period() + "<font color=\"#999999\">&nbsp;&nbsp;|&nbsp;&nbsp;</font>") : (channel
                                    .getPeriod() + ("0".equals(channel.getIsDay()) ? "个月" : "天") + "<font color=\"#999999\">期限&nbsp;&nbsp;|&nbsp;&nbsp;</font>");

                    String smallMoney = getMinInvest(CommonUtils.formatMoney(channel.getMinInvestMoney()));

                    holder.tvThirdInvest.setText(Html.fromHtml(subMsg + period + smallMoney + "<font color=\"#999999\">起购</font>"));

                    if (!CommonUtils.isEmpty(channel.getRepayment_desc())) {
                        holder.tvRepaymentDesc.setVisibility(View.VISIBLE);
                        holder.tvRepaymentDesc.setText(channel.getRepayment_desc());
                    }

                    holder.typeImg.setVisibility(View.VISIBLE);

                    holder.rlDividerBar.setVisibility(View.GONE);

                    // Red is the default. The status branches below, and the full-amount check
                    // after them, switch it to the label colour.
                    holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_red_color));

                    // Statuses "8" and "7" are handled the same way: label colour, the server's
                    // statusShow text, and a full ring.
                    if ("8".equals(channel.getStatus())) {
                        holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_label_color));
                        holder.productStatusInfo.setText(channel.getStatusShow());
                        holder.productroundProgressBar.setMax(100);
                        holder.productroundProgressBar.setAnimProgress(100, true);
                    } else if ("7".equals(channel.getStatus())) {
                        holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_label_color));
                        holder.productStatusInfo.setText(channel.getStatusShow());
                        holder.productroundProgressBar.setMax(100);
                        holder.productroundProgressBar.setAnimProgress(100, true);
                    } else if ("3".equals(channel.getStatus()) && !CommonUtils.isEmpty(channel.getStartDesc())) {
                        holder.productStatusInfo.setText(channel.getStatusShow());
                        holder.productroundProgressBar.setMax(100);
                        holder.productroundProgressBar.setAnimProgress(100, true);
                    } else if ("3".equals(channel.getType())) {
                        // For reservation items, a statusShow text takes priority over the
                        // percentage. Only a status other than "3" greys it out.
                        if (!CommonUtils.isEmpty(channel.getStatusShow())) {

                            if (!"3".equals(channel.getStatus())) {
                                holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_label_color));
                            }
                            holder.productStatusInfo.setText(channel.getStatusShow());
                            holder.productroundProgressBar.setMax(100);
                            holder.productroundProgressBar.setAnimProgress(100, true);
                        } else {// 预约中
                            // The second argument is false only when the row lies beyond
                            // maxPosition, which means it has not been bound before, and is below
                            // 100%. Rows that come back, or that are already full, pass true.
                            if ((channel).getSuccessPercent() < 100 && position > maxPosition) {
                                holder.productroundProgressBar.setAnimProgress((channel).getSuccessPercent(), false);
                            } else {
                                holder.productroundProgressBar.setAnimProgress((channel).getSuccessPercent(), true);
                            }
                            holder.productStatusInfo.setText((channel).getSuccessPercent() + "%");
                            holder.productroundProgressBar.setMax(100);
                        }

                    } else {
                        if ((channel).getSuccessPercent() < 100 && position > maxPosition) {
                            holder.productroundProgressBar.setAnimProgress((channel).getSuccessPercent(), false);
                        } else {
                            holder.productroundProgressBar.setAnimProgress((channel).getSuccessPercent(), true);
                        }
                        holder.productStatusInfo.setText((channel).getSuccessPercent() + "%");
                        holder.productroundProgressBar.setMax(100);
                    }

                }
                
                // When the total money equals the amount already raised, the status text switches
                // to the label colour whatever branch set it before. An empty total is skipped.
                if (!CommonUtils.isEmpty(channel.getTotalMoney()) && channel.getTotalMoney().equals(channel.getSuccessMoney())) {
                    holder.productStatusInfo.setTextColor(mContext.getResources().getColor(R.color.global_label_color));
                }
                
                initClock(channel, holder);
                
            }
            initTag(channel, holder);
            // Records this row as reached, so the next time it is bound it goes through the true
            // path of the progress ring.
            maxPosition = Math.max(position, maxPosition);
        }

        return view;
    }

    /**
     * Converts a money string into a display amount. "9999" gives "9999元", "20000" gives "2万元",
     * and "25000" gives "25000元" because it is not a whole multiple of 10000. Text that is not a
     * plain int is shown as given with "元".
     */
    private String getMinInvest(String money) {

        String minInvest;

        try {
            int min = Integer.parseInt(money);

            // The same rule holds for negative values. Example: "-5" parses and falls into this
            // branch as "-5元".
            if (min < 10000) {
                minInvest = String.valueOf(money) + "元";
            } else {
                int m = min / 10000;
                minInvest = min % 10000 == 0 ? String.valueOf(m) + "万元" : String.valueOf(money) + "元";
            }

        } catch (NumberFormatException e) {
            minInvest = String.valueOf(money) + "元";
        }
        return minInvest;

    }

    /**
     * All four corner slots are hidden first, so a recycled row never keeps tags from its earlier
     * product.
     */
    private void initTag(ProductListChannel4 channel, ViewHolder holder) {

        holder.tvCorner1.setVisibility(View.GONE);
        holder.tvCorner2.setVisibility(View.GONE);
        holder.tvCorner3.setVisibility(View.GONE);
        holder.tvCorner4.setVisibility(View.GONE);

        if (channel == null || holder == null) {
            return;
        }

        // Counts the slots already used. The next shown tag takes slot index+1.
        int index = 0;

        // Tags are placed in order of their tag value 1, 2, 3. Within one value the order is
        // novice, discount, text, second. Example: discount tag 1 and novice tag 2 put the
        // discount name in tvCorner1 and the novice name in tvCorner2. Tag values outside 1 to 3
        // never show, and a tag with an empty name is skipped without using a slot.
        for (int i = 1; i < 4; i++) {

            if (i == channel.getCorner_novice_tag() && !CommonUtils.isEmpty(channel.getCorner_novice_tag_name())) {
                setTextView(holder, channel.getCorner_novice_tag(), channel.getCorner_novice_tag_name(), ++index);
            }
            if (i == channel.getCorner_discount_tag() && !CommonUtils.isEmpty(channel.getCorner_discount_tag_name())) {
                setTextView(holder, channel.getCorner_discount_tag(), channel.getCorner_discount_tag_name(), ++index);
            }
            if (i == channel.getCorner_text_tag() && !CommonUtils.isEmpty(channel.getCorner_text_tag_name())) {
                setTextView(holder, channel.getCorner_text_tag(), channel.getCorner_text_tag_name(), ++index);
            }
            if (i == channel.getCorner_second_tag() && !CommonUtils.isEmpty(channel.getCorner_second_tag_name())) {
                setTextView(holder, channel.getCorner_second_tag(), channel.getCorner_second_tag_name(), ++index);
            }
        }

    }

    /**
     * Makes one corner slot visible and fills it. Its background comes from CornerTagDrawables for
     * that tag value. Any index other than 1 to 4 matches no case and changes nothing.
     */
    private final void setTextView(ViewHolder holder, int tag, String text, int index) {

        switch (index) {

            case 1: {
                holder.tvCorner1.setVisibility(View.VISIBLE);
                holder.tvCorner1.setBackgroundResource(CornerTagDrawables.getBackgroundResId(tag));
                holder.tvCorner1.setText(text);
            }
            break;

            case 2: {
                holder.tvCorner2.setVisibility(View.VISIBLE);
                holder.tvCorner2.setBackgroundResource(CornerTagDrawables.getBackgroundResId(tag));
                holder.tvCorner2.setText(text);
            }
            break;

            case 3: {
                holder.tvCorner3.setVisibility(View.VISIBLE);
                holder.tvCorner3.setBackgroundResource(CornerTagDrawables.getBackgroundResId(tag));
                holder.tvCorner3.setText(text);
            }
            break;

            case 4: {
                holder.tvCorner4.setVisibility(View.VISIBLE);
                holder.tvCorner4.setBackgroundResource(CornerTagDrawables.getBackgroundResId(tag));
                holder.tvCorner4.setText(text);
            }
            break;

        }

    }

    /**
     * The clock area is shown only for status "3" with a start or raise-end text, and startDesc is
     * preferred when both exist. Every bind that shows the area also makes the text visible again,
     * so a recycled row does not keep a text that an earlier tap hid.
     */
    private void initClock(ProductListChannel4 channel, final ViewHolder holder) {

        if ("3".equals(channel.getStatus()) && (!CommonUtils.isEmpty(channel.getStartDesc()) || !CommonUtils.isEmpty(channel.getRaise_end_desc()))) {
            holder.rlClockView.setVisibility(View.VISIBLE);
            holder.clockView.setVisibility(View.VISIBLE);
            holder.clockView.setText(CommonUtils.isEmpty(channel.getStartDesc()) ? channel.getRaise_end_desc() : channel.getStartDesc());
        } else {
            holder.rlClockView.setVisibility(View.GONE);
            // The early return leaves any listener from an earlier bind on clockImage, but its
            // whole area is GONE.
            return;
        }

        // The listener captures this row's holder, so each tap toggles the text of the row that
        // was tapped.
        holder.clockImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The row's own clock text visibility decides what a tap does, so rows toggle
                // independently. flag only records the last tap.
                if (holder.clockView.getVisibility() == View.VISIBLE) {
                    flag = false;
                    holder.clockView.setVisibility(View.GONE);
                } else {
                    flag = true;
                    holder.clockView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Lets callers read the highest row bound so far.
     */
    public int getMaxPosition() {
        return maxPosition;
    }

    /**
     * Lets callers reset the progress-ring decision, for example to -1 so every row counts as new
     * again.
     */
    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
    }


    @Override
    public int getViewTypeCount() {

        // Two view types are declared, for the pinned and the normal rows.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        // ListView needs every returned value to lie between 0 and getViewTypeCount()-1, so
        // getPinnedType must give 0 or 1.
        return channelItems.get(position).getPinnedType();
    }

    @Override
    public boolean isItemViewTypePinned(int position) {

        // Returns true only when the argument equals 1.
        return position == 1;
    }

}
