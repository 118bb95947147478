/*
 * Full-screen popup that shows the result of one shake draw from a DailyShakeAwardInfo. In
 * setUpView, is_award chooses between the no-award and award layouts, and is_share decides whether
 * a share button or tip appears. Share taps go to ShareDialogClickListener, coupon checks to
 * ShakeAwardClickListener and the cancel button to DialogConfirmListener, each holding this popup.
 * The caller hears back through ShakeResultCallback. A non-empty coupon code is copied to the
 * clipboard as soon as the popup is built.
 */
package com.solvino.koudaifenqi.view.shake;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.DailyShakeAwardInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup;

import java.util.LinkedHashMap;

/**
 * 摇一摇抽奖结果
 *
 */
public class ShakeResultPopupWindow extends PopupWindow {

    /**
     * 分享弹窗
     */
    ShareBoardPopup shareHelper;

    /**
     * 优惠券
     */
    private String couponCode;

    /**
     * 摇一摇父类界面
     */
    Activity activity;

    /**
     * 中奖信息
     */
    DailyShakeAwardInfo awardInfo;

    /**
     * 回调接口
     */
    ShakeResultCallback callback;

    private View dividerLine;

    private RelativeLayout resultLayout;

    private ImageView resultImage;

    private TextView resultExplain;

    private RelativeLayout awardLayout;

    private ImageView cancelButton;

    private RelativeLayout noAwardLayout;

    private TextView shareButton;

    private TextView checkResultButton;

    private RelativeLayout shareLayout;

    private TextView shareTipOne;

    private TextView shareTipTwo;

    private RelativeLayout popWindowLayout;

    /**
     * Used by the share button and, for an award with sharing enabled, by the check-result button
     * too.
     */
    private View.OnClickListener shareClickListener = new ShareDialogClickListener(
            this);

    /**
     * Attached to the check-result button only for an award whose is_share is 0.
     */
    private View.OnClickListener checkClickListener = new ShakeAwardClickListener(
            this);

    /**
     * 活动状态 0没中奖|1中奖
     */
    private int awardStatus = 0;

    private TextView resultTitle;

    private TextView tipsContent;

    private TextView tipsTitle;

    private String contentText;

    private String title;

    private String subTitle;

    /**
     * Implemented by the caller: onShare carries a status and the channel name, and onDismiss lets
     * the caller restore its own state.
     */
    public interface ShakeResultCallback {

        public void onShare(int shareStatus, String shareWay);

        public void onDismiss();

    }

    /**
     * 构造函数
     */
    public ShakeResultPopupWindow(Activity activity,
                                  DailyShakeAwardInfo awardInfo, ShakeResultCallback callback) {
        super(activity);
        this.activity = activity;
        this.awardInfo = awardInfo;
        this.callback = callback;
        // The activity serves as both host and inflation Context; awardInfo may be null, because
        // setUpView replaces null with an empty DailyShakeAwardInfo.
        setUpView(activity, activity);
    }

