/*
 * Pairs an image view with an arbitrary data object for one dragged list row.
 */
package com.solvino.koudaifenqi.view.draglistview;

import android.widget.ImageView;

public class DragItem {
    public ImageView image;
    public Object data;
}
