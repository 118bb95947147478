package com.solvino.koudaifenqi.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.HomeProductInfo;
import com.solvino.koudaifenqi.domain.ProductListCessionInfo;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.MainActivity;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.invest.NewInvestAccountActivity;
import com.solvino.koudaifenqi.view.product.KdbDetailActivity;
import com.solvino.koudaifenqi.view.product.ProductDetailActivity;
import com.solvino.koudaifenqi.view.product.ProductGetMore;
import com.solvino.koudaifenqi.view.selfcenter.HomeMoreActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ProductArea;
import server.TabsArea;

/** The home and products tabs: refresh, banner, icon, product row and buy button; channel lists and the transfer market. */
public class TabsJobsTest extends AppTestBase {

	static MainActivity mainScreen() throws Exception {
		MainActivity main = (MainActivity) StartJobsTest.throughTheGuide();
		run(2000);
		return main;
	}

	/** The products tab's 发现 page: the transfer market. */
	static ProductListFragment transferMarket(MainActivity main) throws InterruptedException {
		main.findViewById(R.id.tab_product).performClick();
		run(500);
		main.findViewById(R.id.tvPLTitleDiscover).performClick();
		run(2000);
		return (ProductListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_product_list);
	}

	static NewHomeFragmet home(MainActivity main) {
		return (NewHomeFragmet) main.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
	}

	/** A person's pull down on a list. */
	public static void pull(View list) throws InterruptedException {
		drag(list, 100, 700);
		run(1500);
	}

