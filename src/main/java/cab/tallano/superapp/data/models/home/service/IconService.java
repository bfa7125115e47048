/*
 * A HomeService with an optional Badge; its parcel form is a presence flag, followed by the badge
 * data when a badge is present.
 */
package cab.tallano.superapp.data.models.home.service;

import android.os.Parcel;
import android.os.Parcelable;

import cab.snapp.superapp.data.models.Badge;

public class IconService extends HomeService {
    private Badge badge;

    public IconService(Badge badge) {
        this.badge = badge;
    }

    public IconService() {
        this(null);
    }

    public final Badge getBadge() {
        return badge;
    }

    public final void setBadge(Badge badge) {
        this.badge = badge;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 0 means no badge and nothing follows; flag 1 is followed by the badge's own data.
        if (badge == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            badge.writeToParcel(dest, flags);
        }
    }

    public final static Parcelable.Creator<IconService> CREATOR = new Parcelable.Creator<IconService>() {
        @Override
        public IconService createFromParcel(Parcel parcel) {
            // Reads the flag and only then the Badge, mirroring writeToParcel; the other
            // HomeService fields take the no-argument defaults.
            return new IconService(parcel.readInt() == 0 ? null : Badge.CREATOR.createFromParcel(parcel));
        }

        @Override
        public IconService[] newArray(int size) {
            return new IconService[size];
        }
    };
}
