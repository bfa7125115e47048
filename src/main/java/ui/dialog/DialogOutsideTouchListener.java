package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * This class dispatches touch events outside the content view to the dialog.
 */
public class DialogOutsideTouchListener implements View.OnTouchListener {
    /**
     * Dialog that receives touches falling outside the content bounds.
     */
    public final Dialog dialog;
    /**
     * Offsets of the content hit rect, captured once here; later moves of the window are not
     * reflected.
     */
    public final int windowLeft;
    public final int windowTop;
    public final int touchSlop;

    /**
     * Gets new instance of the outside touch listener.
     *
     * @param dialog a dialog with default window and content view.
     * @param hitRect a hit rect (location and size) of the default content view when the dialog is
     *     shown.
     */
    public DialogOutsideTouchListener(Dialog dialog, Rect hitRect) {
        this.dialog = dialog;
        this.windowLeft = hitRect.left;
        this.windowTop = hitRect.top;

        Context context = dialog.getContext();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Window touch slop in pixels, already scaled for the display density.
        touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);
        // Content bounds are the stored offset plus the content's own position; for example,
        // offset 40 plus left 10 gives a left edge of 50.
        int left = windowLeft + contentView.getLeft();
        int right = left + contentView.getWidth();
        int top = windowTop + contentView.getTop();
        int bottom = top + contentView.getHeight();
        RectF dialogBounds = new RectF(left, top, right, bottom);
        // Touches inside the content return false so normal dispatch continues.
        if (dialogBounds.contains(event.getX(), event.getY())) {
            return false;
        }

        // A copy is changed so the incoming event stays as it was.
        MotionEvent shiftedEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A release outside the content is reported as an outside touch.
            shiftedEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Older platforms: report a down event placed just beyond the touch slop.
            shiftedEvent.setAction(MotionEvent.ACTION_DOWN);
            // With a slop of 16, the location becomes (-17, -17), outside the window on both axes.
            shiftedEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        // Simulates a click for the outside touch before the dialog handles it.
        v.performClick();

        return dialog.onTouchEvent(shiftedEvent);
    }
}
