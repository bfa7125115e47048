package resources;

import cab.tallano.passenger.R;

/**
 * Styleable attribute sets that the badge helper reads.
 */
public final class ToolbarStyleable {
    public static final int[] TextAppearance = R.styleable.TextAppearance;

    private ToolbarStyleable() {
    }
}
