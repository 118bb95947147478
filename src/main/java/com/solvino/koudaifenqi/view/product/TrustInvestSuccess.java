/*
 * Screen shown after a reservation succeeds. onCreate inflates the layout, finds the views, sets
 * up the title bar, scales margins and sizes from the stored screen dimensions, binds the return
 * text and fills the project name, reservation time and tip from the launching intent. The title
 * bar's left button and the return text each get their own listener class, and the hardware back
 * key calls goBack, which finishes the activity.
 */
package com.solvino.koudaifenqi.view.product;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 预约成功界面
 */
public class TrustInvestSuccess extends BaseActivity{
	private TitleView titleView;//标题
	private RelativeLayout rolloutLayout;//转让项目
	private RelativeLayout rolloutNumberLayout;//转让金额/默认金额
	private RelativeLayout rolloutReturnLayout;//回款本息/到期赎回
	private TextView rolloutStatusText;
	private TextView projectNameText;//项目名称
	private TextView moneyLabelText;//金额标签/默认
	private TextView moneyNumberText;//金额/默认
	private TextView aboutText;//关于转让/购买流程
	private TextView aboutPromptOneText;//关于转让提示1/第一步
	private TextView aboutPromptTwoText;//关于转让提示2/第二步
	private TextView returnText;//返回
	private ImageView imageView;//图
	
	private int screenHeight;
	private int screenWidth;
	
	/**
	 * Each ratio is a fraction of the screen height or width; e.g. on a 1920 px high screen
	 * topMarginRatio gives (int)(1920 * 0.026) = (int)49.92 = 49 px.
	 */
	private double topMarginRatio = 0.026;//转让项目离标题上边的margin参数
	private double layoutHeightRatio = 0.184;//转让项目layout高度参数
	private double imageHeightRatio = 0.12;//图的高度参数
	private double imageWidthRatio = 0.203;//图的宽度参数
	private double leftMarginRatio = 0.068;//转让金额layout离左边的margin参数
	private double spareMarginRatio = 0.035;
	private double spareSizeRatio = 0.043;
	private double aboutTopMarginRatio = 0.022;//关于转让离上边的margin参数
	private double promptOneTopMarginRatio = 0.015;//第一步离上边的margin参数
	private double returnTopMarginRatio = 0.047;//返回离上边的margin参数
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, otherwise Android throws when the
		// feature is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_rollout_success);
		initViews();
		initTitleBar();
		// adjustLayouts reads the layout params of views that initViews stored, so it must run
		// after initViews.
		adjustLayouts();
		bindListeners();
		// fillIntentData reads the extras productName, time and tips; a missing extra gives null,
		// which TextView.setText shows as empty text.
		fillIntentData();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void initViews()
	{
		titleView = (TitleView) findViewById(R.id.title);
		rolloutLayout = (RelativeLayout) findViewById(R.id.rl_rollout);
		projectNameText = (TextView) findViewById(R.id.tv_rollout_project_name);
		rolloutNumberLayout = (RelativeLayout) findViewById(R.id.rl_rollout_number);
		moneyLabelText = (TextView) findViewById(R.id.tv_rollout_money); 
		moneyNumberText = (TextView) findViewById(R.id.tv_rollout_money_number);
		rolloutReturnLayout = (RelativeLayout) findViewById(R.id.rl_rollout_return);
		aboutText = (TextView) findViewById(R.id.tv_rollout_about);
		aboutPromptOneText = (TextView) findViewById(R.id.tv_rollout_about_prompt_one);
		aboutPromptTwoText = (TextView) findViewById(R.id.tv_rollout_about_prompt_two);
		returnText = (TextView) findViewById(R.id.tv_rollout_return);
		imageView = (ImageView) findViewById(R.id.view);
	}
	
	private void initTitleBar()
	{
		// Looks the title view up again; findViewById returns the same view that initViews already
		// stored.
		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle("预约成功");
		// The left button runs TrustInvestSuccessDoneListener, a separate class from the
		// TrustInvestSuccessBackListener used on the return text.
		titleView.showLeftButton(new TrustInvestSuccessDoneListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}
	
	private void bindListeners()
	{
		//返回
		returnText.setOnClickListener(returnClickListener);
	}
	
	/**
	 * Field initializer, so the listener is created with the activity instance before onCreate
	 * runs and is ready when bindListeners reads it.
	 */
	private View.OnClickListener returnClickListener = new TrustInvestSuccessBackListener(this);
	
	private void fillIntentData() {
		projectNameText.setText(getIntent().getStringExtra("productName"));
		// The money label and number views show 预约时间 and the time extra instead, and the second
		// prompt is hidden so only the single tip appears.
		moneyLabelText.setText("预约时间");
		moneyNumberText.setText(getIntent().getStringExtra("time"));
		aboutPromptOneText.setText(getIntent().getStringExtra("tips"));
		aboutPromptTwoText.setVisibility(View.GONE);
	}
	
	private void adjustLayouts()
	{
		
		// Both sizes are stored as strings in the application; a missing or non-numeric value
		// makes Integer.parseInt throw NumberFormatException and onCreate fails.
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));//屏幕高度
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));//屏幕宽度
		
		//转让项目
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rolloutLayout.getLayoutParams();
		// The int casts truncate toward zero; e.g. a screenHeight of 1280 times 0.184 gives
		// 235.52, so the layout is 235 px high.
		layoutParams.topMargin = (int)(screenHeight * topMarginRatio);
		layoutParams.height = (int)(screenHeight * layoutHeightRatio);
		rolloutLayout.setLayoutParams(layoutParams);
		
		//图
		layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
		layoutParams.height = (int)(screenHeight * imageHeightRatio);//图高度
		// Height follows screen height and width follows screen width, so the image's shape
		// changes with the screen's proportions.
		layoutParams.width = (int)(screenWidth * imageWidthRatio);//图宽度
		imageView.setLayoutParams(layoutParams);
		
		//转让金额
		layoutParams = (RelativeLayout.LayoutParams) rolloutNumberLayout.getLayoutParams();
		// Only the left margin is changed here; the layout's other params keep the values from the
		// XML.
		layoutParams.leftMargin = (int)(screenWidth * leftMarginRatio);
		rolloutNumberLayout.setLayoutParams(layoutParams);
		
		//关于成功
		layoutParams = (RelativeLayout.LayoutParams) aboutText.getLayoutParams();
		layoutParams.topMargin = (int)(screenHeight * aboutTopMarginRatio);
		aboutText.setLayoutParams(layoutParams);
		
		//第一步
		layoutParams = (RelativeLayout.LayoutParams) aboutPromptOneText.getLayoutParams();
		layoutParams.topMargin = (int)(screenHeight * promptOneTopMarginRatio);//第一步
		aboutPromptOneText.setLayoutParams(layoutParams);
		
		//返回
		layoutParams = (RelativeLayout.LayoutParams) returnText.getLayoutParams();
		layoutParams.topMargin = (int)(screenHeight * returnTopMarginRatio);
		returnText.setLayoutParams(layoutParams);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, goBack finishes the activity; the method returns false for every key, back
		// included, and never calls the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
		}
		return false;
	}
	
	/**
	 * Only finishes this activity, with no other work; it is public, so code outside the class can
	 * close the screen the same way.
	 */
	public void goBack()
	{
		finish();
	}
	
}
