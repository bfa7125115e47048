/*
 * Copies dimension ids from R into static fields when the class first loads; the private
 * constructor keeps it from being instantiated.
 */
package resourceids;

import cab.tallano.passenger.R;

/**
 * Dimensions that the splash view and the service type footer read.
 */
public final class DimenResources {
    public static int splash_logo_width_percent = R.dimen.splash_logo_width_percent;
    public static int splash_logo_width_percent_small = R.dimen.splash_logo_width_percent_small;
    /**
     * Ids, not sizes: Resources.getDimensionPixelSize turns one into pixels for the current
     * display.
     */
    public static int _8rdp = R.dimen._8rdp;
    public static int _24rdp = R.dimen._24rdp;
    public static int _56rdp = R.dimen._56rdp;
    public static int _72rdp = R.dimen._72rdp;
    public static int _85rdp = R.dimen._85rdp;
    public static int _86rdp = R.dimen._86rdp;
    public static int _90rdp = R.dimen._90rdp;
    public static int _95rdp = R.dimen._95rdp;
    public static int _210rdp = R.dimen._210rdp;

    private DimenResources() {
    }
}
