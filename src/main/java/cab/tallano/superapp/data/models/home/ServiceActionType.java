/*
 * Enumerates the actions a home service can trigger, each with an int key. Companion.findByKey
 * maps a key back to its constant, and parcelling writes the constant name and restores it with
 * valueOf.
 */
package cab.tallano.superapp.data.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public enum ServiceActionType implements Parcelable {
    CAB_ECO(1),
    CAB_BOX(2),
    CAB_BIKE(3),
    PWA(4),
    NATIVE(5),
    BROWSER(6),
    DEEP_LINK(7),
    NO_ACTION(8),
    SERVICE_GROUP(9),
    BANNER_GROUP(10),
    /**
     * UNKNOWN carries key 0 and is also what findByKey returns for keys that no constant owns.
     */
    UNKNOWN(0);

    public static final ServiceActionTypeCompanion Companion = new ServiceActionTypeCompanion();
    private final int key;
    public final static Creator<ServiceActionType> CREATOR = new Creator<ServiceActionType>() {
        @Override
        public ServiceActionType createFromParcel(Parcel parcel) {
            return ServiceActionType.valueOf(parcel.readString());
        }

        @Override
        public ServiceActionType[] newArray(int size) {
            return new ServiceActionType[size];
        }
    };

    ServiceActionType(int key) {
        this.key = key;
    }

    public final int getKey() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final class ServiceActionTypeCompanion {
        private ServiceActionTypeCompanion() {
        }

        /**
         * Scans values() in declaration order and returns the first constant whose key matches.
         * Keys 1 to 10 map to their own constants, while 0 or an unlisted key such as 11 yields
         * UNKNOWN, so the result is never null.
         */
        public final ServiceActionType findByKey(int key) {
            ServiceActionType serviceActionType = null;
            for (ServiceActionType action : values()) {
                if (action.getKey() == key) {
                    serviceActionType = action;
                    break;
                }
            }
            return serviceActionType != null ? serviceActionType : UNKNOWN;
        }
    }
}
