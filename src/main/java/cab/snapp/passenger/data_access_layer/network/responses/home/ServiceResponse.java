/*
 * Represents one service entry parsed from JSON, with id, title, icon, links, type, badge, PWA
 * settings and referred ids. It can be moved through Android Parcels or copied with a constructor.
 * The banner and loyalty converters also build it empty and fill it through setters.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceResponse implements Parcelable {

    @SerializedName("id")
    private long id;

    @SerializedName("referral_link")
    private String referralLink;

    @SerializedName("track_id")
    private String trackId;

    @SerializedName("icon")
    private String iconUrl;

    @SerializedName("badge")
    private BadgeResponse badge;

    @SerializedName("pwa")
    private PWAResponse pwa;

    @SerializedName("title")
    private String title;

    /**
     * Type is 1 unless the JSON or a setter supplies another value.
     */
    @SerializedName("type")
    private int type = 1;

    @SerializedName("referred_ids")
    private long[] referredIds;

    protected ServiceResponse() {
    }

    /**
     * Reads in the same order writeToParcel writes. The nested badge and PWA are read with their
     * own class loaders and may come back null, and the id array is null if it was written as
     * null.
     */
    protected ServiceResponse(Parcel in) {
        id = in.readLong();
        title = in.readString();
        iconUrl = in.readString();
        referralLink = in.readString();
        trackId = in.readString();
        type = in.readInt();
        badge = in.readParcelable(BadgeResponse.class.getClassLoader());
        pwa = in.readParcelable(PWAResponse.class.getClassLoader());
        referredIds = in.createLongArray();
    }

    /**
     * Makes a shallow copy: the badge, the PWA settings and the referred id array are shared with
     * the source, so a change to the array through one object shows in the other.
     */
    public ServiceResponse(ServiceResponse serviceResponse) {
        this.id = serviceResponse.id;
        this.title = serviceResponse.title;
        this.iconUrl = serviceResponse.iconUrl;
        this.referralLink = serviceResponse.referralLink;
        this.trackId = serviceResponse.trackId;
        this.type = serviceResponse.type;
        this.badge = serviceResponse.badge;
        this.pwa = serviceResponse.pwa;
        this.referredIds = serviceResponse.referredIds;
    }

    public static final Creator<ServiceResponse> CREATOR = new Creator<ServiceResponse>() {
        @Override
        public ServiceResponse createFromParcel(Parcel in) {
            return new ServiceResponse(in);
        }

        @Override
        public ServiceResponse[] newArray(int size) {
            return new ServiceResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(iconUrl);
        dest.writeString(referralLink);
        dest.writeString(trackId);
        dest.writeInt(type);
        // writeParcelable stores the class name along with the object so that readParcelable can
        // rebuild it, and it accepts null.
        dest.writeParcelable(badge, flags);
        dest.writeParcelable(pwa, flags);
        dest.writeLongArray(referredIds);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        // Blank icon strings read back as null, but the raw value is what gets parceled.
        if (iconUrl != null && iconUrl.trim().isEmpty()) return null;
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public int getType() {
        return type;
    }

    public BadgeResponse getBadge() {
        return badge;
    }

    public PWAResponse getPwa() {
        return pwa;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBadge(BadgeResponse badge) {
        this.badge = badge;
    }

    public void setPwa(PWAResponse pwa) {
        this.pwa = pwa;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made by the caller alter this
     * object.
     */
    public long[] getReferredIds() {
        return referredIds;
    }
}
