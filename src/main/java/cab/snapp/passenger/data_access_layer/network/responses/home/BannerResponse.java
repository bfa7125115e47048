/*
 * Holds one home banner as parsed from JSON and can turn it into a ServiceResponse for code that
 * expects a service. Blank image and icon URLs read back as null. hasCta and hasBottomBar report
 * whether the action title and the description are non-empty.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import com.google.gson.annotations.SerializedName;

public class BannerResponse {

    @SerializedName("is_dark")
    private boolean isDark;

    @SerializedName("id")
    private long id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("referral_link")
    private String referralLink;

    @SerializedName("track_id")
    private String trackId;

    @SerializedName("action_title")
    private String actionTitle;

    @SerializedName("description")
    private String description;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type = 1;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("pwa")
    private PWAResponse pwa;

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        // A URL made only of whitespace, such as "  ", returns null, so callers need only a null
        // check.
        if (imageUrl != null && imageUrl.trim().isEmpty()) return null;
        return imageUrl;
    }

    public String getIconUrl() {
        if (iconUrl != null && iconUrl.trim().isEmpty()) return null;
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDark() {
        return isDark;
    }

    /**
     * Unlike the URL getters, this does not trim, so an action title of " " counts as present.
     */
    public boolean hasCta() {
        return actionTitle != null && !actionTitle.isEmpty();
    }

    public boolean hasBottomBar() {
        return description != null && !description.isEmpty();
    }

    public String getTrackId() {
        return trackId;
    }

    public int getType() {
        return type;
    }

    public PWAResponse getPwa() {
        return pwa;
    }

    /**
     * Copies the referral link, track id, id, type and title. Image, icon, description and action
     * title are not carried over. PWA settings are set only when present, so otherwise the new
     * response keeps its own null.
     */
    public ServiceResponse getAsService() {
        ServiceResponse response = new ServiceResponse();
        response.setReferralLink(getReferralLink());
        response.setTrackId(getTrackId());
        response.setId(getId());
        response.setType(getType());
        response.setTitle(getTitle());
        if (pwa != null) response.setPwa(pwa);
        return response;
    }
}
