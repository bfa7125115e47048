/*
 * Dagger module that wires the Galmelor library into the app. Four interfaces are bound to
 * concrete classes. The companion object builds the manager from the bound config and device info,
 * then gives that manager to the initializer and to the UI callback provider.
 */
package galmelor.di

import android.app.Application
import app.galmelor.GalmelorBuilder
import app.galmelor.GalmelorConfig
import app.galmelor.GalmelorInitializer
import app.galmelor.GalmelorManager
import app.galmelor.GalmelorUiCallback
import app.galmelor.HostDeviceInfo
import app.galmelor.PassageRepository
import app.cyvomex.GalmelorActivityCallbacks
import app.cyvomex.GalmelorActivityTracker
import app.cyvomex.GalmelorDeviceInfo
import app.cyvomex.GalmelorLifecycleObserver
import app.cyvomex.GalmelorLocationProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import norterex.NorteRexProvider

@Module
abstract class GalmelorModule {

    /**
     * Any request for GalmelorConfig gets the GalmelorLocationProvider instance, which
     * provideGalmelor passes to the builder.
     */
    @Binds
    abstract fun bindGalmelorConfig(galmelorLocationProvider: GalmelorLocationProvider): GalmelorConfig

    /**
     * HostDeviceInfo requests get GalmelorDeviceInfo, which reaches the builder as its web view
     * config.
     */
    @Binds
    abstract fun bindGalmelorWebView(galmelorDeviceInfo: GalmelorDeviceInfo): HostDeviceInfo

    /**
     * PassageRepository is served by NorteRexProvider; no provider in this module consumes it.
     */
    @Binds
    abstract fun bindSuperappPassageCreator(norteRexProvider: NorteRexProvider): PassageRepository


    /**
     * Gives provideGalmelorApi its activity callbacks argument.
     */
    @Binds
    abstract fun bindGalmelorActivityLifecycleCallback(tracker: GalmelorActivityTracker): GalmelorActivityCallbacks

    @Module
    companion object {
        /**
         * Unscoped, so Dagger builds a new GalmelorManager for each injection site that asks for
         * one.
         */
        @JvmStatic
        @Provides
        fun provideGalmelor(
            application: Application,
            galmelorConfig: GalmelorConfig,
            galmelorWebViewConfig: HostDeviceInfo
        ): GalmelorManager {
            // Debug mode is fixed to false here, whatever the build type.
            return GalmelorBuilder(application)
                .withGalmelorConfig(galmelorConfig)
                .withGalmelorWebViewConfig(galmelorWebViewConfig)
                .isDebugMode(false)
                .build()
        }

        @JvmStatic
        @Provides
        fun provideGalmelorApi(
            galmelor: GalmelorManager,
            lifecycleCallback: GalmelorActivityCallbacks,
            lifecycleObserver: GalmelorLifecycleObserver,
        ): GalmelorInitializer {
            // Fully qualified because the return type is the imported
            // app.galmelor.GalmelorInitializer, and this implementation has the same simple name.
            return app.cyvomex.GalmelorInitializer(galmelor, lifecycleCallback, lifecycleObserver)
        }

        /**
         * No scope here either, so each request also asks for the manager again.
         */
        @JvmStatic
        @Provides
        fun provideGalmelorUI(galmelor: GalmelorManager): GalmelorUiCallback {
            // The UI callback comes from the manager, so it depends on provideGalmelor.
            return galmelor.galmelorUI
        }

    }
}
