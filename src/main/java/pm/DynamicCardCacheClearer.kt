/*
 * Clears the dynamic card cache for the home API by forwarding clear() to DynamicCardUseCase.
 */
package pm

import cab.tallano.superapp.home.api.CacheClearer
import app.home.factories.DynamicCardUseCase
import javax.inject.Inject

class DynamicCardCacheClearer @Inject constructor(
  private val dynamicCardUseCase: DynamicCardUseCase,
) : CacheClearer {
  override fun clear() {
    dynamicCardUseCase.clear()
  }
}
