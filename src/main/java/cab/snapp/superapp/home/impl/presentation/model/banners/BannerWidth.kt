/*
 * Maps integer keys 1 to 3 to banner widths; any other key resolves to LARGE.
 */
package cab.snapp.superapp.home.impl.presentation.model.banners

enum class BannerWidth(val key: Int) {
    SMALL(1),
    MEDIUM(2),
    LARGE(3);

    companion object {
        fun findByKeyOrLarge(key: Int): BannerWidth = BannerWidth.values().firstOrNull { it.key == key } ?: LARGE
    }
}
