/*
 * Draws a square 3 x 3 grid of dots and turns one finger stroke into a string of dot numbers.
 * Layout builds one hit box per child. Each touch event adds a newly entered box to chosen, in
 * order. Lifting the finger hands the digits to the callback, which then either clears the view or
 * calls showError; showError blocks input until clearTask clears it. dispatchDraw joins the chosen
 * centres with lines drawn over the dots.
 */
package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3 x 3 gesture lock: nine GestureCircleView dots, each with its GesturePoint hit box (level
 * 1 to 9, row by row). A finger drawn across the dots links them; on lifting, the callback gets
 * the pattern as the dots' levels in order (e.g. "14789").
 */
public class GestureLockView extends ViewGroup {

	/** Receives each finished pattern. */
	public interface GestureCallback {
		void onGestureFinished(String pattern);
	}

	/** How long a refused pattern stays red before the dots clear (ms). */
	private static final long ERROR_SHOW_MILLIS = 800;

	/**
	 * Rebuilt on every layout pass: index i holds the box of child i, whose level is i + 1.
	 */
	private final List<GesturePoint> points = new ArrayList<GesturePoint>();
	/**
	 * Dots in the order they were entered. Each dot appears at most once, so a pattern has at most
	 * nine digits and never repeats a digit.
	 */
	private final List<GesturePoint> chosen = new ArrayList<GesturePoint>();
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Runnable clearTask = new GestureClearRunnable(this);
	private GestureCallback callback;
	/**
	 * Last touch position, used to draw the loose line from the last chosen dot to the finger.
	 */
	private float fingerX, fingerY;
	private boolean drawing;
	/**
	 * While true, every touch is swallowed, so the red pattern cannot change before clearTask
	 * runs.
	 */
	private boolean showingError;

	public GestureLockView(Context context) {
		this(context, null);
	}

	public GestureLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(8);
		for (int i = 0; i < 9; i++) {
			addView(new GestureCircleView(context));
		}
	}

	public void setCallback(GestureCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The grid is square and sized by the width alone; the height spec is ignored. Example: a
		// view 900 px wide gets 300 px cells and a measured size of 900 x 900.
		int size = MeasureSpec.getSize(widthMeasureSpec);
		int cell = size / 3;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(size, size);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Integer division: at a width of 1000 each cell is 333 px, so the last column ends at
		// 999.
		int cell = (r - l) / 3;
		points.clear();
		for (int i = 0; i < getChildCount(); i++) {
			GestureCircleView circle = (GestureCircleView) getChildAt(i);
			int left = (i % 3) * cell;
			int top = (i / 3) * cell;
			circle.layout(left, top, left + cell, top + cell);
			GesturePoint point = new GesturePoint(left, left + cell, top, top + cell, circle, i + 1);
			// Keeps a dot's state when a layout pass happens in the middle of a stroke. With
			// nothing chosen, every dot starts at state 0.
			point.setState(chosen.isEmpty() ? 0 : circleState(circle));
			points.add(point);
		}
		if (!chosen.isEmpty()) {
			// Keep the chosen dots pointing at the re-laid-out hit boxes.
			List<GesturePoint> kept = new ArrayList<GesturePoint>();
			for (GesturePoint old : chosen) {
				// Levels run from 1 to 9, so level - 1 is the index of the new box for the same
				// child.
				kept.add(points.get(old.getLevel() - 1));
			}
			chosen.clear();
			chosen.addAll(kept);
		}
	}

	private int circleState(GestureCircleView circle) {
		for (GesturePoint point : chosen) {
			if (point.getCircle() == circle) {
				return point.getState();
			}
		}
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event of the stroke is ignored while the refused pattern is red, including
		// ACTION_DOWN.
		if (showingError) {
			return true;
		}
		fingerX = event.getX();
		fingerY = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A new stroke first drops any earlier selection.
				clear();
				drawing = true;
				pick(fingerX, fingerY);
				break;
			case MotionEvent.ACTION_MOVE:
				pick(fingerX, fingerY);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				drawing = false;
				// A stroke that touched no dot is not reported. ACTION_CANCEL reports a pattern
				// just as lifting the finger does. Example: crossing dots 1, 2, 3 and 6 gives
				// "1236".
				if (!chosen.isEmpty() && callback != null) {
					StringBuilder pattern = new StringBuilder();
					for (GesturePoint point : chosen) {
						pattern.append(point.getLevel());
					}
					callback.onGestureFinished(pattern.toString());
				}
				break;
			default:
				break;
		}
		invalidate();
		return true;
	}

	private void pick(float x, float y) {
		for (GesturePoint point : points) {
			// Right and bottom edges are exclusive, so a point on a shared border falls in one
			// cell only. The loop stops at the first hit, and passing over a dot that is already
			// chosen adds nothing.
			if (x >= point.getLeftX() && x < point.getRightX() && y >= point.getTopY() && y < point.getBottomY()) {
				if (!chosen.contains(point)) {
					point.setState(1);
					chosen.add(point);
				}
				return;
			}
		}
	}

	/** Shows the pattern just drawn in red, then clears it. */
	public void showError() {
		// Set before the delayed clear is posted, so touches are ignored for ERROR_SHOW_MILLIS.
		showingError = true;
		for (GesturePoint point : chosen) {
			point.setState(2);
		}
		invalidate();
		// Removing first leaves only one pending clear. A second refusal therefore restarts the
		// 800 ms wait instead of letting an older clear fire early.
		removeCallbacks(clearTask);
		postDelayed(clearTask, ERROR_SHOW_MILLIS);
	}

	/** Back to nine empty dots. */
	public void clear() {
		showingError = false;
		// Cancels a pending clear so that it cannot later wipe a stroke started after this call.
		removeCallbacks(clearTask);
		for (GesturePoint point : chosen) {
			point.setState(0);
			// Each dot whose state changed is redrawn; the lines are redrawn by the invalidate
			// below.
			point.getCircle().invalidate();
		}
		chosen.clear();
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Children are drawn first, so the lines are painted on top of the dots.
		super.dispatchDraw(canvas);
		if (chosen.isEmpty()) {
			return;
		}
		// Red while an error is showing, blue otherwise.
		linePaint.setColor(showingError ? Color.rgb(253, 83, 83) : Color.rgb(0, 172, 255));
		for (int i = 1; i < chosen.size(); i++) {
			canvas.drawLine(chosen.get(i - 1).getCenterX(), chosen.get(i - 1).getCenterY(),
					chosen.get(i).getCenterX(), chosen.get(i).getCenterY(), linePaint);
		}
		// The segment to the finger shows only while the finger is down.
		if (drawing) {
			GesturePoint last = chosen.get(chosen.size() - 1);
			canvas.drawLine(last.getCenterX(), last.getCenterY(), fingerX, fingerY, linePaint);
		}
	}
}
