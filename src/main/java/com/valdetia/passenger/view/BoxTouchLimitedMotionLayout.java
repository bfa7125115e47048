/*
 * Makes a MotionLayout react only to gestures that start inside one chosen child view, found by
 * the id from the limitBoundsTo attribute or from setLimitBoundsId. dispatchTouchEvent,
 * onInterceptTouchEvent and onTouchEvent each call isEventInsideLimitedView first. They return
 * false without reaching the superclass when it says no. getLimitedTouchView finds the view lazily
 * and caches it, so the id may be set before that child exists.
 */
package com.valdetia.passenger.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.valdetia.passenger.AppResources;

/**
 * A [MotionLayout] limits touch events to be processed on the child view with the id [R.styleable.BoxTouchLimitedMotionLayout_limitBoundsTo]
 */
public final class BoxTouchLimitedMotionLayout extends MotionLayout {
    public BoxTouchLimitedMotionLayout(Context context) {
        this(context, null);
    }

    public BoxTouchLimitedMotionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, AppResources.StyleableAttrs.BoxTouchLimitedMotionLayout);
            // The fallback is the field's current value, 0 at this point, which
            // getLimitedTouchView treats as no limit.
            setLimitBoundsId(array.getResourceId(AppResources.StyleableAttrs.BoxTouchLimitedMotionLayout_limitBoundsTo, getLimitBoundsId()));
            array.recycle();
        }

        // Created once and refilled on every down event, so hit testing allocates nothing per
        // touch.
        hitRect = new Rect();
    }

    public int getLimitBoundsId() {
        return limitBoundsId;
    }

    public void setLimitBoundsId(int i) {
        limitBoundsId = i;
    }

    public void setLimitedTouchView(@Nullable View view) {
        limitedTouchView = view;
    }

    @Nullable
    public View getLimitedTouchView() {
        // findViewById runs only when the id differs from the last one tried. lastLimitBoundsId is
        // updated even when no view is found, so a missing child is not searched for again until
        // the id changes. Until then the previously found or set view is kept.
        int i = limitBoundsId;
        if (i == 0) {
            // An id of 0 turns the limit off and also discards any view passed to
            // setLimitedTouchView.
            limitedTouchView = null;
        } else if (i != lastLimitBoundsId) {
            View view = findViewById(i);
            lastLimitBoundsId = i;
            if (view != null) {
                limitedTouchView = view;
            }
        }
        return limitedTouchView;
    }

    // Only ACTION_DOWN events are checked against the limited view's bounds; all other events pass.
    private boolean isEventInsideLimitedView(@Nullable MotionEvent motionEvent) {
        if ((motionEvent == null || motionEvent.getActionMasked() != 0 ? 0 : 1) == 0) {
            return true;
        }
        View limitedTouchView = getLimitedTouchView();
        if (limitedTouchView == null) {
            return true;
        }
        // getHitRect gives bounds in the limited view's parent coordinates, which match the
        // event's coordinates when that view is a direct child. The event position is rounded to
        // whole pixels before the test.
        limitedTouchView.getHitRect(hitRect);
        return hitRect.contains(kotlin.math.MathKt.roundToInt(motionEvent.getX()), kotlin.math.MathKt.roundToInt(motionEvent.getY()));
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent motionEvent) {
        if (isEventInsideLimitedView(motionEvent)) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent motionEvent) {
        // Returning false for a down event outside the rectangle means neither this layout nor its
        // children take that gesture.
        if (isEventInsideLimitedView(motionEvent)) {
            return super.dispatchTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent motionEvent) {
        if (isEventInsideLimitedView(motionEvent)) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    private int limitBoundsId;
    private int lastLimitBoundsId;
    private View limitedTouchView;
    private final Rect hitRect;
}
