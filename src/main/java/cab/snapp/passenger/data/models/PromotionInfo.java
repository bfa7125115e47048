package cab.snapp.passenger.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * One promotion of the passenger's promotion list (a page of user/voucher): its title, its text and
 * the code that the list copies.
 */
public class PromotionInfo {

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("promotion_code")
    private String promotionCode;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getPromotionCode() {
        return promotionCode;
    }
}
