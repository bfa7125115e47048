/*
 * Collects a config and an adapter through chainable setters, then build combines them with the
 * repository, scope, log manager and event manager supplied by the app.di5 factories. Both
 * lateinit properties must be set before build, otherwise reading them throws
 * UninitializedPropertyAccessException.
 */
package evvelix.impl

import android.content.Context
import app.di5.eventManager
import app.di5.logManager
import app.di5.messageRepository
import app.di5.scope
import app.evvelix.EvveLixBuilder
import cab.tallano.evvelix.domain.CoAdapter
import cab.tallano.evvelix.domain.models.EvveLixConfig

internal class CoEvveLixBuilder(private val context: Context) : EvveLixBuilder<CoEvveLix, CoAdapter> {
    override lateinit var config: EvveLixConfig
    override lateinit var adapter: CoAdapter

    override fun config(config: EvveLixConfig) = this.apply {
        this.config = config
    }

    override fun adapter(adapter: CoAdapter) = this.apply {
        this.adapter = adapter
    }

    /**
     * Logging is toggled on EvveLixBuilder itself, not on this builder's own state.
     */
    override fun logging(isEnabled: Boolean) = this.apply {
        EvveLixBuilder.setLoggingIsEnabled(isEnabled)
    }

    /**
     * The adapter goes to both the repository factory and the CoEvveLix constructor, whose init
     * registers for realtime messages and starts an invalidate.
     */
    override fun build(): CoEvveLix = CoEvveLix(
        messageRepository = messageRepository(context, adapter),
        scope = scope(),
        logManager = logManager(),
        eventManager = eventManager(),
        config = config,
        adapter = adapter
    )
}
