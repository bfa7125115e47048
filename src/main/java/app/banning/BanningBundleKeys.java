package app.banning;

/**
 * BanningBundleKeys is an object class that contains constant string keys used for managing
 * banning-related data bundles in the application.
 */
public final class BanningBundleKeys {
    /**
     * A singleton that only exposes a key string.
     */
    public static final BanningBundleKeys INSTANCE = new BanningBundleKeys();

    private BanningBundleKeys() {
    }

    public static final String BUNDLE_KEY_BANNING_SOURCE = "banning_source";

    /**
     * Returns the same constant as the static field.
     */
    public final String getBUNDLE_KEY_BANNING_SOURCE() {
        return BUNDLE_KEY_BANNING_SOURCE;
    }
}
