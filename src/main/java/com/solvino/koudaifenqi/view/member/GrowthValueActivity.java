/*
 * Shows a paged list of growth-value records grouped under date headers, built on
 * ListViewPinnedSectionActivity. onCreate sets the request address, title bar, list, adapter and
 * status views. The parseItems override turns each JSON reply into rows for the current page: a
 * total row (type 0) on page 1, a date header (type 2) whenever the date changes, and a plain row
 * for each detail. lastDate carries the last date seen across pages, so a page that continues the
 * previous date gets no extra header.
 */
package com.solvino.koudaifenqi.view.member;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.GrowthValueAdapter;
import com.solvino.koudaifenqi.domain.GrowthValueItem;
import com.solvino.koudaifenqi.domain.GrowthValueItemInfo;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.solvino.koudaifenqi.view.ListViewPinnedSectionActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GrowthValueActivity extends ListViewPinnedSectionActivity {

    private List<GrowthValueItem> growthDetails = new ArrayList<>();
    private List<GrowthValueItemInfo> listItems = new ArrayList<>();
    private String lastDate;
    private RelativeLayout investBtnLayout;
    private TextView investBtn;
    private View.OnClickListener investBtnClickListener = new GrowthToTaskHallListener(
            this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growth_value);

        this.resolveUrl(119, "http://api.example/user-level/details");
        this.initTitleBar();
        this.initViews();
        this.initStatusViews();

        SystemBarTintAdjustManager.getInstance().setActivity(this)
            .setStatusBar(R.color.global_red_color, true);
    }

    private void initTitleBar() {
        titleView = (TitleView) this.findViewById(R.id.credits_history_title);
        titleView.setTitle("成长值明细");
        titleView.showLeftButton(new GrowthValueCloseListener(
                GrowthValueActivity.this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }

    private void initViews() {
        statusContainer = (LinearLayout) this
                .findViewById(R.id.other_container);

        investBtnLayout = (RelativeLayout) findViewById(R.id.investBtnView);
        investBtn = (TextView) findViewById(R.id.investBtn);
        // investBtnClickListener is created at field initialization with this activity, so it
        // exists before the button is looked up.
        investBtn.setOnClickListener(investBtnClickListener);

        // 列表数据
        items = new ArrayList<>();
        // 初始化listview
        listView = (PullToRefreshPinnedSectionListView) findViewById(R.id.growth_listview);
        // 初始化适配器
        adapter = new GrowthValueAdapter(this,
                R.layout.activity_growth_value_head, items);

        // Called only after items, listView and adapter have been assigned above.
        super.setupListView();
        if (statusContainer.getVisibility() != View.GONE) {
            statusContainer.setVisibility(View.GONE);
        }
        // The bottom button stays hidden until the first reply reaches parseItems, which makes it
        // visible.
        investBtnLayout.setVisibility(View.GONE);
    }

    @Override
    protected List parseItems(JSONObject response, Boolean isFirstTime) {
        // New lists on every call, so the method returns only this page's rows, never rows from
        // earlier pages.
        this.growthDetails = new ArrayList<>();
        this.listItems = new ArrayList<>();
        
        investBtnLayout.setVisibility(View.VISIBLE);
        
        // Only page 1 gets the total row (type 0) and a leading date header (type 2). Later pages
        // compare their first item with the last date of the previous page, so a page that begins
        // with a new date starts with a header.
        if (page == 1) {
            listItems.clear();
            // Resetting lastDate on page 1 stops a refresh from comparing against the date left by
            // an older last page.
            lastDate = null;
            try {
                listItems.add(new GrowthValueItemInfo(response
                        .optString("integral_all"), 0));
            } catch (Exception e) {

            }
        }
        
        try {
            growthDetails = (List) GsonHelper.fromJson(response.getString("details"),
                    new GrowthValueListToken(this).getType());
            
            // With no details, page 1 still returns its total row, while a later page returns an
            // empty list and lastDate is unchanged.
            if (growthDetails == null || growthDetails.size() == 0) {
                return listItems;
            }
    
            // On page 1 tempDate starts at the first item's date, and that date's header is added
            // just below, so the loop does not add a second one.
            String tempDate = (page == 1) ? growthDetails.get(0).getDate() : lastDate;
    
            if (page == 1) {
                listItems.add(new GrowthValueItemInfo(growthDetails.get(0), 2));
            }
    
            // Example: page 1 details dated A, A, B give rows total, header A, A, A, header B, B,
            // and lastDate becomes B. A page 2 starting with B then adds no header before its
            // first row.
            for (int i = 0; i < growthDetails.size(); i++) {
                // A null date throws here. The empty catch swallows it, and the rows added so far
                // are still returned, though lastDate is not updated.
                if (growthDetails.get(i).getDate().equals(tempDate)) {
                    listItems.add(new GrowthValueItemInfo(growthDetails.get(i)));
                } else {
                    // The header row is built from the same item with type 2 and is followed by
                    // the item's own row.
                    listItems.add(new GrowthValueItemInfo(growthDetails.get(i), 2));
                    listItems.add(new GrowthValueItemInfo(growthDetails.get(i)));
                    tempDate = growthDetails.get(i).getDate();
                }
            }
            // Saved so the next page can tell whether its first item continues the last date.
            lastDate = tempDate;
        } catch (Exception e) {
            
        }

        return listItems;
    }

}
