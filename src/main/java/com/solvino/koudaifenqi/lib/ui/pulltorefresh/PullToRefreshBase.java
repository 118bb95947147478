/*
 * Wraps a scrollable child between a collapsible header and footer, and turns a drag at the
 * child's top or bottom edge into a refresh request. Touch handling has two stages.
 * onInterceptTouchEvent decides that a pull has started and from which edge, using the drag
 * direction, the allowed modes and whether the child sits at that edge. onTouchEvent then grows
 * the matching layout with the finger and, on release, either starts refreshing or collapses. The
 * state field drives the labels shown and blocks touch handling while refreshing, and only
 * onRefreshComplete returns it to RESET.
 */
package com.solvino.koudaifenqi.lib.ui.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;

/**
 * 下拉刷新 / 上拉加载的容器：头部、可刷新的视图（列表或滚动视图）、尾部竖排。
 * 在视图顶端下拉（PULL_FROM_START）或底端上拉（PULL_FROM_END，需 ptrMode 允许）超过
 * 头部高度后松手即进入刷新状态并回调 OnRefreshListener；代码可用 setCurrentMode +
 * setLoadRefreshing 直接开始刷新。数据回来后调用 onRefreshComplete 收起。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/**
	 * Which edge a pull comes from. currentMode picks the layout that startRefreshing expands,
	 * while pullMode records the edge of the gesture in progress.
	 */
	public enum Mode {
		PULL_FROM_START, PULL_FROM_END
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnLastItemVisibleListener {
		void onLastItemVisible();
	}

	/**
	 * RESET has both layouts collapsed. PULL_TO_REFRESH holds while the drag is shorter than the
	 * layout's content height, RELEASE_TO_REFRESH once it reaches that height, and REFRESHING
	 * until onRefreshComplete.
	 */
	private enum State {
		RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
	}

	/**
	 * Finger travel is divided by this before it becomes layout height, so a 200 px drag opens the
	 * header 100 px.
	 */
	private static final float FRICTION = 2.0f;
	/**
	 * Bit flags tested against the ptrMode attribute with &. A value of 3 allows pulls from both
	 * edges, and the default 1 allows only the top.
	 */
	private static final int MODE_PULL_FROM_START = 0x1;
	private static final int MODE_PULL_FROM_END = 0x2;

	T mRefreshableView;
	final LoadingLayout headerLayout;
	final LoadingLayout footerLayout;
	private Mode currentMode = Mode.PULL_FROM_START;
	private Mode pullMode = Mode.PULL_FROM_START;
	private int allowedModes = MODE_PULL_FROM_START;
	private State state = State.RESET;
	private OnRefreshListener<T> refreshListener;
	private final int touchSlop;
	/**
	 * Y of the last ACTION_DOWN; every drag distance is measured from it.
	 */
	private float initialY;
	/**
	 * Set by onInterceptTouchEvent once a pull qualifies; onTouchEvent resizes a layout only while
	 * it is true.
	 */
	private boolean beingDragged;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerLayout = new LoadingLayout(context, Mode.PULL_FROM_START);
		footerLayout = new LoadingLayout(context, Mode.PULL_FROM_END);
		// The subclass hook runs inside this super constructor, so subclass fields with
		// initializers are not yet set when it is called. It must return a view here because the
		// attribute block below styles it.
		mRefreshableView = createRefreshableView(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
		allowedModes = a.getInt(R.styleable.PullToRefresh_ptrMode, MODE_PULL_FROM_START);
		if (a.hasValue(R.styleable.PullToRefresh_ptrHeaderBackground)) {
			// One attribute styles the header and footer alike.
			headerLayout.setBackgroundDrawable(a.getDrawable(R.styleable.PullToRefresh_ptrHeaderBackground));
			footerLayout.setBackgroundDrawable(a.getDrawable(R.styleable.PullToRefresh_ptrHeaderBackground));
		}
		if (a.hasValue(R.styleable.PullToRefresh_ptrHeaderTextColor)) {
			headerLayout.setTextColor(a.getColor(R.styleable.PullToRefresh_ptrHeaderTextColor, 0));
			footerLayout.setTextColor(a.getColor(R.styleable.PullToRefresh_ptrHeaderTextColor, 0));
		}
		if (a.hasValue(R.styleable.PullToRefresh_ptrRefreshableViewBackground)) {
			mRefreshableView.setBackgroundDrawable(a.getDrawable(R.styleable.PullToRefresh_ptrRefreshableViewBackground));
		}
		a.recycle();

		// super.addView bypasses any subclass addView override, such as PullToRefreshScrollView's.
		// Header and footer start at height 0, and the child takes all remaining space through
		// weight 1.
		super.addView(headerLayout, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		super.addView(mRefreshableView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
		super.addView(footerLayout, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
	}

	/** 创建被包裹的可刷新视图。 */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** 可刷新视图已滚到顶端，可以下拉。 */
	protected abstract boolean isReadyForPullStart();

	/** 可刷新视图已滚到底端，可以上拉。 */
	protected abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		refreshListener = listener;
	}

	public final Mode getCurrentMode() {
		return currentMode;
	}

	public final void setCurrentMode(Mode mode) {
		currentMode = mode;
	}

	public final boolean isRefreshing() {
		return state == State.REFRESHING;
	}

	/** 以当前模式开始刷新（显示头部或尾部的加载中）并回调监听者，如同用户拉动后松手。 */
	public final void setLoadRefreshing() {
		// Ignored while already refreshing, so one refresh never calls the listener twice.
		if (!isRefreshing()) {
			startRefreshing();
		}
	}

	public final void setRefreshing() {
		setLoadRefreshing();
	}

	/** 刷新结束：收起头部和尾部，回到可拉动状态。 */
	public final void onRefreshComplete() {
		// Does nothing when already collapsed.
		if (state != State.RESET) {
			reset();
		}
	}

	public final LoadingLayoutProxy getLoadingLayoutProxy() {
		// Returns a new proxy on each call; every proxy writes to the same two layouts.
		return new LoadingLayoutProxy();
	}

	private void startRefreshing() {
		state = State.REFRESHING;
		// Reads currentMode, not pullMode. A touch release copies pullMode into it first, while
		// refreshes started from code rely on setCurrentMode.
		LoadingLayout layout = currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
		layout.refreshing();
		// Pins the layout at exactly its content height, so the spinner and label show in full
		// while refreshing.
		setLayoutHeight(layout, layout.getContentHeight());
		if (refreshListener != null) {
			// Called synchronously after the state change, so isRefreshing() is already true
			// inside the callback.
			refreshListener.onRefresh(this);
		}
	}

	/**
	 * Collapses both layouts no matter which one was open, and restores the pull label and arrow.
	 */
	private void reset() {
		state = State.RESET;
		beingDragged = false;
		headerLayout.reset();
		footerLayout.reset();
		setLayoutHeight(headerLayout, 0);
		setLayoutHeight(footerLayout, 0);
	}

	private static void setLayoutHeight(View view, int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		// Skips setLayoutParams when the height is unchanged, which avoids a layout request on
		// move events that don't change the size.
		if (lp.height != height) {
			lp.height = height;
			view.setLayoutParams(lp);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While refreshing nothing is intercepted, so the child keeps scrolling normally.
		if (isRefreshing()) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialY = ev.getY();
			beingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - initialY;
			// A downward move past the touch slop counts only when top pulls are allowed and the
			// child is at its top; upward moves mirror this for the bottom. Returning true takes
			// the rest of the gesture away from the child.
			if (dy > touchSlop && (allowedModes & MODE_PULL_FROM_START) != 0 && isReadyForPullStart()) {
				beingDragged = true;
				pullMode = Mode.PULL_FROM_START;
			} else if (dy < -touchSlop && (allowedModes & MODE_PULL_FROM_END) != 0 && isReadyForPullEnd()) {
				beingDragged = true;
				pullMode = Mode.PULL_FROM_END;
			}
			break;
		default:
			break;
		}
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isRefreshing()) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialY = ev.getY();
			// Claims the gesture only when the child is at an edge, so later moves reach this
			// view.
			return isReadyForPullStart() || isReadyForPullEnd();
		case MotionEvent.ACTION_MOVE:
			if (beingDragged) {
				LoadingLayout layout = pullMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
				float dy = ev.getY() - initialY;
				// Travel in the wrong direction is clamped to 0, so dragging back past the start
				// collapses the layout instead of giving it a negative height. Example: a footer
				// pull with dy = -150 gives 75.
				int distance = (int) (Math.max(0, pullMode == Mode.PULL_FROM_END ? -dy : dy) / FRICTION);
				setLayoutHeight(layout, distance);
				// With a content height of 80 px, a 160 px drag reaches it and shows the release
				// label. Each label is set only when the state changes, not on every move.
				if (distance >= layout.getContentHeight()) {
					if (state != State.RELEASE_TO_REFRESH) {
						state = State.RELEASE_TO_REFRESH;
						layout.releaseToRefresh();
					}
				} else if (state != State.PULL_TO_REFRESH) {
					state = State.PULL_TO_REFRESH;
					layout.pullToRefresh();
				}
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		// Cancel is handled like release, so a cancelled gesture that passed the threshold still
		// starts a refresh.
		case MotionEvent.ACTION_CANCEL:
			if (beingDragged) {
				beingDragged = false;
				if (state == State.RELEASE_TO_REFRESH) {
					currentMode = pullMode;
					startRefreshing();
				} else {
					reset();
				}
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	/** 统一设置头部和尾部的文字。 */
	public class LoadingLayoutProxy {
		public void setPullLabel(CharSequence label) {
			headerLayout.pullLabel = label;
			footerLayout.pullLabel = label;
			if (!isRefreshing()) {
				headerLayout.reset();
				footerLayout.reset();
			}
		}

		public void setRefreshingLabel(CharSequence label) {
			headerLayout.refreshingLabel = label;
			footerLayout.refreshingLabel = label;
		}

		public void setReleaseLabel(CharSequence label) {
			headerLayout.releaseLabel = label;
			footerLayout.releaseLabel = label;
		}

		public void setLastUpdatedLabel(CharSequence label) {
			headerLayout.setSubText(label);
			footerLayout.setSubText(label);
		}
	}

	/** 头部 / 尾部：箭头、进度圈、提示文字和副标题。 */
	static class LoadingLayout extends FrameLayout {
		/**
		 * The content block; its height is the pull distance needed to reach RELEASE_TO_REFRESH.
		 */
		final View inner;
		final ImageView arrow;
		final ProgressBar progress;
		final TextView text;
		final TextView subText;
		final ImageView pullLine;
		CharSequence pullLabel;
		CharSequence refreshingLabel;
		CharSequence releaseLabel;

		LoadingLayout(Context context, Mode mode) {
			super(context);
			LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_vertical, this);
			inner = findViewById(R.id.fl_inner);
			arrow = (ImageView) findViewById(R.id.head_arrowImageView);
			progress = (ProgressBar) findViewById(R.id.head_progressBar);
			text = (TextView) findViewById(R.id.head_tipsTextView);
			subText = (TextView) findViewById(R.id.head_lastUpdatedTextView);
			pullLine = (ImageView) findViewById(R.id.pull_line);
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) inner.getLayoutParams();
			// Anchors the content to the edge that meets the list, so a partly pulled header shows
			// its bottom part and a partly pulled footer shows its top part.
			lp.gravity = mode == Mode.PULL_FROM_END ? android.view.Gravity.TOP : android.view.Gravity.BOTTOM;
			if (mode == Mode.PULL_FROM_END) {
				pullLabel = context.getString(R.string.pull_to_refresh_from_bottom_pull_label);
				refreshingLabel = context.getString(R.string.pull_to_refresh_from_bottom_refreshing_label);
				releaseLabel = context.getString(R.string.pull_to_refresh_from_bottom_release_label);
				arrow.setRotation(180);
			} else {
				pullLabel = context.getString(R.string.pull_to_refresh_pull_label);
				refreshingLabel = context.getString(R.string.pull_to_refresh_refreshing_label);
				releaseLabel = context.getString(R.string.pull_to_refresh_release_label);
			}
			reset();
		}

		int getContentHeight() {
			// Before the first layout, the inner view has height 0. It is then measured on the
			// spot, with the current width (at least 1) as a limit and no limit on height.
			if (inner.getHeight() > 0) {
				return inner.getHeight();
			}
			inner.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.AT_MOST),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			return inner.getMeasuredHeight();
		}

		void setTextColor(int color) {
			text.setTextColor(color);
			subText.setTextColor(color);
		}

		void setSubText(CharSequence label) {
			subText.setText(label);
			// A null or empty label hides the line so it takes no space.
			subText.setVisibility(label == null || label.length() == 0 ? View.GONE : View.VISIBLE);
		}

		void reset() {
			text.setText(pullLabel);
			arrow.setVisibility(View.VISIBLE);
			progress.setVisibility(View.GONE);
		}

		void pullToRefresh() {
			text.setText(pullLabel);
		}

		void releaseToRefresh() {
			text.setText(releaseLabel);
		}

		void refreshing() {
			text.setText(refreshingLabel);
			arrow.setVisibility(View.GONE);
			progress.setVisibility(View.VISIBLE);
		}
	}
}
