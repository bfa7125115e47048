package cab.tallano.snappuikit.superapp.nonScrollableViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

/**
 * This class is a custom implementation of a ViewPager that can disable touch scrolling.
 */
public final class NonScrollableViewPager extends ViewPager {
    /**
     * Flag indicating whether touch scrolling is enabled or disabled.
     */
    private boolean canScroll;

    /**
     * Constructor for the NonScrollableViewPager.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public NonScrollableViewPager(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * Constructor for the NonScrollableViewPager.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public NonScrollableViewPager(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Method to set whether touch scrolling is enabled or disabled.
     *
     * @param canScroll Boolean indicating whether touch scrolling should be enabled or disabled.
     */
    public void setCanScroll(boolean canScroll) {
        // The flag starts as false, so touch paging stays off until this is called with true. It
        // has no effect on page changes made in code.
        this.canScroll = canScroll;
    }

    /**
     * Overrides the onTouchEvent method in the superclass to handle touch events.
     *
     * @param ev The MotionEvent that indicates the touch event being received.
     * @return True if the event was handled, false otherwise.
     */
    @Override
    public boolean onTouchEvent(@NonNull @NotNull MotionEvent ev) {
        // When scrolling is off, super is never called, so the pager does not track the gesture. A
        // change to the flag takes effect from the next event, even in the middle of a gesture.
        return canScroll && super.onTouchEvent(ev);
    }

    /**
     * Overrides the onInterceptTouchEvent method in the superclass to handle touch events.
     *
     * @param ev The MotionEvent that indicates the touch event being received.
     * @return True if the event was handled, false otherwise.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull @NotNull MotionEvent ev) {
        // Not intercepting lets child pages receive every touch, including horizontal swipes.
        return canScroll && super.onInterceptTouchEvent(ev);
    }
}