	/** A finger drawn across a view from one height to another, then lifted. */
	public static void drag(View view, int fromY, int toY) throws InterruptedException {
		int[] ys = {fromY, fromY + (toY - fromY) / 10, toY, toY};
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		long start = SystemClock.uptimeMillis();
		for (int i = 0; i < ys.length; i++) {
			MotionEvent event = MotionEvent.obtain(start, start + 300 * i, actions[i], 100, ys[i], 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		run(300);
	}

	/** The first view with the id under root that is on screen. */
	public static View shown(View root, int id) {
		if (root.getId() == id && root.isShown() && root.getGlobalVisibleRect(new Rect())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = shown(((ViewGroup) root).getChildAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The colour a view draws at its top left corner over a white panel, once laid out (native graphics). */
	public static int corner(View view) {
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(1, 1);
	}

	@Test
	public void homePullShowsWhatTheStandInChanged() throws Exception {
		MainActivity main = mainScreen();
		assertEquals("新手专享15天", home(main).products.get(2).getName());
		ProductArea.Product novice = ProductArea.product(102);
		novice.status = ProductArea.SOLD_OUT;
		try {
			pull(home(main).refreshListView);
		} finally {
			novice.status = ProductArea.ON_SALE;
		}
		List<String> names = new ArrayList<String>();
		for (HomeProductInfo product : home(main).products) {
			names.add(product.getName());
		}
		assertEquals("[示例宝, 稳盈宝30天, 季季盈3个月, 信托·稳健1号]", names.toString());
		home(main).productListView.setSelection(3);
		run(300);
		assertTrue(texts(main).contains("稳盈宝30天"));
	}

	@Test
	public void bannerTapOpensItsPage() throws Exception {
		MainActivity main = mainScreen();
		NewHomeFragmet home = home(main);
		home.bannerPager.setCurrentItem(0);
		View banner = null;
		for (int i = 0; i < home.bannerPager.getChildCount(); i++) {
			if (home.bannerAdapter.instantiateItem(home.bannerPager, 0) == home.bannerPager.getChildAt(i)) {
				banner = home.bannerPager.getChildAt(i);
			}
		}
		banner.performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(TabsArea.BANNERS.get(0).get("title"), intent.getStringExtra("title"));
		assertEquals(TabsArea.BANNERS.get(0).get("url"), intent.getStringExtra("url"));
	}

	@Test
	public void moreIconOpensTheMoreGrid() throws Exception {
		MainActivity main = mainScreen();
		NewHomeFragmet home = home(main);
		assertEquals("更多", ((android.widget.TextView) home.iconGrid.getChildAt(7).findViewById(R.id.shake_text1)).getText().toString());
		home.iconGrid.performItemClick(home.iconGrid.getChildAt(7), 7, 7);
		Activity more = next(main);
		assertTrue(more instanceof HomeMoreActivity);
		run(500);
		assertTrue(texts(more).toString(), texts(more).containsAll(java.util.Arrays.asList("我的邀请", "会员特权", "我的积分")));
	}

	@Test
	public void productRowTapOpensItsDetail() throws Exception {
		MainActivity main = mainScreen();
		NewHomeFragmet home = home(main);
		// rows follow the pull header and the banner/grid header; the savings product leads
		home.productListView.performItemClick(null, 2, 0);
		assertTrue(next(main) instanceof KdbDetailActivity);
		home.productListView.performItemClick(null, 3, 0);
		Activity detail = next(main);
		assertTrue(detail instanceof ProductDetailActivity);
		run(2000);
		List<String> texts = texts(detail);
		assertTrue(texts.toString(), texts.contains("稳盈宝30天"));
		assertFalse(texts.toString(), texts.contains("项目不存在"));
	}

	@Test
	public void buyButtonOpensTheInvestScreen() throws Exception {
		MainActivity main = mainScreen();
		home(main).productListView.setSelection(3);
		run(300);
		View buy = ((View) find(home(main).productListView, "稳盈宝30天").getParent()).findViewById(R.id.invest_des_one);
		buy.performClick();
		Activity invest = next(main);
		assertTrue(invest instanceof NewInvestAccountActivity);
		run(2000);
		assertTrue(texts(invest).toString(), texts(invest).contains("稳盈宝30天") && texts(invest).contains("30天"));
	}

	@Test
	public void channelListShowsItsProjectsAndPagesTheSoldOutAndTheFinishedOnes() throws Exception {
		MainActivity main = mainScreen();
		main.findViewById(R.id.tab_product).performClick();
		run(2000);
		// the channel first shown loads by itself, with no pull
		View channel = shown(main.getWindow().getDecorView(), R.id.p2pListView);
		drag(channel, 150, 50);
		assertTrue(texts(main).toString(), texts(main).contains("稳盈宝30天"));
		// below the projects on sale: the sold-out divider with its "more" button
		while (shown(channel, R.id.tvPlpiGetMore) == null) {
			drag(channel, 150, 50);
		}
		shown(channel, R.id.tvPlpiGetMore).performClick();
		Activity more = next(main);
		assertTrue(more instanceof ProductGetMore);
		run(2000);
		assertTrue(texts(more).toString(), texts(more).contains("稳盈宝往期1"));
		// scrolling to the end of the first page (15 rows) loads the second
		View list = more.findViewById(R.id.getMoreListView);
		for (int i = 0; i < 20 && !texts(more).contains("稳盈宝往期20"); i++) {
			drag(list, 300, 20);
		}
		assertTrue(texts(more).toString(), texts(more).contains("稳盈宝往期20"));
		// further down: the finished divider, whose "more" opens the repaid ones
		for (int i = 0; i < 30 && find(channel, "已完结") == null; i++) {
			drag(channel, 150, 50);
		}
		((View) find(channel, "已完结").getParent()).findViewById(R.id.tvPlpiGetMore).performClick();
		Activity finished = next(main);
		assertTrue(finished instanceof ProductGetMore);
		assertTrue(texts(finished).toString(), texts(finished).containsAll(java.util.Arrays.asList("稳盈宝已还款1", "稳盈宝已还款3")));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // the chosen tab and option are drawn
	public void transferListFollowsTheChosenFilterAlsoOnAPull() throws Exception {
		MainActivity main = mainScreen();
		ProductListFragment products = transferMarket(main);
		// the chosen tab's red text shows on a light fill
		assertTrue(Color.luminance(corner(main.findViewById(R.id.tvPLTitleDiscover))) > 0.5f);
		List<String> unfiltered = transfers(products.cessionInfos);
		assertEquals(unfiltered.toString(), 15, unfiltered.size());
		// the newest are published today: a date header leads them
		assertEquals("今日发布", products.cessionInfos.get(0).getData_time());
		main.findViewById(R.id.tv_paixu).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		popup.findViewById(R.id.time_two).performClick();
		// the picked option's white text shows on a dark fill, the others' grey text on a light one
		assertTrue(Color.luminance(corner(popup.findViewById(R.id.time_two))) < 0.5f && Color.luminance(corner(popup.findViewById(R.id.time_one))) > 0.5f);
		popup.findViewById(R.id.tv_queding).performClick();
		run(2000);
		// 30 to 90 days left: the stand-in's transfers 2 to 5 (15 days each), as the header says the highest rate first (10, 10, 9, 8%)
		assertEquals("按预期年化从高到低排序 | 30-90天", products.cessionInfos.get(0).getData_time());
		assertEquals("[稳盈计划2期, 稳盈计划5期, 稳盈计划4期, 稳盈计划3期]", transfers(products.cessionInfos).toString());
		List<String> texts = texts(main);
		assertTrue(texts.toString(), texts.contains("稳盈计划2期") && !texts.contains("稳盈计划1期"));
		// a pull sends the filter's condition, so the list stays filtered
		pull(shown(main.getWindow().getDecorView(), R.id.transferZoneListView));
		assertEquals("[稳盈计划2期, 稳盈计划5期, 稳盈计划4期, 稳盈计划3期]", transfers(products.cessionInfos).toString());
		assertFalse(products.transferZoneListView.isRefreshing());
		// the default list stays stored for the next start, neither replaced nor emptied by a filtered one
		assertEquals(unfiltered, transfers(KdlcDB.findAllByClass(ProductListCessionInfo.class)));
		// under 30 days and over 50000 yuan: no transfer matches
		main.findViewById(R.id.tv_paixu).performClick();
		popup.findViewById(R.id.time_one).performClick();
		popup.findViewById(R.id.price_four).performClick();
		popup.findViewById(R.id.tv_queding).performClick();
		run(2000);
		assertTrue(texts(main).toString(), texts(main).contains("没有符合条件的转让项目"));
	}

	@Test
	public void transferListPagesOnInTheOrderOfItsFirstPage() throws Exception {
		ProductListFragment products = transferMarket(mainScreen());
		assertEquals(15, transfers(products.cessionInfos).size());
		ListView list = (ListView) products.transferZoneListView.getRefreshableView();
		list.setSelection(list.getCount() - 1);
		run(100);
		products.transferZoneListView.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		run(1500);
		// the stand-in's 20 transfers, none left out and none twice
		assertEquals(20, new java.util.HashSet<String>(transfers(products.cessionInfos)).size());
	}

	private static List<String> transfers(List<ProductListCessionInfo> infos) {
		List<String> names = new ArrayList<String>();
		for (ProductListCessionInfo info : infos) {
			if (info.getInfoType() == 0) {
				names.add(info.getName());
			}
		}
		return names;
	}
}
