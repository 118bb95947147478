/*
 * Draws single-line or two-line TextView text in a square box, rotated about its centre. Before
 * rotating, it shifts the text by an offset scaled from the screen height stored in the
 * application instance. The offset depends on a line count that the class records itself through
 * setLines.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solvino.koudaifenqi.view.KDLCApplication;

public class RotateTextView extends TextView {
    private int mDegrees = 45;
    /**
     * Shared scale applied to the stored screen height; changing it affects every instance on its
     * next draw.
     */
    public static float rotateTvHeightMultiplier = 0.094F;

    public RotateTextView(Context context) {
        super(context, null);
        // Defaults to one line only when the super constructor has not already called setLines,
        // for example from an XML attribute.
        if (!linesSet) lines = 1;
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs,android.R.attr.textViewStyle);
        if (!linesSet) lines = 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(),getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // For a stored screenHeight of "1920", average is 0.094 × 1920 = 180.48. Float.parseFloat
        // throws if the stored value is not numeric.
        float average = rotateTvHeightMultiplier * Float.parseFloat(KDLCApplication.instance.getString("screenHeight"));
        if (lines == 1){
            // With average 180.48, one line shifts about 17.1 px right and 19.9 px up.
            canvas.translate(average*0.095f, -average*0.11F);
        }else if(lines == 2){
            // Two lines shift about 34.3 px right and 31.6 px up. Any other line count gets no
            // shift, only the rotation.
            canvas.translate(average*0.19f, -average*0.175F);
        }

        canvas.rotate(mDegrees, getWidth() * 0.5f, getHeight() * 0.5f);
        super.onDraw(canvas);
        canvas.restore();
    }
    public void setDegrees(int degrees) {
        this.mDegrees = degrees;
    }

    public int getDegrees() {
        return mDegrees;
    }

    // No initializers: setLines may run from the super constructor before field initializers.
    private int lines;
    private boolean linesSet;

    public int getLines() {
        return lines;
    }

    @Override
    public void setLines(int lines) {
        // Only records the count for onDraw's offset choice; super.setLines is not called.
        this.lines = lines;
        this.linesSet = true;
    }
}
