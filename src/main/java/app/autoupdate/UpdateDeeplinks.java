/*
 * Deeplink constants for the app-update screen and a check for whether a link points there. The
 * full link ends with the same path.
 */
package app.autoupdate;

public interface UpdateDeeplinks {
    String APP_UPDATE_DEEPLINK_PATH = "/update";
    String APP_UPDATE_FULL_DEEPLINK = "exampleapp://open/update";
    /**
     * The nested Constants singleton repeats both strings, so Companion gives Kotlin-style access
     * to the same values.
     */
    Constants Companion = Constants.$$INSTANCE;

    boolean isAppUpdate(String deeplink);

    public static final class Constants {
        public static final String APP_UPDATE_DEEPLINK_PATH = "/update";
        public static final String APP_UPDATE_FULL_DEEPLINK = "exampleapp://open/update";
        public static final Constants $$INSTANCE = new Constants();

        private Constants() {
        }
    }
}
