/*
 * Custom horizontal strip that fills its single LinearLayout child from a SkinAdapter, draws a
 * check mark over the selected item and animates scrolling. setAdapter measures one sample item,
 * then populateItems inflates every item. It keeps a view-to-index map and a list of image views,
 * both in child order. Item clicks and arrow calls set the shared fields scrollPosition,
 * scrollTarget and scrollStep, then start ScrollHandler, which moves the view one step per tick.
 * Until the first touch or click, every measure pass re-centers the saved item.
 */
package com.solvino.koudaifenqi.view.changeskin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHorizontalScrollView extends HorizontalScrollView implements
		View.OnClickListener {

	private LinearLayout contentLayout;
	/**
	 * Set only in the first setAdapter call, together with the item size, so later adapters are
	 * populated with this count.
	 */
	private int itemCount;
	/**
	 * Full display width in pixels, read once from the default display; every centering
	 * calculation measures against it.
	 */
	private int screenWidth;

	private SkinAdapter adapter;

	public enum ArrowDirection {
		ARROW_LEFT, ARROW_RIGHT
	};

	/** 自动滚动位置 */
	int scrollPosition;
	/** 目标位置 */
	int scrollTarget;
	/** 单步位移 */
	int scrollStep;
	/** 布局宽度 */
	private int itemWidth;
	/** 布局高度 */
	private int itemHeight;
	/** 滚动条滑动位移模数 */
	private int stepDivisor = 10;
	/** 滚动条定时器 */
	int scrollDelay = 50;

	/** 定时移动处理 */
	Handler scrollHandler = new ScrollHandler(this);

	/** 列表视图 Map */
	private Map<View, Integer> viewPositions = new HashMap<View, Integer>();

	/** ImageView列表 */
	private List<ImageView> itemImages = new ArrayList<ImageView>();

	/** 初始滚动标志, 进入界面时滚动项居中 */
	private boolean initialScrollPending = true;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		contentLayout = (LinearLayout) this.getChildAt(0);
		// Runs on every measure pass until the first touch or item click, so layout passes keep
		// the saved item in view. Example: an item at screen x 1200 with screen 1080, item 300 and
		// no scroll yet gives scrollTo(1200 - 540 + 150) = 810.
		if (initialScrollPending) {
			// 显示已保存的背景项居中
			int index = KDLCApplication.instance.getInt("changeSkinCustomPosition", 0);
			int[] location = new int[2];
			// The saved index must be less than the number of populated items, since itemImages is
			// indexed directly.
			itemImages.get(index).getLocationOnScreen(location);
			this.scrollTo(location[0] + getScrollX() - screenWidth / 2 + itemWidth / 2, 0);
		}
	}

	/**
	 * 选中已保存的项
	 */
	public void selectSavedItem() {
		int index = KDLCApplication.instance.getInt("changeSkinCustomPosition", 0);
		// Draws the check mark on the saved item and clears the others, then shows the matching
		// preview through the listener. The view passed is always the layout's first child.
		updateCheckedImage(null, index);
		imageChangeListener
				.onImageChanged(index, contentLayout.getChildAt(0));
	}

	/**
	 * 设置所使用的适配器
	 */
	public void setAdapter(SkinAdapter adapter) {
		this.adapter = adapter;
		contentLayout = (LinearLayout) this.getChildAt(0);
		// The sample item is added only to be measured; populateItems removes it, together with
		// all other children, right after.
		View sampleView = adapter.getView(0, null, contentLayout);
		contentLayout.addView(sampleView);
		// 取得列表项布局尺寸, 只取一次计算
		if ((itemWidth == 0) && (itemHeight == 0)) {
			sampleView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			itemHeight = sampleView.getMeasuredHeight();
			itemWidth = sampleView.getMeasuredWidth();
			itemCount = adapter.getCount();
		}
		populateItems(itemCount);

	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
	}

	/**
	 * 关闭初始滚动标志
	 */
	private final void disableInitialScroll() {
		this.initialScrollPending = false;
	}

	/**
	 * 填充水平滚动视图的项
	 * 
	 * @param itemCount
	 *            项目数
	 */
	public void populateItems(int itemCount) {
		// Clearing the children, the map and the image list first keeps all three index-aligned
		// when items are rebuilt.
		this.contentLayout = (LinearLayout) this.getChildAt(0);
		this.contentLayout.removeAllViews();
		viewPositions.clear();
		itemImages.clear();
		for (int i = 0; i < itemCount; i++) {
			View itemView = adapter.getView(i, null, this.contentLayout);
			// Each item routes its clicks to this view's onClick, which looks up the item's index
			// in viewPositions.
			itemView.setOnClickListener(this);

			ImageView itemImage = ((ImageView) itemView
					.findViewById(R.id.img_list_item));
			itemImages.add(itemImage);

			if (i == itemCount - 1) {
				// 最后一项的宽度设为图片的宽度
				ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
				layoutParams.width = itemImage.getLayoutParams().width;
				itemView.setLayoutParams(layoutParams);
			}
			this.contentLayout.addView(itemView);
			viewPositions.put(itemView, i);
		}
		// 初始显示已保存的项
		if (imageChangeListener != null) {
			// Without a change listener no item is checked here, and the first mark waits for a
			// click.
			this.selectSavedItem();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Any touch stops the saved-item re-centering in onMeasure, so later layout passes keep
		// the user's own scroll.
		disableInitialScroll();
		return super.onTouchEvent(ev);
	}

	/**
	 * 更新选中的项
	 */
	private void updateCheckedImage(View view, int position) {
		// Iterates over the item count taken from viewPositions. The chosen item gets a fresh
		// bitmap holding the check icon, and every other item's image is cleared to null. The
		// thumbnail is the image view's background, set by SkinAdapter, so it stays visible under
		// the overlay.
		for (int i = 0; i < viewPositions.size(); i++) {
			if (i == position) {
				Bitmap bitmapResource = BitmapFactory.decodeResource(
						getResources(), R.drawable.change_skin_image_check_on);
				ViewGroup.LayoutParams layoutParams = itemImages.get(i)
						.getLayoutParams();
				// The bitmap takes the image view's layout width and height, so both must be fixed
				// positive pixel values in the item layout.
				Bitmap bitmap = Bitmap.createBitmap(layoutParams.width,
						layoutParams.height, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				Paint paint = new Paint(); // 建立画笔
				paint.setStrokeWidth(3f);
				Bitmap newBitmap = null;
				// Example: an item height of 200 gives a limit of 200/2 - 10 = 90. A 120-pixel
				// icon is scaled by 0.75 to 90 pixels, while an 80-pixel icon is copied unscaled.
				if (bitmapResource.getHeight() > (layoutParams.height / 2 - 10)) { // 选择图标高度大于项高度的中间时
					// 将图片缩小
					Matrix matrix = new Matrix();
					float scale = (float) (layoutParams.height / 2 - 10)
							/ bitmapResource.getHeight();
					matrix.postScale(scale, scale);
					newBitmap = Bitmap.createBitmap(bitmapResource, 0, 0,
							bitmapResource.getWidth(),
							bitmapResource.getHeight(), matrix, true);
				} else {
					newBitmap = Bitmap.createBitmap(bitmapResource);
				}
				canvas.drawBitmap(
						newBitmap,
						layoutParams.width / 2 - newBitmap.getWidth() / 2,
						layoutParams.height / 2 - newBitmap.getHeight() / 2,
						paint);

				itemImages.get(i).setImageBitmap(bitmap);
			} else {
				itemImages.get(i).setImageBitmap(null);
			}
		}
	}

	@Override
	public void onClick(View v) {
		disableInitialScroll();
		// Clicks are handled only when an item listener is set; otherwise neither the check mark
		// nor the scroll position changes.
		if (itemClickListener != null) {
			updateCheckedImage(v, viewPositions.get(v));
			int[] location = new int[2];
			v.getLocationOnScreen(location);
			// Example with screen 1080, item 300 and step 30: an item at x 100 has its center at
			// 250, which is less than 540. Position starts at 540 and drops by 30 every 50 ms
			// until it is at most 250. That takes ten steps and moves the view 300 pixels.
			if ((location[0] + itemWidth / 2) < (screenWidth / 2)) {
				// 点击左侧，滚动条向右移动
				scrollPosition = screenWidth / 2;
				scrollStep = itemWidth / stepDivisor;
				scrollTarget = location[0] + itemWidth / 2;
				scrollHandler.sendEmptyMessage(1);
			} else {
				// 点击右侧，滚动条向左移动
				scrollPosition = screenWidth / 2;
				scrollStep = itemWidth / stepDivisor;
				scrollTarget = location[0] + itemWidth / 2;
				scrollHandler.sendEmptyMessage(0);
			}
			// The listener is told at once, while the scroll animation is still running.
			itemClickListener.onItemClick(v, viewPositions.get(v));
		}
	}

	/**
	 * 点击箭头滚动界面
	 * 
	 * @param arrowDirection
	 *            箭头方向
	 */
	public void scrollByArrow(ArrowDirection arrowDirection) {
		// Both directions count from 0 to plus or minus one item width, in steps of itemWidth / 10
		// (integer division). For an item of 300 that is ten 30-pixel steps, 50 ms apart.
		if (arrowDirection == ArrowDirection.ARROW_LEFT) {
			// 点击左侧箭头，滚动条向右移动一项
			scrollPosition = 0;
			// These fields are shared with ScrollHandler's loop, so a new call overwrites the
			// values that any queued message will read.
			scrollStep = itemWidth / stepDivisor;
			scrollTarget = -itemWidth;
			scrollHandler.sendEmptyMessage(1);
		} else if (arrowDirection == ArrowDirection.ARROW_RIGHT) {
			// 点击右侧箭头，滚动条向左移动一项
			scrollPosition = 0;
			scrollStep = itemWidth / stepDivisor;
			scrollTarget = itemWidth;
			scrollHandler.sendEmptyMessage(0);
		}
	}

	/** 滚动项点击事件监听 */
	public interface OnItemClickListener {
		public void onItemClick(View v, int position);
	}

	private OnItemClickListener itemClickListener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public interface OnImageChangeListener {
		public void onImageChanged(int position, View view);
	}

	/**
	 * Null until set. populateItems checks it before calling selectSavedItem, which uses it
	 * without a check.
	 */
	private OnImageChangeListener imageChangeListener;

	/**
	 * 设置当前选中项的变化事件监听
	 */
	public void setCurrentImageChangeListener(OnImageChangeListener listener) {
		this.imageChangeListener = listener;
	}
}
