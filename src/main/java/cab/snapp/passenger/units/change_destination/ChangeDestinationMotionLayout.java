/*
 * Limits the motion-layout gesture to touches that hit the enclosing change-destination view's
 * address input bar, its layout, or the frequent-point container. isTouchStarted tracks whether
 * the current gesture qualifies and is reset on up or cancel. Outside that parent the layout
 * behaves like a plain motion layout.
 */
package cab.snapp.passenger.units.change_destination;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.motion.widget.MotionLayout;

import cab.snapp.extensions.NumericExtensionsKt;

public class ChangeDestinationMotionLayout extends MotionLayout {
    private boolean isTouchStarted = false;

    public ChangeDestinationMotionLayout(Context context) {
        super(context);
    }

    public ChangeDestinationMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeDestinationMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getParent() instanceof ChangeDestinationView)) {
            return super.onTouchEvent(event);
        }

        ChangeDestinationView changeDestinationView = (ChangeDestinationView) getParent();
        Rect rect = new Rect();

        // Up and cancel always reach the motion layout and clear the flag, so the next gesture is
        // tested afresh.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            isTouchStarted = false;
            return super.onTouchEvent(event);
        } else if (!isTouchStarted) {
            int x = NumericExtensionsKt.round(event.getRawX());
            int y = NumericExtensionsKt.round(event.getRawY());
            changeDestinationView.inputBarAddress.getHitRect(rect);
            isTouchStarted = rect.contains(x, y); // touch target is input bar address
            changeDestinationView.inputBarAddressLayout.getHitRect(rect);
            isTouchStarted = isTouchStarted || rect.contains(x, y); // touch target is input bar address layout
            changeDestinationView.frequentPointContainer.getHitRect(rect);
            isTouchStarted = isTouchStarted || rect.contains(x, y); // touch target is frequent point layout
        }

        // While the flag is false, the event is reported as unhandled and never reaches the motion
        // layout.
        return isTouchStarted && super.onTouchEvent(event);
    }

}
