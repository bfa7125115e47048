/*
 * Declares checking whether a deeplink string is supported and handling it.
 */
package app.galmelor;

public interface DeeplinkClientApi {
    void handleDeeplink(String link);

    boolean canHandleDeeplink(String link);
}
