/*
 * Base model for an item on the home screen, with mutable fields for ids, the action and service
 * type, display text, an optional PWA, a regular flag and an optional tint colour. writeToParcel
 * and CREATOR share one field order. The nullable objects pwa and tintColor are preceded by an int
 * presence flag so the reader knows whether a value follows. Subclasses reach this class through
 * the no-argument constructor, which fills every field with a default.
 */
package cab.tallano.superapp.data.models.home.service;

import android.os.Parcel;
import android.os.Parcelable;

import cab.tallano.superapp.data.models.PWA;
import cab.tallano.superapp.data.models.home.ServiceActionType;
import cab.tallano.superapp.data.models.home.ServiceType;

public class HomeService implements Parcelable {
    private long id;
    private String itemId;
    private ServiceActionType actionType;
    private ServiceType type;
    private String trackId;
    private String icon;
    private String title;
    private String referralLink;
    private PWA pwa;
    private boolean regular;
    /**
     * Boxed so it can be null, meaning no tint; it is parcelled behind a presence flag.
     */
    private Integer tintColor;

    public HomeService(
            long id,
            String itemId,
            ServiceActionType actionType,
            ServiceType type,
            String trackId,
            String icon,
            String title,
            String referralLink,
            PWA pwa,
            boolean regular,
            Integer tintColor) {
        this.id = id;
        this.itemId = itemId;
        this.actionType = actionType;
        this.type = type;
        this.trackId = trackId;
        this.icon = icon;
        this.title = title;
        this.referralLink = referralLink;
        this.pwa = pwa;
        this.regular = regular;
        this.tintColor = tintColor;
    }

    public HomeService() {
        // Defaults are id 0, empty strings for itemId, trackId, icon, title and referralLink,
        // UNKNOWN for both enums, no PWA, not regular and no tint colour.
        this(0L, "", ServiceActionType.UNKNOWN, ServiceType.UNKNOWN, "", "", "", "", null, false, null);
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getItemId() {
        return itemId;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final ServiceActionType getActionType() {
        return actionType;
    }

    public final void setActionType(ServiceActionType actionType) {
        this.actionType = actionType;
    }

    public final ServiceType getType() {
        return type;
    }

    public final void setType(ServiceType type) {
        this.type = type;
    }

    public final String getTrackId() {
        return trackId;
    }

    public final void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public final String getIcon() {
        return icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getReferralLink() {
        return referralLink;
    }

    public final void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }

    public final PWA getPwa() {
        return pwa;
    }

    public final void setPwa(PWA pwa) {
        this.pwa = pwa;
    }

    public final boolean isRegular() {
        return regular;
    }

    public final void setRegular(boolean regular) {
        this.regular = regular;
    }

    public final Integer getTintColor() {
        return tintColor;
    }

    public final void setTintColor(Integer tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(itemId);
        // Each enum writes its constant name as a string, so actionType and type must be non-null
        // here or the call throws NullPointerException.
        actionType.writeToParcel(dest, flags);
        type.writeToParcel(dest, flags);
        dest.writeString(trackId);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(referralLink);
        // Flag 0 marks a missing PWA and nothing more is written; flag 1 is followed by the PWA's
        // own data.
        if (pwa == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            pwa.writeToParcel(dest, flags);
        }
        // regular is stored as an int, 1 for true and 0 for false.
        dest.writeInt(regular ? 1 : 0);
        if (tintColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(tintColor);
        }
    }

    public final static Creator<HomeService> CREATOR = new Creator<HomeService>() {
        @Override
        public HomeService createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run in exactly the order
            // writeToParcel wrote them: id, itemId, the two enum names, trackId, icon, title,
            // referralLink, the PWA flag and PWA, regular, then the tint flag and tint. Reordering
            // either side, or the constructor parameters, shifts every later read. Each flag is
            // read before its value, so the ints 1 and 5 give tintColor 5, while a 0 gives null
            // and consumes nothing more.
            return new HomeService(parcel.readLong(), parcel.readString(),
                    ServiceActionType.CREATOR.createFromParcel(parcel),
                    ServiceType.CREATOR.createFromParcel(parcel), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : PWA.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? false : true,
                    parcel.readInt() == 0 ? null : parcel.readInt());
        }

        @Override
        public HomeService[] newArray(int size) {
            return new HomeService[size];
        }
    };


}
