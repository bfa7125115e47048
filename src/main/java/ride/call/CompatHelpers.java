/*
 * Gives each newer platform call its own static method. None of them checks the platform version,
 * so callers must make sure the running release provides the API before calling.
 */
package ride.call;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

import cab.tallano.superapp.app.StoryActivity;

/**
 * Thin wrappers around platform APIs from newer Android releases.
 */
public final class CompatHelpers {

    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    /**
     * Unchecked cast: throws ClassCastException if finder is not a SegmentFinder.
     */
    public static SegmentFinder asSegmentFinder(Object finder) {
        return (SegmentFinder) finder;
    }

    public static void noOp() {
        // no-op
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder,
            float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    /**
     * The literal 0 is the platform's open-transition type; enter and exit are animation resources
     * applied when the activity opens.
     */
    public static void overrideOpenTransition(StoryActivity activity,
            int enter, int exit) {
        activity.overrideActivityTransition(0, enter, exit);
    }

    /**
     * The literal 1 selects the close-transition type, so these animations apply when the activity
     * finishes.
     */
    public static void overrideCloseTransition(StoryActivity activity,
            int enter, int exit) {
        activity.overrideActivityTransition(1, enter, exit);
    }
}
