/*
 * Holds the loyalty block of the home payload: enabled and selectable flags, a PWA target, a
 * referral link and an optional bottom-bar entry.
 */
package cab.snapp.superapp.data.network.home;


import cab.tallano.superapp.data.network.home.PWAResponse;
import com.google.gson.annotations.SerializedName;

public class LoyaltyResponse {
    @SerializedName("pwa")
    private PWAResponse pwa;

    /**
     * Both flags fall back to false when their keys are absent, as Java boolean fields start at
     * false.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("selectable")
    private boolean selectable;

    @SerializedName("referral_link")
    private String referralLink;

    @SerializedName("bottom_bar")
    private TabBarResponse tabBarResponse;

    public PWAResponse getPwa() {
        return pwa;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public TabBarResponse getTabBarResponse() {
        return tabBarResponse;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelectable() {
        return selectable;
    }
}
