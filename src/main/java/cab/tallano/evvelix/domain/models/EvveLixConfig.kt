/*
 * Carries only a chat identifier, with data-class equality and copy.
 */
package cab.tallano.evvelix.domain.models

data class EvveLixConfig(
    val chatId: String
)
