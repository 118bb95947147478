/*
 * Binds a list of wrapped exchange entries to two row layouts chosen per entry by its wrap type.
 * NORMAL and NORMAL_SINGLE rows show goods in a left and a right cell, with the right cell hidden
 * for single rows. CHANNEL_TYPE rows show a section title with an optional warning description. A
 * recycled row is reused only when its tag holds the holder class for the needed layout; otherwise
 * a fresh view is inflated. Tapping a goods cell runs an ExchangeClickListener bound to that
 * cell's item, which opens WebViewActivity with the item's action URL and, when requested, share
 * data.
 */
package com.solvino.koudaifenqi.view.credits.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ExechangeItem;
import com.solvino.koudaifenqi.domain.ExechangeItemWrap;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.lib.ui.RotateExchangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

import java.util.ArrayList;

/**
 * 积分中心的ListView的Adapter,添加了含有红色标签的兑换栏目
 *
 */
public class ExchangeItemAdapter extends BaseAdapter {
    /* 保存商品原始字段的List */
    private ArrayList<ExechangeItemWrap> items;
    /* 渠道栏的视图持有者 */
    private class ChannelViewHolder {
        /**
         * Widgets of the channel row; filled once per inflated view and stored as the view's tag.
         */
        private TextView title;
        private ImageView alarmIcon;
        private TextView desc;
    }
    /* 普通栏目兑换栏目的视图持有者 */
    private class ExchangeViewHolder {
        /* 左边的布局 */
        private RelativeLayout itemLeftLayout;
        /* 左边的网络图片视图 */
        private NetworkImageView imageLeft;
        /* 左边的标题 */
        private TextView titleLeft;
        /* 左边的积分值 */
        private TextView costLeft;
        /* 左边的积分持有信息 */
        private TextView remainLeft;
        /* 左边的状态图标 */
        private ImageView statusIconLeft;
        /* 左边的红色标签 */
        private RotateExchangeTextView cornerTextLeft;
        /* 右边的布局 */
        private RelativeLayout itemRightLayout;
        /* 右边的信息布局 */
        private RelativeLayout infoRightLayout;
        /* 右边的网络图片视图 */
        private NetworkImageView imageRight;
        /* 右边的标题 */
        private TextView titleRight;
        /* 右边的积分值 */
        private TextView costRight;
        /* 右边的积分持有信息 */
        private TextView remainRight;
        /* 右边的状态图标 */
        private ImageView statusIconRight;
        /* 右边的红色标签 */
        private RotateExchangeTextView cornerTextRight;
    }
    /* 绑定显示的Activity */
    private Activity activity;
    /**
     * 构造函数
     *
     * @param l 需要显示的条目列表
     * @param activity 绑定显示的Activity
     */
    public ExchangeItemAdapter(ArrayList<ExechangeItemWrap> l, Activity activity) {
        // The list is kept by reference, so later changes to it show up on the next adapter
        // refresh; a null list makes getCount report zero rows.
        super();
        items = l;
        // Used for inflating rows and as the context for launching the web page on click.
        this.activity = activity;
    }
    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }
    /**
     * 根据下标获取需要显示的条目
     *
     * @param position 条目下标
     *
     * @return 显示的条目
     */
    public ExechangeItemWrap getItemAt(int position) {
        // Range-checked lookup: with three items, positions -1 and 3 both give null instead of
        // throwing, as does any position when the list is null.
        return items != null && position < items.size() && position >= 0 ? items
                .get(position) : null;
    }
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the list cannot tell rows apart by id.
        return 0;
    }
    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /* 获取需要显示的条目 */
        ExechangeItemWrap wrap = items.get(position);
        /* 判断显示的类型 */
        if (wrap.getEiType() == ExechangeItemWrap.ExechangeItemWrapType.NORMAL || wrap.getEiType() == ExechangeItemWrap.ExechangeItemWrapType.NORMAL_SINGLE) {
            /* 普通兑换栏需要显示的布局 */
            /* 普通兑换栏的视图持有者 */
            ExchangeViewHolder holder;
            // A holder's presence in the tag marks the view as already inflated, which saves
            // repeating the findViewById lookups on each scroll.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_list_credit_exechange, null);
                holder = new ExchangeViewHolder();
                holder.itemLeftLayout = (RelativeLayout) convertView.findViewById(R.id.rlItemLeft);
                holder.imageLeft = (NetworkImageView) convertView.findViewById(R.id.image_elseLeft);
                holder.titleLeft = (TextView) convertView.findViewById(R.id.exechange_titleLeft);
                holder.costLeft = (TextView) convertView.findViewById(R.id.credits_costLeft);
                holder.remainLeft = (TextView) convertView.findViewById(R.id.credits_remainLeft);
                holder.statusIconLeft = (ImageView) convertView.findViewById(R.id.statusIconLeft);
                holder.cornerTextLeft = (RotateExchangeTextView) convertView.findViewById(R.id.tvExCornerTextLeft);
                holder.itemRightLayout = (RelativeLayout) convertView.findViewById(R.id.rlItemRight);
                holder.infoRightLayout = (RelativeLayout) convertView.findViewById(R.id.rl_infoRight);
                holder.imageRight = (NetworkImageView) convertView.findViewById(R.id.image_elseRight);
                holder.titleRight = (TextView) convertView.findViewById(R.id.exechange_titleRight);
                holder.costRight = (TextView) convertView.findViewById(R.id.credits_costRight);
                holder.remainRight = (TextView) convertView.findViewById(R.id.credits_remainRight);
                holder.statusIconRight = (ImageView) convertView.findViewById(R.id.statusIconRight);
                holder.cornerTextRight = (RotateExchangeTextView) convertView.findViewById(R.id.tvExCornerTextRight);
                convertView.setTag(holder);
            } else {
                // A recycled view may come from the other layout type; its tag then holds a
                // ChannelViewHolder, so a new goods layout is inflated instead of casting it.
                Object obj = convertView.getTag();
                if (obj instanceof ExchangeViewHolder) {
                    holder = (ExchangeViewHolder) obj;
                } else {
                    // The reinflated view replaces the recycled one and is what gets returned, so
                    // the list shows the correct layout.
                    convertView = LayoutInflater.from(activity).inflate(R.layout.item_list_credit_exechange, null);
                    holder = new ExchangeViewHolder();
                    holder.itemLeftLayout = (RelativeLayout) convertView.findViewById(R.id.rlItemLeft);
                    holder.imageLeft = (NetworkImageView) convertView.findViewById(R.id.image_elseLeft);
                    holder.titleLeft = (TextView) convertView.findViewById(R.id.exechange_titleLeft);
                    holder.costLeft = (TextView) convertView.findViewById(R.id.credits_costLeft);
                    holder.remainLeft = (TextView) convertView.findViewById(R.id.credits_remainLeft);
                    holder.statusIconLeft = (ImageView) convertView.findViewById(R.id.statusIconLeft);
                    holder.cornerTextLeft = (RotateExchangeTextView) convertView.findViewById(R.id.tvExCornerTextLeft);
                    holder.itemRightLayout = (RelativeLayout) convertView.findViewById(R.id.rlItemRight);
                    holder.infoRightLayout = (RelativeLayout) convertView.findViewById(R.id.rl_infoRight);
                    holder.imageRight = (NetworkImageView) convertView.findViewById(R.id.image_elseRight);
                    holder.titleRight = (TextView) convertView.findViewById(R.id.exechange_titleRight);
                    holder.costRight = (TextView) convertView.findViewById(R.id.credits_costRight);
                    holder.remainRight = (TextView) convertView.findViewById(R.id.credits_remainRight);
                    holder.statusIconRight = (ImageView) convertView.findViewById(R.id.statusIconRight);
                    holder.cornerTextRight = (RotateExchangeTextView) convertView.findViewById(R.id.tvExCornerTextRight);
                    convertView.setTag(holder);
                }
            }
            /* 获取的左边需要显示的积分值 */
            holder.costLeft.setText(wrap.getItemArrays()[0].getIntergration() + "积分");
            /* 判断是否已抢完 */
            if (wrap.getItemArrays()[0].getScare_buy() == 1) {
                holder.remainLeft.setText("已抢完");
                // The text colour is set in both branches because a recycled row may still carry
                // the colour of a sold-out item.
                holder.remainLeft.setTextColor(0xfffd5353);
            } else {
                /* 类型6显示参与人数,其他类型显示库存 */
                if (wrap.getItemArrays()[0].getType() == 6) {
                    holder.remainLeft.setText(wrap.getItemArrays()[0].getLimit()
                            + "人参与");
                } else {
                    holder.remainLeft.setText("库存" + wrap.getItemArrays()[0].getLimit() + "个");
                }
                holder.remainLeft.setTextColor(0xff999999);
            }
            /* 左边标题 */
            holder.titleLeft.setText(wrap.getItemArrays()[0].getTitle());
            // Default and error drawables are set on each bind, since a single-row bind may have
            // replaced them on a recycled cell.
            holder.imageLeft
                    .setDefaultImageResId(R.drawable.exchange_image_loadding);
            holder.imageLeft.setErrorImageResId(R.drawable.exchange_image_fail);
            /* 网络图片地址 */
            holder.imageLeft.setImageUrl(wrap.getItemArrays()[0].getNew_img(),
                    RequestManager.getImageLoader());
            /* 绑定左边的点击监听 */
            holder.itemLeftLayout.setOnClickListener(new ExchangeClickListener(
                    (wrap.getItemArrays()[0])));
            /* 判断是否显示左边标签 */
            if (!CommonUtils.isEmpty(wrap.getItemArrays()[0].getIcon())) {
                // The corner label and the status icon are shown or hidden together, driven only
                // by whether the item's icon text is empty.
                holder.cornerTextLeft.setVisibility(View.VISIBLE);
                holder.statusIconLeft.setVisibility(View.VISIBLE);
                holder.cornerTextLeft.setText(wrap.getItemArrays()[0].getIcon());
            } else {
                holder.cornerTextLeft.setVisibility(View.GONE);
                holder.statusIconLeft.setVisibility(View.GONE);
            }
            /* 单个条目时隐藏右边的信息 */
            if (wrap.getEiType() == ExechangeItemWrap.ExechangeItemWrapType.NORMAL_SINGLE) {
                // INVISIBLE keeps the right info area's space in the layout, while GONE fully
                // removes the corner label and icon.
                holder.infoRightLayout.setVisibility(View.INVISIBLE);
                holder.statusIconRight.setVisibility(View.GONE);
                holder.cornerTextRight.setVisibility(View.GONE);
                // Clearing the listener stops the empty right side of a reused row from opening
                // the item it showed before.
                holder.itemRightLayout.setOnClickListener(null);
                // Both drawables are set to the same forward image and the URL is replaced, so the
                // right image no longer shows the recycled row's picture.
                holder.imageRight
                        .setDefaultImageResId(R.drawable.exchange_image_fowards);
                holder.imageRight
                        .setErrorImageResId(R.drawable.exchange_image_fowards);
                holder.imageRight.setImageUrl(
                        "http://",
                        RequestManager.getImageLoader());
            } else {
                /* 普通类型 */
                /* 获取的右边需要显示的积分值 */
                holder.costRight.setText(wrap.getItemArrays()[1].getIntergration()
                        + "积分");
                /* 判断是否已抢完 */
                if (wrap.getItemArrays()[1].getScare_buy() == 1) {
                    holder.remainRight.setText("已抢完");
                    holder.remainRight.setTextColor(0xfffd5353);
                } else {
                    /* 类型6显示参与人数,其他类型显示库存 */
                    if (wrap.getItemArrays()[1].getType() == 6) {
                        // The same type 6 rule as on the left: participant count for type 6, stock
                        // count for other types.
                        holder.remainRight.setText(wrap.getItemArrays()[1].getLimit()
                                + "人参与");
                    } else {
                        holder.remainRight.setText("库存" + wrap.getItemArrays()[1].getLimit() + "个");
                    }
                    // Reset for the same recycling reason as on the left cell.
                    holder.remainRight.setTextColor(0xff999999);
                }
                /* 右边标题 */
                holder.titleRight.setText(wrap.getItemArrays()[1].getTitle());
                holder.imageRight
                        .setDefaultImageResId(R.drawable.exchange_image_loadding);
                holder.imageRight.setErrorImageResId(R.drawable.exchange_image_fail);
                /* 网络图片地址 */
                holder.imageRight.setImageUrl(wrap.getItemArrays()[1].getNew_img(),
                        RequestManager.getImageLoader());
                /* 绑定右边的点击监听 */
                holder.itemRightLayout.setOnClickListener(new ExchangeClickListener(
                        (wrap.getItemArrays()[1])));
                /* 判断是否显示右边标签 */
                if (!CommonUtils.isEmpty(wrap.getItemArrays()[1].getIcon())) {
                    holder.cornerTextRight.setVisibility(View.VISIBLE);
                    holder.statusIconRight.setVisibility(View.VISIBLE);
                    holder.cornerTextRight.setText(wrap.getItemArrays()[1].getIcon());
                } else {
                    holder.cornerTextRight.setVisibility(View.GONE);
                    holder.statusIconRight.setVisibility(View.GONE);
                }
            }
        } else if (wrap.getEiType() == ExechangeItemWrap.ExechangeItemWrapType.CHANNEL_TYPE) {
            /* 渠道栏需要显示的布局 */
            /* 渠道栏的视图持有者 */
            ChannelViewHolder holder;
            // The channel branch follows the same reuse-or-reinflate pattern as the goods branch,
            // checking the tag for a ChannelViewHolder.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_list_credit_exechange_channel, null);
                holder = new ChannelViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.tvChannelTitle);
                holder.alarmIcon = (ImageView) convertView.findViewById(R.id.ivChannelAlarm);
                holder.desc = (TextView) convertView.findViewById(R.id.tvChannelDesc);
                convertView.setTag(holder);
            } else {
                Object obj = convertView.getTag();
                if (obj instanceof ChannelViewHolder) {
                    holder = (ChannelViewHolder) obj;
                } else {
                    convertView = LayoutInflater.from(activity).inflate(R.layout.item_list_credit_exechange_channel, null);
                    holder = new ChannelViewHolder();
                    holder.title = (TextView) convertView.findViewById(R.id.tvChannelTitle);
                    holder.alarmIcon = (ImageView) convertView.findViewById(R.id.ivChannelAlarm);
                    holder.desc = (TextView) convertView.findViewById(R.id.tvChannelDesc);
                    convertView.setTag(holder);
                }
            }
            /* 渠道提示标题 */
            holder.title.setText(wrap.getTitle());
            // Visibility is set in both branches so a recycled channel row that showed a
            // description does not keep it for an entry without one.
            if (CommonUtils.isEmpty(wrap.getDesc())) {
                /* 如果没有额外描述 */
                holder.alarmIcon.setVisibility(View.GONE);
                holder.desc.setVisibility(View.GONE);
            } else {
                /* 显示警示图标 */
                holder.alarmIcon.setVisibility(View.VISIBLE);
                holder.desc.setVisibility(View.VISIBLE);
                /* 设置额外说明 */
                holder.desc.setText(wrap.getDesc());
            }
        }
        // For the three handled wrap types this is the view that has been bound; the caller puts
        // it in the list.
        return convertView;
    }
    /**
     * item兑换的点击事件监听
     *
     */
    private class ExchangeClickListener implements View.OnClickListener {
        /**
         * The item that was bound to the clicked cell when the listener was created.
         */
        private ExechangeItem item;
        public ExchangeClickListener(ExechangeItem item) {
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            /* 判断链接是否为空, 不为空则跳到相应的界面 */
            if (!CommonUtils.isEmpty(item.getAction_url())) {
                Intent i = new Intent(activity, WebViewActivity.class);
                /* 如果需要分享 */
                if ("1".equals(item.getIs_share())) {
                    // The share content string is passed in two argument positions of ShareInfo,
                    // with null in the other two.
                    ShareInfo shareInfo = new ShareInfo(item.getShare_title(), item.getShare_content(), null, item.getShare_content(), null);
                    i.putExtra("shareInfo", shareInfo);
                    i.putExtra("share_platform_type", 2);
                    i.putExtra("shareFlag", 1);
                }
                // URL, title and the whole item are always added, whether or not share data was
                // attached.
                i.putExtra("url", item.getAction_url());
                i.putExtra("title", item.getTitle());
                i.putExtra("exechange_item_extras", item);
                activity.startActivity(i);
            }
        }
    }
}
