/*
 * Shows the task hall as two pages in a ViewPager. Each page is an expandable list built from the
 * same layout, and two header tabs switch between the pages. refreshPage shows the loading view
 * and, 500 ms later, posts a TaskCompleteRequestTask for that page on the shared handler.
 * TaskHallResponseListener parses "mission_list" into title groups, refills that page's list and
 * switches between list, empty and error views. The firstLoaded and secondLoaded flags let a page
 * that already shows data keep it, instead of being covered by the loading or error views during a
 * reload.
 */
package com.solvino.koudaifenqi.view.member;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.TaskHallAdapter;
import com.solvino.koudaifenqi.adapter.TransListPagerAdapter;
import com.solvino.koudaifenqi.domain.TaskHallContentInfo;
import com.solvino.koudaifenqi.domain.TaskHallTitleInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.AnimatedExpandableListView;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskHallActivity extends BaseActivity {
	AnimatedExpandableListView firstListView;
	private TaskHallAdapter firstAdapter;
	
	AnimatedExpandableListView secondListView;
	private TaskHallAdapter secondAdapter;
	
    private ViewPager viewPager;//页卡内容
    private TextView currentTitleView,regularIntervalsView;// 页卡头标
    private int screenWidth;
    private int screenHeight;

    // 要更新的页面
 	private RelativeLayout recordLayout,secondRecordLayout;
 			
 	
 	// 错误，提示信息的下载、错误显示等等
    private RelativeLayout errNetLayout, noDataLayout, netErrorLayout, loadingLayout;
    private TextView networkLoadText, networkText;	
    
    private RelativeLayout secondErrNetLayout, secondNoDataLayout,secondNetErrorLayout, secondLoadingLayout;
    private TextView secondNetworkLoadText, secondNetworkText;
    
    // 加载过的列表
 	private boolean firstLoaded,secondLoaded;
    
	/**
	 * Page 0's data. It is handed to firstAdapter at construction and is only cleared and refilled
	 * in place, never reassigned.
	 */
	private List<TaskHallTitleInfo> titleList = new ArrayList<TaskHallTitleInfo>();
	private List<TaskHallTitleInfo> secondTitleList = new ArrayList<TaskHallTitleInfo>();
	
	// 切换页面 
	private TransListPagerAdapter transPagerAdapter;
	/**
	 * The position in this list is the page index: 0 is the first list and 1 is the second, as
	 * added in initPages.
	 */
	private List<View> pageViews = new ArrayList<View>();
    private int currentPage = 0;
    
    /**
     * The request address chosen by initUrl.
     */
    String url;

	/**
	 * Passed to both adapters and used by refreshPage to post the delayed request tasks.
	 */
	Handler handler = new TaskHallHandler(this);

	/**
	 * One response listener per page; the constructor argument is the page index that
	 * handleResponse fills.
	 */
	TaskHallResponseListener firstResponseListener = new TaskHallResponseListener(0);

	TaskHallResponseListener secondResponseListener = new TaskHallResponseListener(1);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters here. initTitleBar finds the tab views that adjustTitleWidths resizes, and
		// initPages fills pageViews before initViewPager gives them to the pager adapter.
		setContentView(R.layout.activity_task_hall);
		initUrl();
		initTitleBar();
		initPages();
		
		initViewPager();
		adjustTitleWidths();
		
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void initPages() {
		firstLoaded = false;
		secondLoaded = false;
		LayoutInflater mInfalter = LayoutInflater.from(this);
		
		// Both pages inflate the same layout. Each lookup searches only its own inflated tree, so
		// the repeated ids do not clash.
		View transactionRecordlayout = mInfalter.inflate(R.layout.task_hall_list1, null);
		recordLayout = (RelativeLayout) transactionRecordlayout.findViewById(R.id.recordlist);
		firstListView = (AnimatedExpandableListView) transactionRecordlayout
				.findViewById(R.id.trasactionRecordlistview);
		firstAdapter = new TaskHallAdapter(this, titleList, handler);
		firstListView.setAdapter(firstAdapter);
		firstListView.setOnGroupClickListener(new TaskHallGroupClickListener(this));

		noDataLayout = (RelativeLayout) transactionRecordlayout.findViewById(R.id.noDataLayout);
		errNetLayout = (RelativeLayout) transactionRecordlayout.findViewById(R.id.errNetLayout);
		networkLoadText = (TextView) transactionRecordlayout.findViewById(R.id.networkload);
		networkText = (TextView) transactionRecordlayout.findViewById(R.id.networktext);
		netErrorLayout = (RelativeLayout) transactionRecordlayout.findViewById(R.id.rlNetError);
		loadingLayout = (RelativeLayout) transactionRecordlayout.findViewById(R.id.rlIsLoading);
		
		networkLoadText.setOnClickListener(new TaskHallTabZeroListener(this));
		
		noDataLayout.setOnClickListener(new TaskHallTabZeroAltListener(this));

		// The list root is added first, which makes it page 0.
		pageViews.add(recordLayout);
		
		View loanRecordlayout = mInfalter.inflate(R.layout.task_hall_list1, null);
		secondRecordLayout = (RelativeLayout) loanRecordlayout.findViewById(R.id.recordlist);
		secondListView = (AnimatedExpandableListView) loanRecordlayout.findViewById(R.id.trasactionRecordlistview);
		secondAdapter = new TaskHallAdapter(this, secondTitleList, handler);
		secondListView.setAdapter(secondAdapter);
		secondListView.setOnGroupClickListener(new TaskHallSecondGroupClickListener(this));
		secondNoDataLayout = (RelativeLayout) loanRecordlayout.findViewById(R.id.noDataLayout);
		secondErrNetLayout = (RelativeLayout) loanRecordlayout.findViewById(R.id.errNetLayout);
		secondNetworkLoadText = (TextView) loanRecordlayout.findViewById(R.id.networkload);
		secondNetworkText = (TextView) loanRecordlayout.findViewById(R.id.networktext);
		secondNetErrorLayout = (RelativeLayout) loanRecordlayout.findViewById(R.id.rlNetError);
		secondLoadingLayout = (RelativeLayout) loanRecordlayout.findViewById(R.id.rlIsLoading);		

		secondNetworkLoadText.setOnClickListener(new TaskHallTabOneListener(this));
		
		secondNoDataLayout.setOnClickListener(new TaskHallTabOneAltListener(this));

		pageViews.add(secondRecordLayout);
		
	}
	
	private void initUrl() {
		// The configured entry 121 is used only once the configuration is loaded. If it is
		// unavailable or empty, the fixed address below is used instead.
		if (getUrlConfig().isConfigLoaded()) {
			url = getUrlConfig().getUrl(121);
		}

		// 未取得地址时使用默认地址
		if (CommonUtils.isEmpty(url)) {
			url = "http://api.lender.example/user-level/mission-list";
		}
		
	}
	
	/**
	 * 初始化ViewPager并设置监听器
	 */
	private void initViewPager(){
		transPagerAdapter = new TransListPagerAdapter(pageViews);
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        viewPager.setAdapter(transPagerAdapter);
        viewPager.setCurrentItem(currentPage);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        
        // 初次需要更新

        refreshPage(0);        
        // Both pages are requested at start-up, so the second tab already has its data when the
        // user switches to it.
        refreshPage(1);
        
	}

	private void adjustTitleWidths(){
		String hStr = KDLCApplication.instance.getString("screenHeight");
        // Both stored dimensions must be decimal integer strings, otherwise Integer.parseInt
        // throws during onCreate.
        screenHeight = Integer.parseInt(hStr);
        
        String wStr = KDLCApplication.instance.getString("screenWidth");
        screenWidth = Integer.parseInt(wStr);               
        
        LinearLayout.LayoutParams currentParams = (LinearLayout.LayoutParams) currentTitleView.getLayoutParams();
        // Example: on a 1080 px wide screen each tab is 506 px wide (1080 × 0.469 = 506.52,
        // truncated), so the two tabs together take 1012 px.
        currentParams.width = (int) (screenWidth * 0.469);
        currentTitleView.setLayoutParams(currentParams);
        
        LinearLayout.LayoutParams regularParams = (LinearLayout.LayoutParams) regularIntervalsView.getLayoutParams();
        regularParams.width = (int) (screenWidth * 0.469);
        regularIntervalsView.setLayoutParams(regularParams);
	}

	private void initTitleBar() {
		titleView = (TitleView) this.findViewById(R.id.title);
		titleView.setTitle("任务大厅");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");		
		titleView.showLeftButton(new TaskHallBackListener(this));
		currentTitleView = (TextView) findViewById(R.id.current_title);
        regularIntervalsView = (TextView) findViewById(R.id.regular_intervals);
        // Each tab's index matches its page index, so tapping a tab moves the pager to that page
        // and onPageSelected restyles the tabs.
        currentTitleView.setOnClickListener(new PageTabClickListener(0));
        regularIntervalsView.setOnClickListener(new PageTabClickListener(1));
	}

	/**
	 * onResume also runs right after onCreate. On first start, each page therefore gets another
	 * refresh after the ones issued in initViewPager.
	 */
	protected void onResume() {
		refreshPage(0);
		refreshPage(1);
		super.onResume();
	}
	
	/**
	 * Package-private so that helper classes in this package can trigger a reload. The loading
	 * view appears at once, and the request task runs 500 ms later.
	 */
	final void refreshPage(int pageIndex) {
		showLoading(pageIndex);
		
		handler.postDelayed(new TaskCompleteRequestTask(this, pageIndex), 500);
	}
	
	protected void onPause() {
		super.onPause();
	}

	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The BaseActivity flag is only reset here; onStart itself starts no refresh.
		if(skipRefreshOnStart)
			skipRefreshOnStart=false;	
	}
	
	/**
	 * 显示LOADING画面
	 */
	private void showLoading(int pageIndex) {
		// The loading view replaces a page only if that page has never loaded data. Any index
		// other than 0 is treated as the second page.
		if (pageIndex == 0 && !firstLoaded) {
			firstListView.setVisibility(View.GONE);

			errNetLayout.setVisibility(View.VISIBLE);
			netErrorLayout.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
			noDataLayout.setVisibility(View.GONE);
		} else if (pageIndex != 0 && !secondLoaded) {
			secondListView.setVisibility(View.GONE);

			secondErrNetLayout.setVisibility(View.VISIBLE);
			secondNetErrorLayout.setVisibility(View.GONE);
			secondLoadingLayout.setVisibility(View.VISIBLE);
			secondNoDataLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * 显示网络错误
	 */
	private void showError(int pageIndex, boolean isSystemError) {
		// Same guard as showLoading, so an error leaves an already loaded list on screen.
		// isSystemError chooses between "网络出错" and "网络未连接".
		if (pageIndex == 0 && !firstLoaded) {
			firstListView.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.GONE);
			errNetLayout.setVisibility(View.VISIBLE);
			netErrorLayout.setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);
			networkText.setText(isSystemError ? "网络出错" : "网络未连接");
		} else if (pageIndex != 0 && !secondLoaded) {
			secondListView.setVisibility(View.GONE);
			secondNoDataLayout.setVisibility(View.GONE);
			secondErrNetLayout.setVisibility(View.VISIBLE);
			secondNetErrorLayout.setVisibility(View.VISIBLE);
			secondLoadingLayout.setVisibility(View.GONE);
			secondNetworkText.setText(isSystemError ? "网络出错" : "网络未连接");
		}

	}

	/**
	 * 显示空信息
	 */
	private void showEmpty(int pageIndex) {
		// Unlike showLoading and showError, this switches views without checking the loaded flags.
		if (pageIndex == 0) {
			firstListView.setVisibility(View.GONE);
			errNetLayout.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.VISIBLE);
		} else {
			secondListView.setVisibility(View.GONE);
			secondErrNetLayout.setVisibility(View.GONE);
			secondNoDataLayout.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 显示列表
	 */
	private void showList(int pageIndex) {
		if (pageIndex == 0) {
			firstListView.setVisibility(View.VISIBLE);
			errNetLayout.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.GONE);
		} else {
			secondListView.setVisibility(View.VISIBLE);
			secondErrNetLayout.setVisibility(View.GONE);
			secondNoDataLayout.setVisibility(View.GONE);
		}

	}
	
	/**
	 * pageType is 0 or 1 and selects which list, adapter and views a response updates.
	 */
	class TaskHallResponseListener implements Response.Listener {
		private int pageType;
		
		@Override
		public void onResponse(Object response) {
			// Volley's raw Listener hands over an Object, which is cast here. The cast sits
			// outside the try block in handleResponse.
			handleResponse((JSONObject) response);
		}

		public TaskHallResponseListener(int pageType) {
			this.pageType = pageType;
		}
		
		public void handleResponse(JSONObject responseJson) {

			try {
				// A code of 0 means success, -2 opens the login dialog, and any other code shows
				// the server message.
				if (responseJson.getInt("code") == 0) {
					// The list is made visible and cleared before parsing. If a required key is
					// missing below, the page keeps only the groups read so far, and the catch
					// below refreshes the adapter or shows the error view when nothing was read.
					showList(pageType);
					// A missing "mission_list" throws here and goes to the catch block, after the
					// list has already been made visible.
					JSONArray missions = responseJson.getJSONArray("mission_list");					
					if (pageType == 0) {
						titleList.clear();
					} 
					else if (pageType == 1) {
						secondTitleList.clear();
					}

					for (int i = 0; i < missions.length(); i++) {
						JSONObject titleJson = missions.getJSONObject(i);
						TaskHallTitleInfo title = new TaskHallTitleInfo();
						title.setTitle(titleJson.getString("title"));
						JSONArray dataLists = titleJson.getJSONArray("data");
						for (int j = 0; j < dataLists.length(); j++) {
							JSONObject dataJson = dataLists.getJSONObject(j);
							TaskHallContentInfo dataInfo = new TaskHallContentInfo();
							dataInfo.setId(dataJson.getString("id"));
							dataInfo.setName(dataJson.getString("name"));
							dataInfo.setAction(dataJson.getString("action"));
							dataInfo.setCategory(dataJson.getString("category"));							
							dataInfo.setAdd_integral(dataJson.getString("add_integral"));
							// getInt throws if "pop" is absent or not numeric, which ends parsing
							// through the catch block.
							dataInfo.setPop(dataJson.getInt("pop"));
							JSONObject completeStatusJson = dataJson
									.getJSONObject("complete_status");
							dataInfo.setComplete_status(completeStatusJson.getString("status"));
							dataInfo.setComplete_name(completeStatusJson.getString("name"));
							
							// "params" is optional; when it is absent, the item's params are left
							// unset.
							JSONObject paramsObject = dataJson.optJSONObject("params");
							if(paramsObject != null) {
								dataInfo.setParams(CommonUtils.parseParams(paramsObject));
							}
							
							title.getChildItems().add(dataInfo);

						}
						// A group is added only after all its children have parsed, so a bad item
						// drops its whole group and every group after it.
						if (pageType == 0) {
							titleList.add(title);
						} 
						else if (pageType == 1) {
							secondTitleList.add(title);
						}						
					}

					// Example: an empty "mission_list" leaves the list empty, so the loaded flag
					// is cleared and the empty view is shown. The next refresh will then show the
					// loading view again.
					if (pageType == 0) {
						if (titleList.size() <= 0) {
							firstLoaded = false;
							showEmpty(0);
						} else {
							firstLoaded = true;
							firstAdapter.notifyDataSetChanged();
							// Every group is expanded after the data changes, so all tasks are
							// visible without a tap.
							for (int i = 0; i < firstAdapter.getGroupCount(); i++) {
								firstListView.expandGroup(i);
							}
						}
					} 
					else if (pageType == 1) {
						if (secondTitleList.size() <= 0) {
							secondLoaded = false;
							showEmpty(1);
						} else {
							secondLoaded = true;
							secondAdapter.notifyDataSetChanged();
							for (int i = 0; i < secondAdapter.getGroupCount(); i++) {
								secondListView.expandGroup(i);
							}
						}						
					}

				} else if (responseJson.getInt("code") == -2) {
					// On a login prompt the lists, views and loaded flags are left as they are.
					dialog = DialogUtil.showLoginDialog(TaskHallActivity.this);
					
				} else {
					// 系统错误
					if(pageType == 0) {
						// The error view appears only if this page has no data, so an existing
						// list stays visible under the message dialog.
						if (titleList.size() <=0) {
							showError(0, true);	
						}
					}
					else if (pageType == 1) {
						if (secondTitleList.size() <=0) {
							showError(1, true);	
						}
					}
					
					// If "message" is missing, getString throws and the catch block shows the
					// error view instead of the dialog.
					dialog = DialogUtil.showMessageDialog(TaskHallActivity.this,responseJson.getString("message"));
				}

			} catch (Exception e) {
				e.printStackTrace();
				// The adapter is still notified here, because the list may have been cleared or
				// partly refilled before the failure.
				if (pageType == 0) {
					firstAdapter.notifyDataSetChanged();
					if (titleList.size() <= 0) {
						firstLoaded = false;
						showError(0, true);
					}
				} else if (pageType == 1) {
					secondAdapter.notifyDataSetChanged();
					if (secondTitleList.size() <= 0) {
						secondLoaded = false;
						showError(1, true);
					}
				}
			}

		}

	}

	/**
	 * A NoConnectionError shows "网络未连接", and every other Volley error shows "网络出错". Both go
	 * through showError, which does nothing for a page that already shows data.
	 */
	class TaskHallErrorListener implements Response.ErrorListener {
		int pageIndex;
		public TaskHallErrorListener(int pageIndex) {
			this.pageIndex = pageIndex;
		}
		@Override
		public void onErrorResponse(VolleyError error) {
			if (NoConnectionError.class.isInstance(error)) {
				showError(pageIndex,false);
			} else {
				showError(pageIndex,true);
			}

		}

	}
	
	// 点击切换
    private class PageTabClickListener implements View.OnClickListener{
        
		/**
		 * 0 selects the first page and 1 the second.
		 */
		private int index = 0;
        
        public PageTabClickListener(int i) {
			super();
			index = i;
		}

		@Override
        public void onClick(View v) {
			viewPager.setCurrentItem(index);
        }
    }
	
	// 页面变动监听
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

    	@Override
        public void onPageSelected(int index) {
    	    
    	    // The selected tab gets the red background with white text, and the other tab gets the
    	    // normal background with red text.
    	    switch (index) {
		        case 0:
		            //记录tab变色
		            currentTitleView.setBackgroundResource(R.drawable.activity_withdraw_corner_leftred);
		            regularIntervalsView.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
		            currentTitleView.setTextColor(getResources().getColor(R.color.white));
		            regularIntervalsView.setTextColor(getResources().getColor(R.color.global_red_color));
		            // Reloads only an empty page, and only when CommonUtils.isVisible reports its
		            // list view as hidden.
		            if (titleList.size() <=0 && !CommonUtils.isVisible(firstListView)) {
						refreshPage(0);
					}	
		            break;
		        case 1:
		            currentTitleView.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
		            currentTitleView.setTextColor(getResources().getColor(R.color.global_red_color));
		            regularIntervalsView.setBackgroundResource(R.drawable.activity_withdraw_corner_rightred);
		            regularIntervalsView.setTextColor(getResources().getColor(R.color.white));
		            if (secondTitleList.size() <=0 && !CommonUtils.isVisible(secondListView)) {
						refreshPage(1);
					}	
		            break;
    	    }
    	}
    	
    	@Override
    	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {    		
    	}
    	

    	@Override
    	public void onPageScrollStateChanged(int state) {           
    	}
    }

	
}
