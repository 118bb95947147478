/*
 * Binds a list of AccountPacketInfo into a two-layout list. Rows whose info type is 0 render as a
 * header with the formatted total profits; all others render as a red-packet row with receiver
 * phone, time, amount and a share counter. Tapping a row opens WebViewActivity on the packet URL.
 * Tapping the counter picks share text by the packet's show_rule, registers share handlers and
 * shows a share board limited to two WeChat targets. The URL and a rule flag go into
 * KDLCApplication string storage, and shareSuccess reads them back to open the web page after a
 * share completes.
 */
package com.solvino.koudaifenqi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.AccountPacketInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup;
import com.solvino.koudaifenqi.util.share.ShareManager;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.WebViewActivity;

import java.util.LinkedHashMap;
import java.util.List;

public class SharedPacketAdapter extends ArrayAdapter implements ShareBoardPopup.ShareCallback {

    /**
     * Platform type passed to both the share content and the share board, and sent as
     * share_platform_type when the page is opened after sharing.
     */
    private static final int RED_PACKET_ACTIVITY = 10;
    private LayoutInflater layoutInflater = null;

    private Context context;

    private List<AccountPacketInfo> item;
    private Activity activity;
    /**
     * Insertion-ordered map of platform key to label, so the share board receives WeChat friends
     * before Moments.
     */
    private LinkedHashMap<String, String> sharePlatForm;
    /**
     * ListView needs every value from getItemViewType to lie in 0..VIEW_TYPE-1, so getInfoType
     * must return 0 or 1 for each item.
     */
    final int VIEW_TYPE = 2;
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    /**
     * These holders are fields reassigned on every getView call, so they only point at the views
     * of the row currently being bound.
     */
    private TotalPacketHolder totalPacketHolder = null;
    private AccountPacketHolder holder = null;
    public SharedPacketAdapter(Activity act, Context context, int textViewResourceId, List ls) {
        super(context, textViewResourceId, ls);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.item = ls;
        this.activity = act;
        sharePlatForm = new LinkedHashMap<String, String>(2);
        sharePlatForm.put("wechat", "微信好友");
        sharePlatForm.put("wechatf", "朋友圈");
    }


    //返回响应的布局
    @Override
    public int getItemViewType(int position) {
        // A null entry falls back to the header layout, and getView then skips filling in the
        // total for it.
        AccountPacketInfo stackView = item.get(position);
        return (stackView != null) ? stackView.getInfoType() : TYPE_1;
    }

