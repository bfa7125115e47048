/*
 * Base section model with the shared display fields (title, subtitle, icon, tint color, type) plus
 * an optional see-more payload and timer, each mapped by Gson to a snake_case JSON key. Unlike
 * BannerSection's final fields, every field here can be changed through a plain setter, and each
 * getter returns whatever was last set or parsed, or null if nothing was. Getters and setters are
 * final, so subclasses cannot change this behaviour. Like SeeMoreInfo and TimerInfo, it implements
 * DeeplinkTarget.
 */
package dto;

import model.DeeplinkTarget;

import com.google.gson.annotations.SerializedName;

public class Section implements DeeplinkTarget {
   @SerializedName("icon")
   private String iconUrl;
   @SerializedName("see_more")
   private SeeMoreInfo seeMore;
   @SerializedName("subtitle")
   private String subtitle;
   @SerializedName("timer")
   private TimerInfo timerInfo;
   @SerializedName("tint_color")
   private String tintColor;
   @SerializedName("title")
   private String title;
   /**
    * Kept as the raw JSON string; nothing here checks it against a set of known values.
    */
   @SerializedName("type")
   private String type;

   public final String getIconUrl() {
      return this.iconUrl;
   }

   public final SeeMoreInfo getSeeMore() {
      return this.seeMore;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final TimerInfo getTimerInfo() {
      return this.timerInfo;
   }

   public final String getTintColor() {
      return this.tintColor;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getType() {
      return this.type;
   }

   public final void setIconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
   }

   public final void setSeeMore(SeeMoreInfo seeMore) {
      this.seeMore = seeMore;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public final void setTimerInfo(TimerInfo timerInfo) {
      this.timerInfo = timerInfo;
   }

   public final void setTintColor(String tintColor) {
      this.tintColor = tintColor;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setType(String type) {
      this.type = type;
   }
}
