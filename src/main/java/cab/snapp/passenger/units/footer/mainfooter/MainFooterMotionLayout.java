/*
 * Motion layout that passes a touch gesture on to its motion handling only when the gesture starts
 * inside one of six areas of its MainFooterView parent. The first event of a gesture is hit-tested
 * in screen coordinates, and the outcome is held in isTouchStarted until an up or cancel event
 * resets it. With any other parent it behaves as a plain MotionLayout.
 */
package cab.snapp.passenger.units.footer.mainfooter;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class MainFooterMotionLayout extends MotionLayout {

    private boolean isTouchStarted = false;

    public MainFooterMotionLayout(Context context) {
        super(context);
    }

    public MainFooterMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainFooterMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getParent() instanceof MainFooterView)) {
            return super.onTouchEvent(event);
        }

        final MainFooterView parent = (MainFooterView) getParent();

        // Up and cancel always reach the superclass, even for an ignored gesture, and they clear
        // the flag for the next gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            isTouchStarted = false;
            return super.onTouchEvent(event);
        }
        else if (!isTouchStarted) {
            // The gesture is only handled when it starts inside one of the draggable areas
            Rect rect = new Rect();
            // Raw coordinates are screen-relative, like the rects from getScreenRect; a touch at
            // (120, 1500) passes if any listed view covers that point.
            int x = Math.round(event.getRawX());
            int y = Math.round(event.getRawY());

            getScreenRect(parent.step1FrequentPointContainer, rect);
            isTouchStarted = rect.contains(x, y);

            getScreenRect(parent.step2FrequentPointContainer, rect);
            isTouchStarted = isTouchStarted || rect.contains(x, y);

            getScreenRect(parent.step1OriginInput, rect);
            isTouchStarted = isTouchStarted || rect.contains(x, y);

            getScreenRect(parent.step1OriginLayout, rect);
            isTouchStarted = isTouchStarted || rect.contains(x, y);

            getScreenRect(parent.step2OriginLayout, rect);
            isTouchStarted = isTouchStarted || rect.contains(x, y);

            getScreenRect(parent.step2AddressesContainer, rect);
            isTouchStarted = isTouchStarted || rect.contains(x, y);
        }

        // A gesture that began outside every listed area returns false without reaching the
        // superclass.
        return isTouchStarted && super.onTouchEvent(event);

    }

    /**
     * Screen bounds: the top-left corner comes from getLocationOnScreen, and the view's current
     * width and height are added to it.
     */
    private static void getScreenRect(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
