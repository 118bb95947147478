/*
 * Builds a statistics panel: a ViewGroup whose one child is the inflated statistics layout,
 * holding a pie chart and five rows of amounts and percentages. Construction only calls super; the
 * host must then call Statistics(...), which stores the data, fills texts, wires click handlers
 * and configures the chart in intitPieChart, then sizes rows and color swatches from screen
 * dimensions in initsize. pieChart stays null until then, so setItems, setTotal, freshView and
 * relaseTotal depend on Statistics having run first. The click handlers open withdrawal,
 * experience-money and investing-product screens and record custom events through StatService.
 */
package com.solvino.koudaifenqi.lib.ui.Pie;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.selfcenter.AccountFinished;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.WithdrawActivity;
import com.solvino.koudaifenqi.view.selfcenter.holdasset.KdbRollOutAccountActivity;
import com.tencent.stat.StatService;

import java.util.Properties;

/**
 * 
 * 功能【首页统计图】包含饼图，各项具体金额及百分比，投资情况，百分比点击动画展示
 */
public class StatisticsView extends ViewGroup {
	/**
	 * Root inflated from statistics_layout; it becomes this group's only child, which onMeasure
	 * measures and onLayout stretches over the whole area.
	 */
	private View view;
	private PieChartView pieChart;
	// 显示的各个饼图值
	private float[] items;
	private TextView total_holding_asset;
	private TextView total_holding_asset_money;
	private TextView experienceHoldingAsset;
	private TextView bentotalHoldingAsset;
	private TextView purchaseHoldingAsset;
	private TextView notSettledHoldingAsset;
	private TextView experienceMoney;
	private TextView bentotalMoney;
	private TextView purchaseMoney;
	private TextView notSettledMoney;
	private TextView payOut;//提现
	private TextView experienceHoldingDate;
	private TextView kdbCanInvest; // 可投总额
	private RelativeLayout kdbTotalView;
	private RelativeLayout kdbExperienceTotalView;
	private RelativeLayout benTotalView;
	private RelativeLayout purchaseView;
	private RelativeLayout notSettledView;
	private RelativeLayout bottomLayout; // 底部投资情况layout;
	/**
	 * These five swatches are sized as squares in initsize and are also the targets of the scale
	 * animation in the pie selection listener.
	 */
	TextView leftView; // 口袋总金额颜色值
	TextView leftExperienceView; // 体验金总金额颜色值
	TextView leftBenTotalView; // 赠送总金额颜色值
	TextView leftPurchaseView; // 投资总金额颜色值
	TextView leftNotSettledView; // 未结算总金额颜色值
	// 屏幕的高度和宽度
	private int screenHeight;
	private int screenWidth;
	// 饼图默认颜色值
	private String[] colors = { "#f64e4e", "#026edc", "#5199fc", "#72c8ff", "#f6c828" };
	/**
	 * Handed to setRotateSpeed in intitPieChart; changing it later has no effect because it is
	 * read only once.
	 */
	private float animSpeed = 7f; // 饼图默认旋转速度
	// 总资产值
	private double total;
	private String kdbTotalMoneyString; // 口袋总金额
	private String kdbInvestLimit; // 口袋可投总额
	// 体验金到期时间
	private String experienceDate;
	// 金额数组（由口袋资产,体验金总额,赠送总额,投资总额,未结算总额组成）
	String[] typeMoney;
	// 交易分类比例数组（由口袋总比例,体验金总比例,赠送总比例,投资总比例,未结算总比例组成）
	private String[] type;
	/**
	 * Fractions of the screen size used by initsize: with a 1920 px tall screen, rows get
	 * (int)(1920 * 0.074) = 142 px of height.
	 */
	private double kdbTotalViewHeght = 0.074;
	/**
	 * Swatch side as a fraction of screen width: a 1080 px wide screen gives (int)(1080 * 0.044) =
	 * 47 px for both width and height.
	 */
	private double kdbLeftView = 0.044;
	private double kdbRolloutHeight = 0.032;
	/**
	 * Withdraw button size: on 1080 x 1920 it becomes (int)(1080 * 0.116) = 125 px wide and
	 * (int)(1920 * 0.032) = 61 px tall.
	 */
	private double kdbRolloutWidth = 0.116;
	private TextView total_holding_unit;
	String financialFundsUrl;
	String help_page;
	private OnDateChangedLinstener mDateChangedListener;

	Context context;
	/**
	 * Holds the list dialog so its item-click handler can cancel it; it is assigned from
	 * showListDialog's return value before any item can be tapped.
	 */
	protected AlertDialog dialog = null;
	private AlertDialog alterDialog;

