package app.nav.callbacks;

/**
 * Resource ids for the nav host container and the sliding pane views.
 */
public final class ViewIds {
    public static int nav_host_fragment_container = 2131363383;
    public static int sliding_pane_detail_container = 2131364115;
    public static int sliding_pane_layout = 2131364116;

    private ViewIds() {
    }
}
