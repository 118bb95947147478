/*
 * Shows the account balance history as a pull-to-refresh list split into month sections, with a
 * popup grid of category names for filtering. onCreate resolves the list URL, then builds the
 * views, the title bar and the status views, in that order. Each JSON page handed to parseItems
 * becomes rows, with a header row inserted at each month change. lastMonth is kept across pages so
 * that a page continuing the previous month gets no second header. The popup's close button, its
 * dismissal, the grid's item clicks and the title buttons each report to listener classes that
 * receive this activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.PaymentDetailsAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.PaymentDetailsInfo;
import com.solvino.koudaifenqi.domain.PaymentDetailsWithTimeInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.share.CardActionPopup;
import com.solvino.koudaifenqi.view.ListViewPinnedSectionActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 账户余额使用详情
 */
public class PaymentDetailsActivity extends ListViewPinnedSectionActivity {
    TitleView titleView;
    CardActionPopup filterPopup;

    /**
     * Request URL prefix ending in "?category=", kept so that a category value can be appended to
     * it; url itself starts with category 0.
     */
    String url2;
    private TextView closeButton;
    private List<String> categoryNames;
    private View popupView;
    GridView gridView;
    /**
     * When true, CategoryAdapter draws the first grid cell disabled with white text and every
     * other cell enabled with black text.
     */
    boolean highlightFirstItem = true; //是否点击高亮
    /**
     * Month key used to group records: the pattern keeps year and month but drops the day, so any
     * two records in the same calendar month format equally and share a section.
     */
    private String dateFormat = "yyyy年M月";
    /**
     * Month of the last record parsed on the previous page; null until a page with records has
     * been parsed.
     */
    private String lastMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        // The configured URL is read only once the config has loaded; if it is not loaded, or the
        // value is empty, the fixed fallback below is used.
        if (getUrlConfig().isConfigLoaded()) {
           url2 = getUrlConfig().getUrl(57);
        }

        if (CommonUtils.isEmpty(url2)) {
            url2 = "http://api.wallet.example/account/remain-list";
        }

        url2 = url2 + "?category=";
        // The first load requests category 0.
        url = url2 + "0";

