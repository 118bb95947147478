/*
 * Builds a SpannableString in which the first occurrence of linkText is coloured. When a url is
 * given, a tap opens it in WebViewActivity with linkText as the title. Call build before getText,
 * or only the plain text comes back.
 */
package com.solvino.koudaifenqi.util;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.TextPaint;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * Text with one part coloured as a link; a tap on it opens url in the web view (no url: not
 * clickable, only coloured).
 */
public class LinkSpanBuilder {

	private final Activity activity;
	private final String text;
	private final String linkText;
	private final int color;
	private final String url;
	private SpannableString spannable;

	public LinkSpanBuilder(Activity activity, String text, String linkText, int color, String url) {
		this.activity = activity;
		this.text = text == null ? "" : text;
		this.linkText = linkText;
		this.color = color;
		this.url = url;
	}

	public LinkSpanBuilder build() {
		spannable = new SpannableString(text);
		// Only the first match gets the span. For text "read the terms" with linkText "terms", the
		// span runs from 9 to 14. An empty or absent linkText gives no span.
		int start = CommonUtils.isEmpty(linkText) ? -1 : text.indexOf(linkText);
		if (start >= 0) {
			spannable.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					if (!CommonUtils.isEmpty(url)) {
						WebViewActivity.startWebView(activity, linkText, url);
					}
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					// Replaces the default link look with the given colour and no underline.
					ds.setColor(color);
					ds.setUnderlineText(false);
				}
			}, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return this;
	}

	public CharSequence getText() {
		return spannable == null ? text : spannable;
	}
}
