/*
 * Holds six static int font ids, light, medium and regular for inter and iran_sans_x_fa_num; none
 * are final, so other code can reassign them.
 */
package app.theme;

/**
 * Font resource ids
 */
public final class FontResourceIds {
    private FontResourceIds() {
    }

    public static int inter_light = 2131296257;

    public static int inter_medium = 2131296258;

    public static int inter_regular = 2131296259;

    public static int iran_sans_x_fa_num_light = 2131296267;

    public static int iran_sans_x_fa_num_medium = 2131296268;

    public static int iran_sans_x_fa_num_regular = 2131296269;
}
