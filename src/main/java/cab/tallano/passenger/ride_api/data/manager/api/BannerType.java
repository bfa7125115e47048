package cab.tallano.passenger.ride_api.data.manager.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Banner link kinds; type holds the string form, which differs from the constant name, e.g.
 * VENTURE_DEEP_LINK holds ZENMEVIO.
 */
public enum BannerType {
    EXTERNAL_BROWSER_LINK("BROWSER"),
    WEB_VIEW_LINK("WEB_VIEW"),
    CAB_NAVIGATION_DEEP_LINK("IN_APP_NAVIGATOR"),
    VENTURE_DEEP_LINK("ZENMEVIO");

    public static final EnumEntries<BannerType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String type;

    private BannerType(String type) {
        this.type = type;
    }

    public static EnumEntries<BannerType> getEntries() {
        return ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
