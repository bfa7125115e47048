package ordercenter.api

/** The application, as the order centre's units ask it for their component. */
interface OrderCenterComponentProvider {
    fun ordercenterComponent(): Any
}
