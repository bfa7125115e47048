package app.evvelix

import cab.tallano.evvelix.domain.EvveLix
import cab.tallano.evvelix.domain.EvveLixAdapter
import cab.tallano.evvelix.domain.models.EvveLixConfig

/**
 * Builds a chat client on its config (the chat's id) and its adapter to the server.
 */
interface EvveLixBuilder<out T : EvveLix, A : EvveLixAdapter> {
    var config: EvveLixConfig
    var adapter: A

    fun config(config: EvveLixConfig): EvveLixBuilder<T, A>

    fun adapter(adapter: A): EvveLixBuilder<T, A>

    fun logging(isEnabled: Boolean): EvveLixBuilder<T, A>

    fun build(): T

    companion object {
        @Volatile
        private var isLoggingEnabled = false

        /** Whether the library's log manager, made on first use, streams its logs. */
        val loggingIsEnabled: Boolean get() = isLoggingEnabled

        fun setLoggingIsEnabled(isEnabled: Boolean) {
            isLoggingEnabled = isEnabled
        }
    }
}
