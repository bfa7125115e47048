/*
 * Holds a timer's expiry as the raw expires_at string from JSON; it is neither parsed nor checked
 * here.
 */
package dto;

import model.DeeplinkTarget;

import com.google.gson.annotations.SerializedName;

public final class TimerInfo implements DeeplinkTarget {
   @SerializedName("expires_at")
   private final String expireAt;

   public TimerInfo(String expireAt) {
      this.expireAt = expireAt;
   }

   public final String getExpireAt() {
      return this.expireAt;
   }
}