    //返回所有的布局数
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE;
    }

    @Override
    public int getCount() {
        Log.v("this.item.size()", this.item.size()+"");
        return item.size();
    }

    @Override
    public Object getItem(int i) {
        return item.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long)item.get(i).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        final AccountPacketInfo info = item.get(position);
        int type = getItemViewType(position);
        // A recycled view arrives with the same view type as this position, so its tag can be cast
        // to the holder matching this layout.
        if(type == TYPE_1) {
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.activity_shared_packet_head, null);
                totalPacketHolder = new TotalPacketHolder();
                totalPacketHolder.name = (TextView) convertView.findViewById(R.id.remainder);
                totalPacketHolder.total_profits = (NumChangeTextView) convertView.findViewById(R.id.remaindermoney);
                convertView.setTag(totalPacketHolder);
            } else {
                totalPacketHolder =(TotalPacketHolder) convertView.getTag();

            }
        }else{

            if(convertView == null){
                convertView = layoutInflater.inflate(R.layout.activity_account_packet_shared, null);
                holder = new AccountPacketHolder();
                holder.sharedListview = (RelativeLayout) convertView.findViewById(R.id.rl);
                holder.receivePhone = (TextView) convertView.findViewById(R.id.receive_phone);
                holder.receiveTime = (TextView) convertView.findViewById(R.id.receive_time);
                holder.packetMoney = (TextView) convertView.findViewById(R.id.packetMoney);
                holder.remark = (TextView) convertView.findViewById(R.id.remark);
                convertView.setTag(holder);
            }else{
                holder = (AccountPacketHolder) convertView.getTag();
            }
        }

        if(type == TYPE_1) {
            if (info != null) {
                totalPacketHolder.total_profits.setNumText(CommonUtils.formatMoney(info.getTotal_profits()));
            }
        }else{
            holder.receivePhone.setText(info.getReceive_phone());
            holder.receiveTime.setText(CommonUtils.formatDate(info.getReceive_time(),"yyyy-MM-dd HH:mm"));
            holder.packetMoney.setText(CommonUtils.formatMoney(info.getMoney()));
            // Shows received over total, e.g. 3 received out of 10 gives "分享(3/10)".
            holder.remark.setText("分享("+info.getRecieve_count()+"/"+info.getTotal_count()+")");

            // Listeners are set again on every bind so that a recycled row's clicks act on this
            // position's info, which the final local captures.
            holder.sharedListview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context ,WebViewActivity.class);
                    intent.putExtra("url",info.getUrl());
                    intent.putExtra("share_platform_type", 10);
                    intent.putExtra("title", "口袋理财发红包啦");
                    context.startActivity(intent);

                }
            });
            holder.remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ShareInfo shareInfo = null;
                    // show_rule 1 shares the packet title and content and stores flag "2"; any
                    // other value shares the dedicated share title and abstract and stores flag
                    // "0".
                    if (info.getShow_rule() == 1) {
                        KDLCApplication.instance.putString("packetRuleFlag","2");
                        shareInfo = new ShareInfo(info.getTitle(),
                                info.getContent(),
                                info.getUrl(),
                                info.getContent(),null);
                    }else{
                        KDLCApplication.instance.putString("packetRuleFlag","0");
                        shareInfo = new ShareInfo(info.getShare_title(),
                                info.getShare_abstract(),
                                info.getUrl(),
                                info.getShare_abstract(),null);
                    }
                    // Handlers are registered on every tap, before the share content is set and
                    // the board is shown.
                    configPlatforms();
                    postShare(shareInfo, RED_PACKET_ACTIVITY);
                    // These application-wide keys hold only the last tapped packet, and
                    // shareSuccess reads them whichever row started the share.
                    KDLCApplication.instance.putString("shareUrl",info.getUrl());
                }
            });
        }

    return convertView;
    }

    /**
     * Sets the content for the given platform type, then builds the board with this adapter as its
     * callback and anchors it at the bottom of the activity's decor view.
     */
    final void postShare(ShareInfo shareInfo, int platformType) {
        ShareManager.getInstance().setShareContent(activity, shareInfo, platformType);
        ShareBoardPopup popup = new ShareBoardPopup(activity, this, sharePlatForm, RED_PACKET_ACTIVITY);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    final void configPlatforms() {
        ShareManager.getInstance().addWeixinHandlers((Context) activity);
        ShareManager.getInstance().addQqHandlers(activity);
        ShareManager.getInstance().addSinaHandler();
        ShareManager.getInstance().addSmsHandler();
    }

    @Override
    public void shareSuccess(int platType, String plat) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);

        // An empty stored URL is sent as a single space instead of an empty extra.
        intent.putExtra("url",CommonUtils.isEmpty(KDLCApplication.instance.getString("shareUrl"))?" ": KDLCApplication.instance.getString("shareUrl"));
        // An empty flag defaults to "0"; otherwise the stored "0" or "2" is parsed into the int
        // extra shareFlag.
        intent.putExtra("shareFlag",Integer.parseInt(CommonUtils.isEmpty(KDLCApplication.instance.getString("packetRuleFlag"))?"0": KDLCApplication.instance.getString("packetRuleFlag")));
        intent.putExtra("share_platform_type", RED_PACKET_ACTIVITY);
        activity.startActivity(intent);

    }



    private static class TotalPacketHolder{
        private TextView name;
        private NumChangeTextView total_profits;
    }

    private static class AccountPacketHolder{
        private RelativeLayout sharedListview;
        private TextView receivePhone,receiveTime,packetMoney,remark;
    }
}
