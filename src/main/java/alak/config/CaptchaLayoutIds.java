/*
 * Holds static int identifiers for two captcha layouts; the class is never instantiated.
 */
package alak.config;

public final class CaptchaLayoutIds {
    public static int dialog_alak = 2131558533;
    public static int view_shimmer_loading = 2131559132;

    private CaptchaLayoutIds() {
    }
}
