/*
 * Enumerates service kinds, each with a long id. Companion.findByKey turns an id into a constant,
 * and parcelling round-trips the constant name through valueOf.
 */
package cab.tallano.superapp.data.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public enum ServiceType implements Parcelable {
    /**
     * Ids are not contiguous: 3, 9, 14, 17, 21 to 29, 31 and 32 belong to no constant, and
     * findByKey resolves such ids to UNKNOWN.
     */
    CAB(1L),
    FLIGHT(2L),
    CHARGE(4L),
    BOX(5L),
    FOOD(6L),
    BIKE(7L),
    ROOM(8L),
    GAME(10L),
    TRUCK(11L),
    DOMESTIC_HOTEL(12L),
    MALL(13L),
    BUS(15L),
    INTERNET_PACKAGE(16L),
    BILL_PAYMENT(18L),
    LINE(19L),
    TRIP(20L),
    INTERNET_PACKAGE_V2(30L),
    TRIP_ROOM_LAUNCHER(33L),
    UNKNOWN(0L);

    public static final ServiceTypeCompanion Companion = new ServiceTypeCompanion();
    private final long id;
    public final static Creator<ServiceType> CREATOR = new Creator<ServiceType>() {
        @Override
        public ServiceType createFromParcel(Parcel parcel) {
            // Reads the name written by writeToParcel; the numeric id is not stored in the parcel.
            return ServiceType.valueOf(parcel.readString());
        }

        @Override
        public ServiceType[] newArray(int size) {
            return new ServiceType[size];
        }
    };

    ServiceType(long id) {
        this.id = id;
    }

    public final long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final class ServiceTypeCompanion {
        private ServiceTypeCompanion() {
        }

        /**
         * A linear scan comparing long ids: findByKey(33) returns TRIP_ROOM_LAUNCHER, while
         * findByKey(3) matches nothing and falls through to UNKNOWN, so null is never returned.
         */
        public final ServiceType findByKey(long id) {
            ServiceType serviceType = null;
            for (ServiceType type : values()) {
                if (type.getId() == id) {
                    serviceType = type;
                    break;
                }
            }
            return serviceType != null ? serviceType : UNKNOWN;
        }
    }
}