	/**
	 * Only calls super; nothing is inflated or sized until Statistics is called.
	 */
	public StatisticsView(Context context, AttributeSet atts) {
		super(context, atts);
	}

	/**
	 * type and typeMoney are read at indices 0 to 4, so each needs at least five entries: pocket
	 * total, experience money, bonus, investment, unsettled. initView must run before initsize,
	 * because initsize reads the fields that initView looks up.
	 */
	public void Statistics(Context context, float[] items, double total, String[] type,
			String[] typeMoney, String experienceDate, String kdbInvestLimit,
			String financialFundsUrl, String help_page) {
		this.context = context;
		this.items = items;
		this.total = total;
		this.type = type;
		this.typeMoney = typeMoney;
		this.experienceDate = experienceDate; // 体验金到期时间
		this.kdbInvestLimit = kdbInvestLimit; // 口袋可投总额
		this.financialFundsUrl = financialFundsUrl;
		this.help_page = help_page;
		initView();
		initsize();
	}

	/**
	 * 
	 * 功能【初始化view】
	 */
	private void initView() {
		// Inflating with a null parent drops the root's XML layout parameters, so addView gives
		// the child ViewGroup's default wrap_content parameters. onMeasure then turns those into
		// AT_MOST specs at this view's size.
		view = LayoutInflater.from(context).inflate(R.layout.statistics_layout, null);
		intitPieChart();
		addView(view);
	}

