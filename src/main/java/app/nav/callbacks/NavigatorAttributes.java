package app.nav.callbacks;

/**
 * Holds the styleable attribute arrays and index constants for the fragment navigators and the nav
 * host. Each array has one entry.
 */
public final class NavigatorAttributes {
    /**
     * Index 0 selects the only element of the matching array.
     */
    public static int DialogFragmentNavigator_android_name = 0;
    public static int[] DialogFragmentNavigator = {16842755};
    public static int FragmentNavigator_android_name = 0;
    public static int[] FragmentNavigator = {16842755};
    public static int NavHostFragment_defaultNavHost = 0;
    public static int[] NavHostFragment = {2130969226};

    private NavigatorAttributes() {
    }
}