    /**
     * 初始化方法
     */
    private void setUpView(Activity activity, Context context) {
        LayoutInflater clipInflater = LayoutInflater.from(context);
        // Inflated without a parent, so the root element's layout attributes are not applied; the
        // window size is set explicitly further down.
        View clipView = clipInflater.inflate(
                R.layout.custom_shake_result_board, null);

        // LinkedHashMap keeps insertion order, so the four channels are iterated in the order put
        // here, each id mapped to its display label.
        shareChannels = new LinkedHashMap<String, String>();
        shareChannels.put("wechat", "微信好友");
        shareChannels.put("wechatf", "朋友圈");
        shareChannels.put("qqzone", "QQ空间");
        shareChannels.put("qq", "QQ好友");

        popWindowLayout = (RelativeLayout) clipView
                .findViewById(R.id.pop_window);
        // 中奖信息展示布局
        resultLayout = (RelativeLayout) clipView
                .findViewById(R.id.shake_result_lay);
        // 中奖结果展示背景图
        resultImage = (ImageView) clipView
                .findViewById(R.id.shake_result_img);
        // 中奖结果展示标题
        resultTitle = (TextView) clipView
                .findViewById(R.id.shake_result_textview);
        // 取消按钮
        cancelButton = (ImageView) clipView.findViewById(R.id.result_cancel);

        // 中奖结果说明
        awardLayout = (RelativeLayout) clipView.findViewById(R.id.award_lay);
        // 中奖结果说明文字
        resultExplain = (TextView) clipView
                .findViewById(R.id.shake_result_explain);
        // 查看优惠券
        checkResultButton = (TextView) clipView.findViewById(R.id.check_result);
        // 未中奖提示布局
        noAwardLayout = (RelativeLayout) clipView
                .findViewById(R.id.no_award_lay);
        // 未中奖标题
        tipsTitle = (TextView) clipView.findViewById(R.id.tips_title);
        // 未中奖内容
        tipsContent = (TextView) clipView.findViewById(R.id.tips_content);
        // 分割线
        dividerLine = clipView.findViewById(R.id.viewline);
        // 分享布局
        shareLayout = (RelativeLayout) clipView.findViewById(R.id.rl_toshare);
        // 分享按钮
        shareButton = (TextView) clipView.findViewById(R.id.to_share);
        // The share button always gets shareClickListener, whether or not the share layout is
        // shown later.
        shareButton.setOnClickListener(shareClickListener);
        // 为分享加一句话
        shareTipOne = (TextView) clipView.findViewById(R.id.share_tip_one);
        shareTipTwo = (TextView) clipView.findViewById(R.id.share_tip_two);

        // contentText falls back to a single space when awardInfo is null or its content is empty,
        // so the text views never receive null.
        if (awardInfo != null) {
            contentText = CommonUtils.isEmpty(awardInfo.getContent()) ? " "
                    : awardInfo.getContent();
        } else {
            contentText = " ";
        }

        // Null info is replaced only after contentText is computed, so the getters below always
        // run on an object.
        if (null == awardInfo) {
            awardInfo = new DailyShakeAwardInfo();
        }

        couponCode = awardInfo.getCoupon_code();

        // Only a non-empty coupon code is copied, before the user has tapped anything.
        if (!CommonUtils.isEmpty(couponCode)) {
            CommonUtils.copyToClipboard(couponCode, context);
        }
        title = CommonUtils.isEmpty(awardInfo.getTitle()) ? " " : awardInfo
                .getTitle();
        // is_award 0 selects the no-award layout; any other value selects the award layout.
        awardStatus = awardInfo.getIs_award();
        // 中奖标题
        resultTitle.setText(title);

        if (awardStatus == 0) {
            // Unlike title, an empty sub-title becomes the empty string, not a space.
            subTitle = CommonUtils.isEmpty(awardInfo.getSub_title()) ? ""
                    : awardInfo.getSub_title();
            resultImage.setBackgroundResource(R.drawable.shake_no_award);
            noAwardLayout.setVisibility(View.VISIBLE);
            awardLayout.setVisibility(View.GONE);
            dividerLine.setVisibility(View.VISIBLE);
            tipsTitle.setText(subTitle);
            tipsContent.setText(contentText);
            // Only is_share 1 shows the share layout here; other values leave it as inflated.
            if (awardInfo.getIs_share() == 1) {
                shareLayout.setVisibility(View.VISIBLE);
                shareTipTwo.setText(awardInfo.getBonus_desc());
            }
        } else {
            resultImage.setBackgroundResource(R.drawable.shake_reuslt_pic);
            noAwardLayout.setVisibility(View.GONE);
            awardLayout.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.GONE);
            resultExplain.setText(contentText);
            // is_share 0 keeps the coupon check; any other value turns the button into a share
            // button. So a value such as 2 counts as sharing here but not in the no-award branch.
            if (awardInfo.getIs_share() == 0) {
                checkResultButton.setOnClickListener(checkClickListener);
            } else {
                checkResultButton.setText("马上分享");
                checkResultButton.setOnClickListener(shareClickListener);
                shareTipOne.setVisibility(View.VISIBLE);
                shareTipOne.setText(awardInfo.getBonus_desc());
            }
        }

        setContentView(clipView);
        setAnimationStyle(R.style.GiftDialogAnimation);
        // Matching the parent in both directions makes the popup cover the whole window.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup receives key events such as Back while shown.
        setFocusable(true);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(mDisplayMetrics);
        // The background is a screen-sized ALPHA_8 bitmap, one byte per pixel; on a 1080 by 1920
        // screen that is about 2 MB per popup.
        setBackgroundDrawable(new BitmapDrawable(activity.getResources(), Bitmap
                .createBitmap(mDisplayMetrics.widthPixels,
                        mDisplayMetrics.heightPixels,
                        Bitmap.Config.ALPHA_8)));
        setTouchable(true);

        // Cancel goes through DialogConfirmListener, which holds this popup.
        cancelButton.setOnClickListener(new DialogConfirmListener(this));
    }

    public TextView getCheckResultButton() {
        return checkResultButton;
    }

    LinkedHashMap<String, String> shareChannels;

}
