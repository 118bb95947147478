/*
 * TextView that counts up to a number. setNumText schedules 20 frames, 30 ms apart. Each frame
 * shows target × frame / 20, rounded down to the target's decimal places. The last frame shows the
 * original text itself.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * 数字滚动显示的文本：setNumText 让数值从 0 递增到目标值，保留目标文本的小数位数。
 * 不是数字的文本直接显示。
 */
public class NumChangeTextView extends TextView {

	private static final int FRAMES = 20;
	private static final int FRAME_DELAY = 30;

	public NumChangeTextView(Context context) {
		super(context);
	}

	public NumChangeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNumText(final String text) {
		final BigDecimal target;
		try {
			// Commas are dropped only for parsing. Null or non-numeric text throws, and is then
			// shown as it is.
			target = new BigDecimal(text.replace(",", ""));
		} catch (RuntimeException e) {
			setText(text);
			return;
		}
		final int scale = Math.max(target.scale(), 0);
		for (int i = 1; i <= FRAMES; i++) {
			final int frame = i;
			postDelayed(new Runnable() {
				@Override
				public void run() {
					if (frame == FRAMES) {
						setText(text);
					} else {
						// Example: for "1,234.50" the scale is 2, so frame 10 shows 617.25 and
						// frame 20 shows "1,234.50".
						BigDecimal value = target.multiply(BigDecimal.valueOf(frame))
								.divide(BigDecimal.valueOf(FRAMES), scale, BigDecimal.ROUND_DOWN);
						setText(value.toPlainString());
					}
				}
			}, (long) FRAME_DELAY * i);
		}
	}
}
