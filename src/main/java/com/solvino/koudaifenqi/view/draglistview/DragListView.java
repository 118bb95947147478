/*
 * Lets the user drag a list row by touching near its handle image and move it to a new place. A
 * bitmap of the row follows the finger in its own translucent window. onInterceptTouchEvent starts
 * the drag on ACTION_DOWN: it snapshots the row, tells the adapter to hide it, backs up the
 * adapter's items and adds the floating image. Each later move repositions the image and
 * auto-scrolls when the finger is in the top or bottom third. When the finger enters another row,
 * the view swaps items in the adapter's backup and animates the rows it passed by one row spacing.
 * On up or cancel, reset removes the image and restores the backup into the live list, then
 * finishDrag redraws and calls the listener; the adapter must be a DragListAdapter.
 */
package com.solvino.koudaifenqi.view.draglistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;

import com.solvino.koudaifenqi.R;

public class DragListView extends ListView {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private DragItem dragItem;
    private ImageView dragImageView;

    /**
     * Adapter position where the current drag began; used to tell whether a reversal has gone back
     * past the start.
     */
    private int originPosition;
    /**
     * Adapter position most recently under the finger; INVALID_POSITION makes onTouchEvent fall
     * back to plain ListView handling.
     */
    private int lastPosition;
    /**
     * Where the dragged item currently sits in the reordered order, moved one step for each row
     * crossed.
     */
    private int floatPosition;
    /**
     * Distance from the touched row's top to the touch point, so the image keeps the same grab
     * point under the finger.
     */
    private int touchOffsetY;
    /**
     * Difference between screen Y and list Y at touch down, used to turn list coordinates into the
     * window coordinates of the floating image.
     */
    private int rawYOffset;

    /**
     * Top-third and bottom-third lines used by autoScroll; they stay 0 until getSpacing runs.
     */
    private int upperBound;
    private int lowerBound;
    private int scrollStep;

    /**
     * When either this or interceptLocked is true, ACTION_DOWN is passed to ListView and no drag
     * starts.
     */
    private boolean locked = false;

