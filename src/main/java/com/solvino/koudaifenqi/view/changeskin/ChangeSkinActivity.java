/*
 * Screen for picking a background: a horizontal strip of thumbnails drives a large preview image,
 * and the chosen index is stored for later visits. onCreate finds the views and builds the title
 * bar. It then hands the thumbnail list to the strip through SkinAdapter, with listeners that
 * update the preview and save the index. The small listener classes each hold this activity and
 * use its package-private fields skinListView, skinImage and mainImages.
 */
package com.solvino.koudaifenqi.view.changeskin;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChangeSkinActivity extends BaseActivity {

	/** 标题栏控件 */
	private TitleView titleView;

	MyHorizontalScrollView skinListView;
	private SkinAdapter skinAdapter;
	ImageView skinImage;

	private ImageButton leftArrowButton;
	private ImageButton rightArrowButton;

	/**
	 * Thumbnails shown in the strip. Index i here pairs with index i in mainImages, so both lists
	 * need the same length.
	 */
	private List<Integer> bannerImages = new ArrayList<Integer>(Arrays.asList(
			R.drawable.selfcenter_bg_banner1,
			R.drawable.selfcenter_bg_banner2,
			R.drawable.selfcenter_bg_banner3,
			R.drawable.selfcenter_bg_banner4,
			R.drawable.selfcenter_bg_banner5));

	/**
	 * Full-size previews that the item-click and image-change listeners load into skinImage,
	 * looked up by strip position.
	 */
	List<Integer> mainImages = new ArrayList<Integer>(Arrays.asList(
			R.drawable.selfcenter_bg_main1, R.drawable.selfcenter_bg_main2,
			R.drawable.selfcenter_bg_main3, R.drawable.selfcenter_bg_main4,
			R.drawable.selfcenter_bg_main5));

	// 箭头按钮变色点击事件
	private View.OnTouchListener arrowTouchListener = new ArrowTouchListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_change_skin);
		// initViews must run first because it assigns skinListView, which initSkinList uses.
		initViews();
		initTitleBar();
		initSkinList();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);

	}

	/**
	 * 初始化标题
	 */
	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.title_change_skin);
		titleView.setTitle("自定义背景");
		titleView.showLeftButton(new BackClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");

	}

	private void initViews() {
		skinImage = (ImageView) findViewById(R.id.skin_image);
		skinListView = (MyHorizontalScrollView) findViewById(R.id.skin_listview);
		leftArrowButton = (ImageButton) findViewById(R.id.left_arrow);
		rightArrowButton = (ImageButton) findViewById(R.id.right_arrow);
		leftArrowButton.setOnClickListener(new ArrowLeftClickListener(this));
		rightArrowButton.setOnClickListener(new ArrowRightClickListener(this));

		leftArrowButton.setOnTouchListener(arrowTouchListener);
		rightArrowButton.setOnTouchListener(arrowTouchListener);
	}

	private void initSkinList() {
		skinAdapter = new SkinAdapter(this, bannerImages);
		// The change listener is set before setAdapter so that populateItems, called from
		// setAdapter, sees it and selects the saved item at once.
		skinListView.setCurrentImageChangeListener(new SkinPageChangeListener(
				this));
		skinListView.setOnItemClickListener(new SkinItemClickListener(this));
		skinListView.setAdapter(skinAdapter);
	}

	/**
	 * 保存数据
	 * 
	 * @param position
	 *            图片索引
	 */
	void saveSkinPosition(int position) {
		// The scroll view reads this key back, with default 0, to mark and center the saved item.
		KDLCApplication.instance.putInt("changeSkinCustomPosition", position);
	}
}
