/*
 * An IconService that groups other IconService items in a nullable list and parcels them. Unlike
 * BannerInIconService, it sends each element through writeParcelable and readParcelable. These
 * calls record and use the element's class name, so subclasses of IconService come back as their
 * own type.
 */
package cab.tallano.superapp.data.models.home.service;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Service with additional services
 */
public final class IconInIconService extends IconService {
    public static final Creator<IconInIconService> CREATOR = new Creator<IconInIconService>() {
        @Override
        public IconInIconService createFromParcel(Parcel parcel) {
            List<IconService> services;
            if (parcel.readInt() == 0) {
                services = null;
            } else {
                int size = parcel.readInt();
                services = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // This class's class loader is used to find each element's Creator from the
                    // class name stored in the parcel.
                    services.add(parcel.readParcelable(IconInIconService.class.getClassLoader()));
                }
            }
            return new IconInIconService(services);
        }

        @Override
        public IconInIconService[] newArray(int size) {
            return new IconInIconService[size];
        }
    };

    private List<? extends IconService> services;

    public IconInIconService() {
        this(null);
    }

    public IconInIconService(List<? extends IconService> services) {
        this.services = services;
    }

    public final List<IconService> getServices() {
        // Returns the stored list object itself under a wider element type; no copy is made.
        return (List<IconService>) services;
    }

    public final void setServices(List<? extends IconService> services) {
        this.services = services;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list writes only 0; otherwise it writes 1, the size, and then every element
        // together with its class name.
        if (services == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(services.size());
            for (IconService homeService : services) {
                dest.writeParcelable(homeService, flags);
            }
        }
    }
}
