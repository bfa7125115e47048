/*
 * Holds the voucher-center block of the home payload: its bottom-bar entry and a badge, each null
 * when the JSON omits it.
 */
package cab.snapp.superapp.data.network.home;

import cab.snapp.passenger.data_access_layer.network.responses.home.BadgeResponse;

import com.google.gson.annotations.SerializedName;

public class VoucherCenterResponse {

    @SerializedName("bottom_bar")
    private TabBarResponse tabBarResponse;

    @SerializedName("badge")
    private BadgeResponse badgeResponse;

    public BadgeResponse getBadgeResponse() {
        return badgeResponse;
    }

    public TabBarResponse getTabBarResponse() {
        return tabBarResponse;
    }
}
