// Stand-in for com.mackhartley.roundedprogressbar.RoundedProgressBar: a plain bar filled to the last percentage given.
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RoundedProgressBar extends View {
    private final Paint track = new Paint();
    private final Paint fill = new Paint();
    private double percent;

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.LTGRAY);
        fill.setColor(Color.BLUE);
    }

    /** Keeps the percentage (0 to 100) and redraws; the bar jumps, it does not animate. */
    public void setProgressPercentage(double percent, boolean animate) {
        this.percent = percent;
        invalidate();
    }

    public double getProgressPercentage() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float filled = (float) (width * Math.max(0, Math.min(100, percent)) / 100);
        canvas.drawRect(0, 0, width, getHeight(), track);
        canvas.drawRect(0, 0, filled, getHeight(), fill);
    }
}
