/*
 * Describes one bottom-bar entry, used by both the loyalty and voucher-center blocks: an enabled
 * flag that defaults to false, a PWA target and a referral link.
 */
package cab.snapp.superapp.data.network.home;


import cab.tallano.superapp.data.network.home.PWAResponse;
import com.google.gson.annotations.SerializedName;

public class TabBarResponse {

    @SerializedName("enabled")
    private boolean enabled = false;

    @SerializedName("pwa")
    private PWAResponse pwa;

    @SerializedName("referral_link")
    private String referralLink;

    public PWAResponse getPwa() {
        return pwa;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
