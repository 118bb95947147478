/*
 * Extends Volley's NetworkImageView to draw the loaded drawable as a circle centred in the view,
 * ringed by a grey circle. The ring carries an arc that grows from zero to a set progress fraction
 * over two seconds. The circular bitmap is cached and rebuilt only when the measured size or the
 * drawable changes. The cache key embeds the view's width and height.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.util.BitmapUtils;

public class RoundNetworkImageView extends NetworkImageView {

	/**
	 * One paint is reused for both the grey ring and the progress arc, with its colour and stroke
	 * reset on each draw.
	 */
	private final Paint mBorderPaint = new Paint();

	private int mInnerBorderWidth;
	private int mBorderForeColor;
	private int mBorderBackColor;
	private int mBorderWidth;

	private RectF mBorderRectF;
	/**
	 * mLevelProgress is the clamped target in [0, 1]; mCurProgress is the animated value the arc
	 * actually draws.
	 */
	float mLevelProgress;
	float mCurProgress;
	private Bitmap mDrawableImage;
	/**
	 * Set by createCircleImage; onDraw uses it to centre the bitmap and size the ring.
	 */
	private int mDrawableRadius;
	private boolean mHasCreateDrawableImage;
	private Drawable mLastDrawable;

	private int mWidth, mHeight;

	public RoundNetworkImageView(Context context) {
		this(context, null);
	}

	public RoundNetworkImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mInnerBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
		mBorderForeColor = 0xffffb400;
		mBorderBackColor = 0xbb999999;
		mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		mLevelProgress = 0.0f;
		mCurProgress = 0.0f;
		mBorderRectF = new RectF(0, 0, 0, 0);
		mHasCreateDrawableImage = false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Tracks the measured result; any change forces the bitmap to be
		// rebuilt on the next draw.
		if (mWidth != getMeasuredWidth()) {
			mWidth = getMeasuredWidth();
			mHasCreateDrawableImage = false;
		}
		if (mHeight != getMeasuredHeight()) {
			mHeight = getMeasuredHeight();
			mHasCreateDrawableImage = false;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		if (getDrawable() == null || mHeight <= 0 || mWidth <= 0)
			return;

		// onMeasure clears this flag, so the circular bitmap is reused until the measured
		// size or the drawable changes.
		if (mHasCreateDrawableImage == false || mLastDrawable != getDrawable()) {
			// At density 2 the borders are 4 px and 8 px, so a 100×100 view scales the image to
			// 88×88 before cropping it to a circle of radius 44.
			mDrawableImage = createCircleImage(BitmapUtils.scaleBitmap(BitmapUtils.drawableToBitmap(getDrawable()), mHeight - mInnerBorderWidth - mBorderWidth, mWidth
					- mInnerBorderWidth - mBorderWidth));
			mHasCreateDrawableImage = true;
			mLastDrawable = getDrawable();
		}

		// For that example the bitmap's top-left lands at 50 − 44 = 6 on each axis.
		canvas.drawBitmap(mDrawableImage, mWidth / 2 - mDrawableRadius, mHeight / 2 - mDrawableRadius, null);

		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setAntiAlias(true);

		mBorderPaint.setColor(mBorderBackColor);
		// The stroke is half the border width by integer division, so 8 px gives 4 px.
		mBorderPaint.setStrokeWidth(mBorderWidth / 2);
		// The ring sits just outside the image: 44 + 4 = 48 px radius in the example.
		canvas.drawCircle(mWidth / 2, mHeight / 2, mDrawableRadius + mInnerBorderWidth, mBorderPaint);

		mBorderPaint.setColor(mBorderForeColor);

		// These bounds match the ring's circle, so the arc is drawn over the grey ring.
		mBorderRectF.set(mWidth / 2 - mDrawableRadius - mInnerBorderWidth, mHeight / 2 - mDrawableRadius - mInnerBorderWidth, mWidth / 2 + mDrawableRadius
				+ mInnerBorderWidth, mHeight / 2 + mDrawableRadius + mInnerBorderWidth);

		// Canvas angles run clockwise from the right, so the arc is centred on the bottom (90°).
		// At progress 0.5 it starts at 0° and sweeps 180°, right through bottom to left.
		canvas.drawArc(mBorderRectF, 90.0f - 180.0f * mCurProgress, mCurProgress * 360, false, mBorderPaint);

	}

	public int getmInnerBorderWidth() {
		return mInnerBorderWidth;
	}

	/**
	 * Border and colour setters take effect on the next draw. The cached bitmap keeps its old size
	 * until the measured size or the drawable changes.
	 */
	public void setmInnerBorderWidth(int mInnerBorderWidth) {
		this.mInnerBorderWidth = mInnerBorderWidth;
	}

	public int getmBorderForeColor() {
		return mBorderForeColor;
	}

	public void setmBorderForeColor(int mBorderForeColor) {
		this.mBorderForeColor = mBorderForeColor;
	}

	public int getmBorderBackColor() {
		return mBorderBackColor;
	}

	public void setmBorderBackColor(int mBorderBackColor) {
		this.mBorderBackColor = mBorderBackColor;
	}

	public int getmBorderWidth() {
		return mBorderWidth;
	}

	public void setmBorderWidth(int mBorderWidth) {
		this.mBorderWidth = mBorderWidth;
	}

	public float getmLevelProgress() {
		return mLevelProgress;
	}

	public void setNoBorder(boolean nobg) {
		// Passing false leaves the current border values as they are.
		if (nobg) {
			mBorderWidth = 0;
			mInnerBorderWidth = 0;
			mBorderBackColor = 0x00000000;
			mBorderForeColor = 0x00000000;
		}
	}

	public synchronized void setmLevelProgress(float mLevelProgress) {
		// Out-of-range values are clamped, so 1.5 becomes 1 and −0.2 becomes 0.
		if (mLevelProgress > 1.0f)
			mLevelProgress = 1.0f;
		else if (mLevelProgress < 0.0f)
			mLevelProgress = 0.0f;

		this.mLevelProgress = mLevelProgress;
		// Each call restarts the arc from empty before any animation runs.
		mCurProgress = 0.0f;
		postInvalidate();

		if (mLevelProgress > 0.0f) {
			// 如果>0则执行动画
			Animation animation = new Animation() {
				@Override
				protected void applyTransformation(float interpolatedTime, Transformation t) {
					// Each frame sets the drawn progress to the target times the interpolated
					// time, so the arc grows to the target over the 2000 ms duration.
					RoundNetworkImageView.this.mCurProgress = RoundNetworkImageView.this.mLevelProgress * interpolatedTime;
					RoundNetworkImageView.this.postInvalidate();
				}
			};

			animation.setDuration(2000);
			startAnimation(animation);
		}
	}

	private Bitmap createCircleImage(Bitmap bitmap) {

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// The square output's side is the shorter bitmap edge, later halved into the radius. An
		// 88×60 bitmap gives a 60×60 square of radius 30.
		mDrawableRadius = Math.min(bitmap.getHeight(), bitmap.getWidth());

		Bitmap output = Bitmap.createBitmap(mDrawableRadius, mDrawableRadius, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		mDrawableRadius /= 2;
		canvas.drawCircle(mDrawableRadius, mDrawableRadius, mDrawableRadius, paint);
		// The opaque circle acts as a mask; SRC_IN keeps only the image pixels that fall inside
		// it.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// The source is centred over the square. For 88×60 it is drawn at x = 30 − 44 = −14, y =
		// 0, so the left and right edges are cut.
		canvas.drawBitmap(bitmap, mDrawableRadius - bitmap.getWidth() / 2, mDrawableRadius - bitmap.getHeight() / 2, paint);
		return output;
	}

	public String getCacheKey(String url) {
		int maxWidth = getWidth();
		int maxHeight = getHeight();
		boolean wrapWidth = false, wrapHeight = false;
		if (getLayoutParams() != null) {
			wrapWidth = getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
			wrapHeight = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
		}

		// Calculate the max image width / height to use while ignoring WRAP_CONTENT dimens.
		int width = wrapWidth ? 0 : maxWidth;
		// WRAP_CONTENT dimensions count as 0 in the key, so they don't split cache entries by
		// their current size.
		int height = wrapHeight ? 0 : maxHeight;

		// A 120×80 view gives "#W120#H80" followed by the url; the builder capacity is only an
		// initial size hint.
		return new StringBuilder(url.length() + 6).append("#W").append(width).append("#H").append(height).append(url).toString();
	}

}
