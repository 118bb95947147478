/*
 * Supplies the rows of a draggable channel category list, each showing the channel name. While a
 * drag is running, the list view sets the drag position, the dragging flag, and the slide
 * direction and distance. getView uses them to hide the dragged row and to animate the rows it
 * passes. Reordering never touches the live list directly: backupItems snapshots it, swapItems
 * reorders the snapshot, and restoreItems copies the snapshot back into the list the caller passed
 * in. backupItems must therefore run before any swap.
 */
package com.solvino.koudaifenqi.view.draglistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ProductListChannelCategory;

import java.util.ArrayList;
import java.util.Collections;

public class DragListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ProductListChannelCategory> channelList;
    /**
     * Position of the row drawn empty during a drag; -1 (ListView.INVALID_POSITION) matches no
     * row.
     */
    private int dragPosition = -1;
    private boolean needsRefresh = true;
    /**
     * False while a drag is running, which is the state in which getView hides the row at
     * dragPosition; the view sets it true again when the drag ends.
     */
    private boolean dragging = false;
    private ArrayList<ProductListChannelCategory> backupList = new ArrayList<ProductListChannelCategory>();
    private int slideDistance;
    private int slideDirection = -1;

    public DragListAdapter(Context context, ArrayList<ProductListChannelCategory> list) {
        this.context = context;
        // The caller's list itself is kept, so restoreItems changes the caller's data in place.
        this.channelList = list;
    }

    public void setDragging(boolean drag) {
        dragging = drag;
    }

    public void setDragPosition(int position) {
        dragPosition = position;
    }

    @Override
    public int getCount() {
        return channelList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the channel name string, not the category object, so DragListView's
        // dragItem.data holds a name.
        return channelList.get(i).getChannelName();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids follow rows, not items, after a reorder.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and convertView is ignored, so no hidden state or
        // fill-after animation carries over from a recycled row.
        view = LayoutInflater.from(context).inflate(R.layout.product_category_drag_list_item, null);
        TextView textView = (TextView) view.findViewById(R.id.drag_list_item_text);

        textView.setText(channelList.get(i).getChannelName());
        if (needsRefresh) {
            // Hiding both children but keeping the row leaves an empty slot of the same height
            // under the floating image.
            if (i == dragPosition && !dragging) {
                view.findViewById(R.id.drag_list_item_text).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.drag_list_item_image).setVisibility(View.INVISIBLE);
            }

            if (slideDirection != -1) { // -1 means no sliding
                if (slideDirection == 1) { // 1 means moving up
                    if (i > dragPosition) {
                        // Rows below the dragged one are redrawn already shifted up, e.g. by 120
                        // px when the slide distance is 120, matching where the view's own
                        // animation left them.
                        view.startAnimation(createSlideAnimation(0, -slideDistance));
                    }
                } else if (slideDirection == 0) { // 0 means moving down
                    if (i < dragPosition) {
                        view.startAnimation(createSlideAnimation(0,  slideDistance));
                    }
                }
            }
        }
        return view;
    }

    public void swapItems(int start, int end) {
        // Only the backup copy is reordered, so the visible list keeps its order until
        // restoreItems runs; Collections.swap throws IndexOutOfBoundsException for an index
        // outside the backup.
        Collections.swap(backupList, start, end);
        needsRefresh = true;
    }

    public void backupItems() {
        backupList.clear();
        // Snapshots the current order; called when a drag starts so later swaps work on a copy.
        backupList.addAll(channelList);
    }

    public void restoreItems() {
        // Clears and refills the same list object, so the caller's reference sees the new order.
        channelList.clear();
        channelList.addAll(backupList);
    }

    public void setSlideDirection(int direction) {
        slideDirection = direction;
    }

    public void setSlideDistance(int distance){
        slideDistance = distance;
    }

    /**
     * Slide animation for items passed over by the dragged one
     */
    private Animation createSlideAnimation(int deltaX, int deltaY) {
        // Starts at the row's own place and ends deltaX, deltaY pixels away; fill-after holds the
        // row at the end offset once the 100 ms run finishes.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, deltaX,
                Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, deltaY);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        animation.setDuration(100L);
        // This second setInterpolator call replaces the first, so the motion only accelerates.
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

}
