package cab.tallano.superapp_api

/**
 * What the rest of the app asks of the older super-app: on top of its back handling, whether its
 * content is there, a return to its home, and a reset of what it has cached.
 */
interface SuperAppApiContract : app.superapp.contract.SuperAppApiContract {
    fun isSuperAppAvailable(): Boolean

    fun notifyReturn()

    fun reset()
}
