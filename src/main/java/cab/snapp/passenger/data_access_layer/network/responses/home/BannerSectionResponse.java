/*
 * Extends the shared section fields with a list of banners, a layout size and width, and an
 * optional see-more entry.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerSectionResponse extends HomeBaseSectionResponse {

    @SerializedName("items")
    private ArrayList<BannerResponse> banners;

    /**
     * The initial values 2 and 3 stay when the JSON omits these keys, provided the instance is
     * built through its no-argument constructor.
     */
    @SerializedName("section_size")
    private int sectionSize = 2;

    @SerializedName("banner_width")
    private int bannerWidth = 3;

    @SerializedName("see_more")
    private ServiceResponse seeMore;

    public ArrayList<BannerResponse> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<BannerResponse> banners) {
        this.banners = banners;
    }

    public int getSectionSize() {
        return sectionSize;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    public ServiceResponse getSeeMore() {
        return seeMore;
    }

}
