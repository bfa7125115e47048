/*
 * A parcelable model of a service with an optional badge and an optional list of child services of
 * the same type, so services can nest into a tree. writeToParcel writes a 0 or 1 presence flag
 * before each field, and for the list a size followed by each child written recursively.
 * createFromParcel reads in exactly that order, so the two must change together or the parcel
 * cursor drifts.
 */
package cab.tallano.superapp.data.models.home.service;

import android.os.Parcel;
import android.os.Parcelable;

import cab.snapp.superapp.data.models.Badge;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SingleService extends HomeService {

    public static final Parcelable.Creator<SingleService> CREATOR = new Parcelable.Creator<SingleService>() {
        @Override
        public SingleService createFromParcel(Parcel parcel) {
            // A flag of 0 means null was written and no badge bytes follow, so the badge is read
            // only on a nonzero flag.
            Badge badge = parcel.readInt() == 0 ? null : Badge.CREATOR.createFromParcel(parcel);
            List<SingleService> singleServiceList = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                singleServiceList = new ArrayList<>(size);
                // Each child is rebuilt by this same creator recursively; a size of 0 gives an
                // empty list, which stays distinct from null.
                for (int i = 0; i != size; i++) {
                    singleServiceList.add(SingleService.CREATOR.createFromParcel(parcel));
                }
            }
            return new SingleService(badge, singleServiceList);
        }

        @Override
        public SingleService[] newArray(int size) {
            return new SingleService[size];
        }
    };
    private Badge badge;
    private List<SingleService> services;

    // Bit 1 of mask defaults the badge to null, bit 2 the services.
    public SingleService(Badge badge, List services, int mask, DefaultConstructorMarker marker) {
        // With mask 2, for example, the badge is kept and services become null; mask 3 nulls both.
        this((mask & 1) != 0 ? null : badge, (mask & 2) != 0 ? null : services);
    }

    public SingleService(Badge badge, List<SingleService> services) {
        super();
        this.badge = badge;
        this.services = services;
    }

    public Badge getBadge() {
        return badge;
    }

    public void setBadge(Badge badge) {
        this.badge = badge;
    }

    public List<SingleService> getServices() {
        return services;
    }

    public void setServices(List<SingleService> services) {
        this.services = services;
    }

    public SingleService() {
        // Mask 3 discards both null arguments, giving a service with no badge and no services.
        this(null, null, 3, null);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (badge == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            badge.writeToParcel(out, flags);
        }
        if (services == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The count follows the presence flag so the reader knows how many children to read.
            out.writeInt(services.size());
            for (SingleService singleService : services) {
                singleService.writeToParcel(out, flags);
            }
        }
    }
}
