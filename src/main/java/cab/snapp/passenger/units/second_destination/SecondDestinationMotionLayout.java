/*
 * Decides, gesture by gesture, whether MotionLayout's own touch handling runs. Events are
 * hit-tested in screen coordinates against three views read from the parent. isTouchStarted
 * remembers a hit so later moves go straight to MotionLayout, and an up or cancel clears it. With
 * any other kind of parent, the layout behaves as a plain MotionLayout.
 */
package cab.snapp.passenger.units.second_destination;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Motion layout that, inside a {@link SecondDestinationView}, only handles a touch gesture
 * that starts on the address input bar, its layout or the frequent points container.
 */
public class SecondDestinationMotionLayout extends MotionLayout {

    /**
     * Stays true from an event that lands inside one of the target views until the gesture's up or
     * cancel. It is kept across calls to onTouchEvent.
     */
    private boolean isTouchStarted;

    public SecondDestinationMotionLayout(Context context) {
        super(context);
    }

    public SecondDestinationMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondDestinationMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getParent() instanceof SecondDestinationView)) {
            return super.onTouchEvent(event);
        }

        SecondDestinationView parent = ((SecondDestinationView) getParent());

        // Up and cancel always reach MotionLayout, even for a rejected gesture, so it sees every
        // gesture end. The flag is also reset for the next gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_UP ||
                event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            isTouchStarted = false;
            return super.onTouchEvent(event);
        }

        // While no hit is recorded, the test repeats on each event. A gesture that starts
        // elsewhere is therefore taken up once it moves into a target view.
        if (!isTouchStarted) {
            Rect rect = new Rect();
            // Raw coordinates are screen based, matching getLocationOnScreen in getScreenRect, so
            // no offset between this layout and the target views is needed.
            int x = Math.round(event.getRawX());
            int y = Math.round(event.getRawY());

            // One Rect is reused, and each getScreenRect call overwrites it before its contains
            // check.
            getScreenRect(parent.inputBarAddress, rect);
            isTouchStarted = rect.contains(x, y);

            getScreenRect(parent.inputBarAddressLayout, rect);
            isTouchStarted = isTouchStarted || rect.contains(x, y);

            getScreenRect(parent.frequentPointsContainer, rect);
            isTouchStarted = isTouchStarted || rect.contains(x, y);
        }

        // Short-circuits: a rejected event returns false without MotionLayout ever seeing it.
        return isTouchStarted && super.onTouchEvent(event);
    }

    /**
     * Builds a screen rect from the view's top-left corner and size. For example, a view at (100,
     * 400) sized 300 by 50 gives (100, 400, 400, 450). contains then accepts x from 100 to 399 and
     * y from 400 to 449, because the right and bottom edges are exclusive.
     */
    private static void getScreenRect(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
