/*
 * Loads the user's bound cards with a GET request and lets the user pick a new main card. The
 * screen has three panels: a loading spinner, the card layout and a network error layout.
 * showLoading, onCardListLoaded and showLoadError each switch between them. The card list URL and
 * the main-card URL are resolved from config, with fixed defaults. cardsListener receives the card
 * list, and mainCardListener receives the result of a change.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.ChangeMainCardAdapter;
import com.solvino.koudaifenqi.domain.BankCardBindInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 更换主卡
 */
public class ChangeMainCradActivity extends BaseActivity {

    private TextView mainCardText;
    private RelativeLayout cardLayout;
    ListView cardListView;
    TextView tailNumberView;
    TextView bankNameView;
    ImageView defaultCardView;
    // 网络相关
    private RelativeLayout networkLayout;
    private TextView networkLoadText;
    private TextView networkText;
    private LinearLayout progressLayout;
    private TitleView titleView;

    ChangeMainCardAdapter cardAdapter;

    /**
     * Starts as an empty list, so code reading it before the response arrives never sees null.
     */
    List<BankCardBindInfo> cardList = new ArrayList<BankCardBindInfo>();

    /**
     * Resolved in loadCards together with cardsUrl, but no request to it is made in this class.
     */
    String mainCardUrl;
    private String cardsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_main_crad);

        // 获取卡片信息
        loadCards();
        initTitle();
        // 初始化View
        initViews();

        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color,true);
    }

    private void initTitle() {
        titleView = (TitleView) findViewById(R.id.changecard_title);
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setTitle("更换主卡");
        titleView.setLeftTextButton("返回");
        titleView.showLeftButton(new ChangeCardCloseListener(this));

    }

    private void initViews() {
        mainCardText = (TextView) findViewById(R.id.tv_mainCard);
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) mainCardText.getLayoutParams();
        cardLayout = (RelativeLayout) findViewById(R.id.rl_change_card);

        // 网络相关
        networkLayout = (RelativeLayout) findViewById(R.id.changecardnetlayout);
        networkLoadText = (TextView) findViewById(R.id.networkload);
        networkText = (TextView) findViewById(R.id.networktext);
        progressLayout = (LinearLayout) findViewById(R.id.changeprogressView);

        cardListView = (ListView) findViewById(R.id.main_card_list);
        defaultCardView = (ImageView) findViewById(R.id.iv_bank);
        bankNameView = (TextView) findViewById(R.id.bank_name);
        tailNumberView = (TextView) findViewById(R.id.last_number);

        // Taps on a list row go to CardItemClickListener, which is given this activity.
        cardListView.setOnItemClickListener(new CardItemClickListener(this));

        // The loading panel stays until onCardListLoaded or showLoadError switches panels.
        showLoading();
    }

    private Response.Listener<JSONObject> cardsListener = new ChangeMainCardListener(
            this);

    private void loadCards() {
        // Each URL falls back to its fixed default on its own, whether the config isn't loaded or
        // just that entry is empty.
        if (getUrlConfig().isConfigLoaded()) {
            cardsUrl = getUrlConfig().getUrl(65);
            mainCardUrl = getUrlConfig().getUrl(205);
        }
        if (CommonUtils.isEmpty(cardsUrl)) {
            cardsUrl = "https://api.lendapp.example/user/cards";
        }
        if (CommonUtils.isEmpty(mainCardUrl)) {
            mainCardUrl = "https://api.lendapp.example/user/main-card";
        }

        sendGetRequest(cardsUrl, cardsListener);
    }


    /**
     * 请求错误
     * 
     * @param flag
     *            是否网络错误
     */
    void showLoadError(boolean flag) {
        // showLoading, onCardListLoaded and showLoadError each leave exactly one of the three
        // panels visible.
        cardLayout.setVisibility(View.GONE);
        networkLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);

        // true shows 网络出错 (network error); false shows 网络未连接 (not connected).
        if (flag) {
            networkText.setText("网络出错");
        } else {
            networkText.setText("网络未连接");
        }

    }

    /**
     * 请求成功
     */
    final void onCardListLoaded() {
        // Shows only the card layout and hides the spinner and error panels.
        progressLayout.setVisibility(View.GONE);
        cardLayout.setVisibility(View.VISIBLE);
        networkLayout.setVisibility(View.GONE);
    }

    /*
     * 提交更换主卡Listener
     */
    Response.Listener<JSONObject> mainCardListener = new ChangeCardResultListener(
            this);

    /**
     * 请求中
     */
    private void showLoading() {
        networkLayout.setVisibility(View.GONE);
        cardLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }
}
