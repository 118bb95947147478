/*
 * Models one cell of the gesture grid: its bounding rectangle, the centre derived from it, and the
 * GestureCircleView that draws it. setState maps the states 0, 1 and 2 to the circle's look and
 * requests a redraw. Equality and hashing use only the bounds and the circle view, so a point
 * stays the same map or set key while its state changes.
 */
package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.graphics.Color;

public class GesturePoint {
    
    /**
     * These radii are in 1080-wide design units; GestureCircleView scales them to the screen when
     * drawing.
     */
    public static final int BIG_RADIUS = 90;
    public static final int ZERO_RADIUS = 0;
    public static final int RADIUS = 30;
    
    private int leftX;
    private int rightX;
    private int topY;
    private int bottomY;
    
    private GestureCircleView circle;
    
    private int centerX;
    private int centerY;
    
    /**
     * Only 0, 1 and 2 change the circle's look; any other value is stored but leaves the circle as
     * it was.
     */
    private int state;
    
    private int level;
    
    
    public GesturePoint() {
    }
    
    /**
     * This constructor leaves circle null, so calling setState with 0, 1 or 2 on such a point
     * throws NullPointerException.
     */
    public GesturePoint(int centerX, int centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }
    
    public GesturePoint(int leftX, int rightX, int topY, int bottomY, GestureCircleView circle, int level) {
        this.leftX = leftX;
        this.rightX = rightX;
        this.topY = topY;
        this.bottomY = bottomY;
        this.circle = circle;
        // Integer midpoint: leftX 100 and rightX 301 give centerX 200.
        this.centerX = (leftX + rightX) / 2;
        this.centerY = (topY + bottomY) / 2;
        this.level = level;
    }
    
    public int getLeftX() {
        return leftX;
    }
    
    public void setLeftX(int leftX) {
        this.leftX = leftX;
    }
    
    public int getRightX() {
        return rightX;
    }
    
    public void setRightX(int rightX) {
        this.rightX = rightX;
    }
    
    public int getTopY() {
        return topY;
    }
    
    public void setTopY(int topY) {
        this.topY = topY;
    }
    
    public int getBottomY() {
        return bottomY;
    }
    
    public void setBottomY(int bottomY) {
        this.bottomY = bottomY;
    }
    
    public GestureCircleView getCircle() {
        return circle;
    }
    
    public void setCircle(GestureCircleView circle) {
        this.circle = circle;
    }
    
    public int getCenterX() {
        return centerX;
    }
    
    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }
    
    public int getCenterY() {
        return centerY;
    }
    
    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }
    
    public int getState() {
        return state;
    }
    
    /**
     * invalidate only requests a later redraw, so in cases 0 and 2, calling it before the setters
     * on the UI thread still draws the new values.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            // State 0: the inner dot has radius 0 and does not show, leaving only a grey ring of
            // radius 90.
            case 0:
                circle.invalidate();
                circle.setRadius(ZERO_RADIUS);
                circle.setColor(Color.rgb(0, 172, 255));
                circle.setBigColor(Color.rgb(155, 155, 155));
                circle.setBigRadius(BIG_RADIUS);
                break;
            // State 1: a blue dot of radius 30 inside a blue ring.
            case 1:
                circle.setRadius(RADIUS);
                circle.setColor(Color.rgb(0, 172, 255));
                circle.setBigColor(Color.rgb(0, 172, 255));
                circle.setBigRadius(BIG_RADIUS);
                circle.invalidate();
                break;
            // State 2: the same sizes as state 1, drawn in red.
            case 2:
                
                circle.invalidate();
                circle.setRadius(RADIUS);
                circle.setColor(Color.rgb(253, 83, 83));
                circle.setBigColor(Color.rgb(253, 83, 83));
                circle.setBigRadius(BIG_RADIUS);
                
                break;
            default:
                break;
        }
        
    }
    
    public int getLevel() {
        return level;
    }
    
    public void setLevel(int level) {
        this.level = level;
    }
    
    @Override
    public int hashCode() {
        // Combines the same fields that equals compares; centre, state and level are left out of
        // both.
        final int prime = 31;
        int result = 1;
        result = prime * result + bottomY;
        result = prime * result + ((circle == null) ? 0 : circle.hashCode());
        result = prime * result + leftX;
        result = prime * result + rightX;
        result = prime * result + topY;
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GesturePoint other = (GesturePoint) obj;
        if (bottomY != other.bottomY)
            return false;
        // GestureCircleView does not override equals, and View does not either, so this compares
        // the view by identity.
        if (circle == null) {
            if (other.circle != null)
                return false;
        } else if (!circle.equals(other.circle))
            return false;
        if (leftX != other.leftX)
            return false;
        if (rightX != other.rightX)
            return false;
        if (topY != other.topY)
            return false;
        return true;
    }
    
    @Override
    public String toString() {
        // The text shows only the bounds; the centre, state and level are omitted.
        return "Point [leftX=" + leftX + ", rightX=" + rightX + ", topY=" + topY + ", bottomY=" + bottomY + "]";
    }
}