        initViews();
        initTitleBar();
        initStatusViews();

        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }

    private void initViews() {
        titleView = (TitleView) findViewById(R.id.title);
        titleView.setTitle(R.string.remaintitle);
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.setRightTextButton("筛选");

        statusContainer = (LinearLayout) findViewById(R.id.other_container);
        items = new ArrayList<>();

        listView = (PullToRefreshPinnedSectionListView) findViewById(R.id.lv_payment_details);
        adapter = new PaymentDetailsAdapter(getUrlConfig(), R.layout.activity_payment_details_info, items);

        popupView = LayoutInflater.from(this).inflate(R.layout.pay_incomeitem, null);
        gridView = (GridView) popupView.findViewById(R.id.par_gridview);
        closeButton = (TextView) popupView.findViewById(R.id.touch_windowmiss);
        closeButton.setOnClickListener(new PaymentDetailsPopupClickListener(this));
        // Grid labels in display order; CategoryAdapter shows them by position.
        String[] categories = new String[] { "全部", "充值", "提现", "红包", "口袋宝", "定期项目", "债权转让","口袋直付","返现"};
        categoryNames = new ArrayList<>();
        for (int i =0 ;i<categories.length;i++) {
            categoryNames.add(categories[i]);
        }
        gridView.setAdapter(new CategoryAdapter());

        filterPopup = new CardActionPopup(this);
        filterPopup.setContentView(popupView);
        filterPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setFocusable(true);
        // A bitmap the size of the default display, in ALPHA_8, serves as the popup's background.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        filterPopup.setBackgroundDrawable(new BitmapDrawable(getResources(),
                Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)));
        filterPopup.setOutsideTouchable(true);
        filterPopup.setAnimationStyle(R.style.PopupAnimationCount);

        // Runs after items, listView and adapter are assigned above; the title, popup and grid
        // listeners are attached afterwards.
        super.setupListView();
        filterPopup.setOnDismissListener(new PaymentDetailsPopupDismissListener(this));
        titleView.showLeftButton(new PaymentDetailsCloseListener(this));
        titleView.showRightButton(new PaymentDetailsFilterClickListener(this));
        gridView.setOnItemClickListener(new PaymentDetailsFilterItemClickListener(this));
    }

    /**
     * Called after initViews, so its title and left-button listener replace the ones set there,
     * while the right filter button stays as set.
     */
    private void initTitleBar() {
        titleView.setTitle(R.string.payment_details);
        titleView.showLeftButton(new PaymentDetailsBackListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }

    class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return categoryNames.size();
        }

        @Override
        public Object getItem(int position) {
            return categoryNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView through its GridItemHolder tag when one is given, so the layout is
         * inflated and findViewById runs only for new cells.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridItemHolder holder = null;

            if (convertView == null) {
                holder = new GridItemHolder();
                convertView = LayoutInflater.from(PaymentDetailsActivity.this).inflate(R.layout.pay_incomeitemlist, null);
                holder.label = (TextView) convertView.findViewById(R.id.grid_list);
                convertView.setTag(holder);
            } else {
                holder = (GridItemHolder) convertView.getTag();
            }

            holder.label.setText(categoryNames.get(position));

            // When highlightFirstItem is false, the enabled state and text color are left as the
            // recycled view last had them.
            if(highlightFirstItem){
                if(position == 0){
                    convertView.setEnabled(false);
                    holder.label.setTextColor(0xffffffff);
                }else{
                    convertView.setEnabled(true);
                    holder.label.setTextColor(0xff000000);
                }
            }

            return convertView;
        }
    }

    /**
     * Builds the rows for one page: a two-argument PaymentDetailsWithTimeInfo is a month header
     * and a one-argument one is a record row. For example, on page 1 with records in months A, A,
     * B, the result is header A, A, A, header B, B, and lastMonth becomes B; if page 2 then starts
     * in B it gets no leading header.
     */
    @Override
    protected List parseItems(JSONObject resultJSON, Boolean isAdjustTime) {
        List<PaymentDetailsWithTimeInfo> itemList = new ArrayList<>();
        List<PaymentDetailsInfo> paymentDetailsInfos = new ArrayList<>();
        String changeTime;
        try {
            paymentDetailsInfos = (List) GsonHelper.fromJson(resultJSON.getString("data"), new PaymentDetailsListType(this).getType());
            // A missing or empty data list returns an empty list and leaves lastMonth unchanged.
            if (paymentDetailsInfos == null || paymentDetailsInfos.size() == 0) {
                return itemList;
            }
            changeTime = CommonUtils.formatDate(paymentDetailsInfos.get(0).getCreated_at(), dateFormat);
            // Page 1 opens with a header, and a later page does when its month differs from the
            // previous page's last item.
            if (page == 1 || !changeTime.equals(lastMonth)) {
                itemList.add(new PaymentDetailsWithTimeInfo(2, paymentDetailsInfos.get(0)));
            }

            // The first record always matches changeTime, so here it is added only as a row; each
            // later month change adds a header and then the row, and moves changeTime on.
            for (int i = 0; i < paymentDetailsInfos.size(); i++) {
                if (CommonUtils.formatDate(paymentDetailsInfos.get(i).getCreated_at(), dateFormat).equals(changeTime)) {
                    itemList.add(new PaymentDetailsWithTimeInfo(paymentDetailsInfos.get(i)));
                } else {
                    itemList.add(new PaymentDetailsWithTimeInfo(2, paymentDetailsInfos.get(i)));
                    itemList.add(new PaymentDetailsWithTimeInfo(paymentDetailsInfos.get(i)));
                    changeTime = CommonUtils.formatDate(paymentDetailsInfos.get(i).getCreated_at(), dateFormat);
                }
            }
            // Saved for the next page's header check.
            lastMonth = changeTime;
        } catch (Exception e) {
        }
        // If parsing throws, the rows built before the exception are returned and lastMonth is not
        // updated, since it is set only at the end of the try block.
        return itemList;
    }
    class GridItemHolder{
        TextView label;
    }
}
