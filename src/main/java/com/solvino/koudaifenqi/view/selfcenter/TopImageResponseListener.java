package com.solvino.koudaifenqi.view.selfcenter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.android.volley.Response;

/**
 * Response Listener for the image of the header.<br>
 * <p>The owner Activity has the top header area which should support a background image
 * defined by the Server. This requires a second HTTP request to fetch the image.</p>
 */
class TopImageResponseListener implements Response.Listener<Bitmap> {
	
	final InvitationInfoResponseListener owner;
	
	TopImageResponseListener(final InvitationInfoResponseListener owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see com.android.volley.Response.Listener#onResponse(java.lang.Object)
	 */
	@Override
	public void onResponse(Bitmap response) {
		applyTopImage(response);
	}
	
	/**
	 * Update the header area.
	 * 
	 * @param image - The header image.
	 */
	public void applyTopImage(Bitmap image) {
		
		final BitmapDrawable drawable = new BitmapDrawable(owner.activity.getResources(), image);
		final int version = Build.VERSION.SDK_INT;
		// setBackground needs API 16 or later; older versions use the deprecated
		// setBackgroundDrawable.
		if (version > 15) {
			owner.activity.headLayout.setBackground(drawable);
		} else {
			owner.activity.headLayout.setBackgroundDrawable(drawable);
		}
		
		// Content is shown only after the background is set, so the header does not appear without
		// its image first.
		owner.activity.showContent();
	}
}
