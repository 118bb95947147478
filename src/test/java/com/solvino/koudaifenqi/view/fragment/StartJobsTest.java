/*
 * Covers the app's start: a first launch passes through GuideActivity to MainActivity, a later
 * launch goes straight to MainActivity, and the home and product tabs switch. throughTheGuide is
 * shared, because TabsJobsTest.mainScreen builds on it. Expected home content is computed from the
 * server's ProductArea and TabsArea constants rather than written out, so it follows changes to
 * that data.
 */
package com.solvino.koudaifenqi.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.HomeProductInfo;
import com.solvino.koudaifenqi.domain.IndexBannerInfo;
import com.solvino.koudaifenqi.view.GuideActivity;
import com.solvino.koudaifenqi.view.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import server.ProductArea;
import server.TabsArea;

/** The start: first run through the guide to the home tab, later runs straight to the tabs, tab switching. */
public class StartJobsTest extends AppTestBase {

	static Activity throughTheGuide() throws Exception {
		// On a first run, following the launched activity must reach GuideActivity.
		Activity guide = follow(launch(), GuideActivity.class);
		assertTrue(guide instanceof GuideActivity);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		// Jumps to the last guide page, at index count minus one, where the openApp button is
		// clicked.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		run(300);
		guide.findViewById(R.id.openApp).performClick();
		return follow(guide, MainActivity.class);
	}

	@Test
	public void firstRunGoesThroughTheGuideToTheHomeTabWithTheStandInsProductsAndBanners() throws Exception {
		Activity main = throughTheGuide();
		assertTrue(main instanceof MainActivity);
		NewHomeFragmet home = (NewHomeFragmet) ((MainActivity) main).getSupportFragmentManager()
				.findFragmentById(R.id.fragment_home);
		run(2000);
		List<String> productNames = new ArrayList<String>();
		for (HomeProductInfo product : home.products) {
			productNames.add(product.getName());
		}
		List<String> standInNames = new ArrayList<String>();
		// Expected order: the savings product first, then the first project of each of the first
		// three channels, in the iteration order of CHANNELS.values(); subList(0, 3) needs at
		// least three channels.
		standInNames.add(ProductArea.SAVINGS_TITLE);
		for (List<Map<String, Object>> channel : new ArrayList<List<Map<String, Object>>>(TabsArea.CHANNELS.values()).subList(0, 3)) {
			standInNames.add((String) channel.get(0).get("name"));
		}
		assertEquals(standInNames, productNames);
		// Only the leading product name is also checked among the visible texts.
		assertTrue(texts(main).contains(standInNames.get(0)));
		List<String> bannerTitles = new ArrayList<String>();
		for (IndexBannerInfo banner : home.banners) {
			bannerTitles.add(banner.getTitle());
		}
		List<String> standInTitles = new ArrayList<String>();
		// Banner titles must match TabsArea.BANNERS one for one and in the same order.
		for (Map<String, Object> banner : TabsArea.BANNERS) {
			standInTitles.add((String) banner.get("title"));
		}
		assertEquals(standInTitles, bannerTitles);
	}

	@Test
	public void activitiesSinceTheLastVisitShowARedDotOnTheMoreTab() throws Exception {
		Activity main = throughTheGuide();
		main.findViewById(R.id.tab_more).performClick();
		run(1000);
		assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.activecenter_reddot).getVisibility());
	}

	@Test
	public void laterRunGoesStraightToTheTabsAndTheTabsSwitch() throws Exception {
		// A first run is completed and its main screen finished before the app is launched again
		// as a later run.
		throughTheGuide().finish();
		Activity main = follow(launch(), MainActivity.class);
		assertTrue(main instanceof MainActivity);
		main.findViewById(R.id.tab_product).performClick();
		run(1000);
		List<String> texts = texts(main);
		assertTrue(texts.toString(), texts.contains("新手专享"));
		// 摇一摇 belongs to the home tab, so its absence shows the product tab replaced home, and its
		// return after tapping home shows the switch back.
		assertFalse(texts.toString(), texts.contains("摇一摇"));
		main.findViewById(R.id.tab_home).performClick();
		run(500);
		assertTrue(texts(main).contains("摇一摇"));
	}
}
