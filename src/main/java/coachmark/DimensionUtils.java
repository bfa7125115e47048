package coachmark;

import android.content.res.Resources;

/**
 * Utility class for dimension-related operations.
 */
public final class DimensionUtils {
    /**
     * Converts a pixel value to its corresponding density-independent pixel (dp) value.
     *
     * @param value The pixel value to convert.
     * @return The corresponding dp value.
     */
    public static final int toDpValue(int value) {
        // Divides by the system display density and truncates toward zero. For example, 45 px at
        // density 2.0 gives 22 dp.
        return (int) (value / Resources.getSystem().getDisplayMetrics().density);
    }
}
