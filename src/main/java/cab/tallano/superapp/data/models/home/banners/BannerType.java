/*
 * Two banner layouts with int keys 0 and 1, exposed through getKey with no reverse lookup.
 */
package cab.tallano.superapp.data.models.home.banners;

public enum BannerType {
    SINGLE_LINE_OVERLAY(0), SINGLE_LINE(1);
    private final int key;

    BannerType(int key) {
        this.key = key;
    }

    public final int getKey() {
        return key;
    }
}
