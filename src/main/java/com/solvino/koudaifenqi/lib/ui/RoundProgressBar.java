/*
 * Ring progress view: onDraw paints a background circle, then a stroked arc with an optional
 * centred percentage (STROKE) or a filled pie slice (FILL). The progress is shown out of max.
 * Colours, sizes, max, text display and style come from XML attributes, with defaults.
 * setAnimProgress either jumps to a clamped target or restarts from 0, and the stepper then climbs
 * one unit every 10 ms on the UI thread until it reaches the target.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solvino.koudaifenqi.R;

/**
 * 圆环进度：底环 roundColor，进度弧 roundProgressColor，中间可显示百分比。
 */
public class RoundProgressBar extends View {

	public static final int STROKE = 0;
	public static final int FILL = 1;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int roundColor;
	private int roundProgressColor;
	private int textColor;
	private float textSize;
	private float roundWidth;
	private int max;
	private int progress;
	private int target;
	private boolean textIsDisplayable;
	private int style;

	/**
	 * Each run adds one unit and reposts itself while below the target, so animating to 50 takes
	 * at least 50 posts of 10 ms, about half a second.
	 */
	private final Runnable stepper = new Runnable() {
		@Override
		public void run() {
			if (progress < target) {
				progress++;
				invalidate();
				postDelayed(this, 10);
			}
		}
	};

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
		roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, 0xffdddddd);
		roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, 0xffe64340);
		textColor = a.getColor(R.styleable.RoundProgressBar_textColor, 0xffe64340);
		textSize = a.getDimension(R.styleable.RoundProgressBar_textSize, 15 * getResources().getDisplayMetrics().density);
		roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 3 * getResources().getDisplayMetrics().density);
		max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
		textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
		style = a.getInt(R.styleable.RoundProgressBar_style, STROKE);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The width sets the centre on both axes, so the ring is centred only in a view as tall as
		// it is wide. Half the stroke comes off the radius so the ring stays inside the bounds.
		float centre = getWidth() / 2f;
		float radius = centre - roundWidth / 2;
		paint.setColor(roundColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		canvas.drawCircle(centre, centre, radius, paint);

		// Example: progress 30 with max 120 gives 25% and a sweep of 90 degrees. A max of 0 yields
		// 0 instead of dividing by zero.
		int percent = max > 0 ? (int) (progress * 100f / max) : 0;
		if (textIsDisplayable && style == STROKE) {
			paint.setStrokeWidth(0);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			String text = percent + "%";
			// Putting the baseline at the centre plus half the text size sets the digits roughly
			// on the vertical centre.
			canvas.drawText(text, centre - paint.measureText(text) / 2, centre + textSize / 2, paint);
		}

		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundProgressColor);
		oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
		float sweep = max > 0 ? 360f * progress / max : 0;
		if (style == STROKE) {
			paint.setStyle(Paint.Style.STROKE);
			// Starting at -90 degrees begins the arc at the top and sweeps clockwise.
			canvas.drawArc(oval, -90, sweep, false, paint);
		} else if (progress != 0) {
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			canvas.drawArc(oval, -90, sweep, true, paint);
		}
	}

	public synchronized void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	public synchronized int getProgress() {
		return progress;
	}

	/**
	 * 设置进度；anim 为 true 时从 0 逐步走到目标值。
	 */
	public synchronized void setAnimProgress(int value, boolean anim) {
		// Any running step sequence is cancelled first, so two animations never advance progress
		// together; the target is clamped to 0..max.
		removeCallbacks(stepper);
		target = Math.max(0, Math.min(value, max));
		if (anim) {
			progress = 0;
			post(stepper);
		} else {
			progress = target;
		}
		invalidate();
	}
}
