/*
 * Lets the user pick a bank for card binding from a pull-to-refresh list. onCreate first fills the
 * list from the rows stored in the local database. It then posts LoadRefreshRunnable, so the
 * server load starts once the list is attached. Replies go to BankListResponseListener. Through
 * the HTTP error interface, showNoNetwork and showErrReq put up the error layout. The list, the
 * error layout and the no-data layout each take a turn as the only visible view.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.BankListInfoAdapter;
import com.solvino.koudaifenqi.domain.BankSupportInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择绑卡银行：支持的银行列表（先显示本地缓存，再从服务器刷新），点选一家后以 RESULT_OK
 * 返回 bankCode、bankName、addcard_tip、third_platform（BankItemClickListener）。
 */
public class ChooseBankNameActivity extends BaseActivity implements
		BaseHttpErrorListener.HttpErrorInterface {

	/** The banks of the last reply (BankListResponseListener fills it). */
	List<BankSupportInfo> bankList = new ArrayList<BankSupportInfo>();
	/** The banks shown: the stored copy until a reply replaces it. */
	List<BankSupportInfo> cachedBanks = new ArrayList<BankSupportInfo>();
	BaseAdapter bankAdapter;
	PullToRefreshListView loadRefreshView;
	/** The screen's HTTP error listener, which also ends the pull-to-refresh. */
	BaseHttpErrorListener pullToRefreshView;
	/** The list has a single page. */
	int pageIndex = 1;
	boolean forceRefresh = true;

	private RelativeLayout errorLayout;
	private RelativeLayout noDataLayout;
	private TextView errorText;

	private Response.Listener<JSONObject> bankListListener = new BankListResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bankcard_choosebank);
		// The field and the inherited httpErrorListener now refer to the same object.
		pullToRefreshView = httpErrorListener;

		titleView = (TitleView) findViewById(R.id.chooseBankTitle);
		titleView.setTitle(R.string.bankcard_choose_title);
		titleView.showLeftButton(new ChooseBankCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");

		errorLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		errorText = (TextView) findViewById(R.id.networktext);
		noDataLayout = (RelativeLayout) findViewById(R.id.noDataLayout);
		findViewById(R.id.networkload).setOnClickListener(new RetryClickListener(this));

		// Stored banks appear at once. A null result from the database leaves the list empty.
		List<BankSupportInfo> stored = KdlcDB.findAllByClass(BankSupportInfo.class);
		if (stored != null) {
			cachedBanks.addAll(stored);
		}
		loadRefreshView = (PullToRefreshListView) findViewById(R.id.bankListView);
		// The adapter is given cachedBanks, not bankList, so a reply shows on screen only through
		// cachedBanks.
		bankAdapter = new BankListInfoAdapter(this, R.layout.item_choose_bank_info, cachedBanks);
		loadRefreshView.setAdapter(bankAdapter);
		loadRefreshView.setOnItemClickListener(new BankItemClickListener(this));
		loadRefreshView.setOnRefreshListener(new BankListRefreshListener(this));
		// The first load runs as a pull-to-refresh, once the list is laid out.
		handler.post(new LoadRefreshRunnable(this));

		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	/** Requests the supported banks; the reply goes to BankListResponseListener. */
	final void loadBanks(int page, boolean force) {
		// The whole list comes from supportBanksUrl in a single request.
		sendGetRequest(ApiConstants.supportBanksUrl, bankListListener);
	}

	/** Retry after an error: the list comes back, and the refresh started next reloads it. */
	final void reloadBanks() {
		errorLayout.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.GONE);
		loadRefreshView.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides the list and the error layout so that only the no-data layout shows, until reloadBanks
	 * or showError changes it.
	 */
	final void showEmptyView() {
		loadRefreshView.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showNoNetwork() {
		// No network shows 网络未连接; other request failures arrive through showErrReq and show 网络出错.
		showError("网络未连接");
	}

	@Override
	public void showErrReq() {
		showError("网络出错");
	}

	private void showError(String text) {
		// The same three-way switch as showEmptyView, but with the error layout shown and its text
		// set.
		loadRefreshView.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		errorText.setText(text);
	}
}
