/*
 * Draws a countdown bar: a filled box anchored at the right edge that widens toward the left as
 * the remaining time shrinks, overlaid with moving diagonal stripes. The end time is stored as
 * wall-clock seconds. An endlessly repeating one-second ObjectAnimator on the dummyUpdate property
 * invalidates the view each frame until that time passes. onDraw derives the box from the
 * remaining fraction, fills it, clips to it and tiles parallelogram stripes across it. The stripes
 * are shifted by movementPerSec times the time since the last frame. The animator starts on attach
 * or when the remaining time is set while attached, and is cancelled on detach or once the end
 * time has passed.
 */
package com.valdetia.passenger.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.valdetia.passenger.R;
import com.valdetia.passenger.repository.ParallelogramDrawer;
import com.valdetia.passenger.repository.ZebraShape;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BoxLinearProgressView extends View {

    private double totalTimeSeconds = 1.0;

    /**
     * Absolute wall-clock time in seconds at which the countdown reaches zero; the remaining time
     * is derived from it on every read.
     */
    private double endTimeSeconds = System.currentTimeMillis() / 1000.0;

    /**
     * Fraction of the width that stays unfilled even when the full time remains.
     */
    private float preFillRatio = 0.15F;


    private final Lazy<Paint> bgPaint = LazyKt.lazy(new BgPaintFactory(this));

    private final Lazy<Paint> zebraPaint = LazyKt.lazy(new ZebraPaintFactory(this));

    private float zebraWidth;
    private float movementPerSec;
    private float zebraAngle;
    private float zebraRatio;
    int zebraColor;
    private final ZebraShape zebra = new ZebraShape();

    /**
     * Zero until the first onDraw, which therefore applies no stripe movement.
     */
    private long lastDrawTime;

    private final RectF progressRect = new RectF();
    private float zebraOffset;

    int fillColor;
    private int backgroundColor;

    private ObjectAnimator animator;

    public BoxLinearProgressView(Context context) {
        this(context, null);
    }

    public BoxLinearProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The total is read before the remaining time because setRemainingTimeSeconds raises the total
     * when the remaining time exceeds it; the view is not attached yet, so that call starts no
     * animation.
     */
    public BoxLinearProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.BoxLinearProgressView, defStyleAttr, 0);
            totalTimeSeconds =
                    array.getFloat(R.styleable.BoxLinearProgressView_box_totalTimeSeconds, 1.0F);
            setRemainingTimeSeconds(array.getFloat(R.styleable.BoxLinearProgressView_box_remainingTimeSeconds, 1.0F));
            fillColor = array.getColor(
                    R.styleable.BoxLinearProgressView_box_fillColor,
                    0
            );
            backgroundColor =
                    array.getColor(R.styleable.BoxLinearProgressView_box_backgroundColor, 0);
            preFillRatio =
                    array.getFloat(R.styleable.BoxLinearProgressView_box_preFillRatio, 0.15F);
            zebraColor =
                    array.getColor(R.styleable.BoxLinearProgressView_box_zebraColor, 0);
            zebraWidth =
                    array.getDimension(R.styleable.BoxLinearProgressView_box_zebraWidth, 0.0F);
            movementPerSec =
                    array.getDimension(R.styleable.BoxLinearProgressView_box_movementPerSec, 0.0F);
            // Given in degrees in XML, default 60, and converted to radians before being stored.
            zebraAngle =
                    (float) Math.toRadians(
                            array.getFloat(
                                    R.styleable.BoxLinearProgressView_box_zebraAngle,
                                    60.0F
                            )
                    );
            zebraRatio =
                    array.getFloat(R.styleable.BoxLinearProgressView_box_zebraRatio, 1.0F);
            array.recycle();
        }
        // onDraw divides by the total, so values below one second, including zero, are raised to
        // 1.0 here.
        if (this.totalTimeSeconds < 1.0) {
            totalTimeSeconds = 1.0;
        }
        super.setBackgroundColor(backgroundColor);
    }

    public final double getTotalTimeSeconds() {
        return totalTimeSeconds;
    }

    public final void setTotalTimeSeconds(double value) {
        totalTimeSeconds = value;
    }

    private double getCurrentTime() {
        return System.currentTimeMillis() / 1000.0;
    }

    public final double getRemainingTimeSeconds() {
        double currentTime = getCurrentTime();
        return endTimeSeconds - currentTime;
    }

    /**
     * Raises the total so that remaining/total stays at most 1. The end time is wall-clock based,
     * so time keeps passing while the view is detached. An attached view redraws from the new time.
     */
    public final void setRemainingTimeSeconds(double value) {
        if (value > totalTimeSeconds) {
            this.totalTimeSeconds = value;
        }
        double endTime = getCurrentTime() + value;
        endTimeSeconds = endTime;
        if (isAttachedToWindow()) startAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    // Driven by the "dummyUpdate" animator to redraw until the end time passes.
    public final void setDummyUpdate(float value) {
        if (this.endTimeSeconds < getCurrentTime()) {
            stopAnimation();
        } else {
            invalidate();
        }
    }

    public final ObjectAnimator getAnimator() {
        return animator;
    }

    public final void setAnimator(ObjectAnimator animator) {
        this.animator = animator;
    }

    public final void startAnimation() {
        // Cancels any running animator first, so repeated calls never leave two animators driving
        // the view.
        stopAnimation();
        // ObjectAnimator reaches setDummyUpdate through the property name; the 1 to 2 values are
        // ignored, and only the per-frame call matters.
        ObjectAnimator created = ObjectAnimator.ofFloat(this, "dummyUpdate", 1.0F, 2.0F);
        animator = created;
        if (animator != null) {
            animator.setDuration(1000L);
        }
        if (animator != null) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (animator != null) {
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
        if (animator != null) {
            animator.setInterpolator(new LinearInterpolator());
        }
        if (animator != null) {
            animator.start();
        }
    }

    private Paint getBgPaint() {
        return bgPaint.getValue();
    }

    private Paint getZebraPaint() {
        return zebraPaint.getValue();
    }

    /**
     * One stripe period is a stripe of zebraWidth plus a gap of zebraRatio times that width; width
     * 10 with ratio 1 gives a period of 20.
     */
    private float getSumZebraWith() {
        return (this.zebraRatio + 1.0F) * zebraWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        progressRect.top = 0.0F;
        progressRect.bottom = getHeight();
        progressRect.right = getWidth();
        // The left edge is the remaining fraction of the non-prefill width: with width 1000,
        // preFillRatio 0.15 and 30 of 60 seconds left, 0.85*1000*0.5 = 425, so 425 to 1000 is
        // filled; at zero remaining the edge reaches 0.
        progressRect.left = (float) ((1.0F - preFillRatio) * getWidth() * getRemainingTimeSeconds() / totalTimeSeconds);
        if (canvas != null) {
            canvas.drawRect(progressRect, getBgPaint());
        }


        if (canvas != null) {
            // Keeps the stripes, which start one period left of the box and can run past it,
            // inside the filled area.
            canvas.clipRect(progressRect);
        }


        // Without a stripe width there is no stripe period, and no stripes to draw.
        if (getSumZebraWith() <= 0) {
            return;
        }

        // The first stripe starts one period left of the box, so after a shift of up to one period
        // in either direction the box's left edge is still covered.
        zebra.fill(
                progressRect.left - getSumZebraWith(),
                progressRect.top,
                zebraWidth,
                getHeight(),
                zebraAngle
        );

        if (lastDrawTime != 0L) {
            long duration = System.currentTimeMillis() - lastDrawTime;
            // The movement depends on elapsed time rather than on frame count: 50 ms at 200 units
            // per second adds 10.
            zebraOffset += movementPerSec * duration / 1000.0F;

            // Wrapping keeps the offset within one period either way, so it never grows without
            // bound, and the pattern looks the same after a whole period.
            while (zebraOffset < -getSumZebraWith()) {
                zebraOffset += getSumZebraWith();
            }
            while (zebraOffset > getSumZebraWith()) {
                zebraOffset -= getSumZebraWith();
            }
            zebra.moveX(zebraOffset);
        }


        // Tiles stripes one period apart until one starts at or past the right edge.
        while (zebra.getTopLeftX() < progressRect.right) {
            if (canvas != null) {
                ParallelogramDrawer.drawParallelogram(canvas, zebra, getZebraPaint());
            }
            zebra.moveX(getSumZebraWith());
        }
        lastDrawTime = System.currentTimeMillis();

    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        clearAnimation();
    }

}
