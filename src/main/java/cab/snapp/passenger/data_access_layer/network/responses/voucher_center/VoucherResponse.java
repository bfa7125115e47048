/*
 * Gson model for one voucher: id, numeric category, display texts, promotion code, venture icon
 * and title, an active flag and an optional badge. Only the body and time-to-use getters reshape
 * data by trimming surrounding whitespace; every other getter returns the stored field unchanged.
 */
package cab.snapp.passenger.data_access_layer.network.responses.voucher_center;

import cab.snapp.passenger.data_access_layer.network.responses.home.BadgeResponse;

import com.google.gson.annotations.SerializedName;

public class VoucherResponse {

    @SerializedName("id")
    private long id;

    @SerializedName("category")
    private int category;

    @SerializedName("body")
    private String body;

    @SerializedName("time_to_use")
    private String timeToUse;

    @SerializedName("promotion_code")
    private String promotionCode;

    @SerializedName("venture_icon")
    private String ventureIcon;

    @SerializedName("venture_title")
    private String ventureTitle;

    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("badge")
    private BadgeResponse badge;

    public long getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Trims on each call, so "  10% off \n" comes back as "10% off"; a missing body stays null
     * instead of throwing.
     */
    public String getBody() {
        if (body != null) {
            return body.trim();
        }
        return null;
    }

    /**
     * Same null-preserving trim as getBody.
     */
    public String getTimeToUse() {
        if (timeToUse != null) {
            return timeToUse.trim();
        }
        return null;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getVentureIcon() {
        return ventureIcon;
    }

    public String getVentureTitle() {
        return ventureTitle;
    }

    public boolean isActive() {
        return isActive;
    }

    public BadgeResponse getBadge() {
        return badge;
    }
}
