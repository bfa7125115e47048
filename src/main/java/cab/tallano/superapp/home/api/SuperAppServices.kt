package cab.tallano.superapp.home.api

import app.superapp.navigation.ServiceInfo
import com.google.gson.JsonElement

/**
 * The services that the home's content offers: rebuilt from each new content, cleared with it, and
 * looked up by id when a deep link names one.
 */
interface SuperAppServices {
    fun clear()

    suspend fun reset(newList: JsonElement?)

    fun findService(serviceId: Long): ServiceInfo?
}
