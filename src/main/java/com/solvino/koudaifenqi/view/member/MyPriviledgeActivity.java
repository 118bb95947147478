/*
 * Shows the user's membership levels and each level's privileges, and opens an animated detail
 * popup for a tapped privilege. onCreate reads the request URL and the intent's counts, then runs
 * PrivilegeInitTask. Its background step loads the levels from the local database and schedules
 * the network request. Its UI step draws the level strip and the per-level content grids when any
 * level exists. Tapped cells are located on screen into the shared itemLocation buffer, and
 * showPrivilegeDetail reads that buffer to place the popup. Network failures switch to the error
 * layout only while no levels are shown.
 */
package com.solvino.koudaifenqi.view.member;

import android.animation.ObjectAnimator;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.MemberPriviledgeContentGridAdapter;
import com.solvino.koudaifenqi.adapter.MemberPriviledgeGridAdapter;
import com.solvino.koudaifenqi.adapter.ProductListFinancePagerAdapter;
import com.solvino.koudaifenqi.domain.MemberPriviledge;
import com.solvino.koudaifenqi.domain.MemberPriviledgeView;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.lib.ui.PriviledgeFixedSpeedScroller;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.TouchlessViewPager;
import com.solvino.koudaifenqi.lib.ui.animation.RotateYAnimation;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.IconResolver;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyPriviledgeActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface{
	private final static String VERSION_KEY = "my_priviledge_version_string";
	ObjectAnimator scrollAnimator;
	TextView infoText;

	TouchlessViewPager levelPager;
	private ProductListFinancePagerAdapter levelPagerAdapter;
	private List<View> contentViews;

	List<MemberPriviledgeView> levelViews ;

	private LinearLayout otherContainer;
	private RelativeLayout errNetLayout;

	private TextView networkLoadText;
	private TextView networkErrorText;

	View selectedItemView;
	boolean popupShowing;
	PopupWindow popupWindow;
	RelativeLayout popupContainer;
	RelativeLayout.LayoutParams popupLayoutParams;
	/**
	 * Shared two-int screen-position buffer: ContentItemClickListener writes the tapped cell's x
	 * and y here, and showPrivilegeDetail uses them as the popup's left and top margins.
	 */
	int[] itemLocation;
	View popupBgView;
	RelativeLayout popupFirstLayout;
	private NetworkImageView popupLevelImage;
	private TextView popupLevelName,popupLevelDesc;
	LinearLayout popupSecondLayout;
	private TextView popupNameText,popupDetailsText;
	private RotateYAnimation enterAnimation;
	private RotateYAnimation.InterpolatedTimeListener enterListener;
	RotateYAnimation exitAnimation;
	private RotateYAnimation.InterpolatedTimeListener exitListener;

	String privilegeUrl;
	int screenWidth;
	int screenHeight;
	/**
	 * Lowest allowed popup bottom: screen height plus status bar height; a popup that would reach
	 * below it is pinned up and the grid is scrolled.
	 */
	private int maxBottom;
	/**
	 * Side of one square privilege cell: a third of the screen width minus 1dp.
	 */
	int itemSize;

	int privilegeCount;
	int currentLevel;

	/**
	 * True once the database yields level 0; it gates level-strip taps and suppresses the network
	 * error screen.
	 */
	private boolean hasLevels;

	private LayoutInflater inflater;

	private TitleView titleView;
	private ImageView topBgImage;
	HorizontalScrollView levelScrollView;
	private GridView levelGrid;

	MemberPriviledgeGridAdapter levelGridAdapter;

	/** Parses the privilege list that requestPrivilegeList asks for (PrivilegeLoadRunnable). */
	Response.Listener<JSONObject> responseListener = new PrivilegeResponseListener(this);

	// Listener for the privilege list response
	Response.Listener<JSONObject> privilegeListListener = new Response.Listener<JSONObject>() {
		@Override
		public void onResponse(JSONObject response) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_priviledge);
		inflater = LayoutInflater.from(this);
		initData();
		initTitleBar();
		initViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	/**
	 * Entries for the top level strip: two blank padding entries, then one summary per level, then
	 * two more blanks. Strip position p therefore shows level p - 2.
	 */
	List<MemberPriviledge> levelList;

	private void initData(){
		if(getUrlConfig().isConfigLoaded()){
			// The configured URL is used only when the URL config has loaded.
			privilegeUrl = getUrlConfig().getUrl(215);
		}
		// Also covers a loaded config that returns an empty URL.
		if(CommonUtils.isEmpty(privilegeUrl)){
			privilegeUrl = "http://api.members.example/user-level/privilege-list";
		}

		// Both extras default to 0 when absent; currentLevel doubles as the first pager page
		// shown.
		privilegeCount = getIntent().getIntExtra("privilege_count", 0);
		currentLevel = getIntent().getIntExtra("current_level", 0);
	}

	private void initTitleBar(){
		titleView = (TitleView) findViewById(R.id.mpTitle);
		titleView.setTitle("我的特权");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initViews(){
		screenWidth = getScreenWidth();
		screenHeight = getScreenHeight();
		maxBottom = screenHeight + CommonUtils.getStatusBarHeight(this);

		// Example: 1080 px wide with 1dp = 3 px gives (1080 - 3) / 3 = 359 px per cell.
		itemSize = (screenWidth - CommonUtils.dip2px(this, 1.0f)) / 3;

		topBgImage = (ImageView) findViewById(R.id.ivMpTopBg);
		levelScrollView = (HorizontalScrollView) findViewById(R.id.hsvMpTopLevel);
		levelGrid = (GridView) findViewById(R.id.gvMpTopLevel);
		infoText = (TextView) findViewById(R.id.tvMpInfo);
		levelPager = (TouchlessViewPager) findViewById(R.id.vpMpLevelContent);
		otherContainer = (LinearLayout)findViewById(R.id.other_container);
		errNetLayout = (RelativeLayout)findViewById(R.id.errNetLayout);
		networkLoadText = (TextView)findViewById(R.id.networkload);
		networkErrorText = (TextView)findViewById(R.id.networktext);

		networkLoadText.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view) {
				otherContainer.setVisibility(View.VISIBLE);
				errNetLayout.setVisibility(View.GONE);
				// Retry reruns the whole load: database read, list rebuild and network request.
				new PrivilegeInitTask().execute("");
			}
		});

		levelViews = new ArrayList<MemberPriviledgeView>(11);
		levelList = new ArrayList<MemberPriviledge>(15);
		itemLocation = new int[2];

		otherContainer.setVisibility(View.VISIBLE);
		errNetLayout.setVisibility(View.GONE);
		new PrivilegeInitTask().execute("");
	}

	/**
	 * 初始化等级视图移动动画
	 */
	private void initLevelScroller(){
		// Animates the strip's scrollX property over 500 ms.
		scrollAnimator = ObjectAnimator.ofInt(levelScrollView, "scrollX", 0);
		scrollAnimator.setDuration(500);

		levelGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps are ignored until at least one level has been loaded.
				if(!hasLevels)return;
				// Subtracts the two leading padding entries: strip column 3 opens pager page 1,
				// i.e. level 1.
				levelPager.setCurrentItem(position - 2, true);
			}
		});

		// Replaces ViewPager's private mScroller with a PriviledgeFixedSpeedScroller using a
		// linear interpolator. If reflection fails, the stack trace is printed and the pager keeps
		// its default scroller.
		try{
			Field mScroller;  
			mScroller = ViewPager.class.getDeclaredField("mScroller");  
			mScroller.setAccessible(true);  
			PriviledgeFixedSpeedScroller scroller = new PriviledgeFixedSpeedScroller(levelPager.getContext(), new LinearInterpolator());
			mScroller.set(levelPager, scroller);  
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		// Must run after showPrivilegeLevels has given each level its content grid; each listener
		// keeps its level index so it can find its grid and privilege list.
		for(int i = 0; i < levelViews.size(); i++){
			levelViews.get(i).getContentGridView().setOnItemClickListener(new ContentItemClickListener(i));
		}
	}

	/**
	 * 从数据库中加载等级
	 */
	private void loadPrivilegeLevels(){
		List<MemberPriviledge> privileges;
		MemberPriviledge level;
		int i = 0;

		// Both lists are cleared so a retry does not append a second copy of the levels.
		levelList.clear();
		levelViews.clear();
		// Two blank entries pad the front of the strip.
		levelList.add(0, new MemberPriviledge());
		levelList.add(0, new MemberPriviledge());
		// Queries level=0, 1, 2 and so on, and stops at the first level with no rows; levels after
		// a gap are never loaded.
		for(; (privileges = KdlcDB.findByWhere(MemberPriviledge.class, "level=" + i)) != null
				&& privileges.size() > 0; i++){
			MemberPriviledgeView view = new MemberPriviledgeView(privileges.size());
			view.getContentPriviledges().addAll(privileges);
			levelViews.add(view);

			// The summary entry copies integral_value and level_count from the level's first
			// privilege row.
			level = new MemberPriviledge();
			level.setLevel(i);
			level.setIntegral_value(privileges.get(0).getIntegral_value());
			level.setLevel_count(privileges.get(0).getLevel_count());

			levelList.add(level);
		}
		// Example: rows for levels 0 to 2 give i = 3, levelViews of size 3 and levelList of size
		// 7. With no level 0 rows, the list keeps only the two front blanks.
		if(i == 0){
			hasLevels = false;
		}else{
			levelList.add(new MemberPriviledge());
			levelList.add(new MemberPriviledge());
			hasLevels = true;
		}
	}

	final void showPrivilegeLevels(){
		// From character 5 to the end: "共N项", whatever the number of digits.
		SpannableString ss = new SpannableString("我的特权 共" + privilegeCount + "项");
		ss.setSpan(new ForegroundColorSpan(0xff666666), 5, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new RelativeSizeSpan(0.8f), 5, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		infoText.setText(ss);
		
		// Counts the four padding entries too.
		final int levelCount = levelList.size();
		// Each column is a fifth of the screen, so five entries fill the width and the rest scroll
		// horizontally. Example: 7 entries on 1080 px make a 1512 px grid of 216 px columns.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth * levelCount / 5, LinearLayout.LayoutParams.MATCH_PARENT);
		levelGrid.setLayoutParams(params);
		levelGrid.setNumColumns(levelCount);
		levelGrid.setColumnWidth(screenWidth / 5);
		levelGrid.setStretchMode(GridView.NO_STRETCH);
		levelGridAdapter = new MemberPriviledgeGridAdapter(this, levelList, screenWidth / 5, currentLevel);
		levelGrid.setAdapter(levelGridAdapter);
		
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
		// Background and strip heights are 22% of the width, e.g. 237 px on a 1080 px screen.
		params2.height = (int) (screenWidth * 0.22f);
		topBgImage.setLayoutParams(params2);
		params2 = (RelativeLayout.LayoutParams) levelScrollView.getLayoutParams();
		params2.height = (int) (screenWidth * 0.22f);
		levelScrollView.setLayoutParams(params2);

		contentViews = new ArrayList<View>(levelViews.size());
		// Drops pages from an earlier load before the new adapter is set.
		levelPager.removeAllViews();
		// Pager page i is the content grid for level i, built with square cells of itemSize.
		for(int i = 0; i < levelViews.size(); i++){
			GridView gvContent = (GridView) inflater.inflate(R.layout.activity_my_priviledge_vp_content, null);
			levelViews.get(i).setContentGridView(gvContent);
			MemberPriviledgeContentGridAdapter adapter = new MemberPriviledgeContentGridAdapter(this, levelViews.get(i).getContentPriviledges(), itemSize);
			levelViews.get(i).getContentGridView().setAdapter(adapter);
			contentViews.add(levelViews.get(i).getContentGridView());
		}
		levelPagerAdapter = new ProductListFinancePagerAdapter(contentViews);
		levelPager.setAdapter(levelPagerAdapter);
		levelPager.setCurrentItem(currentLevel, true);

		// Posted to the handler instead of run inline; the grid height argument depends on whether
		// all entries fit in five columns.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if(levelCount <= 5)
					CommonUtils.setGridViewHeight(levelGrid, levelGrid.getNumColumns());
				else
					CommonUtils.setGridViewHeight(levelGrid, (int) (screenWidth * 0.22f * 2.3));
			}
		});
		// The loading view is hidden, and clicks and the scroller are wired, only after the
		// content grids exist.
		hideLoading();
		initLevelScroller();
	}

	/**
	 * Registers this activity for network error callbacks, then requests the privilege list 200 ms
	 * later; its answer draws the levels, stores them and preloads their images.
	 */
	final void requestPrivilegeList(){
		httpErrorListener.setErrInterface(this);
		handler.postDelayed(new PrivilegeLoadRunnable(this), 200);
	}
	
	/**
	 * 预加载图片
	 */
	final void preloadImages(){
		// One main-thread task per level requests every icon through a throwaway NetworkImageView, so
		// the loader has fetched the images before a popup needs them. The resolved icon serves as
		// both placeholder and error image.
		for(int i=0;i<levelViews.size();i++){
			final List<MemberPriviledge> privileges = levelViews.get(i).getContentPriviledges();
			// A null list ends the loop for all later levels, while an empty list only skips its
			// own level.
			if(privileges == null)
				break;
			if(privileges == null || privileges.size() == 0)
				continue;
			handler.post(new Runnable() {
				@Override
				public void run() {
					ImageLoader imageLoader = RequestManager.getImageLoader();
					for(MemberPriviledge privilege: privileges){
						imageLoader.get(privilege.getData_url(), ImageLoader.getImageListener(
								new NetworkImageView(MyPriviledgeActivity.this), IconResolver.resolveIcon(privilege.getData_name()),
								IconResolver.resolveIcon(privilege.getData_name())));
					}
				}
			});
		}
	}

	/**
	 * 显示特权详情
	 */
	private void showPrivilegeDetail(MemberPriviledge privilege){
		// Views and animations are built on the first call only. Later calls reuse them and rebind
		// the data, but only when the popup is not showing, so a tap during the popup's display
		// does nothing.
		if(popupWindow == null){
			View view = inflater.inflate(R.layout.activity_my_priviledge_content_pop, null);
			popupBgView = view.findViewById(R.id.viewMpcpAllBg);
			popupContainer = (RelativeLayout) view.findViewById(R.id.rlMpcpContainer);
			popupFirstLayout = (RelativeLayout) view.findViewById(R.id.rlMpcpFirst);
			popupLevelImage = (NetworkImageView) view.findViewById(R.id.ivMpcpLevel);
			popupLevelName = (TextView) view.findViewById(R.id.tvMpcpLevelName);
			popupLevelDesc = (TextView) view.findViewById(R.id.tvMpcpLevelDesc);
			popupSecondLayout = (LinearLayout) view.findViewById(R.id.llMpcpSecond);
			popupNameText = (TextView) view.findViewById(R.id.tvMpcpName);
			popupDetailsText = (TextView) view.findViewById(R.id.tvMpcpDetails);

			// The container starts as an itemSize square exactly over the tapped cell, so the
			// popup appears to rise out of the grid.
			popupLayoutParams = (RelativeLayout.LayoutParams) popupContainer.getLayoutParams();
			popupLayoutParams.width = itemSize;
			popupLayoutParams.height = itemSize;
			popupLayoutParams.leftMargin = itemLocation[0];
			popupLayoutParams.topMargin = itemLocation[1];
			popupContainer.setLayoutParams(popupLayoutParams);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) popupDetailsText.getLayoutParams();
			params.width = (int) (itemSize * 1.64f);
			popupDetailsText.setLayoutParams(params);
			// Details are 1.64 cells wide and scroll vertically.
			popupDetailsText.setMovementMethod(ScrollingMovementMethod.getInstance()); //设置可点击 可垂直查看

			// Enter timeline in ms: up to 150 the dim background fades from alpha 0 to 0.3. At
			// exactly 150 the first layout is replaced by the second. From 150 to 600 the
			// container grows from itemSize to full width and to 3 × itemSize height. At exactly
			// 600 it snaps to its final size. Example: 375 ms on 1080 px with 359 px cells gives
			// width 359 + 721 × 0.5 = 719 and height 359 + 718 × 0.5 = 718.
			enterListener = new RotateYAnimation.InterpolatedTimeListener() {
				@Override
				public void onInterpolatedTimeChanged(float interpolatedTime, int timePassed) {
					if(timePassed < 150){
						popupBgView.setAlpha((float) timePassed * 0.3f / 150f);
					}else if(timePassed == 150){
						popupFirstLayout.setVisibility(View.GONE);
						popupSecondLayout.setVisibility(View.VISIBLE);
						popupNameText.invalidate();
						popupDetailsText.invalidate();
					}else if(timePassed < 600){						
						popupContainer.getLayoutParams().width = (int) (itemSize+(screenWidth-itemSize)*(float)(timePassed-150)/(float)(600-150));
						popupContainer.getLayoutParams().height = (int) (itemSize+(itemSize*2)*(float)(timePassed-150)/(float)(600-150));
						popupContainer.setLayoutParams(popupContainer.getLayoutParams());
					}else if(timePassed == 600){
						popupContainer.getLayoutParams().width = screenWidth;
						popupContainer.getLayoutParams().height = (int) (itemSize+(itemSize*2)*(float)(600-150)/(float)(600-150));
						popupContainer.setLayoutParams(popupContainer.getLayoutParams());
					}
				}
			};
			// Rotation pivots on the cell's centre.
			enterAnimation = new RotateYAnimation(itemSize/2, itemSize/2, false, enterListener);

			// Exit timeline in ms: up to 250 the background fades from 0.3 back to 0. From 250 to
			// 600 the container shrinks from full size toward the itemSize square; at 425 the
			// fraction is (600 - 425) / 350 = 0.5. At exactly 600 the background is hidden, the
			// tapped cell reappears and the window is dismissed.
			exitListener = new RotateYAnimation.InterpolatedTimeListener() {
				@Override
				public void onInterpolatedTimeChanged(float interpolatedTime, int timePassed) {
					if(timePassed < 250){
						popupBgView.setAlpha((float) (250-timePassed) * 0.3f / 250f);
					}else if(timePassed == 250){
					}else if(timePassed < 600){
						popupContainer.getLayoutParams().width = (int) (itemSize+(screenWidth-itemSize)*(float)(600-timePassed)/(float)(600-250));
						popupContainer.getLayoutParams().height = (int) (itemSize+(itemSize*2)*(float)(600-timePassed)/(float)(600-250));
						popupContainer.setLayoutParams(popupContainer.getLayoutParams());
					}else if(timePassed == 600){
						popupBgView.setVisibility(View.GONE);
						selectedItemView.setVisibility(View.VISIBLE);
						popupWindow.dismiss();
					}
				}
			};
			exitAnimation = new RotateYAnimation(itemSize*0.75f,
					itemSize/2, true, exitListener);

			popupLevelImage.setDefaultImageResId(IconResolver.resolveIcon(privilege.getData_name()));
			popupLevelImage.setErrorImageResId(IconResolver.resolveIcon(privilege.getData_name()));
			popupLevelImage.setImageUrl(privilege.getData_url(), RequestManager.getImageLoader());
			popupLevelName.setText(privilege.getData_name());
			popupLevelDesc.setText(privilege.getData_desc());
			popupNameText.setText(privilege.getData_name());
			popupDetailsText.setText(privilege.getData_details());

			// Focusable window; animation style 0 turns off the window's own animation so only the
			// RotateY animations play.
			popupWindow = new PopupWindow(view, screenWidth, LayoutParams.MATCH_PARENT, true);
			popupWindow.setAnimationStyle(0);
			popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);

			// Tapping the dim background and pressing Back both only start the exit animation; the
			// window is dismissed when that animation reaches 600 ms.
			popupBgView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					popupShowing = false;
					popupContainer.startAnimation(exitAnimation);
				}
			});
			popupContainer.setOnKeyListener(new OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if(keyCode == KeyEvent.KEYCODE_BACK){
						popupShowing = false;
						popupContainer.startAnimation(exitAnimation);
						return true;
					}
					return false;
				}
			});
			popupShowing = true;
			// The tapped cell is hidden while its enlarged copy is shown, and the exit listener
			// restores it.
			selectedItemView.setVisibility(View.INVISIBLE);
			popupContainer.startAnimation(enterAnimation);
		}else if(!popupWindow.isShowing()){
			// A reopened popup is moved to the newly tapped cell; its size is whatever the last
			// exit animation left.
			popupLayoutParams.leftMargin = itemLocation[0];
			popupLayoutParams.topMargin = itemLocation[1];
			popupContainer.setLayoutParams(popupLayoutParams);

			popupLevelImage.setDefaultImageResId(IconResolver.resolveIcon(privilege.getData_name()));
			popupLevelImage.setErrorImageResId(IconResolver.resolveIcon(privilege.getData_name()));
			popupLevelImage.setImageUrl(privilege.getData_url(), RequestManager.getImageLoader());
			popupLevelName.setText(privilege.getData_name());
			popupLevelDesc.setText(privilege.getData_desc());
			popupNameText.setText(privilege.getData_name());
			popupDetailsText.setText(privilege.getData_details());

			// The exit animation hid the background, so it must be made visible again before
			// showing.
			popupBgView.setVisibility(View.VISIBLE);
			popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
			popupShowing = true;
			selectedItemView.setVisibility(View.INVISIBLE);
			popupContainer.startAnimation(enterAnimation);
		}
	}

	private void hideLoading(){
		otherContainer.setVisibility(View.GONE);
		errNetLayout.setVisibility(View.GONE);
	}

	/**
	 * true shows the request-error text ("网络出错"), and false shows the not-connected text
	 * ("网络未连接").
	 */
	final void showErrorState(boolean isReqErr){
		otherContainer.setVisibility(View.GONE);
		errNetLayout.setVisibility(View.VISIBLE);
		networkErrorText.setText(isReqErr ? "网络出错" : "网络未连接");
	}

	@Override
	public void showNoNetwork() {
		// Once database levels are on screen, network errors leave the page as it is.
		if(!hasLevels)
			showErrorState(false);
	}
	@Override
	public void showErrReq() {
		if(!hasLevels)
			showErrorState(true);
	}

	/**
	 * doInBackground reads the database and schedules the network request. onPostExecute then
	 * draws the levels only if the database held any.
	 */
	private class PrivilegeInitTask extends AsyncTask<String, Void, String>{
		@Override
		protected String doInBackground(String... params) {
			return loadData(params);
		}
		@Override
		protected void onPostExecute(String result) {
			onDataLoaded(result);
		}

		protected String loadData(String... params){
			loadPrivilegeLevels();
			requestPrivilegeList();
			return "";
		}
		protected void onDataLoaded(String result){
			if(hasLevels)
				showPrivilegeLevels();
		}
	}

	/**
	 * Offsets are reused across clicks, and each instance serves one level's content grid.
	 */
	private class ContentItemClickListener implements OnItemClickListener{
		private int levelIndex;

		private int titleBottom;

		private int clickedPosition;
		private int itemLeft;
		private int rowMultiplier;
		private int scrollDelta;

		public ContentItemClickListener(int i){
			levelIndex = i;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// Kept so the popup can hide this cell and show it again on exit.
			selectedItemView = view;
			// itemLocation first holds the info text's position; its bottom edge is the highest
			// allowed popup top.
			infoText.getLocationOnScreen(itemLocation);
			titleBottom = itemLocation[1] + infoText.getHeight();

			view.getLocationOnScreen(itemLocation);
			itemLeft = itemLocation[0];
			rowMultiplier = 1;

			clickedPosition = position;
			// Converts the adapter position to an index among the grid's visible children.
			position -= parent.getFirstVisiblePosition();
			// While the tapped cell reports y = 0, its y is estimated from a cell straight above
			// it. With three columns, index - 3 is one row up, and each further row that also
			// reports 0 raises rowMultiplier. Example: index 7 reports 0 and index 4 reports 900,
			// so y = 900 + 359 = 1259. In the first row, child 1's y is used with more than one
			// level, and titleBottom is used otherwise.
			while(itemLocation[1] == 0){
				if(position < 3){
					if(levelViews.size() > 1){
						parent.getChildAt(1).getLocationOnScreen(itemLocation);
						itemLocation[0] = itemLeft;
						itemLocation[1] +=  itemSize * (rowMultiplier - 1);
					}else{
						itemLocation[0] = itemLeft;
						itemLocation[1] = titleBottom + itemSize * (rowMultiplier - 1);
					}
					break;
				}
				parent.getChildAt(position - 3).getLocationOnScreen(itemLocation);
				if(itemLocation[1] == 0){
					position -= 3;
					rowMultiplier++;
				}else{
					itemLocation[1] += itemSize * rowMultiplier;
				}
				itemLocation[0] = itemLeft;
			}
			
			// Keeps the popup between titleBottom and maxBottom and scrolls the grid by the
			// overflow over 100 ms. Example: titleBottom 400 and y 350 give a delta of -50, and
			// the popup is pinned at 400.
			scrollDelta = 0;
			if(itemLocation[1] < titleBottom){
				scrollDelta = itemLocation[1] - titleBottom;
				itemLocation[1] = titleBottom;
			}else if(itemLocation[1] + itemSize > maxBottom){
				scrollDelta = (itemLocation[1] + itemSize) - maxBottom;
				itemLocation[1] = maxBottom - itemSize;
			}
			if(scrollDelta != 0){
				levelViews.get(levelIndex).getContentGridView().smoothScrollBy(scrollDelta, 100);
			}
			// Uses the adapter position saved before the visible-index adjustment, so the popup
			// shows the tapped privilege.
			showPrivilegeDetail(levelViews.get(levelIndex).getContentPriviledges().get(clickedPosition));
		}
	}
}
