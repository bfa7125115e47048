/*
 * A closed set of actions: two argument-free singletons and two carrying a new meta value or
 * delivery state.
 */
package cab.tallano.evvelix.domain.models.enums

sealed class EvveLixAction {
    object MarkAsRead : EvveLixAction()
    object Retry : EvveLixAction()
    data class UpdateMeta(val meta: String?) : EvveLixAction()
    data class UpdateDeliveryState(val state: SendState.Delivery) : EvveLixAction()
}
