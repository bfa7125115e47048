package app.resources7;

/**
 * Layout ids of the ride's dynamic options: one public static field each, rising down the file,
 * with the ids that the resource table gives the layouts of these names.
 */
public final class RideDynamicOptionsResources {
    private RideDynamicOptionsResources() {
    }

    public static int item_ride_option_switch_cell = 2131558631;
    public static int item_ride_option_warning = 2131558632;
    public static int item_ride_option_warning_shimmer = 2131558633;
    public static int view_ride_dynamic_options = 2131559095;
}
