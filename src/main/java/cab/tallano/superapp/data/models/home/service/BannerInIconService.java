/*
 * An IconService that also holds a nullable list of BannerService items and carries that list
 * through a Parcel. The parcel layout is a presence flag, then the count, then each banner written
 * by its own writeToParcel and read back by BannerService.CREATOR in the same order.
 */
package cab.tallano.superapp.data.models.home.service;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Service with additional banners
 */
public final class BannerInIconService extends IconService {
    public static final Creator<BannerInIconService> CREATOR = new Creator<BannerInIconService>() {
        @Override
        public BannerInIconService createFromParcel(Parcel parcel) {
            List<BannerService> banners;
            // A leading 0 means the list was null; any other value is followed by the size and
            // then the banners, matching writeToParcel.
            if (parcel.readInt() == 0) {
                banners = null;
            } else {
                int size = parcel.readInt();
                banners = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Elements are read with BannerService.CREATOR directly because writeToParcel
                    // stores no class name, so each item comes back as exactly that type.
                    banners.add(BannerService.CREATOR.createFromParcel(parcel));
                }
            }
            // The rebuilt object gets only the banner list; badge and the HomeService fields take
            // the values set by the no-argument constructors up the chain.
            return new BannerInIconService(banners);
        }

        @Override
        public BannerInIconService[] newArray(int size) {
            return new BannerInIconService[size];
        }
    };

    private List<BannerService> banners;

    public BannerInIconService() {
        this(null);
    }

    public BannerInIconService(List<BannerService> banners) {
        this.banners = banners;
    }

    public final List<BannerService> getBanners() {
        return banners;
    }

    public final void setBanners(List<BannerService> banners) {
        this.banners = banners;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list writes a single 0, while an empty list writes 1 and then 0, so the two cases
        // stay distinct after reading.
        if (banners == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(banners.size());
            for (BannerService bannerService : banners) {
                bannerService.writeToParcel(dest, flags);
            }
        }
    }
}
