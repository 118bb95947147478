/*
 * Draws a filled inner dot and a 5-pixel ring around it, both centred in the view, using the
 * colours and radii set by the caller. The radii are design values for a 1080-pixel-wide screen
 * and are scaled to the real width when drawing. The setters only store values, so a caller must
 * invalidate the view to see a change. One Paint object is restyled for each circle on every draw.
 */
package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;

public class GestureCircleView extends View {
    private Context context;
    /**
     * Read once per instance from an application-wide string; Integer.parseInt throws
     * NumberFormatException if that string is missing or not numeric.
     */
    private int screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));

    private Paint paint;
    private int color;
    private int radius;
    private double angle;
    
    private int bigColor;
    private int bigRadius;

    public GestureCircleView(Context context) {
        this(context, null);
    }

    public GestureCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        // Half the width is used for both axes, so the circles sit in the middle only when the
        // view is square.
        int centerY = getWidth() / 2;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.color);
        // Multiplying before dividing keeps integer precision: radius 30 on a 720-pixel screen
        // gives 30*720/1080 = 20 pixels.
        canvas.drawCircle(centerX, centerY, radius * screenWidth / 1080, paint);

        this.paint.setStyle(Paint.Style.STROKE);
        // The stroke width is not scaled, so the ring is 5 pixels thick on every screen.
        this.paint.setStrokeWidth(5);
        this.paint.setColor(this.bigColor);
        canvas.drawCircle(centerX, centerY, bigRadius * screenWidth / 1080, paint);

        super.onDraw(canvas);
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public int getBigColor() {
        return bigColor;
    }

    public void setBigColor(int bigColor) {
        this.bigColor = bigColor;
    }

    public int getBigRadius() {
        return bigRadius;
    }

    public void setBigRadius(int bigRadius) {
        this.bigRadius = bigRadius;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

}
