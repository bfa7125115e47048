/*
 * Three banner widths keyed 1 to 3, with Companion.findByKeyOrLarge mapping a key back to a width.
 */
package cab.tallano.superapp.data.models.home.banners;

public enum BannerWidth {
    SMALL(1), MEDIUM(2), LARGE(3);

    public static final BannerWidthCompanion Companion = new BannerWidthCompanion();
    private final int key;

    BannerWidth(int key) {
        this.key = key;
    }

    public final int getKey() {
        return key;
    }

    public static final class BannerWidthCompanion {
        private BannerWidthCompanion() {
        }

        /**
         * Scans in declaration order: key 2 gives MEDIUM, and an unmatched key such as 0 or 7
         * gives LARGE, so callers never receive null.
         */
        public final BannerWidth findByKeyOrLarge(int key) {
            BannerWidth bannerWidth = null;
            for (BannerWidth width : values()) {
                if (width.getKey() == key) {
                    bannerWidth = width;
                    break;
                }
            }
            if (bannerWidth == null) {
                bannerWidth = LARGE;
            }
            return bannerWidth;
        }
    }
}
