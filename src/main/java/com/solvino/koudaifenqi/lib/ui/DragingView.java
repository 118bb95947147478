/*
 * Lets the user drag this layout around inside its parent, keeping it within the parent's bounds.
 * On release it snaps to the left or right edge. A touch whose finger never moves more than about
 * 1 sp from the down point is reported as a click to the custom listener.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class DragingView extends RelativeLayout {
	
	/**
	 * The last raw screen position, used for deltas between move events.
	 */
	private int lastX;
	private int lastY;
	
	private int downX;
	private int downY;
	
	/**
	 * True while the gesture still counts as a tap.
	 */
	private boolean flag;
	
	private CustomerClickListener customerClickListener;
	
	/**
	 * 1 sp  缓冲误差
	 */
	int thresholdPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,1.0f,this.getResources().getDisplayMetrics());
	
	public DragingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int ea = event.getAction();
		switch(ea){
		case MotionEvent.ACTION_DOWN:
			
			lastX = (int)event.getRawX();
			lastY = (int)event.getRawY();
			
			downX = lastX;
			downY = lastY;
			
			flag = true;
			
			break;
		case MotionEvent.ACTION_MOVE:
			// Raw screen coordinates are used because the view itself moves, which would shift any
			// view-relative coordinates.
			int dx = (int)event.getRawX() - lastX;
			int dy = (int)event.getRawY() - lastY;
			int left = getLeft() + dx;
			int top = getTop() + dy;
			int right = getRight() + dx;
			int bottom = getBottom() + dy;
			int parentWidth = ((View) getParent()).getWidth();
			int parentHeight = ((View) getParent()).getHeight();
			//四个方向都不能超过屏幕
			//以宽为基准
			if(left < 0){
				right += 0 - left;
				left = 0;
			} else if(right > parentWidth){
				left = left - (right - parentWidth);
				right = parentWidth;
			}
			
			//以高为基准
			if(top < 0){
				bottom += (0 - top);
				top = 0;
			} else if(bottom > parentHeight){
				top = top - (bottom - parentHeight);
				bottom = parentHeight;
			}
			
			layout(left, top, right, bottom);
			lastX = (int)event.getRawX();
			lastY = (int)event.getRawY();
			
			if(flag){
				// Once the finger goes past the threshold on either axis, the gesture stays a drag
				// until the next down event.
				if(Math.abs((int)event.getRawX() - downX) > thresholdPixels || Math.abs((int)event.getRawY() - downY) > thresholdPixels){
					flag = false;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// The click is reported before the snap moves the view.
			if(flag){
				if(customerClickListener !=null){
					customerClickListener.onClick(event);
				}
			}
			
			//+++++++++++++++++++++++++++++++++左右自动选边靠+++++++++++++++++++++++++++++++++++++++++//
			int totalWidth =this.getLeft() + this.getRight();
			int containerWidth = ((View) getParent()).getWidth();
			// left + right > parent width means the center lies past the parent's middle. Example:
			// in a 1080-wide parent, left 600 and width 200 give 1400, so the view snaps to the right edge.
			if(totalWidth > containerWidth){
				layout(containerWidth - this.getWidth(), this.getTop(), containerWidth, this.getBottom());
			}else {
				// Otherwise the view snaps flush with the parent's left edge, keeping its top.
				layout(0, this.getTop(), this.getWidth(), this.getBottom());
			}
			//+++++++++++++++++++++左右自动选边靠+++++++++++++++++++++++++++++++++++++++++//
			break;
		}
		// Every touch event is consumed.
		return true;
	}
	
	public CustomerClickListener getCustomerClickListener() {
		return customerClickListener;
	}

	public void setCustomerClickListener(CustomerClickListener customerClickListener) {
		this.customerClickListener = customerClickListener;
	}

	public interface CustomerClickListener{
		void onClick(MotionEvent event);
	}
}
