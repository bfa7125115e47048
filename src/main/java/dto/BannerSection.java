/*
 * Section subtype holding a list of banner items plus section size and banner width, each bound to
 * a JSON key through Gson's SerializedName; the title, type and other shared fields come from
 * Section.
 */
package dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BannerSection extends Section {
   @SerializedName("banner_width")
   private final int bannerWidth;
   @SerializedName("items")
   private final List<BannerDto> banners;
   @SerializedName("section_size")
   private final int sectionSize;

   /**
    * Only the three banner fields are set here; the inherited fields stay null until Section's
    * setters or Gson fill them.
    */
   public BannerSection(List<BannerDto> banners, int sectionSize, int bannerWidth) {
      super();
      this.banners = banners;
      this.sectionSize = sectionSize;
      this.bannerWidth = bannerWidth;
   }

   public final int getBannerWidth() {
      return this.bannerWidth;
   }

   public final List<BannerDto> getBanners() {
      return this.banners;
   }

   public final int getSectionSize() {
      return this.sectionSize;
   }
}
