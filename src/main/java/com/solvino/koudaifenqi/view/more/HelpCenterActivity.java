/*
 * Shows a pull-to-refresh list of help articles, filled first from HelpCenterInfo rows cached in
 * KdlcDB. onCreate resolves the list and detail URLs, builds the title bar, wires the list and
 * status views, then tints the status bar. parseItems turns a response's "articles" value into
 * HelpCenterInfo objects and, when requestMore is true, replaces the whole cache with them.
 */
package com.solvino.koudaifenqi.view.more;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.HelpCenterAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.HelpCenterInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends ListViewActivity {

    /**
     * Package-visible; set only in loadUrls, from application entry 62 or a built-in fallback.
     */
    String detailUrl;
    private String className = HelpCenterActivity.class.getName();
    private TitleView titleView;
    private String helpListUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        resolveUrl(25, "http://api.finance-app.example/page/help-list");
        loadUrls();
        initTitleBar();
        setupListView();
        initStatusViews();
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }

    /**
     * Config entry 25 and application entry 62 are read only when the URL config reports it is
     * loaded; otherwise neither field is read from config, and the isEmpty checks below decide
     * whether the built-in addresses are used.
     */
    private void loadUrls() {
        if(getUrlConfig().isConfigLoaded()){
            helpListUrl = getUrlConfig().getUrl(25);
            detailUrl = KDLCApplication.instance.getUrl(62);
        }
        if (CommonUtils.isEmpty(helpListUrl)) {
            helpListUrl = "http://api.finance-app.example/page/help-list";
        }
        if (CommonUtils.isEmpty(detailUrl)) {
            detailUrl = "http://api.finance-app.example/page/detail";
        }
    }

    private void initTitleBar() {
        titleView = (TitleView) findViewById(R.id.helptitle);
        titleView.setTitle(R.string.more_help_center);
        titleView.showLeftButton(new HelpCenterCloseListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }

    @Override
    protected void setupListView() {
        statusContainer = (LinearLayout) findViewById(R.id.other_container);

        // A null or empty cache leaves the list empty; otherwise every cached article is shown at
        // once.
        items = new ArrayList<HelpCenterInfo>();
        List<HelpCenterInfo> cachedItems = KdlcDB.findAllByClass(HelpCenterInfo.class);
        if (cachedItems != null && cachedItems.size() != 0) {
            items.addAll(cachedItems);
        }
        listView = (PullToRefreshListView) findViewById(R.id.helpListView);
        // items, adapter, listView and statusContainer are all assigned before the inherited
        // setupListView runs, and the item click listener is attached only after it returns.
        adapter = new HelpCenterAdapter(this, R.layout.activity_help_info, items);
        super.setupListView();
        listView.setOnItemClickListener(new HelpCenterItemClickListener(this));
    }

    @Override
    protected List parseItems(JSONObject object, Boolean requestMore) {
        List<HelpCenterInfo> items = new ArrayList<HelpCenterInfo>();
        try {
            // The "articles" value is read as a string and parsed by Gson with the type from
            // HelpCenterTypeToken; if the key is missing, the JSONException is printed and the
            // empty list made above is returned.
            items = (List<HelpCenterInfo>) GsonHelper.fromJson(object.getString("articles"), new HelpCenterTypeToken(this).getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // When requestMore is true, the cache is cleared and rewritten from this response, so an
        // empty result also empties it. When it is false, the cache stays untouched.
        if (requestMore) {
            if (KdlcDB.hasRecords(HelpCenterInfo.class)) {
                KdlcDB.deleteAllByClass(HelpCenterInfo.class);
            }
            KdlcDB.addByEntityList(items);
        }
        return items;
    }
}
