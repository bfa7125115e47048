/*
 * Gson model for the home voucher center entry, holding its bottom-bar and badge sub-objects, each
 * null when absent from the JSON; only getters exist, so deserialization alone fills them.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import com.google.gson.annotations.SerializedName;

public class VoucherCenterResponse {

    @SerializedName("bottom_bar")
    private BottomBarResponse bottomBarResponse;

    @SerializedName("badge")
    private BadgeResponse badgeResponse;

    public BottomBarResponse getBottomBarResponse() {
        return bottomBarResponse;
    }

    public BadgeResponse getBadgeResponse() {
        return badgeResponse;
    }
}
