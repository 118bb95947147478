/*
 * Shows one image downloaded from a URL passed in the launching intent. onCreate reads the screen
 * size and intent extras, shows a loading dialog, then posts a BitmapTaskStarter so a
 * BitmapLoadTask downloads the image off the main thread. When the task ends it closes the dialog
 * and either shows the network error text or puts the scaled bitmap into the DragImageView. It
 * then registers a layout listener that sets the view's usable screen size. Package-private fields
 * let the helper classes here read and write this state.
 */
package com.solvino.koudaifenqi.view.dragimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.util.BitmapUtils;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.io.InputStream;
import java.net.URL;

public class DragImageActivity extends BaseActivity {
	private RelativeLayout cancelLayout;
	DragImageView dragImageView;
	private TextView titleView;
	private TextView networkWrongView;
	int screenWidth;
	int screenHeight;
	/**
	 * Stays 0 until ScreenSizeLayoutListener measures it; that zero is what tells the listener to
	 * measure.
	 */
	int statusBarHeight;
	String bitmapUrl = "";
	private ViewTreeObserver vto;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_drag_image);
		initViews();

		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager
				.getInstance();
		tintManager.setActivity(this).setStatusBar(
				R.color.global_red_color, true);

		// The dialog field is inherited; showBitmap cancels it once the download ends, whether it
		// succeeded or not.
		dialog = DialogUtil.showLoadingDialog((Context) this, "正在加载图片");

		Handler handler = new Handler();
		handler.post(new BitmapTaskStarter(this));

	}

	private void initViews() {
		// Screen size is stored as strings in the application object, and parseInt throws if
		// either value is missing or not numeric.
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString(
				"screenWidth"));
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString(
				"screenHeight"));
		dragImageView = (DragImageView) findViewById(R.id.drag_image);
		bitmapUrl = getIntent().getStringExtra("bitmapUrl");
		String title = getIntent().getStringExtra("title");
		networkWrongView = (TextView) findViewById(R.id.network_wrong);
		cancelLayout = (RelativeLayout) findViewById(R.id.cancel_lay);
		titleView = (TextView) findViewById(R.id.title_name);
		titleView.setText(CommonUtils.isEmpty(title) ? "示例应用" : title);
		cancelLayout.setOnClickListener(new FinishOnClickListener(this));
	}

	/**
	 * Returns null instead of throwing when the URL is malformed, the stream fails or the data
	 * cannot be decoded.
	 */
	public Bitmap downloadBitmap(String url) {
		Bitmap bitmap = null;
		try {
			URL picUrl = new URL(url);
			InputStream in = picUrl.openStream();
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

		// Owning activity, used by the layout listener
		final DragImageActivity activity = DragImageActivity.this;

		@Override
		protected Bitmap doInBackground(String... params) {
			return fetchBitmap(params);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			showBitmap(result);
		}

		protected Bitmap fetchBitmap(String... params) {
			Bitmap bitmap = null;
			try {
				bitmap = downloadBitmap(params[0]);
			} catch (Exception e) {

			}
			return bitmap;
		}

		protected void showBitmap(Bitmap result) {
			if (dialog.isShowing()) {
				dialog.cancel();
			}
			// A null bitmap means the download or decode failed, so the image view is hidden and
			// the error text shown.
			if (result == null) {
				dragImageView.setVisibility(View.GONE);
				networkWrongView.setVisibility(View.VISIBLE);
			} else {
				// Scaled to the screen width and height read in initViews.
				dragImageView.setImageBitmap(BitmapUtils.scaleBitmap(
						result, screenWidth, screenHeight));
				dragImageView.setmActivity(DragImageActivity.this);
				vto = dragImageView.getViewTreeObserver();

				// The listener runs on every layout pass but only acts while statusBarHeight is
				// still 0.
				vto.addOnGlobalLayoutListener(new ScreenSizeLayoutListener(this));
			}
		}
	}

}
