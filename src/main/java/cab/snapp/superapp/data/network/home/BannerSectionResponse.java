/*
 * Holds a banner section: its banner list under the JSON key items plus size and width codes, on
 * top of the fields shared by every section.
 */
package cab.snapp.superapp.data.network.home;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerSectionResponse extends HomeBaseSectionResponse {

    /**
     * Size codes run from 1 to 3; sectionSize defaults to medium (2) and bannerWidth to large (3)
     * when the JSON leaves them out.
     */
    public static final int BANNER_SECTION_SIZE_SMALL = 1;
    public static final int BANNER_SECTION_SIZE_MEDIUM = 2;
    public static final int BANNER_SECTION_SIZE_LARGE = 3;

    public static final int BANNER_WIDTH_SMALL = 1;
    public static final int BANNER_WIDTH_MEDIUM = 2;
    public static final int BANNER_WIDTH_LARGE = 3;


    @SerializedName("items")
    private ArrayList<BannerResponse> banners;

    @SerializedName("section_size")
    private int sectionSize = BANNER_SECTION_SIZE_MEDIUM;

    @SerializedName("banner_width")
    private int bannerWidth = BANNER_WIDTH_LARGE;

    public int getBannerWidth() {
        return bannerWidth;
    }

    /**
     * Null when the JSON carries no items key, so callers must check before iterating.
     */
    @Nullable
    public ArrayList<BannerResponse> getBanners() {
        return banners;
    }

    public int getSectionSize() {
        return sectionSize;
    }

    public void setBanners(ArrayList<BannerResponse> banners) {
        this.banners = banners;
    }
}
