package app.resources10;

/**
 * Navigation graph ids. The value must match the id of the navigation graph with the same name.
 */
public final class NavigationResources {
    public static int launcher_navigation = 2131689485; // 0x7f0f000d

    private NavigationResources() {
    }
}
