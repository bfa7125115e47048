/*
 * Holds a single Dagger GalmelorComponent for the process, built on first request from the
 * application, its GalmelorConfig and HostDeviceInfo. create or createAndGet must run before
 * getComponentOrThrow, which throws NullPointerException until then; later create calls keep the
 * first component and ignore their arguments.
 */
package app.galmelor.di

import android.app.Application
import app.galmelor.GalmelorConfig
import app.galmelor.HostDeviceInfo

object GalmelorHolder {
    /**
     * Volatile so a component set on one thread is seen by readers on other threads.
     */
    @Volatile
    internal var component: GalmelorComponent? = null
        private set

    internal fun create(application: Application, galmelorConfig: GalmelorConfig, galmelorWebViewConfig: HostDeviceInfo) {
        if (component == null) {
            component = DaggerGalmelorComponent.builder()
                .bindApp(application)
                .bindGalmelorConfig(galmelorConfig)
                .bindGalmelorWebViewConfig(galmelorWebViewConfig)
                .build()
        }
    }

    internal fun createAndGet(application: Application, galmelorConfig: GalmelorConfig, galmelorWebViewConfig: HostDeviceInfo): GalmelorComponent {
        if (component == null) {
            create(application, galmelorConfig, galmelorWebViewConfig)
        }
        return component!!
    }

    internal fun getComponentOrThrow(): GalmelorComponent {
        return component ?: throw NullPointerException("component must not be null")
    }
}
