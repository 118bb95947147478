/*
 * Draws a six-cell password indicator: an outlined box split by five vertical lines into six
 * square cells, with a filled black dot in each of the first circleNum cells. All sizes are
 * computed once in init from the screen width kept as a string in the application, so they do not
 * follow the width the view is laid out at. Callers set circleNum and then invalidate the view to
 * redraw it.
 */
package com.solvino.koudaifenqi.lib.ui.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;

public class CustomPasswordEditText extends View{

	private Paint paint;
	private int circleNum;
	private int padding1;
	private int padding2;
	private int screenwidth;
	private int rectHeight;
	private float[] pts;
	private boolean hasInit = false;

	public CustomPasswordEditText(Context context) {
		super(context);
		init();
	}

	public CustomPasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CustomPasswordEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init(){
		if (!hasInit) {
			hasInit = true;
			paint = new Paint();
			circleNum=0;
			padding1 = KDLCApplication.instance.dipToPx(25);
			padding2 = KDLCApplication.instance.dipToPx(15);
			screenwidth=Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
			// Cell side from integer division. For example, a width of 1080 px with padding1 of 75
			// px and padding2 of 45 px gives (1080-150-90)/6 = 140.
			rectHeight = ((screenwidth-(padding1*2)-(padding2*2))/6);
			// Five segments, four floats each (x0, y0, x1, y1), at x = padding2 + k*rectHeight for
			// k = 1..5.
			pts=new float[]{rectHeight+padding2,1,rectHeight+padding2,rectHeight,rectHeight*2+padding2,1,
					rectHeight*2+padding2,rectHeight,rectHeight*3+padding2,1,rectHeight*3+padding2,
					rectHeight,rectHeight*4+padding2,1,rectHeight*4+padding2,rectHeight,rectHeight*5+padding2,1,rectHeight*5+padding2,
					rectHeight};
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setColor(0xffdddddd);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		// The top edge sits at y=1 so half of the 2 px stroke stays inside the view.
		canvas.drawRect(padding2, 1, rectHeight*6+padding2, rectHeight,paint);
		paint.setStrokeWidth(1);
		canvas.drawLines(pts, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		for(int j=0;j<circleNum;j++){
			// Dot j is centred in cell j, at padding2 + rectHeight/2 + j*rectHeight, with a radius
			// of one sixth of the cell.
			canvas.drawCircle(padding2+(rectHeight/2)+(rectHeight*(j)),(rectHeight/2),rectHeight/6,paint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Two extra pixels leave room for the stroke on the bottom edge, and the width is whatever
		// the parent offers.
		int height = rectHeight + 2;
		int width = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, height);
	}

	public int getCircleNum() {
		return circleNum;
	}

	public void setCircleNum(int circleNum) {
		this.circleNum = circleNum;
	}

}
