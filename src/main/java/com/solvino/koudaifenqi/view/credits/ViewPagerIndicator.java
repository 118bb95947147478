/*
 * Draws one static dot per page plus a red dot that slides across them as a ViewPager scrolls.
 * setUp must be called first: it sizes the dots from the stored screen height, adds the dots and
 * hides the view when there are fewer than two pages. setOnPageScroll then installs a listener
 * built from this view and the caller's listener, which drives moveSelectedDot.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;

public class ViewPagerIndicator extends RelativeLayout{
    
    private int pageCount;
    private ImageView selectedDot;
    ViewPager viewPager;
    private int dotSize;
    private int dotMargin;
    private int screenHeight;
   
    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(ViewPager viewPager, int pageCount) {
    	// Screen height is read from the application as a string and must parse as an int, or this
    	// throws NumberFormatException.
    	screenHeight = Integer.parseInt(KDLCApplication.instance.getString(
				"screenHeight"));
    	// Margin and dot size are both 1% of screen height; 1920 gives 19 px each, so dots sit one
    	// 38 px step apart.
    	dotMargin = screenHeight*1/100;
    	dotSize = dotMargin;
    	this.viewPager = viewPager;
    	this.pageCount = pageCount;
        for(int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(this.getContext());
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_VERTICAL);
            params.width = dotSize;
			params.height = dotSize;
            // Dot i starts i steps from the left; with 19 px dots, dot i = 2 starts at 76 px.
            params.leftMargin = (dotMargin + dotSize) * i;
            dot.setLayoutParams(params);
            dot.setImageResource(R.drawable.dot1_w_viewpager);
            this.addView(dot);
        }     
        selectedDot = new ImageView(this.getContext());
        selectedDot.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_LEFT);
        params.addRule(CENTER_VERTICAL);
        params.leftMargin =  0;
        params.width = dotSize;
		params.height = dotSize;
        selectedDot.setLayoutParams(params);
        selectedDot.setImageResource(R.drawable.reddot);
        // It is added after the static dots, so it draws above them.
        this.addView(selectedDot);
        
        if(pageCount < 2){
            this.setVisibility(View.INVISIBLE);
        }else{
            this.setVisibility(View.VISIBLE);
        }
        
        
    }
    
    /**
     * 
     *选中的indicator跟随着ViewPager滚动为她setup OnPageChangeListener
     */
    public void setOnPageScroll(ViewPager.OnPageChangeListener outterOnPageChangeListener) {
        // Needs setUp to have run first, because viewPager stays null until then.
        viewPager.setOnPageChangeListener(new IndicatorPageChangeListener(this, outterOnPageChangeListener));
    }
    
    /**
     * 移动选中的indicator
     */
    synchronized void moveSelectedDot(int position, float positionOffset) {
        if(pageCount < 2) {
            return;
        }
        // Folds the position into the page range; position 5 with 3 pages gives 2.
        position = Math.abs(position % pageCount % pageCount);
        int start = position * (dotSize+ dotMargin);
        int move = (int)(positionOffset * (dotSize + dotMargin));
        int poi =  start + move;
        //边界，不让移动
        if (poi > (pageCount- 1) * (dotSize+ dotMargin)) {
            return;
        }
        if (poi < 0) {
            return;
        }
        LayoutParams params = (LayoutParams)selectedDot.getLayoutParams();
        params.leftMargin = poi;
        selectedDot.setLayoutParams(params);
        
    }
}
