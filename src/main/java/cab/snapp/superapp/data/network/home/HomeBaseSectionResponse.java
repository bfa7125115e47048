/*
 * Base type for every home section, carrying the type string that HomeContentResponse.save
 * switches on, plus title, subtitle, tint color and a see-more entry; the title, subtitle and tint
 * getters turn blank text into null.
 */
package cab.snapp.superapp.data.network.home;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class HomeBaseSectionResponse {
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("tint_color")
    private String tintColor;
    @SerializedName("see_more")
    private ServiceResponse seeMore;

    public ServiceResponse getSeeMore() {
        return seeMore;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle != null && subtitle.trim().isEmpty() ? null : subtitle;
    }

    @Nullable
    public String getTintColor() {
        return tintColor != null && tintColor.trim().isEmpty() ? null : tintColor;
    }

    @Nullable
    public String getTitle() {
        return title != null && title.trim().isEmpty() ? null : title;
    }

    /**
     * Returned raw, without the blank-to-null step; save compares it against the TableBaseSection
     * type constants.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
