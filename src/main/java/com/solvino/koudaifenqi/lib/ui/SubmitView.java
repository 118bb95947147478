/*
 * A custom Android button that plays a submit animation in stages: a click pulses the label, the
 * filled rounded bar shrinks into a grey-bordered circle, a progress arc spins until a listener
 * reports completion, and the circle widens back into a filled bar with a white check mark.
 * mAniState drives onDraw. Each timed stage stores wall-clock start and stop times, and its ratio
 * getters move mAniState to the next stage once the time has passed, so state changes happen
 * during drawing. onDraw keeps invalidating while the state is a playing one. Listeners hear when
 * the spinner starts and when the final state is first drawn, and reset returns to the idle bar.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;

public class SubmitView extends View {
    private static final int COLOR_BACK = 0xfffd5353;// 背景色
    private static final int START_DEGREE = 270;
    private static final String TEXT_SUBMIT = "发送";
    private static final int COLOR_GREY = 0xffb9b9b9;
    /**
     * Milliseconds for the label pulse; the first half shrinks the text and the second half grows
     * it back.
     */
    private static final long SECOND_DURATION = 300;
    /**
     * Milliseconds for the circle to widen back into the bar while the fill fades in and the check
     * mark grows.
     */
    private static final long FIFTH_DURATION = 400;
    private int mColor = COLOR_BACK;
    private int mTextColor = 0xffffffff;// 文字颜色
    /**
     * Field initialisers run after the View constructor has stored the context, so getContext() is
     * already usable here.
     */
    private float mTextSize = CommonUtils.dip2px(getContext(), 16);// 字体大小

    // 各样式常量
    private int initRadius = CommonUtils.dip2px(getContext(), 5); // 初始时的圆角大小
    /**
     * Horizontal inset of the bar on each side; onLayout also uses it as the upper bound of the
     * stroke width.
     */
    private int PADDING = CommonUtils.dip2px(getContext(), 1);


    private Paint mBorderPaint;// 边框
    private Paint mBackPaint;
    private Paint mTextPaint;
    private Rect mTextBounds; // 文本坐标
    private String mText = TEXT_SUBMIT;//显示文本
    private int mWidth;
    private int mHeight;
    private int mRadius; // 半径
    /**
     * Cleared by the first click, so later clicks do nothing until reset runs initView again.
     */
    boolean mCanClick = true;
    /**
     * Set between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; onDraw shows the pressed colour only
     * while it is set.
     */
    boolean isTouch = false;
    /**
     * Computed in onLayout and used for the border and the check mark; reset copies it back onto
     * the new border paint.
     */
    private int mStrokeWidth;

    /**
     * Guards that make progressStart and allDone fire at most once until initView clears them.
     */
    private boolean hasStart = false;
    private boolean hasDone = false;

    // 状态
    AniState mAniState = AniState.INIT;
    private OnProgressDone mOnProgressDone;
    private OnProgressStart mOnProgressStart;

    // 时间
    private long mSecStartT;
    /**
     * Stage times in milliseconds from System.currentTimeMillis; each ratio getter compares the
     * current time against its start/stop pair.
     */
    private long mSecStopT;
    private long mThirdStartT;
    private long mThirdStopT;
    private long THIRD_DURATION = 400;
    /**
     * Fraction of a full turn swept by the spinner arc; it grows by 0.01 per frame and wraps to 0.
     */
    private float mProgress = 0;
    private long mFifthStartT;
    private long mFifthStopT;

    public SubmitView(Context context) {
        this(context, null);
    }

    public SubmitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubmitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context, attrs, defStyle);


    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {


        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(5);
        mBorderPaint.setAntiAlias(true);

        mBackPaint = new Paint();
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setAntiAlias(true);

        mTextBounds = new Rect();

        // These resets live here, not in field initialisers, so that reset() can restore them by
        // calling initView again.
        mCanClick = true;
        hasStart = false;
        hasDone = false;
        mProgress = 0.0f;

        // Only a click in INIT starts the animation, but mCanClick is cleared on the first click
        // whatever the state.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCanClick) {
                    mCanClick = false;
                    if (mAniState == AniState.INIT) {
                        mAniState = AniState.SECOND_START;
                        initSecAni();
                        invalidate();
                    }
                }
            }
        });
        // Returning false leaves the event unconsumed, so the click listener still fires; each
        // event redraws to switch between the pressed and normal look.
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        isTouch = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isTouch = false;
                        break;
                }
                invalidate();
                return false;
            }
        });
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The bar height is 2 * mRadius, centred vertically. Example: 300x60 px with PADDING 3
        // gives w=294 and h=54; 294/3=98 > 54, so mRadius=27 and the stroke is min(27/12=2, 3)=2.
        if (changed) {
            mWidth = getWidth();
            mHeight = getHeight();

            // 各常量计算
            int w = mWidth - PADDING * 2;
            int h = mHeight - PADDING * 2;
            mRadius = (w / 3 > h ? h / 2 : w / 6);
            mStrokeWidth = Math.min(mRadius / 12, PADDING);
            mBorderPaint.setStrokeWidth(mStrokeWidth);
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pressed look uses a darker fill and is skipped during an animation and after
        // completion.
        if (isTouch && mAniState != AniState.FIFTH_STOP
                && !mAniState.isPlaying()) {// 按下
            mBorderPaint.setColor(mColor);
            mBackPaint.setColor(0xffe41e1e);

            canvas.drawRoundRect(new RectF(PADDING, mHeight / 2 - mRadius,
                    mWidth - PADDING, mHeight / 2 + mRadius), initRadius,
                    initRadius, mBorderPaint);
            canvas.drawRoundRect(new RectF(PADDING, mHeight / 2 - mRadius,
                    mWidth - PADDING, mHeight / 2 + mRadius), initRadius,
                    initRadius, mBackPaint);
            mTextPaint.setTextSize(mTextSize);
            mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
            // The text is centred by subtracting half the measured bounds from the centre, with
            // the baseline half the text height below the centre line.
            canvas.drawText(mText, mWidth / 2 - mTextBounds.width() / 2, mHeight / 2 + mTextBounds.height() / 2, mTextPaint);

        } else {
            switch (mAniState) {
                case INIT:
                    mBorderPaint.setColor(mColor);
                    mBackPaint.setColor(mColor);

                    // 字
                    canvas.drawRoundRect(new RectF(PADDING, mHeight / 2
                                    - mRadius, mWidth - PADDING, mHeight / 2 + mRadius),
                            initRadius, initRadius, mBorderPaint);
                    canvas.drawRoundRect(new RectF(PADDING, mHeight / 2
                                    - mRadius, mWidth - PADDING, mHeight / 2 + mRadius),
                            initRadius, initRadius, mBackPaint);
                    mTextPaint.setTextSize(mTextSize);
                    mTextPaint.getTextBounds(mText, 0, mText.length(),
                            mTextBounds);
                    canvas.drawText(mText, mWidth / 2 - mTextBounds.width() / 2,
                            mHeight / 2 + mTextBounds.height() / 2, mTextPaint);
                    break;
                // No colours are set here; the paints keep the colours set in INIT, so the bar
                // stays filled while the text pulses.
                case SECOND_START:
                    canvas.drawRoundRect(new RectF(PADDING, mHeight / 2
                                    - mRadius, mWidth - PADDING, mHeight / 2 + mRadius),
                            initRadius, initRadius, mBorderPaint);
                    canvas.drawRoundRect(new RectF(PADDING, mHeight / 2
                                    - mRadius, mWidth - PADDING, mHeight / 2 + mRadius),
                            initRadius, initRadius, mBackPaint);
                    // 字缩放
                    mTextPaint.setTextSize(getSecondTextSize());
                    mTextPaint.getTextBounds(mText, 0, mText.length(),
                            mTextBounds);
                    canvas.drawText(mText, mWidth / 2 - mTextBounds.width() / 2,
                            mHeight / 2 + mTextBounds.height() / 2, mTextPaint);
                    break;
                // 3，椭圆至圆
                case THIRD_START:
                    // Every getter below reads the clock on its own. Once time runs out, the first
                    // one switches to FOURTH_START, and this frame still finishes drawing the
                    // third stage with ratio 1.
                    int left = mWidth / 2 - getHorizonRadius();
                    int right = mWidth / 2 + getHorizonRadius();
                    mBackPaint.setColor(getThirdColor());
                    float xxx = getThirdRadius();
                    canvas.drawRoundRect(new RectF(left, mHeight / 2
                                    - mRadius, right, mHeight / 2 + mRadius),
                            xxx, xxx, mBackPaint);
                    mBorderPaint.setColor(getThirdBorderColor());
                    canvas.drawRoundRect(new RectF(left, mHeight / 2
                                    - mRadius, right, mHeight / 2 + mRadius),
                            xxx, xxx, mBorderPaint);

                    break;
                // 圆旋转
                case FOURTH_START:

                    // progressDone is polled once per frame, and the spinner runs until it returns
                    // true. With no listener the spinner never ends.
                    if (mOnProgressDone != null) {
                        if (mOnProgressDone.progressDone()) {
                            mAniState = AniState.FOURTH_STOP;
                            // 动画
                            mAniState = AniState.FIFTH_START;
                            initFifthAni();
                        }
                    }
                    // Wrapping at 1.0 restarts the arc from the top, drawn clockwise from
                    // START_DEGREE, which is 270°.
                    if (mProgress >= 1.0f) {
                        mProgress = 0;
                    }
                    mBorderPaint.setColor(COLOR_GREY);
                    canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius,
                            mBorderPaint);
                    mBorderPaint.setColor(mColor);
                    canvas.drawArc(new RectF(mWidth / 2 - mRadius, mHeight / 2
                            - mRadius, mWidth / 2 + mRadius, mHeight / 2
                            + mRadius), START_DEGREE, mProgress * 360, false,
                            mBorderPaint);

                    // The speed is tied to frame rate: 100 frames make one full turn.
                    mProgress += 0.01;
                    break;
                // 圆，扩张至椭圆
                case FIFTH_START:
                    // The border paint still holds mColor from the spinner stage, so the widening
                    // outline is drawn in that colour.
                    int start = mWidth / 2 - getFifthHorizonRadius();
                    int end = mWidth / 2 + getFifthHorizonRadius();
                    float xx = getFifthRadius();
                    canvas.drawRoundRect(new RectF(start, mHeight / 2
                                    - mRadius, end, mHeight / 2 + mRadius),
                            xx, xx, mBorderPaint);
                    mBackPaint.setColor(getFifthColor());
                    canvas.drawRoundRect(new RectF(start, mHeight / 2
                                    - mRadius, end, mHeight / 2 + mRadius),
                            xx, xx, mBackPaint);
                    //画对勾
                    drawCorrectSign(canvas, getFifthRatio());
                    break;
                case FIFTH_STOP:
                    // This state does not count as playing, so onDraw stops invalidating; the
                    // paints keep the colours they last held.
                    canvas.drawRoundRect(new RectF(PADDING, mHeight / 2
                                    - mRadius, mWidth - PADDING, mHeight / 2 + mRadius),
                            initRadius, initRadius, mBorderPaint);
                    canvas.drawRoundRect(new RectF(PADDING, mHeight / 2
                                    - mRadius, mWidth - PADDING, mHeight / 2 + mRadius),
                            initRadius, initRadius, mBackPaint);

                    drawCorrectSign(canvas, 1);
                    // allDone runs once per reset, although a touch also triggers a
                    // redraw.
                    if (mOnProgressDone != null && !hasDone) {
                        hasDone = true;
                        mOnProgressDone.allDone();
                    }
                    break;
            }
            // Keeps the frame loop running during each playing state, including the spinner, which
            // has no time limit.
            if (mAniState.isPlaying()) {
                invalidate();
            }
        }
    }
    // 2，字烁、放大。一个动画
    final void initSecAni() {
        mSecStartT = System.currentTimeMillis();
        mSecStopT = mSecStartT + SECOND_DURATION;
    }

    //字体先缩小再放大
    private float getSecondTextSize() {
        // Example with mTextSize 48: ratio runs from -1 at the start to 1 at the end, so the size
        // goes 48 → 36 at the midpoint → 48. Once the stop time passes, the state moves to the
        // third stage and the full size is returned.
        float r = mTextSize;
        long current = System.currentTimeMillis();
        if (current >= mSecStopT) {
            mAniState = AniState.SECOND_STOP;
            mAniState = AniState.THIRD_START;
            initThirdAni();
            return r;
        }
        long base = mSecStartT + SECOND_DURATION / 2;
        final float ratio = (float) (current - base) / (SECOND_DURATION / 2);
        float t = mTextSize * 3.0f / 4;
        float dt = mTextSize / 4;
        return t + Math.abs(ratio) * dt;
    }

    // 3 、椭圆至圆
    private void initThirdAni() {
        mThirdStartT = System.currentTimeMillis();
        mThirdStopT = mThirdStartT + THIRD_DURATION;
    }

    private float getThirdRatio() {
        // Returns a value from 0 to 1 over THIRD_DURATION. After the stop time it returns 1 and
        // enters the spinner stage, calling initFourthAni on every such call, which is why
        // progressStart is guarded.
        float ratio = 1;
        long current = System.currentTimeMillis();
        if (current >= mThirdStopT) {
            mAniState = AniState.THIRD_STOP;
            mAniState = AniState.FOURTH_START;
            initFourthAni();
        } else {
            ratio = (float) (current - mThirdStartT) / (THIRD_DURATION);
            if (ratio >= 1.0f) {
                ratio = 1;
            }
        }

        return ratio;
    }

    // 获取水平半径
    private int getHorizonRadius() {
        final float ratio = getThirdRatio();
        // The half-width shrinks from mWidth/2 - PADDING at ratio 0 to mRadius at ratio 1, leaving
        // a circle. With the example above: 150-3-27=120 extra, so 87 at ratio 0.5.
        return mRadius + (int) ((1 - ratio) * (mWidth / 2 - PADDING - mRadius));
    }

    private int getThirdColor() {
        // The fill alpha fades from 255 to 0, leaving only the border.
        return Color.argb((int) ((1 - getThirdRatio()) * 255),
                Color.red(mColor), Color.green(mColor), Color.blue(mColor));
    }

    private float getThirdRadius() {
        // The corner radius grows from initRadius to mRadius, so at ratio 1 the shape is a circle.
        return initRadius + getThirdRatio() * (mRadius - initRadius);
    }

    private int getThirdBorderColor() {
        final float ratio = getThirdRatio();
        int a = Color.red(mColor);
        int b = Color.green(mColor);
        int c = Color.blue(mColor);

        // Each channel moves linearly from mColor to grey. Example: red 0xfd=253 towards 0xb9=185
        // at ratio 0.5 gives 253 + (int)(-34) = 219.
        return Color.argb(0xff, a + (int) (ratio * (Color.red(COLOR_GREY) - a)),
                b + (int) (ratio * (Color.green(COLOR_GREY) - b)), c
                        + (int) (ratio * (Color.blue(COLOR_GREY) - c)));
    }

    // 4、初始化 4
    private void initFourthAni() {
        // Called on each frame after the third stage's time is up, and on the frame that enters
        // the spinner, so hasStart keeps the callback to one call.
        if (mOnProgressStart != null && !hasStart) {
            hasStart = true;
            mOnProgressStart.progressStart();
        }
    }

    public void setOnProgressDone(OnProgressDone onProgressDone) {
        this.mOnProgressDone = onProgressDone;
    }

    public void setOnProgressStart(OnProgressStart onProgressStart) {
        this.mOnProgressStart = onProgressStart;
    }

    // 5、圆至椭圆至圆 两个动画、对勾的绘制
    private float getFifthRatio() {
        // Like getThirdRatio but over FIFTH_DURATION. After the stop time it sets FIFTH_STOP and
        // schedules one more draw of the final frame.
        float ratio = 1;
        long current = System.currentTimeMillis();
        if (current >= mFifthStopT) {
            mAniState = AniState.FIFTH_STOP;
            invalidate();
        } else {
            ratio = (float) (current - mFifthStartT) / (FIFTH_DURATION);
            if (ratio >= 1.0f) {
                ratio = 1;
            }
        }
        return ratio;
    }

    private void initFifthAni() {
        mFifthStartT = System.currentTimeMillis();
        mFifthStopT = mFifthStartT + FIFTH_DURATION;
    }

    private float getFifthRadius() {
        final float ratio = getFifthRatio();
        // The corner radius shrinks from the circle's mRadius back to initRadius.
        return mRadius - ratio * (mRadius - initRadius);
    }

    private int getFifthHorizonRadius() {
        final float ratio = getFifthRatio();
        // At the end the half-width is the full bar, mWidth/2 - PADDING; before that it grows from
        // mRadius.
        if (ratio == 1) {
            return mWidth / 2 - PADDING;
        } else {
            return mRadius + (int) (ratio * (mWidth / 2 - PADDING - mRadius));
        }
    }

    private int getFifthColor() {
        final float ratio = getFifthRatio();
        // At the end mColor is returned as is, so any alpha it carries is kept, instead of the 255
        // * ratio alpha used while fading in.
        if (ratio == 1) {
            return mColor;
        }
        return Color.argb((int) (255 * ratio), Color.red(mColor),
                Color.green(mColor), Color.blue(mColor));
    }

    private void drawCorrectSign(Canvas canvas, float ratio) {

        // A new paint is built on every call, and this runs on every draw of the last two states.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mStrokeWidth);
        paint.setColor(0xffffffff);
        paint.setDither(true); // 防抖动
        paint.setStrokeJoin(Paint.Join.ROUND); // 拐角处连接线连续
        paint.setStrokeCap(Paint.Cap.ROUND); // 画笔转弯的时候为圆
        int startX = mWidth / 2;// 起始坐标
        // The bottom vertex of the tick sits mRadius/2 below the centre. The short arm reaches
        // mRadius*ratio/3 up and left, and the long arm 2*mRadius*ratio/3 up and right; with
        // mRadius 27 at ratio 1 these are 9 and 18 px.
        int startY = mHeight / 2 + mRadius / 2;

        Path path = new Path();
        path.moveTo(startX - mRadius * ratio / 3, startY - mRadius * ratio / 3);
        path.lineTo(startX, startY);
        path.lineTo(startX + mRadius * ratio * 2 / 3, startY - mRadius * ratio
                * 2 / 3);
        canvas.drawPath(path, paint);

    }

    public interface OnProgressDone {
        /*监听动画结束*/
        // 动画是否结束
        public boolean progressDone();

        // 如果结束，动画流程
        public void allDone();
    }

    public interface OnProgressStart {
        /*监听中间过程开始*/
        // 动画开始流程
        public void progressStart();
    }

    // 播放状态
    enum AniState {
        /**
         * Only the START states are playing (see isPlaying); the click moves INIT to SECOND_START,
         * and the ratio getters handle the later transitions.
         */
        INIT, FIRST_START, FIRST_STOP, SECOND_START, SECOND_STOP, THIRD_START, THIRD_STOP, FOURTH_START, FOURTH_STOP, FIFTH_START, FIFTH_STOP;

        public boolean isPlaying() {
            if (this == FIRST_START || this == SECOND_START
                    || this == THIRD_START || this == FOURTH_START
                    || this == FIFTH_START) {
                return true;
            } else {
                return false;
            }
        }
    }

    //直接设置文本
    public void setText(String text) {
        // Null or empty text is rejected because onDraw measures and draws mText. A new text
        // appears on the next redraw.
        if (text == null || TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("text can't be null or empty");
        }
        mText = text;
    }

    //还原至初始状态
    public void reset() {
        mAniState = AniState.INIT;
        // initView does not read its parameters, so nulls are passed. It builds new paints and
        // listeners and clears the click and callback flags.
        initView(null, null, 0);
        // The new border paint starts with a width of 5, so the width computed in onLayout is put
        // back.
        mBorderPaint.setStrokeWidth(mStrokeWidth);
        invalidate();
    }

    //直接设置背景颜色
    public void setBackColor(int color) {
        // Used by the idle bar, the third-stage fade and border, the spinner arc and the final
        // fill.
        mColor = color;
        invalidate();
    }

    public boolean isProgressDone() {
        // True once the spinner stage has ended, from the switch to the fifth stage onwards.
        if (mAniState == AniState.FOURTH_STOP
                || mAniState == AniState.FIFTH_START
                || mAniState == AniState.FIFTH_STOP) {
            return true;
        }
        return false;
    }
}
