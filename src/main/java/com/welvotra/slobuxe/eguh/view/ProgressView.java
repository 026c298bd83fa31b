/*
 * Horizontal progress bar drawn straight onto the canvas: a light gray rectangle fills the view
 * and a blue rectangle from the left edge covers progress percent of the width. onSizeChanged
 * records the size used for drawing, and setProgress stores the value and asks for a redraw.
 */
package com.welvotra.slobuxe.eguh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private int progress;//进度
    private Paint mPaint;
    /**
     * 0 until the first onSizeChanged, so nothing is drawn before layout.
     */
    private int mWidth;// 宽度
    private int mHeight;//高度

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, mWidth, mHeight, mPaint);
        mPaint.setColor(Color.BLUE);
        // Right edge is mWidth * progress / 100f, e.g. width 400 and progress 25 give 100 px; the
        // product is int math done before the float divide, and values above 100 reach past the
        // gray track.
        canvas.drawRect(0, 0, mWidth * progress / 100f, mHeight, mPaint);

        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        mWidth = width;
        mHeight = height;
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    /**
     * 设置进度值
     *
     * @param progress 百分比
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate schedules onDraw, so the bar updates on the next frame.
        invalidate();
    }
}
