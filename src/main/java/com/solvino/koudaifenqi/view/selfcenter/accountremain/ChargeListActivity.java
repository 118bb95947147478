/*
 * Paged, pinned-section history of charges. onCreate resolves the list endpoint and builds an
 * adapter over the shared items list, and parseItems turns each page of JSON into a flat list. In
 * that list, a header item (type 2) starts each run of records that share a time, and the first
 * page also gets a summary row ahead of the records.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.AccountChargeWithTimeAdapter;
import com.solvino.koudaifenqi.domain.AccountChargeListInfo;
import com.solvino.koudaifenqi.domain.AccountChargeListWithTimeInfo;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.solvino.koudaifenqi.view.ListViewPinnedSectionActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChargeListActivity extends ListViewPinnedSectionActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_listview);
        // Uses config entry 84 with the "?type=1" suffix and gives the full fallback address.
        resolveUrlWithSuffix(84, "?type=1", "http://api.fund.example/user/charge-list?type=1");
        initTitle();
        initList();
        initStatusViews();
        // status, navigation bar adjustment
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }

    private void initTitle() {
        titleView = (TitleView)findViewById(R.id.chargelist);
        titleView.setTitle("历史充值记录");
        titleView.showLeftButton(new ChargeListCloseClickListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }

    private void initList() {
        statusContainer = (LinearLayout)findViewById(R.id.other_container);
        items = new ArrayList<AccountChargeListWithTimeInfo>();
        listView = (PullToRefreshPinnedSectionListView)findViewById(R.id.chargeListView);

        // The adapter is built over the same items list the base class fills, with the row layout
        // for one charge.
        adapter = new AccountChargeWithTimeAdapter(getUrlConfig(), R.layout.activity_charge_item, items, false);
        super.setupListView();
    }




    @SuppressWarnings("unchecked")
    @Override
    protected List parseItems(JSONObject jsonObject, Boolean clearPrevious) {
        List<AccountChargeListWithTimeInfo> accountChargeListWithTimeItems = new ArrayList<AccountChargeListWithTimeInfo>();
        // The summary row, built from the first entry of charge_money, is added on page 1 only; if
        // that array is missing, the error is ignored and the page still shows its records.
        if (page == 1) {
            accountChargeListWithTimeItems.clear();
            try {
                accountChargeListWithTimeItems.add(new AccountChargeListWithTimeInfo(jsonObject.getJSONArray("charge_money").getJSONObject(0).optString("word"),
                        jsonObject.getJSONArray("charge_money").getJSONObject(0).optString("money")));
            } catch (Exception e) {

            }
        }
        List<AccountChargeListInfo> bankItems;
        try {
            bankItems = (List<AccountChargeListInfo>) GsonHelper.fromJson(jsonObject.getString("data"), new ChargeListTypeToken(this).getType());
            if (bankItems != null && bankItems.size() != 0) {
                String topTime = bankItems.get(0).getTime();
                // 2 表示分组标题项
                if (page == 1) {
                    accountChargeListWithTimeItems.add(new AccountChargeListWithTimeInfo(bankItems.get(0), 2));
                }
                // A new header goes in wherever the time differs from the previous record's.
                // Example: times A, A, B become header A, A, A, header B, B.
                for (int i = 0; i < bankItems.size(); i++) {
                    if (bankItems.get(i).getTime().equals(topTime)) {
                        accountChargeListWithTimeItems.add(new AccountChargeListWithTimeInfo(bankItems.get(i)));
                    } else {
                        accountChargeListWithTimeItems.add(new AccountChargeListWithTimeInfo(bankItems.get(i), 2));
                        accountChargeListWithTimeItems.add(new AccountChargeListWithTimeInfo(bankItems.get(i)));
                        topTime = bankItems.get(i).getTime();
                    }
                }
                return accountChargeListWithTimeItems;
            }
        } catch (Exception e) {
        }

        // Reached when data is empty or parsing fails, so the caller gets whatever was built so
        // far, which may be only the summary row or nothing.
        return accountChargeListWithTimeItems;
    }
}
