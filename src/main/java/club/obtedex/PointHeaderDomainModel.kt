/*
 * Carries a points header with a nullable balance, optional description, type code and deeplink.
 */
package club.obtedex

import cab.tallano.superapp.club.impl.units.model.PointsState

data class PointHeaderDomainModel(
        var points: Long?,
        var description: String? = null,
        val type: Int?,
        val deeplink: String? = null,
        val newUser : Boolean? = false) {

    /**
     * A null newUser counts as false.
     */
    fun getShowFaqCall() = newUser ?: false
    fun getState() = PointsState.getPointsStateOrDefault(type)

}
