/*
 * Holds the loyalty settings from JSON: enabled and selectable flags, a PWA block, a referral link
 * and a bottom bar setting.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import com.google.gson.annotations.SerializedName;

public class LoyaltyResponse {

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("selectable")
    private boolean selectable;

    @SerializedName("pwa")
    private PWAResponse pwa;

    @SerializedName("referral_link")
    private String referralLink;

    @SerializedName("bottom_bar")
    private BottomBarResponse bottomBarResponse;


    public BottomBarResponse getBottomBarResponse() {
        return bottomBarResponse;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public PWAResponse getPwa() {
        return pwa;
    }

    public String getReferralLink() {
        return referralLink;
    }

    /**
     * Copies only the referral link and the PWA settings. Id, title, type and badge keep the new
     * ServiceResponse's defaults, such as id 0 and type 1.
     */
    public ServiceResponse getAsService() {
        ServiceResponse response = new ServiceResponse();
        response.setReferralLink(getReferralLink());
        if (pwa != null) response.setPwa(pwa);
        return response;
    }
}
