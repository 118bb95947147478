/*
 * Shows the spending records of the account balance as a pull-to-refresh list split into month
 * sections. onCreate resolves the request URL through resolveUrlWithSuffix, then builds the views,
 * the title bar and the status views. parseItems groups each page of records by month in the same
 * way as PaymentDetailsActivity. It keeps lastMonth across pages so that a page continuing the
 * previous month's section adds no second header.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.PaymentDetailsAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.PaymentDetailsInfo;
import com.solvino.koudaifenqi.domain.PaymentDetailsWithTimeInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.ListViewPinnedSectionActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 账户余额详情——消费
 */
public class SpendingDetailsActivity extends ListViewPinnedSectionActivity {
    /**
     * Month key of the last record on the previous page; null before any page with records has
     * been parsed.
     */
    private String lastMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_details);

        // Passes config index 57, the "?type=2" suffix, and a full fallback URL that already
        // contains that suffix.
        resolveUrlWithSuffix(57, "?type=2", "http://api.wallet.example/account/remain-list?type=2");
        initViews();
        initTitleBar();
        initStatusViews();
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);

    }

    private void initViews() {
        titleView = (TitleView) findViewById(R.id.title);
        statusContainer = (LinearLayout) findViewById(R.id.other_container);
        items = new ArrayList<>();
        listView = (PullToRefreshPinnedSectionListView) findViewById(R.id.lv_payment_details);
        adapter = new PaymentDetailsAdapter(getUrlConfig(), R.layout.activity_payment_details_info, items);
        // Called only after items, listView and adapter are assigned.
        super.setupListView();
    }

    private void initTitleBar() {
        titleView.setTitle("支出明细");
        titleView.showLeftButton(new SpendingDetailsCloseListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }

    /**
     * Two-argument PaymentDetailsWithTimeInfo entries are month headers. On a later page with
     * records in months A, B, B, whose previous page ended in A, no leading header is added and
     * the rows become A, header B, B, B.
     */
    @Override
    protected List parseItems(JSONObject resultJSON, Boolean isAdjustTime) {
        List<PaymentDetailsWithTimeInfo> itemList = new ArrayList<>();
        List<PaymentDetailsInfo> paymentDetailsInfos = new ArrayList<>();
        String changeTime;
        try {
            paymentDetailsInfos = (List) GsonHelper.fromJson(resultJSON.getString("data"), new SpendingDetailsListType(this).getType());
            // A null or empty list returns no rows and keeps lastMonth.
            if (paymentDetailsInfos == null || paymentDetailsInfos.size() == 0) {
                return itemList;
            }
            changeTime = CommonUtils.formatDate(paymentDetailsInfos.get(0).getCreated_at(), "yyyy年M月");
            // Page 1 opens with a header, and a later page does when its month differs from the
            // previous page's last item.
            if (page == 1 || !changeTime.equals(lastMonth)) {
                itemList.add(new PaymentDetailsWithTimeInfo(2, paymentDetailsInfos.get(0)));
            }

            for (int i = 0; i < paymentDetailsInfos.size(); i++) {
                if (CommonUtils.formatDate(paymentDetailsInfos.get(i).getCreated_at(), "yyyy年M月").equals(changeTime)) {
                    itemList.add(new PaymentDetailsWithTimeInfo(paymentDetailsInfos.get(i)));
                } else {
                    itemList.add(new PaymentDetailsWithTimeInfo(2, paymentDetailsInfos.get(i)));
                    itemList.add(new PaymentDetailsWithTimeInfo(paymentDetailsInfos.get(i)));
                    changeTime = CommonUtils.formatDate(paymentDetailsInfos.get(i).getCreated_at(), "yyyy年M月");
                }
            }
            lastMonth = changeTime;
        } catch (Exception e) {
        }
        // An exception during parsing returns the rows built so far, with lastMonth unchanged.
        return itemList;
    }


}
