package com.solvino.koudaifenqi.lib.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue and image loader. The Application calls init(Context) in
 * onCreate, before any request is added.
 */
public class RequestManager {

	private static RequestQueue requestQueue;
	private static ImageLoader imageLoader;
	private static BitmapLruCache bitmapLruCache;

	public static synchronized void init(Context context) {
		if (requestQueue != null) {
			requestQueue.stop();
		}
		requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(new HurlStack.UrlRewriter() {
			@Override
			public String rewriteUrl(String url) {
				return escapeUrl(url);
			}
		}));
		// An eighth of the heap for decoded images.
		bitmapLruCache = new BitmapLruCache((int) (Runtime.getRuntime().maxMemory() / 8));
		imageLoader = new ImageLoader(requestQueue, bitmapLruCache);
	}

	/**
	 * The URL as Android's HTTP stack sends it: the quotes and braces of the transfer filter's
	 * condition ({"limit":2,"amount":0}), which a URL can't carry as they are, are
	 * percent-encoded; all else is kept.
	 */
	private static String escapeUrl(String url) {
		StringBuilder escaped = new StringBuilder(url.length());
		for (int i = 0; i < url.length(); i++) {
			char c = url.charAt(i);
			if ("\"{}".indexOf(c) >= 0) {
				escaped.append('%').append(String.format("%02X", (int) c));
			} else {
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Queues the request; the tag (usually the screen) lets its requests be found later.
	 */
	public static void addRequest(Request<?> request, Object tag) {
		if (tag != null) {
			request.setTag(tag);
		}
		requestQueue.add(request);
	}

	public static RequestQueue getRequestQueue() {
		return requestQueue;
	}

	public static ImageLoader getImageLoader() {
		return imageLoader;
	}

	public static BitmapLruCache getBitmapLruCache() {
		return bitmapLruCache;
	}

	/**
	 * Decoded images kept in memory, sized by their bytes.
	 */
	public static class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

		public BitmapLruCache(int maxBytes) {
			super(maxBytes);
		}

		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getByteCount();
		}

		@Override
		public Bitmap getBitmap(String url) {
			return get(url);
		}

		@Override
		public void putBitmap(String url, Bitmap bitmap) {
			put(url, bitmap);
		}
	}
}
