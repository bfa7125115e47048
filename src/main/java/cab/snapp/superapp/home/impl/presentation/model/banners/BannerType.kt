/*
 * Maps integer keys to banner layout types; any key other than 0 or 1 resolves to
 * SINGLE_LINE_OVERLAY.
 */
package cab.snapp.superapp.home.impl.presentation.model.banners

enum class BannerType(val key: Int) {
    SINGLE_LINE_OVERLAY(0),
    SINGLE_LINE(1);

    companion object {
        fun findByValueOrDefault(value: Int): BannerType = BannerType.values().firstOrNull { it.key == value } ?: SINGLE_LINE_OVERLAY
    }
}
