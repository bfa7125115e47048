/*
 * Banner size levels, each with an integer key and a minimum and maximum ratio; lookup falls back
 * to MEDIUM when the key is null or unmatched.
 */
package cab.snapp.superapp.home.impl.presentation.model.banners

enum class BannerSize(val key: Int, val minRatio: Float, val maxRatio: Float) {
    SMALL(1, 0.2f, 0.25f),
    MEDIUM(2, 0.4f, 0.5f),
    LARGE(3, 0.62222224f, 0.7777778f);

    companion object {
        fun findByKeyOrMedium(key: Int?): BannerSize = BannerSize.values().firstOrNull { it.key == key } ?: MEDIUM
    }
}