	/**
	 * 
	 * 功能【初始化饼图及各项数据】
	 * 
	 */
	private void intitPieChart() {
		pieChart = (PieChartView) view.findViewById(R.id.parbar_view);
		total_holding_asset = (TextView) view.findViewById(R.id.total_holding_asset);
		total_holding_asset_money = (TextView) view.findViewById(R.id.total_holding_asset_money);
		payOut = (TextView) view.findViewById(R.id.pay_out);
		experienceHoldingDate = (TextView) view.findViewById(R.id.experience_holding_date);
		kdbCanInvest = (TextView) view.findViewById(R.id.kdb_can_invest);

		payOut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!KDLCApplication.instance.isBankCardBound()) {
					// The checks run in a fixed order: bank card, then pay password, then
					// real-name verification; each passes the dialog's own code (1 card, 2 pay
					// password, 0 real name), as every other caller does. Only the first missing
					// step is reported. The cast requires context to be a BaseActivity.
					DialogUtil.showVerifyDialog((BaseActivity) context, 1);
				} else if (!KDLCApplication.instance.isPayAccountBound()) {
					DialogUtil.showVerifyDialog((BaseActivity) context, 2);
				} else if (!KDLCApplication.instance.isRealNameVerified()) {
					DialogUtil.showVerifyDialog((BaseActivity) context, 0);
				} else {
					// The order of the entries fixes the positions tested below: 0 withdraws the
					// pocket balance to the rollout screen, 1 withdraws to the bank.
					String[] item = { getResources().getString(R.string.withdraw_to_fee),
							getResources().getString(R.string.withdraw_to_bank) };

					dialog = DialogUtil.showListDialog((BaseActivity) context, item,
							new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position,
										long id) {
									// The dialog is cancelled before the new screen starts, so it
									// does not stay open behind the launched activity.
									dialog.cancel();
									if (position == 0) {
										// 宝宝资产提现
										Intent intent = new Intent(context,
												KdbRollOutAccountActivity.class);
										// Passes the same pocket-total string that is shown in
										// total_holding_asset_money.
										intent.putExtra("total_holding_asset_money", typeMoney[0]);
										context.startActivity(intent);
										// 事件统计
										Properties properties = new Properties();
										properties.setProperty("Baby_pocket_transfer", "type_balance");
										StatService.trackCustomKVEvent(context, "my_pocket_hold",
												properties);

									} else {
										Intent intent = new Intent(context, WithdrawActivity.class);
										// The flag is sent as the string "1", not as a boolean or
										// int, so the receiving screen has to read it as a string.
										intent.putExtra("iskdb", "1");
										context.startActivity(intent);
										Properties properties = new Properties();
										properties.setProperty("Baby_pocket_transfer", "type_bank");
										StatService.trackCustomKVEvent(context, "my_pocket_hold",
												properties);
									}
								}
							});
				}
			}
		});

		kdbTotalView = (RelativeLayout) view.findViewById(R.id.kdbTotalView);
		kdbExperienceTotalView = (RelativeLayout) view.findViewById(R.id.kdbExperienceTotalView);
		// The listener is attached only when a URL is present; without one, tapping the experience
		// row does nothing.
		if (!CommonUtils.isEmpty(financialFundsUrl)) {
			kdbExperienceTotalView.setOnClickListener(new View.OnClickListener() {// 体验金

						@Override
						public void onClick(View v) {
							Intent experienceMoneyIntent = new Intent(context, WebViewActivity.class);
							experienceMoneyIntent.putExtra("url", financialFundsUrl);
							experienceMoneyIntent.putExtra("title", "我的体验金");
							// Share and help extras are added only when help_page is non-empty;
							// otherwise the web screen gets only url and title.
							if (!CommonUtils.isEmpty(help_page)) {
								experienceMoneyIntent.putExtra("shareFlag", 3);
								experienceMoneyIntent.putExtra("help_page", help_page);
							}
							context.startActivity(experienceMoneyIntent);
						}
					});
		}
		bottomLayout = (RelativeLayout) view.findViewById(R.id.bottomHoldingLayout);
		bottomLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 事件统计：投资产品
				Properties properties = new Properties();
				properties.setProperty("Investing_product", "type_balance");
				StatService.trackCustomKVEvent(context, "Investing_product", properties);
				Intent intent = new Intent(context, AccountFinished.class);
				context.startActivity(intent);
			}
		});

		benTotalView = (RelativeLayout) view.findViewById(R.id.benTotalView);
		purchaseView = (RelativeLayout) view.findViewById(R.id.purchaseView);
		notSettledView = (RelativeLayout) view.findViewById(R.id.notSettledView);

		leftView = (TextView) view.findViewById(R.id.leftView);
		leftExperienceView = (TextView) view.findViewById(R.id.leftExperienceView);
		leftBenTotalView = (TextView) view.findViewById(R.id.leftBenTotalView);
		leftPurchaseView = (TextView) view.findViewById(R.id.leftPurchaseView);
		leftNotSettledView = (TextView) view.findViewById(R.id.leftNotSettledView);
		experienceHoldingAsset = (TextView) view.findViewById(R.id.experience_holding_asset);
		bentotalHoldingAsset = (TextView) view.findViewById(R.id.bentotal_holding_asset);
		purchaseHoldingAsset = (TextView) view.findViewById(R.id.purchase_holding_asset);
		notSettledHoldingAsset = (TextView) view.findViewById(R.id.notSettled_holding_asset);

		experienceMoney = (TextView) view.findViewById(R.id.experience_holding_asset_money);
		bentotalMoney = (TextView) view.findViewById(R.id.bentotal_holding_asset_money);
		purchaseMoney = (TextView) view.findViewById(R.id.purchase_holding_asset_money);
		notSettledMoney = (TextView) view.findViewById(R.id.notSettled_holding_asset_money);

		// Row texts follow array index order: 1 experience, 2 bonus, 3 investment, 4 unsettled,
		// each percentage followed by a "%".
		experienceHoldingAsset.setText(type[1] + "%");
		bentotalHoldingAsset.setText(type[2] + "%");
		purchaseHoldingAsset.setText(type[3] + "%");
		notSettledHoldingAsset.setText(type[4] + "%");
		experienceMoney.setText(typeMoney[1]);
		bentotalMoney.setText(typeMoney[2]);
		purchaseMoney.setText(typeMoney[3]);
		notSettledMoney.setText(typeMoney[4]);

		total_holding_asset_money.setText(typeMoney[0]);
		total_holding_asset.setText(type[0] + "%");
		// Only a string of exactly one space hides the date; any other value, including an empty
		// string, is set as the text.
		if(" ".equals(experienceDate))
			experienceHoldingDate.setVisibility(View.GONE);
		else
			experienceHoldingDate.setText(experienceDate);
		// Uses the same one-space rule; any other limit is shown with the "可投总额：" prefix and the
		// "元" suffix.
		if(" ".equals(kdbInvestLimit))
			kdbCanInvest.setVisibility(View.GONE);
		else
			kdbCanInvest.setText("可投总额：" + kdbInvestLimit + "元");
		pieChart.setAnimEnabled(true); // 是否旋转动画
		pieChart.setItemsColors(colors); // 设置各项饼图颜色
		pieChart.setItemsSizes(items); // 设置各项饼图比例
		pieChart.setRotateSpeed(animSpeed); // 设置旋转速度
		// Item sizes are scaled against 100, the same value setTotal(int) restores when the total
		// is positive; the money amount is passed separately through setActualTotal.
		pieChart.setTotal(100);
		// 设置总金额
		pieChart.setActualTotal(total);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// 设置饼图半径
		int daama = (int) (dm.widthPixels / 3.6);
		pieChart.setRaduis(daama);

		pieChart.setOnItemSelectedListener(new OnPieChartItemSelectedLinstener() {

			@Override
			public void onTriggerClicked() {
			}

			@Override
			public void onPieChartItemSelected(final PieChartView mPieChart, final int position,
					final String name, float angle, final float valueRatio, final boolean isExpand,
					float total) {
				Log.v("position", String.valueOf(position));
				try {
					// The swatch is animated only when the selected slice is not already expanded.
					if (!isExpand) {
						Log.v("typeMoney[0]", typeMoney[0]);
						// Scales from 1x to 1.5x around the swatch's own center (pivot 0.5, 0.5)
						// over 2000 ms.
						Animation animation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
								Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
						animation.setDuration(2000);
						// Chart positions map to swatches in a different order from the arrays: 0
						// pocket, 1 bonus, 2 investment, 3 unsettled, and any other position goes
						// to experience money.
						if (position == 0) {// 口袋总金额放大
							leftView.setAnimation(animation);
						} else if (position == 1) {// 赠送总金额放大
							leftBenTotalView.setAnimation(animation);
						} else if (position == 2) {// 投资总金额放大
							leftPurchaseView.setAnimation(animation);
						} else if (position == 3) {// 未结算总金额放大
							leftNotSettledView.setAnimation(animation);
						} else {
							// 体验金总金额放大
							leftExperienceView.setAnimation(animation);
						}
						// setAnimation only attaches the animation; startNow starts its clock
						// immediately.
						animation.startNow();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// 默认显示第一项
		pieChart.setShowItem(0, true, true);
	}

	/**
	 * 
	 * 功能【按屏幕尺寸设置各视图大小】
	 */
	private void initsize() {
		// The application must hold both screen sizes as decimal integer strings; otherwise
		// parseInt throws and initsize stops before any view is resized.
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));

		// 口袋总资产高度
		RelativeLayout.LayoutParams kdbTotalViewLayout = (RelativeLayout.LayoutParams) kdbTotalView
				.getLayoutParams();
		kdbTotalViewLayout.height = (int) (screenHeight * kdbTotalViewHeght);
		kdbTotalView.setLayoutParams(kdbTotalViewLayout);

		// 口袋总金额颜色图
		RelativeLayout.LayoutParams leftViewLayout = (RelativeLayout.LayoutParams) leftView
				.getLayoutParams();
		leftViewLayout.width = (int) (screenWidth * kdbLeftView);
		leftViewLayout.height = (int) (screenWidth * kdbLeftView);
		leftView.setLayoutParams(leftViewLayout);

		// 提现按钮
		RelativeLayout.LayoutParams payoutLayout = (RelativeLayout.LayoutParams) payOut
				.getLayoutParams();
		payoutLayout.width = (int) (screenWidth * kdbRolloutWidth);
		payoutLayout.height = (int) (screenHeight * kdbRolloutHeight);
		payOut.setLayoutParams(payoutLayout);

		// 体验金
		RelativeLayout.LayoutParams bottomLayoutLayout = (RelativeLayout.LayoutParams) kdbExperienceTotalView
				.getLayoutParams();
		bottomLayoutLayout.height = (int) (screenHeight * kdbTotalViewHeght);
		kdbExperienceTotalView.setLayoutParams(bottomLayoutLayout);

		RelativeLayout.LayoutParams leftExperienceViewLayout = (RelativeLayout.LayoutParams) leftExperienceView
				.getLayoutParams();
		leftExperienceViewLayout.width = (int) (screenWidth * kdbLeftView);
		leftExperienceViewLayout.height = (int) (screenWidth * kdbLeftView);
		leftExperienceView.setLayoutParams(leftExperienceViewLayout);

		// 赠送金额
		RelativeLayout.LayoutParams benTotalViewLayout = (RelativeLayout.LayoutParams) benTotalView
				.getLayoutParams();
		benTotalViewLayout.height = (int) (screenHeight * kdbTotalViewHeght);
		benTotalView.setLayoutParams(benTotalViewLayout);

		RelativeLayout.LayoutParams leftBenTotalViewLayout = (RelativeLayout.LayoutParams) leftBenTotalView
				.getLayoutParams();
		leftBenTotalViewLayout.width = (int) (screenWidth * kdbLeftView);
		leftBenTotalViewLayout.height = (int) (screenWidth * kdbLeftView);
		leftBenTotalView.setLayoutParams(leftBenTotalViewLayout);

		// 投资金额
		RelativeLayout.LayoutParams purchaseViewLayout = (RelativeLayout.LayoutParams) purchaseView
				.getLayoutParams();
		purchaseViewLayout.height = (int) (screenHeight * kdbTotalViewHeght);
		purchaseView.setLayoutParams(purchaseViewLayout);

		RelativeLayout.LayoutParams leftPurchaseViewLayout = (RelativeLayout.LayoutParams) leftPurchaseView
				.getLayoutParams();
		leftPurchaseViewLayout.width = (int) (screenWidth * kdbLeftView);
		leftPurchaseViewLayout.height = (int) (screenWidth * kdbLeftView);
		leftPurchaseView.setLayoutParams(leftPurchaseViewLayout);

		// 未结算总金额
		RelativeLayout.LayoutParams notSettledViewLayout = (RelativeLayout.LayoutParams) notSettledView
				.getLayoutParams();
		notSettledViewLayout.height = (int) (screenHeight * kdbTotalViewHeght);
		notSettledView.setLayoutParams(notSettledViewLayout);

		RelativeLayout.LayoutParams leftNotSettledViewLayout = (RelativeLayout.LayoutParams) leftNotSettledView
				.getLayoutParams();
		leftNotSettledViewLayout.width = (int) (screenWidth * kdbLeftView);
		leftNotSettledViewLayout.height = (int) (screenWidth * kdbLeftView);
		leftNotSettledView.setLayoutParams(leftNotSettledViewLayout);

	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The single child fills the whole box; r - l and b - t turn parent coordinates into this
		// view's own width and height.
		getChildAt(0).layout(0, 0, r - l, b - t);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the spec sizes as its own size whatever the mode, so under wrap_content it fills
		// all the space offered, and under UNSPECIFIED the size may be 0.
		int childWidthSize = MeasureSpec.getSize(widthMeasureSpec);
		int childHeightSize = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(childWidthSize, childHeightSize);
		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			int childWidthMeasureSpec = 0;
			int childHeightMeasureSpec = 0;

			// A positive width is exact, match_parent becomes exact at this view's width, and
			// wrap_content becomes AT_MOST that width. Any other value leaves the spec at 0, which
			// is UNSPECIFIED with size 0.
			if (lp.width > 0)
				childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
			else if (lp.width == LayoutParams.MATCH_PARENT)
				childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
						MeasureSpec.EXACTLY);
			else if (lp.width == LayoutParams.WRAP_CONTENT)
				childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
						MeasureSpec.AT_MOST);

			if (lp.height > 0)
				childHeightMeasureSpec = MeasureSpec
						.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
			else if (lp.height == LayoutParams.MATCH_PARENT)
				childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize,
						MeasureSpec.EXACTLY);
			else if (lp.height == LayoutParams.WRAP_CONTENT)
				childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize,
						MeasureSpec.AT_MOST);

			child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
		}
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public float[] getItems() {
		return items;
	}

	/**
	 * Updates the chart's item sizes but does not redraw; call freshView afterwards to invalidate.
	 */
	public void setItems(float[] items) {
		this.items = items;
		pieChart.setItemsSizes(items);
	}

	public double getTotal() {
		return total;
	}

	/**
	 * Unlike Statistics, this takes an int. Zero or a negative value hides the chart and sets its
	 * scale to 0; a positive value shows it again and restores the scale of 100.
	 */
	public void setTotal(int total) {
		this.total = total;
		if (total <= 0) {
			pieChart.setVisibility(View.GONE);
			pieChart.setTotal(0);
		} else {
			pieChart.setVisibility(View.VISIBLE);
			pieChart.setTotal(100);
			// 设置总金额
			pieChart.setActualTotal(total);
		}
	}

	/**
	 * Re-selects the first slice and invalidates both the chart and this group so both redraw.
	 */
	public void freshView() {
		pieChart.setShowItem(0, true, true);
		pieChart.invalidate();
		invalidate();
	}

	/**
	 * Delegates to the chart with 0; it needs pieChart, so Statistics must have run first.
	 */
	public void relaseTotal() {
		pieChart.relaseTotal(0);
	}

	public OnDateChangedLinstener getDateChangedListener() {
		return mDateChangedListener;
	}

	public void setDateChangedListener(OnDateChangedLinstener linstener) {
		mDateChangedListener = linstener;
	}

	public String[] getType() {
		return type;
	}

	/**
	 * Only replaces the array; the percentage texts set in intitPieChart are not updated.
	 */
	public void setType(String[] type) {
		this.type = type;
	}

}
