/*
 * Renders a TextView's text inside a square box. A single character is only shifted up and right.
 * Longer text is forced to 12sp, shifted, and rotated by a settable angle about the view's centre.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class RotateExchangeTextView extends TextView {
    /**
     * Rotation angle in degrees applied to multi-character text; it has no effect when the text is
     * one character.
     */
    private int mDegrees = 45;
    public static float rotateTvHeightMultiplier = 0.094F;

    public RotateExchangeTextView(Context context) {
        super(context, null);
    }

    public RotateExchangeTextView(Context context, AttributeSet attrs) {
        super(context, attrs,android.R.attr.textViewStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is forced to the measured width, so a view measured 100 wide becomes 100×100.
        setMeasuredDimension(getMeasuredWidth(),getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if(getText().length() == 1){
            // One character moves 20% of the width right and 20% of the height up, with no
            // rotation.
            canvas.translate(getWidth()*0.2f,-getHeight() * 0.2F);
        }else{
            // Longer text always draws at 12sp, whatever size was set earlier.
            setTextSize(TypedValue.COMPLEX_UNIT_SP,12.0f);
            canvas.translate(getWidth()*0.18f,-getHeight() * 0.18F);
           // The rotation runs after the translate, so the shifted text turns about the view's
           // centre.
           canvas.rotate(mDegrees, getWidth() * 0.5f, getHeight() * 0.5f);
        }
        super.onDraw(canvas);
        canvas.restore();
    }


    public void setDegrees(int degrees) {
        this.mDegrees = degrees;
    }


    public int getDegrees() {
        return mDegrees;
    }
}
