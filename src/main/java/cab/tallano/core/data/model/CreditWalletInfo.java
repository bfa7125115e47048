/*
 * Holds credit wallet settings that Gson fills from JSON, with each field bound by @SerializedName
 * to a snake_case key and given a getter and setter. Renaming a Java field leaves parsing
 * unchanged, but editing an annotation string breaks the mapping.
 */
package cab.tallano.core.data.model;

import com.google.gson.annotations.SerializedName;

public class CreditWalletInfo {

    /**
     * tokenType is a boxed Integer, so it stays null when "pwa_tta" is absent. The primitive
     * registered falls back to false instead.
     */
    @SerializedName("pwa_tta")
    private Integer tokenType;
    @SerializedName("registered")
    private boolean registered;
    @SerializedName("pwa_back_url")
    private String pwaBackUrlScheme;
    @SerializedName("open_in_browser_url")
    private String openInBrowserUrlScheme;
    @SerializedName("pwa_redirect_url")
    private String pwaUrl;

    public String getOpenInBrowserUrlScheme() {
        return openInBrowserUrlScheme;
    }

    public String getPwaBackUrlScheme() {
        return pwaBackUrlScheme;
    }

    public String getPwaUrl() {
        return pwaUrl;
    }

    public Integer getTokenType() {
        return tokenType;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setOpenInBrowserUrlScheme(String openInBrowserUrlScheme) {
        this.openInBrowserUrlScheme = openInBrowserUrlScheme;
    }

    public void setPwaBackUrlScheme(String pwaBackUrlScheme) {
        this.pwaBackUrlScheme = pwaBackUrlScheme;
    }

    public void setPwaUrl(String pwaUrl) {
        this.pwaUrl = pwaUrl;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public void setTokenType(Integer tokenType) {
        this.tokenType = tokenType;
    }
}
