package cab.tallano.superapp.club.impl.units.model

import cab.tallano.passenger.R.attr as AttributeIds

/**
 * This enum class includes different types of points states, i.e. normal, nearExpire and expire
 */
enum class PointsState(val type: Int, val contentColor: Int, val backgroundColor: Int) {
    /**
     * Colors are theme attribute ids, not resolved colors; each state pairs a content color with a
     * background attribute.
     */
    NORMAL(1, AttributeIds.colorOnSurfaceMedium, AttributeIds.colorOnSurfaceVariantWeak),
    NEAR_EXPIRATION(2, AttributeIds.colorSecondary, AttributeIds.colorSecondaryWeak),
    EXPIRING(3, AttributeIds.colorError, AttributeIds.colorErrorWeak);

    companion object {
        /**
         * returns [PointsState] model base on raw type
         * @param type type is raw type of the [PointsState], and can be nullable
         * if type nulled or does not exist, will return [NORMAL] value
         * @return the [PointsState] that matches the type, normal if there is no match
         */
        fun getPointsStateOrDefault(type: Int?): PointsState {
            // A null type matches no entry and falls through to NORMAL, the same as an unknown
            // code such as 4.
            return values().firstOrNull { type != null && it.type == type } ?: NORMAL
        }
    }
}
