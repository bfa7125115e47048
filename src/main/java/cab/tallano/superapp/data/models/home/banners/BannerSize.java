/*
 * Defines three banner sizes, each with an int key and a pair of float ratio bounds.
 * Companion.findByKeyOrMedium turns a key into a size and falls back to MEDIUM.
 */
package cab.tallano.superapp.data.models.home.banners;

public enum BannerSize {
    /**
     * In each constant, minRatio is smaller than maxRatio.
     */
    SMALL(1, 0.2F, 0.25F),
    MEDIUM(2, 0.4F, 0.5F),
    LARGE(3, 0.62222224F, 0.7777778F);

    public static final BannerSizeCompanion Companion = new BannerSizeCompanion();
    private final int key;
    private final float minRatio;
    private final float maxRatio;

    BannerSize(int key, float minRatio, float maxRatio) {
        this.key = key;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }

    public final int getKey() {
        return key;
    }

    public final float getMaxRatio() {
        return maxRatio;
    }

    public final float getMinRatio() {
        return minRatio;
    }

    public static final class BannerSizeCompanion {
        private BannerSizeCompanion() {
        }

        /**
         * Returns the first constant with a matching key: keys 1, 2 and 3 give SMALL, MEDIUM and
         * LARGE. Any other key, such as 0 or 4, gives MEDIUM instead of null.
         */
        public final BannerSize findByKeyOrMedium(int key) {
            BannerSize bannerSize = null;
            for (BannerSize size : values()) {
                if (size.getKey() == key) {
                    bannerSize = size;
                    break;
                }
            }
            if (bannerSize == null) {
                bannerSize = MEDIUM;
            }
            return bannerSize;
        }
    }
}
