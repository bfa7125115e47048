/*
 * Immutable see-more payload, filled from JSON by Gson or built through the fourteen-argument
 * constructor, carrying ids, title, icon, referral link, tracking id, numeric type, badge, PWA
 * response, referred id lists, slug, tint color and a regular flag. Nothing is validated or
 * copied: the constructor stores each argument as given, and each getter hands back the stored
 * reference.
 */
package dto;

import cab.tallano.superapp.data.network.home.PWAResponse;
import model.DeeplinkTarget;

import com.google.gson.annotations.SerializedName;

public final class SeeMoreInfo implements DeeplinkTarget {
   @SerializedName("badge")
   private final BadgeDto badge;
   @SerializedName("icon")
   private final String iconUrl;
   /**
    * Boxed Long, so a missing id stays null rather than becoming zero.
    */
   @SerializedName("id")
   private final Long id;
   @SerializedName("iid")
   private final String itemId;
   @SerializedName("pwa")
   private final PWAResponse pwa;
   @SerializedName("referral_link")
   private final String referralLink;
   /**
    * Banner ids arrive as strings while referred ids below are primitive longs; the two arrays are
    * separate lists, and nothing here ties their lengths together.
    */
   @SerializedName("referred_bids")
   private final String[] referredBannerIds;
   @SerializedName("referred_ids")
   private final long[] referredIds;
   /**
    * Primitive, so an absent key leaves false; type below reads 0 in the same case.
    */
   @SerializedName("regular")
   private final boolean regular;
   @SerializedName("venture_slug")
   private final String slug;
   @SerializedName("tint_color")
   private final String tintColor;
   @SerializedName("title")
   private final String title;
   @SerializedName("track_id")
   private final String trackId;
   @SerializedName("type")
   private final int type;

   public SeeMoreInfo(
      Long id,
      String itemId,
      String title,
      String iconUrl,
      String referralLink,
      String trackId,
      int type,
      BadgeDto badge,
      PWAResponse pwa,
      long[] referredIds,
      String[] referredBannerIds,
      boolean regular,
      String tintColor,
      String slug
   ) {
      this.id = id;
      this.itemId = itemId;
      this.title = title;
      this.iconUrl = iconUrl;
      this.referralLink = referralLink;
      this.trackId = trackId;
      this.type = type;
      this.badge = badge;
      this.pwa = pwa;
      this.referredIds = referredIds;
      this.referredBannerIds = referredBannerIds;
      this.regular = regular;
      this.tintColor = tintColor;
      this.slug = slug;
   }

   public final BadgeDto getBadge() {
      return this.badge;
   }

   public final String getIconUrl() {
      return this.iconUrl;
   }

   public final Long getId() {
      return this.id;
   }

   public final String getItemId() {
      return this.itemId;
   }

   public final PWAResponse getPwa() {
      return this.pwa;
   }

   public final String getReferralLink() {
      return this.referralLink;
   }

   /**
    * Returns the stored array itself, so writes to its elements change this object's state.
    */
   public final String[] getReferredBannerIds() {
      return this.referredBannerIds;
   }

   public final long[] getReferredIds() {
      return this.referredIds;
   }

   public final String getSlug() {
      return this.slug;
   }

   public final String getTintColor() {
      return this.tintColor;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getTrackId() {
      return this.trackId;
   }

   public final int getType() {
      return this.type;
   }

   public final boolean isRegular() {
      return this.regular;
   }
}
