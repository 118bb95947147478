/*
 * Lists the user's delivery addresses with swipe menus so one can be picked. onCreate resolves the
 * list, address and delete URLs and keeps only the nid of the caller's current receiver as
 * selectedNid. It then starts a delayed load while a progress container shows. The screen switches
 * among four states: loading, error or no network, empty, and list. A RESULT_OK return from the
 * add or edit screen reloads the list.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ReceiverInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.swipemenulistview.SwipeMenuListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.credits.adapter.ReceiverInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReceiveInfoListActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface{

	/**
	 * Key under which finishWithResult reports that the addresses changed.
	 */
	public final static String RECEIVER_INFO_CHANGED_EXTRAS = "receiver_info_changed_extras";
	/**
	 * Request codes for the add and edit screens; onActivityResult acts only on these two.
	 */
	public final static int REQUEST_ADD = 100;
	public final static int REQUEST_EDIT = 101;
	
	private LinearLayout otherContainer; // 加载过程中的进度条
	private RelativeLayout errNetLayout;
	private TextView networkLoadView; // 无网络情况与加载出错时的重试按钮
	private TextView networkTextView; // 无网络情况与加载出错的提示文字
	TextView noDataView;
	private TitleView titleView;
	View paddingView;
	SwipeMenuListView listView;
	ReceiverInfoAdapter adapter;
	
	String listUrl;
	String addressUrl;
	ReceiverInfo receiverInfo;
	String deleteUrl;
	int selectedPosition;
	/**
	 * Holds the nid of the receiver the caller had chosen, or an empty string. It goes to the
	 * adapter, and onActivityResult compares returned edits against it.
	 */
	String selectedNid;
	
	/**
	 * The same list instance is given to the adapter; refreshEmptyState checks its size.
	 */
	List<ReceiverInfo> receiverInfos = new ArrayList<ReceiverInfo>();
	
	/**
	 * Once true, leaving the screen attaches RECEIVER_INFO_CHANGED_EXTRAS to the result.
	 */
	boolean receiverInfoChanged = false; // 收货信息是否发生了改变
	
	Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after content is
		// set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_receive_info_list);
		loadUrls();
		initTitle();
		// initViews both finds the views and starts the first load, so loadUrls has to run before
		// it.
		initViews();
		bindListeners();
		SystemBarTintAdjustManager.getInstance()
			.setActivity(this)
			.setStatusBar(R.color.global_red_color, true);
	}
	
	private void loadUrls() {
		if (getUrlConfig().isConfigLoaded()) {
			listUrl = getUrlConfig().getUrl(197);
			addressUrl = getUrlConfig().getUrl(195);
			deleteUrl = getUrlConfig().getUrl(200);
		}
		if (CommonUtils.isEmpty(listUrl)) {
			listUrl = "http://api.points-mall.example/intergration/user-address-list";
		}
		if (CommonUtils.isEmpty(addressUrl)) {
			addressUrl = "http://api.points-mall.example/intergration/user-address";
		}
		if (CommonUtils.isEmpty(deleteUrl)) {
			deleteUrl = "http://api.points-mall.example/intergration/user-address-del";
		}
	}
	
	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.title_get_more);
		titleView.setTitle("选择地址");
		titleView.showLeftButton(new ReceiveInfoReloadClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.setRightTextButton("新增");
		titleView.showRightButton(new AddReceiveInfoClickListener(this));
	}
	
	private void initViews() {
		receiverInfo = getIntent().getParcelableExtra("receiver_info_extras");
		// the caller may start this screen without a current receiver
		selectedNid = receiverInfo != null ? receiverInfo.getNid() : "";
		// Only the nid is kept; the field is cleared so it starts out null.
		receiverInfo = null;
		paddingView = findViewById(R.id.paddingView);
		listView = (SwipeMenuListView)findViewById(R.id.lvReceiveInfoList);
		adapter = new ReceiverInfoAdapter(this, R.layout.activity_credits_receive_info_item, receiverInfos, selectedNid);
		listView.setAdapter(adapter);
		otherContainer = (LinearLayout) findViewById(R.id.other_container);
		errNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		networkLoadView = (TextView) findViewById(R.id.networkload);
		networkTextView = (TextView) findViewById(R.id.networktext);
		noDataView = (TextView) findViewById(R.id.tvNoData);
		
		ReceiveInfoSwipeMenuCreator receiveInfoSwipeMenuCreator = new ReceiveInfoSwipeMenuCreator(this);
		listView.setMenuCreator(receiveInfoSwipeMenuCreator);
		
		// no network or error request
		errNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		networkLoadView = (TextView) findViewById(R.id.networkload);
		networkTextView = (TextView) findViewById(R.id.networktext);
		networkLoadView.setOnClickListener(new ReceiveInfoListRetryClickListener(this));
		// The first load starts here, after the retry button is wired.
		loadReceivers();
	}
	
	private void bindListeners() {
		listView.setOnItemClickListener(new ReceiveInfoItemClickListener(this));
		listView.setOnMenuItemClickListener(new ReceiveInfoMenuItemClickListener(this));
		listView.setOnItemLongClickListener(new ReceiveInfoItemLongClickListener(this));
	}
	
	Response.Listener<JSONObject> listResponseListener = new AddressListResponseListener(this);
	Response.Listener<JSONObject> deleteResponseListener = new ReceiverInfoResponseListener(this);
	Response.Listener<JSONObject> updateResponseListener = new DeleteReceiveInfoResponseListener(this);
	
	/**
	 * Shows the empty text when there are no addresses and the list otherwise; in both cases it
	 * hides the progress and error layouts.
	 */
	final void refreshEmptyState() {
		if (receiverInfos.size() == 0) {
			noDataView.setVisibility(View.VISIBLE);
			paddingView.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
		} else {
			noDataView.setVisibility(View.GONE);
			paddingView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
		}
		otherContainer.setVisibility(View.GONE);
		errNetLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Switches to the loading state, registers this activity for HTTP error callbacks, then posts
	 * LoadReceiverInfoTask to run 200 ms later.
	 */
	final void loadReceivers() {
		paddingView.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		otherContainer.setVisibility(View.VISIBLE);
		errNetLayout.setVisibility(View.GONE);
		httpErrorListener.setErrInterface(this);
		handler.postDelayed(new LoadReceiverInfoTask(this), 200);
	}

	/**
	 * err true labels a failed request and false a missing connection; both hide the list and the
	 * progress container.
	 */
	private void showError(boolean err) {
		paddingView.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		otherContainer.setVisibility(View.GONE);
		errNetLayout.setVisibility(View.VISIBLE);
		networkTextView.setText(err ? "网络出错" : "网络未连接");
	}
	
	@Override
	public void showNoNetwork() {
		showError(false);
	}

	@Override
	public void showErrReq() {
		showError(true);
	}
	
	/**
	 * Sets a result only when something changed, and then it is RESULT_CANCELED with the changed
	 * flag. Otherwise any result set earlier stands, such as RESULT_OK from onActivityResult.
	 */
	final void finishWithResult() {
		if (receiverInfoChanged) {
			Intent intent = new Intent();
			intent.putExtra(RECEIVER_INFO_CHANGED_EXTRAS, receiverInfoChanged);
			setResult(RESULT_CANCELED, intent);
		}
		finish();
	}
	
	@Override
	public void onBackPressed() {
		finishWithResult();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_ADD || requestCode == REQUEST_EDIT) {
			if (resultCode == RESULT_OK) {
				// Reloads after every successful add or edit, even when no data comes back.
				loadReceivers();
				if (data!=null) {
					ReceiverInfo dataReceiverInfo = data.getParcelableExtra("receiver_info_extras");
					// Passes the receiver back only when it is the one the caller had selected;
					// edits to other addresses just refresh the list.
					if (selectedNid.equals(dataReceiverInfo.getNid())) {
						Intent intent = new Intent();
						intent.putExtra("receiver_info_extras", dataReceiverInfo);
						setResult(RESULT_OK, intent);
					}
				}
			} else {
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}
	
}
