package app.compat;

import android.os.Build;

/**
 * Helpers for checking the API level of the running platform.
 */
public final class SdkVersion {

    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final SdkVersion INSTANCE = new SdkVersion();

    private SdkVersion() {
    }

    /** Always true for this build. */
    public boolean isUpperThanNougat() {
        // Returns a constant, so callers never branch on the running version here.
        return true;
    }

    /** True on API 26 (O) and above. */
    public boolean isUpperThanOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** True on API 31 (S) and above. */
    public boolean isUpperThanSnowCone() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** True on API 33 (TIRAMISU) and above. */
    public boolean isUpperThanTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
