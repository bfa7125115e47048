/*
 * Holds one banner as read from JSON through Gson's SerializedName keys, with getters that tidy a
 * few values for display. Blank icon and image URLs come back as null, and hasBottomBar and hasCta
 * turn the presence of a description or an action title into flags. The type and bannerModel
 * fields start from the class constants, so a banner whose JSON lacks those keys keeps the
 * defaults.
 */
package cab.snapp.superapp.data.network.home;


import cab.tallano.superapp.data.network.home.PWAResponse;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class BannerResponse {

    /**
     * Codes shared by type and bannerModel: a banner without those keys ends up with bannerModel
     * BANNER_SINGLE_LINE_OVERLAY (0) and type BANNER_SINGLE_LINE (1).
     */
    public static final int BANNER_SINGLE_LINE_OVERLAY = 0;
    public static final int BANNER_SINGLE_LINE = 1;

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("is_dark")
    private boolean isDark;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("action_title")
    private String actionTitle;

    @SerializedName("pwa")
    private PWAResponse pwa;

    @SerializedName("referral_link")
    private String referralLink;

    @SerializedName("track_id")
    private String trackId;

    @SerializedName("type")
    private int type = BANNER_SINGLE_LINE;

    @SerializedName("banner_model")
    private int bannerModel = BANNER_SINGLE_LINE_OVERLAY;

    public String getActionTitle() {
        return actionTitle;
    }

    public int getBannerModel() {
        return bannerModel;
    }

    public String getDescription() {
        return description;
    }

    @Nullable
    public String getIconUrl() {
        // Only empty or whitespace-only text becomes null, so "  " gives null while " a.png " is
        // returned untrimmed.
        return iconUrl != null && iconUrl.trim().isEmpty() ? null : iconUrl;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl != null && imageUrl.trim().isEmpty() ? null : imageUrl;
    }

    public PWAResponse getPwa() {
        return pwa;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackId() {
        return trackId;
    }

    public int getType() {
        return type;
    }

    public boolean hasBottomBar() {
        // A plain isEmpty check without trimming, so a description of a single space still counts
        // as having a bottom bar.
        return description != null && !description.isEmpty();
    }

    public boolean hasCta() {
        return actionTitle != null && !actionTitle.isEmpty();
    }

    public boolean isDark() {
        return this.isDark;
    }
}
