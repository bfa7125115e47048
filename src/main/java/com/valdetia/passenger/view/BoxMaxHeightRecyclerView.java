/*
 * A RecyclerView whose measured height can be capped and whose touch handling can be switched off,
 * both set from XML attributes or in code. The cap is applied in onMeasure by replacing the
 * incoming height spec with an AT_MOST spec of maxHeight. While touch is disabled, every touch
 * event is reported as unhandled before it reaches the list or its children.
 */
package com.valdetia.passenger.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.passenger.R;

@SuppressLint("ClickableViewAccessibility")
public class BoxMaxHeightRecyclerView extends RecyclerView {

    /**
     * Any value of 0 or less, including the default -1, means no cap: the parent's height spec is
     * passed on unchanged.
     */
    private int maxHeight = -1;
    private boolean touchEnabled = true;

    public BoxMaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public BoxMaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.BoxMaxHeightRecyclerView
            );
            // The current getter values serve as defaults, so a missing attribute keeps -1 and
            // true.
            setMaxHeight(array.getDimensionPixelSize(
                    R.styleable.BoxMaxHeightRecyclerView_android_maxHeight,
                    getMaxHeight()
            ));
            setTouchEnabled(array.getBoolean(
                    R.styleable.BoxMaxHeightRecyclerView_box_mhrv_touchEnabled,
                    getTouchEnabled()
            ));
            array.recycle();
        }
    }

    public final int getMaxHeight() {
        return maxHeight;
    }

    public final void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final boolean getTouchEnabled() {
        return touchEnabled;
    }

    public final void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int localWidthSpec;
        if (maxHeight > 0) {
            // AT_MOST lets the list measure smaller than the cap when its content is shorter, but
            // never taller.
            localWidthSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        } else {
            localWidthSpec = heightSpec;
        }
        super.onMeasure(widthSpec, localWidthSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false here keeps the event from both the children and the list's own
        // scrolling.
        if (!touchEnabled) return false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touchEnabled) return false;
        return super.onTouchEvent(e);
    }
}
