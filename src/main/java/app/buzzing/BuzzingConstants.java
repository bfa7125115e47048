/*
 * Holds fixed values for buzzing alerts as static constants, with one getter for the array.
 */
package app.buzzing;

public final class BuzzingConstants {

    /**
     * Evaluates to 10000; the int product is widened to long.
     */
    public static final long BUZZING_TIME = 10 * 1000;

    public static final long[] BUZZING_VIBRATE_PATTERN = {
        500, 500, 500
    };

    public static final int BUZZING_REQUEST_CODE = 200200;
    public static final int BUZZING_NOTIFICATION_ID = 200200;
    public static final String BUZZING_CHANNEL_ID = "buzzing_channel";
    public static final String BUZZING_CHANNEL_NAME = "Driver Arrived Notice";

    public static final String DEEP_LINK_OPEN_MAIN = "rideapp://open/main/";

    public static final String BUZZING_STOP_INTENT = "buzzing_action_intent";

    /**
     * Returns the constant array itself, so writes through the result change every later read of
     * the field.
     */
    public static final long[] getBUZZING_VIBRATE_PATTERN() {
        return BUZZING_VIBRATE_PATTERN;
    }
}
