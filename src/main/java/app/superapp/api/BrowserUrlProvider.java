/*
 * Supplies two URL strings: an open-in-browser URL and a web host back URL.
 */
package app.superapp.api;

public interface BrowserUrlProvider {

    String getOpenInBrowserUrl();

    String getWebHostBackUrl();
}
