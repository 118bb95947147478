/*
 * Shows the detail of one profit entry. onCreate sets up the title bar, builds the request URL
 * from the "profitId" and "invest_id" extras, finds the views, shows the loading status and starts
 * loading. parseDomain, overriding the base-class hook, turns the JSON reply into a ProfitDetail,
 * keeps it in profitDetail and fills the views. It hides rows and action buttons whose data is
 * absent, and gives each action button a listener built with this activity. A reply that can't be
 * read switches the screen to the network-error status.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.BaseDomain;
import com.solvino.koudaifenqi.domain.ProfitDetail;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshScrollView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.NetActivity;
import com.solvino.koudaifenqi.view.ScrollViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收益详情界面
 */
public class ProfitsDetailActivity extends ScrollViewActivity {
    
    private TitleView titleView;
    
    public TextView productNumber,principalNumber,yieldsNumber;//项目名称，出借本金，年化收益
    public TextView limitTitle,limitNumber;//项目期限
    public TextView buyNumber,ratesNumber,reimbursementNumber;//投资时间
    public TextView nextReimbursementNumber,nextReimbursementTitle,buyDayNumber,ratesDayNumber,reimbursementDayNumber;//预计还款日
    public TextView totalProfit;      //共收益
    public LinearLayout checkContractLayout,transferLayout,checkDetailsLayout,checkEarningsLayout;//查看合同,债权转让,查看项目,查看收益
    public TextView checkEarningsText,moneyToTitle,moneyTo,voucherInfoTitle,voucherInfo;//查看收益
    private TextView transferText;
    public View checkView,transferView,earningsView;
    public RelativeLayout timeLayout,dayLayout;
    private RelativeLayout rootLayout;
    
    /**
     * Id of the profit entry from the "profitId" extra; both URL branches send it as the id query
     * parameter.
     */
    private int profitId;
    /**
     * Investment id from the "invest_id" extra. A value of 0, which Bundle.getInt also returns for
     * an absent key, leaves invest_id out of the URL.
     */
    int investId;
    /**
     * Set by parseDomain and also returned from it. It keeps the last value built if a later reply
     * fails, and is null if the first reply fails before it is built.
     */
    ProfitDetail profitDetail;

