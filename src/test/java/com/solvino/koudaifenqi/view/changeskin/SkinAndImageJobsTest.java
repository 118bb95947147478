/*
 * Robolectric tests for two jobs: a chosen skin that later colours the self-centre tab, and the
 * image viewer a web page's picture link opens. The skin test picks a skin, then relaunches the
 * app through the guide pages to the main screen and checks which resource the tab's background
 * came from. The image test taps picture links on a WebViewActivity through its shadow client. It
 * then polls the opened DragImageActivity until the image or the error view shows, once for an
 * image that loads and once for one that fails.
 */
package com.solvino.koudaifenqi.view.changeskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.GuideActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.MainActivity;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.dragimage.DragImageActivity;
import com.solvino.koudaifenqi.view.selfcenter.AccountCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The custom background of the self-centre tab, and the image viewer a web page's picture link opens. */
public class SkinAndImageJobsTest extends AppTestBase {

	private static int drawnFrom(View view) {
		// Reads the resource id the background drawable was created from, which works only for
		// backgrounds loaded from a resource.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void chosenBackgroundIsPreviewedAndShownOnTheSelfCentreTab() throws Exception {
		login("13900019001", "secret19");
		Activity centre = open(new Intent(RuntimeEnvironment.getApplication(), AccountCenterActivity.class));
		centre.findViewById(R.id.rl_change_skin).performClick();
		Activity skins = next(centre);
		assertTrue(skins instanceof ChangeSkinActivity);
		ViewGroup strip = (ViewGroup) ((ViewGroup) skins.findViewById(R.id.skin_listview)).getChildAt(0);
		// The strip holds five skins; clicking index 2, the third, previews selfcenter_bg_main3,
		// and the tab later shows selfcenter_bg3.
		assertEquals(5, strip.getChildCount());
		strip.getChildAt(2).performClick();
		ImageView preview = (ImageView) skins.findViewById(R.id.skin_image);
		assertEquals(R.drawable.selfcenter_bg_main3, shadowOf(preview.getDrawable()).getCreatedFromResId());
		skins.finish();

		// Starts the app again through the guide, scrolls to its last page where the openApp
		// button is, and follows it to MainActivity.
		Activity guide = follow(launch(), GuideActivity.class);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		// Gives the pager time to settle on the last page before its button is clicked.
		run(300);
		guide.findViewById(R.id.openApp).performClick();
		MainActivity main = (MainActivity) follow(guide, MainActivity.class);
		main.findViewById(R.id.tab_selfcenter).performClick();
		run(1000);
		// The skin is checked on the lastdayProfitsView background of the self-centre tab.
		assertEquals(R.drawable.selfcenter_bg3, drawnFrom(main.findViewById(R.id.lastdayProfitsView)));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // the viewer decodes the bytes it fetched, as a phone does
	public void pictureLinkOfAWebPageOpensTheImageViewerAndAFailingOneShowsTheErrorText() throws Exception {
		// Waits for the loaded configuration before the page opens.
		idleUntil(KDLCApplication.instance::isConfigLoaded);
		Activity page = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
				.putExtra("url", API + "/page/detail?id=101").putExtra("title", "新闻1"));
		WebView web = (WebView) findWebView(page.getWindow().getDecorView());
		// A link ending in .jpg opens the image viewer instead of loading in the web page.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, API + "/upload/news1.jpg");
		Activity viewer = next(page);
		assertTrue(viewer instanceof DragImageActivity);
		ImageView image = (ImageView) viewer.findViewById(R.id.drag_image);
		// Polls up to 50 times, running 200 each time, and stops as soon as the fetched image is
		// decoded into the view.
		for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
			run(200);
		}
		assertTrue(image.getDrawable() != null);
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(View.GONE, viewer.findViewById(R.id.network_wrong).getVisibility());

		// An image the server does not have makes the viewer hide the image and show network_wrong
		// with its error text.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, API + "/upload/missing.jpg");
		Activity failed = next(page);
		View error = failed.findViewById(R.id.network_wrong);
		for (int i = 0; i < 50 && error.getVisibility() != View.VISIBLE; i++) {
			run(200);
		}
		assertTrue(texts(failed).contains("图片加载失败，请检查网络"));
		assertEquals(View.GONE, failed.findViewById(R.id.drag_image).getVisibility());
	}

	/**
	 * Depth-first search in child order that returns the first WebView found, or null.
	 */
	private static View findWebView(View view) {
		if (view instanceof WebView) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = findWebView(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
