/*
 * Holds one home-screen service entry as Gson reads it from JSON under the keys in the
 * SerializedName annotations, and lets it travel between Android components as a Parcelable. The
 * constructor and getters give plain value access. writeToParcel and the nested Creator form a
 * pair that must write and read the fields in exactly the same order, because a Parcel carries
 * values without names. Only itemId is checked for null on construction, so badge, pwa, both
 * arrays and the other strings may be null.
 */
package cab.snapp.superapp.data.network.home;

import android.os.Parcel;
import android.os.Parcelable;

import cab.snapp.passenger.data_access_layer.network.responses.home.BadgeResponse;
import cab.tallano.superapp.data.network.home.PWAResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceResponse
  implements Parcelable
{
  /**
   * Android looks up this public static field to rebuild instances from a Parcel, and it hands out
   * the nested Creator.
   */
  public static final Parcelable.Creator<ServiceResponse> CREATOR = (Parcelable.Creator)new Creator();
  @SerializedName("id")
  private final long id;
  @SerializedName("iid")
  private final String itemId;
  @SerializedName("badge")
  private final BadgeResponse badge;
  @SerializedName("regular")
  private final boolean regular;
  @SerializedName("referral_link")
  private final String referralLink;
  @SerializedName("referred_bids")
  private final String[] referredBannerIds;
  @SerializedName("referred_ids")
  private final long[] referredIds;
  @SerializedName("pwa")
  private final PWAResponse pwa;
  @SerializedName("tint_color")
  private final String tintColor;
  @SerializedName("title")
  private final String title;
  @SerializedName("track_id")
  private final String trackId;
  @SerializedName("icon")
  private final String iconUrl;
  @SerializedName("type")
  private final int type;

  public ServiceResponse(long id, String itemId, String title, String iconUrl, String referralLink, String trackId,
                         int type, BadgeResponse badge, PWAResponse pwa, long[] referredIds,
                         String[] referredBannerIds, boolean regular, String tintColor)
  {
    // A null itemId fails here, and this also happens when createFromParcel reads back a null
    // string for it.
    Intrinsics.checkNotNullParameter(itemId, "itemId");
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
  }

  public final long getId()
  {
    return id;
  }

  public final String getItemId()
  {
    return itemId;
  }

  public final String getTitle()
  {
    return title;
  }

  public final String getIconUrl()
  {
    return iconUrl;
  }

  public final String getReferralLink()
  {
    return referralLink;
  }

  public final String getTrackId()
  {
    return trackId;
  }

  public final int getType()
  {
    return type;
  }

  public final BadgeResponse getBadge()
  {
    return badge;
  }

  public final PWAResponse getPwa()
  {
    return pwa;
  }

  public final long[] getReferredIds()
  {
    return referredIds;
  }

  public final String[] getReferredBannerIds()
  {
    return referredBannerIds;
  }

  public final boolean isRegular()
  {
    return regular;
  }

  public final String getTintColor()
  {
    return tintColor;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // This field order is the contract with createFromParcel: id, itemId, title, iconUrl,
    // referralLink, trackId, type, badge, pwa, referredIds, referredBannerIds, regular, tintColor.
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeLong(id);
    out.writeString(itemId);
    out.writeString(title);
    out.writeString(iconUrl);
    out.writeString(referralLink);
    out.writeString(trackId);
    out.writeInt(type);
    // writeParcelable also records the badge's class name, which is why the reader passes a class
    // loader to resolve it.
    out.writeParcelable((Parcelable)badge, flags);
    Object pwaResponse = pwa;
    if (pwaResponse == null) {
      // pwa goes out behind a presence marker: 0 for null, or 1 followed by its own fields, so the
      // reader knows whether to call PWAResponse.CREATOR.
      out.writeInt(0);
    } else {
      out.writeInt(1);
      ((PWAResponse)pwaResponse).writeToParcel(out, flags);
    }
    out.writeLongArray(referredIds);
    out.writeStringArray(referredBannerIds);
    // true is written as 1 and false as 0, and the reader maps any nonzero int back to true.
    out.writeInt(regular ? 1 : 0);
    out.writeString(tintColor);
  }

  private static final class Creator
          implements Parcelable.Creator<ServiceResponse>
  {
    @Override
    public final ServiceResponse createFromParcel(Parcel parcel)
    {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so each read takes the next value in the order
      // writeToParcel wrote it. Moving any argument shifts every later field.
      return new ServiceResponse(
        parcel.readLong(), parcel.readString(),
        parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(),
        parcel.readInt(), (BadgeResponse)parcel.readParcelable(ServiceResponse.class.getClassLoader()),
        (parcel.readInt() == 0 ? null : PWAResponse.CREATOR.createFromParcel(parcel)),
        parcel.createLongArray(), parcel.createStringArray(), parcel.readInt() != 0,
        parcel.readString());
    }

    @Override
    public final ServiceResponse[] newArray(int size)
    {
      return new ServiceResponse[size];
    }
  }
}
