/*
 * Builds the library's entry point: the chained setters store a debug flag and two configs, and
 * build then hands the application and configs to GalmelorHolder.create, sets the logger's debug
 * flag and returns a new GalmelorClient as the GalmelorManager.
 */
package app.galmelor

import android.app.Application
import app.common.callbacks.GalmelorClient
import app.common.callbacks.GalmelorLogger
import app.galmelor.di.GalmelorHolder

class GalmelorBuilder(
    application: Application
) {
    private val application: Application

    private var debugMode: Boolean = false

    private lateinit var galmelorConfig: GalmelorConfig

    private lateinit var galmelorWebViewConfig: HostDeviceInfo

    fun isDebugMode(debugMode: Boolean) = apply { this.debugMode = debugMode }

    fun withGalmelorConfig(galmelorConfig: GalmelorConfig) = apply { this.galmelorConfig = galmelorConfig }

    fun withGalmelorWebViewConfig(galmelorWebViewConfig: HostDeviceInfo) = apply { this.galmelorWebViewConfig = galmelorWebViewConfig }

    init {
        this.application = application
    }

    /**
     * Call withGalmelorConfig and withGalmelorWebViewConfig first; both are lateinit and build reads
     * them, so skipping either throws UninitializedPropertyAccessException.
     */
    fun build(): GalmelorManager {

        GalmelorHolder.create(application, galmelorConfig, galmelorWebViewConfig)
        // The debug flag stays false unless isDebugMode was called before build.
        GalmelorLogger.debugMode = debugMode

        return GalmelorClient()
    }
}