    /**
     * True while passed rows are being pushed aside, false while rows pushed earlier are sliding
     * back after the direction reversed.
     */
    private boolean isForward = true;
    public static final int DRAG_START = 0x1001;
    public static final int DRAG_END = 0x1002;
    private static final int DRAG_SLOP = 1;
    private static final int ANIMATION_DURATION = 200;
    /**
     * Screen distance between the tops of the first two visible children, used as the slide
     * distance; stays 0 if fewer than two children existed when measured.
     */
    private int itemSpacing;
    private boolean spacingMeasured;
    private PositionChangeListener positionChangeListener;
    /**
     * -1 before any move, 0 moving down, 1 moving up; the same codes the adapter uses for
     * slideDirection.
     */
    private int lastDirection = -1;
    private int targetPosition;
    private boolean interceptLocked;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // enable hardware acceleration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setLayerType exists only from Honeycomb on, so the version check keeps older
            // platforms from calling it.
            this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        init();
    }

    private void init() {
        dragItem = new DragItem();

        // The window manager hosts the floating drag image as a separate window above the list.
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public void setPositionChangeListener(PositionChangeListener positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }

    /**
     * Get vertical spacing between list items
     */
    private void getSpacing() {
        // The flag is set before measuring, so measuring happens once; e.g. a height of 900 gives
        // bounds 300 and 600.
        spacingMeasured = true;
        upperBound = this.getHeight() / 3;
        lowerBound = this.getHeight() * 2 / 3;

        int[] pos1 = new int[2];
        int[] pos2 = new int[2];
        ViewGroup child0 = (ViewGroup) getChildAt(0);
        ViewGroup child1 = (ViewGroup) getChildAt(1);
        if (child0 != null) {
            child0.getLocationOnScreen(pos1);
            if (child1 != null) {
                child1.getLocationOnScreen(pos2);
                // E.g. children whose tops are at screen y 200 and 320 give a spacing of 120.
                itemSpacing = Math.abs(pos2[1] - pos1[1]);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        // Only a down event can start a drag; every other action goes straight to ListView.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !locked && !interceptLocked) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            lastPosition = pointToPosition(x, y);
            originPosition = lastPosition;
            floatPosition = lastPosition;

            if (lastPosition == INVALID_POSITION) {
                intercepted = super.onInterceptTouchEvent(ev);
            } else {
                if (!spacingMeasured) {
                    getSpacing();
                }

                // pointToPosition returns an adapter position, while getChildAt needs an index
                // among visible children, hence the subtraction of the first visible position.
                ViewGroup item = (ViewGroup) getChildAt(lastPosition
                        - getFirstVisiblePosition());
                DragListAdapter adapter = (DragListAdapter) getAdapter();
                dragItem.data = adapter.getItem(lastPosition);
                touchOffsetY = y - item.getTop();
                // E.g. a touch at list y 250 with the list's top at screen y 300 gives rawY 550
                // and an offset of 300.
                rawYOffset = (int) (ev.getRawY() - y);

                View dragger = item.findViewById(R.id.drag_list_item_image);
                // A drag starts only when the touch is on the handle or within 20 px to its left;
                // elsewhere the down is not intercepted, so rows still scroll and click normally.
                if (dragger != null && x > dragger.getLeft() - 20) {
                    // Dropping the old cache before re-enabling it makes getDrawingCache render
                    // the row as it looks now.
                    item.destroyDrawingCache();
                    item.setDrawingCacheEnabled(true);

                    //拖动项的背景颜色
                    item.setBackgroundColor(0x555555);
                    // The bitmap is taken before notifyDataSetChanged redraws this row as hidden,
                    // so the image still shows its content.
                    Bitmap bm = Bitmap.createBitmap(item.getDrawingCache(true));
                    enterDragMode();

                    adapter.setDragPosition(originPosition);

                    adapter.notifyDataSetChanged();

                    showDragImage(bm, y);
                    locked = false;
                    // The backup must exist before any move, because handleDragMove only swaps
                    // items in it.
                    adapter.backupItems();
                } else {
                    intercepted = false;
                }
            }
        } else {
            intercepted = super.onInterceptTouchEvent(ev);
        }
        return intercepted;
    }

    /**
     * Scale animation around the item's center
     */
    public Animation getScaleAnimation() {
        // Scales from zero to zero around the centre; with fill-after the view stays drawn at zero
        // size.
        Animation scaleAnimation = new ScaleAnimation(0, 0, 0, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setFillAfter(true);
        return scaleAnimation;
    }

    /**
     * Enter drag mode
     */
    private void enterDragMode() {
        // Dragging false is the state in which the adapter hides the row at the drag position.
        DragListAdapter adapter = (DragListAdapter) getAdapter();
        adapter.setDragging(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = true;
        // With no floating image, or a down that hit no row, normal ListView touch handling
        // applies.
        if (dragImageView == null || lastPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getY();
                // The image is moved and auto-scroll applied before checking whether the finger
                // entered a new row.
                updateDragPosition(y);
                handleDragMove(y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                y = (int) ev.getY();
                // reset runs first so the live list already holds the new order and the slide
                // state is cleared when finishDrag triggers the redraw.
                reset();
                handleRelease(y);
                break;
        }
        // While a drag is active every event is consumed, so the list does not also scroll or
        // click from these touches.
        return handled;
    }

    private void swapPositions(int fromPosition, int toPosition) {
        DragListAdapter adapter = (DragListAdapter) getAdapter();
        // Equal positions mean nothing moved, so no swap is recorded.
        if (fromPosition != toPosition) {
            adapter.swapItems(fromPosition, toPosition);
            Log.i("dragtest", "onChange");
        }
    }

    private void handleDragMove(int y) {
        DragListAdapter adapter = (DragListAdapter) getAdapter();

        // 因为drag view是transparent, pointToPosition方法得到的永远是drag view下的view
        int position = pointToPosition(0, y);

        // Nothing happens while the finger stays in the dragged item's current row or is over no
        // row.
        if (position != INVALID_POSITION && position != floatPosition) {
            lastPosition = position;

            swapPositions(floatPosition, lastPosition);

            // E.g. floatPosition 2 and the finger entering row 4 gives dist 2, so the loop runs
            // twice. Moving forward, it animates rows 3 and then 4 up by one spacing and leaves
            // floatPosition at 4.
            int dist = lastPosition - floatPosition;
            int step = Math.abs(dist);

            for (int i = 1; i <= step; i++) {
                if (dist > 0) {// moved down
                    // The first move of a drag fixes the direction and starts in forward mode.
                    if (lastDirection == -1) {
                        lastDirection = 0;
                        isForward = true;
                    }

                    // Reversing direction flips between pushing rows aside and sliding pushed rows
                    // back.
                    if (lastDirection == 1) { // direction changed
                        lastDirection = 0;
                        isForward = !isForward;
                    }

                    // Moving down, passed rows go up by one spacing.
                    int delta = -itemSpacing;

                    if (isForward) {
                        targetPosition = floatPosition + 1;

                    } else {
                        // While reversed, a row pushed earlier slides back from its offset to its
                        // place. Once the entered row is below the origin again, the code switches
                        // back to pushing the next row up.
                        if (originPosition < position) {
                            targetPosition = floatPosition +1;
                            isForward = !isForward;
                        } else {
                            targetPosition = floatPosition;
                        }
                    }

                    floatPosition++;
                    // The adapter gets the same distance and direction so rows it rebuilds later
                    // are drawn at the animated offset.
                    adapter.setSlideDistance(itemSpacing);
                    adapter.setSlideDirection(lastDirection);
                    // Converts the adapter position of the row to move into a visible child index.
                    ViewGroup target = (ViewGroup) getChildAt(targetPosition- getFirstVisiblePosition());
                    Animation animation = isForward ? createForwardAnimation(
                            0, delta) : createBackwardAnimation(0, -delta);
                    target.startAnimation(animation);

                } else { // moved up
                    if (lastDirection == -1) {
                        lastDirection = 1;
                        isForward = true;
                    }

                    if (lastDirection == 0) { // direction changed
                        lastDirection = 1;
                        isForward = !isForward;
                    }

                    // Moving up, passed rows go down by one spacing; the branch mirrors the
                    // downward case.
                    int delta = itemSpacing;

                    if (isForward) {
                        targetPosition = floatPosition -1;
                    } else {
                        // Mirrors the downward reversal: rows pushed earlier slide back until the
                        // entered row is above the origin again.
                        if(originPosition > position) {
                            targetPosition = floatPosition-1;
                            isForward = !isForward;
                        } else {
                            targetPosition = floatPosition;
                        }

                    }
                    // One step up per row crossed keeps floatPosition in step with the animations.
                    floatPosition--;
                    adapter.setSlideDistance(itemSpacing);
                    adapter.setSlideDirection(lastDirection);
                    ViewGroup target = (ViewGroup) getChildAt(targetPosition- getFirstVisiblePosition());
                    Animation animation = isForward ? createForwardAnimation(
                            0, delta) : createBackwardAnimation(0, -delta);
                    target.startAnimation(animation);

                }



            }
        }
    }

    /**
     * Finish dragging and notify the listener
     */
    private void finishDrag(int fromPosition, int toPosition) {
        DragListAdapter adapter = (DragListAdapter) getAdapter();
        // Clearing the drag position and setting dragging true makes getView show every row again.
        adapter.setDragPosition(INVALID_POSITION);
        adapter.setDragging(true);
        // The redraw uses the live list, which reset has already refilled from the reordered
        // backup.
        adapter.notifyDataSetChanged();
        if (positionChangeListener != null) {
            // Called after the live list holds the new order, so the listener can read the final
            // arrangement.
            positionChangeListener.onDragEnd();
        }
    }

    /**
     * Show drag visual
     *
     * @param bm         Bitmap of dragged view
     * @param y          Dragged item Y position
     */
    private void showDragImage(Bitmap bm, int y) {
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.x = 0;
        // E.g. touch y 250, row top 200 (offset 50) and raw offset 300 give window y 500, the
        // row's own top on screen.
        layoutParams.y = y - touchOffsetY + rawYOffset;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not touchable lets touches pass through to the list so it keeps receiving the move
        // events; layout-in-screen keeps y in screen coordinates.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.windowAnimations = 0;
        // The image starts at 80% opacity; updateDragPosition raises it to full on the first move.
        layoutParams.alpha = 0.8f;
        layoutParams.format = PixelFormat.TRANSLUCENT;

        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(bm);
        windowManager.addView(imageView, layoutParams);
        dragImageView = imageView;
    }

    /**
     * Update dragged view position
     *
     * @param y current y position of drag event
     */
    public void updateDragPosition(int y) {
        // When the image would rise above the list top it stays where it was, but auto-scroll
        // still runs.
        int top = y - touchOffsetY;
        if (dragImageView != null && top >= 0) {
            layoutParams.alpha = 1.0f;
            layoutParams.y = y - touchOffsetY + rawYOffset;
            windowManager.updateViewLayout(dragImageView, layoutParams);
        }
        autoScroll(y);
    }

    /**
     * Auto scroll up or down
     *
     * @param y current y position of drag event
     */
    public void autoScroll(int y) {
        if (y < upperBound) {
            // E.g. upperBound 300 and y 100 give a step of 200 / 10 + 1 = 21, so the row is pinned
            // 21 px lower and the content scrolls down.
            scrollStep = (upperBound - y) / 10 + 1;
        } else if (y > lowerBound) {
            // E.g. lowerBound 600 and y 800 give -(201) / 10 = -20, so the row is pinned 20 px
            // higher and the content scrolls up.
            scrollStep = -(y - lowerBound + 1) / 10;
        } else {
            scrollStep = 0;
        }
        View item = getChildAt(lastPosition - getFirstVisiblePosition());
        // Scrolling works by re-pinning the row under the finger at its current top plus the step.
        setSelectionFromTop(lastPosition, item.getTop() + scrollStep);
    }

    /**
     * Reset fields
     */
    public void reset() {
        // Removes the floating window before clearing its reference so no image is left on screen
        // after a drag.
        locked = false;
        if (dragImageView != null) {
            windowManager.removeView(dragImageView);
            dragImageView = null;
        }
        isForward = true;
        lastDirection = -1;

        DragListAdapter adapter = (DragListAdapter) getAdapter();
        // Direction -1 stops the adapter from animating rows when it next rebuilds them.
        adapter.setSlideDirection(lastDirection);
        // Copies the reordered backup into the live list, making the drag's new order permanent.
        adapter.restoreItems();
    }

    public void handleRelease(int y) {

        // Ends the drag by redrawing and notifying the listener.
        finishDrag(0, y);

    }


    /**
     * Animation from the item's place to the given offset
     */
    public Animation createForwardAnimation(int deltaX, int deltaY) {
        // Starts at the row's place and ends deltaX, deltaY pixels away, held there by fill-after;
        // the later interpolator replaces the earlier one.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, deltaX,
                Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, deltaY);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        animation.setDuration(ANIMATION_DURATION);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    /**
     * Animation from the given offset back to the item's place
     */
    public Animation createBackwardAnimation(int deltaX, int deltaY) {
        // The reverse of createForwardAnimation: starts offset by deltaX, deltaY and ends back at
        // the row's own place.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, deltaX, Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, deltaY, Animation.RELATIVE_TO_SELF, 0);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        animation.setDuration(ANIMATION_DURATION);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    /**
     * Receives onDragEnd once per finished drag, after the new order is in the list.
     */
    public interface PositionChangeListener {
        void onDragEnd();
    }
}
