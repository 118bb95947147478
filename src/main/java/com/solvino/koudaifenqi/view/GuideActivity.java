/*
 * Runs the first-run guide by inflating four page layouts once, handing them to a ViewPager
 * through an inner adapter, and lighting one of four dots for the current page. The enter button
 * sits on the last page. Page changes go to a GuidePageChangeListener that holds this activity and
 * so can reach its package-private members. markGuideShown stores the flag that SplashActivity
 * checks before sending the user here.
 */
package com.solvino.koudaifenqi.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvino.koudaifenqi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次运行的引导页: 四页滑动, 底部圆点指示当前页, 最后一页的按钮进入主界面.
 */
public class GuideActivity extends BaseActivity {
	/** 引导页已展示的标记, 启动页据此跳过引导 */
	static final String KEY_GUIDE_SHOWN = "guideShown";
	/**
	 * Page i of the pager is PAGE_LAYOUTS[i]. The last layout must contain R.id.openApp, because
	 * onCreate looks up the enter button there.
	 */
	private static final int[] PAGE_LAYOUTS = { R.layout.activity_guide_page, R.layout.activity_guide_page1,
			R.layout.activity_guide_page2, R.layout.activity_guide_page3 };
	/**
	 * Dot i marks page i, so this array must keep the same length and order as PAGE_LAYOUTS.
	 */
	private static final int[] DOT_IDS = { R.id.onedot, R.id.twodot, R.id.threedot, R.id.fourdot };

	int currentPage;
	View enterButton;
	private final List<View> pages = new ArrayList<View>();
	private View[] dots = new View[DOT_IDS.length];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int layout : PAGE_LAYOUTS) {
			// Inflated with no parent so the pager can attach the view later in instantiateItem.
			pages.add(inflater.inflate(layout, null));
		}
		for (int i = 0; i < DOT_IDS.length; i++) {
			dots[i] = findViewById(DOT_IDS[i]);
		}
		// With four layouts, length - 1 is index 3, the last page.
		enterButton = pages.get(PAGE_LAYOUTS.length - 1).findViewById(R.id.openApp);
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(new GuidePagerAdapter());
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
		// The pager opens on page 0, so its dot is selected before any swipe.
		updatePageIndicator(0);
	}

	void swipeToGuide(int position) {
		currentPage = position;
	}

	void updatePageIndicator(int position) {
		for (int i = 0; i < dots.length; i++) {
			// Exactly one dot is selected for positions 0 to 3; any other position leaves every
			// dot unselected.
			dots[i].setSelected(i == position);
		}
	}

	void markGuideShown() {
		// Stored as "1" because SplashActivity tests isValueEqual(KEY_GUIDE_SHOWN, "1").
		KDLCApplication.instance.putString(KEY_GUIDE_SHOWN, "1");
	}

	void enterMain() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	private final class GuidePagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// This works because instantiateItem returns the page view itself as the key object.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pages.get(position));
			return pages.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The view stays in pages, so instantiating the same position again re-adds the same
			// instance.
			container.removeView((View) object);
		}
	}
}
