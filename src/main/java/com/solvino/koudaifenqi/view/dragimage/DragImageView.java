package com.solvino.koudaifenqi.view.dragimage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The image of DragImageActivity. One finger drags the image along an axis where it is larger
 * than the screen (never past its edges); two fingers pinch it between half and three times the
 * size of its first frame. Let go smaller than that first frame, it grows back to it in a few
 * steps (DragFrameController).
 */
public class DragImageView extends ImageView {

	private static final float MAX_SCALE = 3f;
	private static final float MIN_SCALE = 0.5f;
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	private Activity mActivity;
	private int screen_W;
	private int screen_H;
	/** The frame of the first layout: the size the image starts and returns to. */
	private int[] startFrame;
	private int mode = NONE;
	private float lastX;
	private float lastY;
	private float lastDistance;

	public DragImageView(Context context) {
		super(context);
	}

	public DragImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setmActivity(Activity activity) {
		this.mActivity = activity;
	}

	public void setScreen_W(int screenW) {
		this.screen_W = screenW;
	}

	public void setScreen_H(int screenH) {
		this.screen_H = screenH;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// A new image is laid out afresh, and its first frame recorded again.
		startFrame = null;
		super.setImageBitmap(bm);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (startFrame == null && right > left) {
			startFrame = new int[] { left, top, right, bottom };
		}
	}

	@Override
	public boolean setFrame(int l, int t, int r, int b) {
		return super.setFrame(l, t, r, b);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mode = DRAG;
			lastX = event.getRawX();
			lastY = event.getRawY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (event.getPointerCount() == 2) {
				lastDistance = distance(event);
				if (lastDistance > 10f) {
					mode = ZOOM;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				drag(event);
			} else if (mode == ZOOM && event.getPointerCount() >= 2) {
				zoom(event);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mode = NONE;
			restoreIfSmaller();
			break;
		default:
			break;
		}
		return true;
	}

	private void drag(MotionEvent event) {
		int dx = (int) (event.getRawX() - lastX);
		int dy = (int) (event.getRawY() - lastY);
		lastX = event.getRawX();
		lastY = event.getRawY();
		int width = getWidth();
		int height = getHeight();
		int left = getLeft();
		int top = getTop();
		if (width > screen_W) {
			left = Math.max(screen_W - width, Math.min(0, left + dx));
		}
		if (height > screen_H) {
			top = Math.max(screen_H - height, Math.min(0, top + dy));
		}
		if (left != getLeft() || top != getTop()) {
			setFrame(left, top, left + width, top + height);
		}
	}

	private void zoom(MotionEvent event) {
		float newDistance = distance(event);
		if (Math.abs(newDistance - lastDistance) < 5f) {
			return;
		}
		float scale = newDistance / lastDistance;
		lastDistance = newDistance;
		int baseWidth = startFrame != null ? startFrame[2] - startFrame[0] : getWidth();
		int newWidth = (int) (getWidth() * scale);
		int newHeight = (int) (getHeight() * scale);
		if (newWidth > baseWidth * MAX_SCALE || newWidth < baseWidth * MIN_SCALE) {
			return;
		}
		int centerX = (getLeft() + getRight()) / 2;
		int centerY = (getTop() + getBottom()) / 2;
		setFrame(centerX - newWidth / 2, centerY - newHeight / 2,
				centerX - newWidth / 2 + newWidth, centerY - newHeight / 2 + newHeight);
	}

	private void restoreIfSmaller() {
		if (startFrame != null && getWidth() < startFrame[2] - startFrame[0]) {
			new DragFrameController(new int[] { getLeft(), getTop(), getRight(), getBottom() },
					startFrame).start();
		}
	}

	private static float distance(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Moves the image's frame from one rectangle to another in STEPS steps, each set on the UI
	 * thread through FrameUpdateRunnable.
	 */
	class DragFrameController extends Thread {
		private static final int STEPS = 10;
		final DragImageView dragImageView = DragImageView.this;
		private final int[] from;
		private final int[] to;

		DragFrameController(int[] from, int[] to) {
			this.from = from;
			this.to = to;
		}

		@Override
		public void run() {
			for (int i = 1; i <= STEPS; i++) {
				Integer[] frame = new Integer[4];
				for (int k = 0; k < 4; k++) {
					frame[k] = from[k] + (to[k] - from[k]) * i / STEPS;
				}
				FrameUpdateRunnable update = new FrameUpdateRunnable(this, frame);
				if (mActivity != null) {
					mActivity.runOnUiThread(update);
				} else {
					dragImageView.post(update);
				}
				try {
					Thread.sleep(15);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}
}
