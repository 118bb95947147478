/*
 * Pie chart view. Each slice's sweep is 360 × its size / total, and slices are drawn clockwise
 * from startAngle in colour order. The selected slice is drawn pushed 10 pixels outward, and a
 * white centre disc shows actualTotal with two decimals. Tapping a slice selects it through
 * setShowItem, which can rotate the chart so the slice's middle points straight down, and tells
 * the listener. Tapping the centre disc calls onTriggerClicked.
 */
package com.solvino.koudaifenqi.lib.ui.Pie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 饼图：各块按 itemsSizes / total 分配角度，用 itemsColors 着色；选中的一块向外弹出并转到正下方，
 * 中间显示实际总金额。点击某一块即选中它并通知监听者。
 */
public class PieChartView extends View {

	/**
	 * Angles follow Canvas.drawArc: degrees clockwise from the 3 o'clock direction, so 90 is
	 * straight down.
	 */
	private static final float SELECTED_ANGLE = 90f;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private float[] itemsSizes = new float[0];
	private String[] itemsColors = new String[0];
	private float total;
	private double actualTotal;
	private int radius;
	private float rotateSpeed;
	private boolean animEnabled;
	private float startAngle;
	private int selected = -1;
	private OnPieChartItemSelectedLinstener listener;

	public PieChartView(Context context) {
		super(context);
	}

	public PieChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The setters do not redraw; their values show at the next draw, such as the one setShowItem
	 * or relaseTotal triggers.
	 */
	public void setItemsSizes(float[] sizes) {
		itemsSizes = sizes == null ? new float[0] : sizes;
	}

	public void setItemsColors(String[] colors) {
		itemsColors = colors == null ? new String[0] : colors;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setActualTotal(double actualTotal) {
		this.actualTotal = actualTotal;
	}

	/** 释放总数：饼图回到空白。 */
	public void relaseTotal(int total) {
		this.total = total;
		actualTotal = 0;
		selected = -1;
		invalidate();
	}

	public void setRaduis(int radius) {
		this.radius = radius;
	}

	public void setRotateSpeed(float speed) {
		rotateSpeed = speed;
	}

	public void setAnimEnabled(boolean enabled) {
		animEnabled = enabled;
	}

	public void setOnItemSelectedListener(OnPieChartItemSelectedLinstener listener) {
		this.listener = listener;
	}

	private float sweep(int i) {
		// total is used as given, not summed from the sizes. With total 0 every sweep is 0, and
		// onDraw draws no slices.
		return total > 0 ? 360f * itemsSizes[i] / total : 0;
	}

	/**
	 * 选中第 position 块：把它转到正下方并弹出。
	 *
	 * @param rotate 是否转动饼图
	 * @param notify 是否通知监听者
	 */
	public void setShowItem(int position, boolean rotate, boolean notify) {
		if (position < 0 || position >= itemsSizes.length || total <= 0) {
			return;
		}
		// This is checked before selected changes, so the listener learns whether this slice was
		// already the one popped out.
		boolean wasExpanded = selected == position;
		float before = 0;
		for (int i = 0; i < position; i++) {
			before += sweep(i);
		}
		// Example: sizes {1, 3} with total 4 give sweeps 90 and 270. For position 1, middle = 90 +
		// 135 = 225, so startAngle becomes 90 − 225 = −135, and the listener is told angle 90.
		float middle = before + sweep(position) / 2;
		if (rotate) {
			startAngle = SELECTED_ANGLE - middle;
		}
		selected = position;
		invalidate();
		if (notify && listener != null) {
			listener.onPieChartItemSelected(this, position, position < itemsColors.length ? itemsColors[position] : "",
					startAngle + middle, itemsSizes[position] / total, wasExpanded, total);
		}
	}

	private int radius() {
		// Twelve pixels are kept free so the 10-pixel pop-out stays inside the view. Example: for
		// a 300×200 view, max is 88, so a set radius of 120 is cut to 88.
		int max = Math.min(getWidth(), getHeight()) / 2 - 12;
		return radius > 0 ? Math.min(radius, Math.max(max, 1)) : Math.max(max, 1);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		int r = radius();
		float angle = startAngle;
		paint.setStyle(Paint.Style.FILL);
		for (int i = 0; i < itemsSizes.length && total > 0; i++) {
			float sweep = sweep(i);
			// Each colour must be a string Color.parseColor accepts, such as #RRGGBB. Slices
			// without a colour are drawn gray.
			paint.setColor(i < itemsColors.length ? Color.parseColor(itemsColors[i]) : Color.GRAY);
			float dx = 0;
			float dy = 0;
			if (i == selected) {
				// The shift points along the slice's middle direction, so the slice moves straight
				// outward.
				double mid = Math.toRadians(angle + sweep / 2);
				dx = (float) (Math.cos(mid) * 10);
				dy = (float) (Math.sin(mid) * 10);
			}
			oval.set(cx - r + dx, cy - r + dy, cx + r + dx, cy + r + dy);
			canvas.drawArc(oval, angle, sweep, true, paint);
			angle += sweep;
		}
		paint.setColor(Color.WHITE);
		canvas.drawCircle(cx, cy, r / 2f, paint);
		paint.setColor(Color.DKGRAY);
		paint.setTextSize(r / 5f);
		String text = String.format("%.2f", actualTotal);
		canvas.drawText(text, cx - paint.measureText(text) / 2, cy + r / 10f, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Consuming ACTION_DOWN is what lets the view receive the ACTION_UP handled below.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return true;
		}
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return super.onTouchEvent(event);
		}
		float dx = event.getX() - getWidth() / 2f;
		float dy = event.getY() - getHeight() / 2f;
		double distance = Math.sqrt(dx * dx + dy * dy);
		int r = radius();
		if (distance < r / 2f) {
			if (listener != null) {
				listener.onTriggerClicked();
			}
			return true;
		}
		if (distance > r) {
			return false;
		}
		float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
		// With screen y pointing down, atan2 gives the same clockwise angle the drawing uses.
		// Subtracting startAngle and wrapping into 0..360 gives the angle within the pie. Example:
		// with startAngle −135, a tap straight below the centre gives 225, which lies past the
		// first slice's 90, so slice 1 is chosen. Angles past the last slice select nothing.
		float relative = ((touchAngle - startAngle) % 360 + 360) % 360;
		float before = 0;
		for (int i = 0; i < itemsSizes.length; i++) {
			before += sweep(i);
			if (relative < before) {
				setShowItem(i, animEnabled, true);
				break;
			}
		}
		return true;
	}
}
