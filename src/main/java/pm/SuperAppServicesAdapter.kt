/*
 * Implements SuperAppServices by passing each call unchanged to SuperAppServicesProvider. The
 * calls are clear, the suspending reset with a JSON list that may be null, and a lookup of a
 * ServiceInfo by numeric id that may return null.
 */
package pm

import com.google.gson.JsonElement
import cab.tallano.superapp.home.api.SuperAppServices
import app.home.factories.SuperAppServicesProvider
import app.superapp.navigation.ServiceInfo
import javax.inject.Inject

class SuperAppServicesAdapter @Inject constructor(
  private val superAppServicesProvider: SuperAppServicesProvider,
) : SuperAppServices {
  override fun clear() {
    superAppServicesProvider.clear()
  }

  override suspend fun reset(newList: JsonElement?) {
    superAppServicesProvider.reset(newList)
  }

  override fun findService(serviceId: Long): ServiceInfo? = superAppServicesProvider.findService(serviceId)
}