    /**
     * Starts empty so that resolveUrl falls back to its default address when the configured URL is
     * unavailable.
     */
    private String url3 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);

        // requestDetail runs before initViews, whose last step calls loadData, so setUrl has
        // already received the detail URL when loading starts.
        initTitleBar();
        requestDetail();
        initViews();

        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color,true);//状态栏着色
    }

    private void initTitleBar() {
        titleView = (TitleView) findViewById(R.id.profittitle);
        titleView.setTitle(R.string.profitdetail);
        titleView.showLeftButton(new ProfitsDetailBackListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        
    }

    private void initViews() {
        statusContainer = (LinearLayout)findViewById(R.id.other_container);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.profit_detail_scrillview);

        productNumber = (TextView) findViewById(R.id.product_number);
        
        principalNumber = (TextView) findViewById(R.id.principal_number);
        yieldsNumber = (TextView) findViewById(R.id.yields_number);
        
        limitTitle = (TextView) findViewById(R.id.limit_title);
        limitNumber = (TextView) findViewById(R.id.limit_number);

        voucherInfoTitle = (TextView) findViewById(R.id.voucher_info_title);
        voucherInfo = (TextView) findViewById(R.id.voucher_info);
        
        timeLayout = (RelativeLayout) findViewById(R.id.rl_time);
        buyNumber = (TextView) findViewById(R.id.buy_number);
        ratesNumber = (TextView) findViewById(R.id.rates_number);
        reimbursementNumber = (TextView) findViewById(R.id.reimbursement_number);
        
        nextReimbursementNumber = (TextView) findViewById(R.id.next_reimbursement_number);
        nextReimbursementTitle = (TextView) findViewById(R.id.next_reimbursement_title);//下次还款日
        dayLayout = (RelativeLayout) findViewById(R.id.rl_day);
        buyDayNumber = (TextView) findViewById(R.id.buy_day_number);
        ratesDayNumber = (TextView) findViewById(R.id.rates_day_number);
        reimbursementDayNumber = (TextView) findViewById(R.id.reimbursement_day_number);
        
        totalProfit = (TextView) findViewById(R.id.sy);
        
        transferText = (TextView) findViewById(R.id.tv_transfer);
        checkContractLayout = (LinearLayout) findViewById(R.id.ll_checkContract);
        transferLayout = (LinearLayout) findViewById(R.id.ll_transfer);
        checkDetailsLayout = (LinearLayout) findViewById(R.id.ll_checkDetails);
        checkEarningsLayout = (LinearLayout) findViewById(R.id.ll_checkEarnings);
        checkView = findViewById(R.id.check_view);
        transferView = findViewById(R.id.transfer_view);
        earningsView = findViewById(R.id.earnings_view);
        
        checkEarningsText = (TextView)findViewById(R.id.check_earnings);
        
        moneyToTitle = (TextView) findViewById(R.id.moneyTo_title);
        moneyTo = (TextView) findViewById(R.id.moneyTo);	
        
        // The base-class fields scrollView and statusContainer are assigned above, before
        // setupRefresh and loadData are called; the loading status is shown only if the layout has
        // the status container.
        super.setupRefresh();
        if (statusContainer != null) {
        	showStatus(statusContainer, NetActivity.ViewStatus.STATUS_LOADING);
        }
        loadData();
    }

    /**
     * 接收请求参数，拼接url
     */
    private void requestDetail() {
    	
        profitId = getIntent().getExtras().getInt("profitId");// 收益ID
        investId = getIntent().getExtras().getInt("invest_id");// invest_id
        Log.e("profitId", investId + "---");
        // With profitId 15, an investId of 0 gives "<base>?id=15", while an investId of 8 gives
        // "<base>?id=15&invest_id=8".
        if (investId == 0) {
            url3 = resolveUrl(url3) + "?id=" + profitId;
        } else {
            url3 = resolveUrl(url3) + "?id=" + profitId + "&invest_id=" + investId;
        }
        Log.e("profitId", "123:" + url3);
        setUrl(url3);
    }
    
    /**
     * The configured URL is used only after the application config has loaded. If the config is
     * not loaded, or the configured URL is empty, the built-in default address is returned; the
     * parameter is replaced, not appended to.
     */
    private String resolveUrl(String url3){
		if(KDLCApplication.instance.isConfigLoaded()){
			url3 = KDLCApplication.instance.getUrl(67);
		}		
		if(CommonUtils.isEmpty(url3)){
			url3 = "http://api.finance-app.example/account/profits-detail";	
		}
		return url3;
	}

    /**
     * 解析服务器json，并设置到界面
     */
    @Override
    protected BaseDomain parseDomain(JSONObject response) {
        try {

        	// The root layout is made visible before parsing, so it stays visible even when the
        	// reply turns out to be unreadable.
        	rootLayout.setVisibility(View.VISIBLE);
            JSONObject responseData = response.getJSONObject("data");
            Log.e("info", "---response=" + responseData.toString());
            
            // The first sixteen fields use getString, so a missing one throws and ends in the
            // error status. The last five use optString and become empty strings when absent.
            profitDetail = new ProfitDetail(responseData.getString("project_name"),// 项目名称
                    responseData.getString("project_id"),// 项目ID
                    responseData.getString("duein_capital"),// 投资本金
                    responseData.getString("apr"),// 年化收益率
                    responseData.getString("duein_money"),// 实质金额
                    responseData.getString("period_label"),// 项目期限
                    responseData.getString("created_at"),// 购买时间
                    responseData.getString("interest_start_date"),// 开始日期
                    responseData.getString("last_repay_date"),// 第一还款日期
                    responseData.getString("interest_date"),// 预计起息日
                    responseData.getString("repay_date"),// 预计还款日
                    responseData.getString("expression"),// 表达式
                    responseData.getString("contract_url"),// 投资合同地址
                    responseData.getString("btn_type"),// 按钮标记
                    responseData.getString("profits_label"),// 收益标记
                    responseData.getString("voucher_info"),// 定向金信息
                    responseData.optString("next_repayment_date"),// 下次还款日
                    responseData.optString("repayment_detail_url"),	//查看收益 
                    responseData.optString("repayment_type"), //还款方式	
                    responseData.optString("repayment_detail_url_desc"), 
                    responseData.optString("project_son_desc")
                    );
            
            // Status switches to OK as soon as the domain object exists; an exception after this
            // point leaves the remaining views as they were, with the error status above them.
            showStatus(statusContainer, NetActivity.ViewStatus.STATUS_OK);

            // "project_son" is required, although only its length is used: a non-empty array shows
            // the money-to row and its title.
            JSONArray moneyToList = responseData.getJSONArray("project_son");
            Log.e("infppp", "这里：" + moneyToList.length());
            if (moneyToList.length() > 0) {
            	moneyTo.setVisibility(View.VISIBLE);
                moneyToTitle.setVisibility(View.VISIBLE);
            } else {
            	moneyTo.setVisibility(View.GONE);
                moneyToTitle.setVisibility(View.GONE);
            }

            // Empty text fields show as blank; the principal always gets the "元" suffix, even when
            // it is blank.
            productNumber.setText(CommonUtils.isEmpty(profitDetail.getProject_name()) ? "" : profitDetail.getProject_name());
            principalNumber.setText(CommonUtils.isEmpty(profitDetail.getDuein_capital()) ? "" : CommonUtils.formatMoney(profitDetail
                    .getDuein_capital()));
            principalNumber.append("元");
            yieldsNumber.setText(CommonUtils.isEmpty(profitDetail.getApr()) ? "" : profitDetail
                    .getApr() + "%");
            
            // 收益标记
            String zhuanrang ="";
            String totalStr;
            totalStr = "0.00";
            // Total profit is duein_money minus duein_capital as whole numbers: for example,
            // "10500" and "10000" give "500" before formatMoney. Both must parse as long, so a
            // value with a decimal point throws and the catch shows the error status. When either
            // is empty, the total stays "0.00".
            if(!CommonUtils.isEmpty(profitDetail.getDuein_money()) && !CommonUtils.isEmpty(profitDetail.getDuein_capital())){
            	 zhuanrang = Long.parseLong(profitDetail.getDuein_money())-Long.parseLong(profitDetail.getDuein_capital())+"";
                 totalStr = CommonUtils.formatMoney(zhuanrang);  
            }

            SpannableString tLocal;
            RelativeSizeSpan span;
            if(CommonUtils.isEmpty(profitDetail.getProfits_label())){
                String str="共收益";
                String labeStr=str+totalStr+"元";
                tLocal = new SpannableString(labeStr);
                span = new RelativeSizeSpan(1.25f);
                // "共收益" is three characters long, so the 1.25x size span starts right after it and
                // covers exactly the amount. With "0.00" it spans 3 to 7 and leaves "元" at normal
                // size.
                tLocal.setSpan(span, 3, 3+totalStr.length(), 33);
                this.totalProfit.setText(tLocal);
            }else{
                String str = profitDetail.getProfits_label()+totalStr+"元";
                tLocal = new SpannableString(str);
                span = new RelativeSizeSpan(1.25f);
                // With a server label, the span starts at the label's length: a four-character
                // label and "0.00" enlarge characters 4 to 8.
                int count = profitDetail.getProfits_label().length();
                int counts = profitDetail.getProfits_label().length();
                tLocal.setSpan(span, count, counts+totalStr.length(), 33);
                this.totalProfit.setText(tLocal);
            }
            
            /**
             * 定向金信息
             */
            if(CommonUtils.isEmpty(profitDetail.getVoucher_info())){
            	voucherInfoTitle.setVisibility(View.GONE);
            	voucherInfo.setVisibility(View.GONE);
            }else{
            	voucherInfoTitle.setVisibility(View.VISIBLE);
            	voucherInfo.setVisibility(View.VISIBLE);
            	voucherInfo.setText(profitDetail.getVoucher_info());
            }
            
            /**
             * 下次还款日
             */
            if("1".equals(profitDetail.getRepayment_type())){
            	nextReimbursementNumber.setVisibility(View.GONE);
                nextReimbursementTitle.setVisibility(View.GONE);
            }else if (CommonUtils.isEmpty(profitDetail.getNext_repayment_date())) {
                nextReimbursementNumber.setVisibility(View.GONE);
                nextReimbursementTitle.setVisibility(View.GONE);
            } else {
                nextReimbursementNumber.setVisibility(View.VISIBLE);
                nextReimbursementTitle.setVisibility(View.VISIBLE);
                nextReimbursementNumber.setText(profitDetail.getNext_repayment_date());
            }
            
            // The limit title and both date rows are made visible again on every reply.
            limitTitle.setText("项目期限");// 期限
            timeLayout.setVisibility(View.VISIBLE);
            dayLayout.setVisibility(View.VISIBLE);
            limitNumber.setText(profitDetail.getPeriod_label() == null ? "" : profitDetail.getPeriod_label());
            buyNumber.setText(profitDetail.getCreated_at() == null ? "" : profitDetail.getCreated_at());
            // Empty start and last-repayment dates show the "- - - -" placeholder instead of blank
            // text.
            ratesNumber.setText(CommonUtils.isEmpty(profitDetail.getInterest_start_date()) ? "- - - -" : profitDetail.getInterest_start_date());
            reimbursementNumber.setText(CommonUtils.isEmpty(profitDetail.getLast_repay_date()) ? "- - - -" : profitDetail.getLast_repay_date());
            buyDayNumber.setText(profitDetail.getInterest_date() == null ? "" : profitDetail.getInterest_date());
            ratesDayNumber.setText(profitDetail.getRepay_date() == null ? "" : profitDetail.getRepay_date());
            reimbursementDayNumber.setText(profitDetail.getExpression() == null ? "" : profitDetail.getExpression());
            // The money-to listener is attached whether or not that row was made visible above.
            moneyTo.setOnClickListener(new ProfitsDetailMoneyToClickListener(this));
            
            // An empty string and the literal text "null" both count as no contract.
            if (!CommonUtils.isEmpty(profitDetail.getContract_url()) && !profitDetail.getContract_url().equals("null")) {
                checkContractLayout.setVisibility(View.VISIBLE);
                checkView.setVisibility(View.VISIBLE);
                checkContractLayout.setOnClickListener(new ProfitsDetailCheckContractClickListener(this));
            } else {
                checkContractLayout.setVisibility(View.GONE);
                checkView.setVisibility(View.GONE);
            }

            // 债权转让
            if (!CommonUtils.isEmpty(profitDetail.getBtn_type()) && profitDetail.getBtn_type().equals("2")) {
                transferLayout.setVisibility(View.VISIBLE);
                transferView.setVisibility(View.VISIBLE);
                transferLayout.setOnClickListener(new ProfitsDetailTransferClickListener(this));
            } else {
                transferLayout.setVisibility(View.GONE);
                transferView.setVisibility(View.GONE);
            }
            
            // 查看项目
            checkDetailsLayout.setOnClickListener(new ProfitsDetailProductClickListener(this));

            // 查看收益
            if("1".equals(profitDetail.getRepayment_type())){
            	checkEarningsLayout.setVisibility(View.GONE);
                earningsView.setVisibility(View.GONE);
            }else if (CommonUtils.isEmpty(profitDetail.getRepayment_detail_url())) {
                checkEarningsLayout.setVisibility(View.GONE);
                earningsView.setVisibility(View.GONE);
            } else {
                checkEarningsLayout.setVisibility(View.VISIBLE);
                earningsView.setVisibility(View.VISIBLE);
                checkEarningsText.setText(profitDetail.getRepayment_detail_url_desc());
            }
            // This listener is set even when the earnings row is hidden.
            checkEarningsLayout.setOnClickListener(new ProfitsDetailWebClickListener(this));
            
            // 只有“查看项目”按钮
            if("1".equals(profitDetail.getRepayment_type())){
	            if (!"2".equals(profitDetail.getBtn_type())
	                    && (CommonUtils.isEmpty(profitDetail.getContract_url()) || profitDetail.getContract_url().equals("null"))) {
	                checkDetailsLayout.setGravity(Gravity.LEFT);
	            }
            }else{
            	if (!"2".equals(profitDetail.getBtn_type())
	                    && (CommonUtils.isEmpty(profitDetail.getContract_url()) || profitDetail.getContract_url().equals("null"))
	                    && CommonUtils.isEmpty(profitDetail.getRepayment_detail_url())) {
	                checkDetailsLayout.setGravity(Gravity.LEFT);
	            }
            }

        } catch (Exception e) {
            // A reply that can't be read shows the error status, whose tap loads the page again.
            showStatus(statusContainer, NetActivity.ViewStatus.STATUS_ERR_NETWORK);
        }
        // This value is returned even after a failure, so the caller may receive the previous
        // detail or null.
        return profitDetail;
    }
}
