/*
 * Declares the injection surface backed by GalmelorModule2 and GalmelorModule, where three inject
 * methods fill the members of a retry job service, a client or a UI listener.
 */
package app.galmelor.di;

import app.common.callbacks.GalmelorClient;
import app.common.callbacks.GalmelorUiListener;

import app.galmelor.GalmelorConfig;
import app.galmelor.HostDeviceInfo;

import android.app.Application;

import cab.tallano.galmelor.retryjob.CallbackRetryJobService;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = {GalmelorModule2.class, GalmelorModule.class})
public interface GalmelorComponent {
    void inject(CallbackRetryJobService service);

    void inject(GalmelorClient client);

    void inject(GalmelorUiListener uiListener);

    // Each @BindsInstance call puts one object straight into the graph, and build() needs all
    // three before it succeeds.
    @Component.Builder
    public interface ComponentBuilder {
        GalmelorComponent build();

        @BindsInstance
        ComponentBuilder bindApp(Application application);

        @BindsInstance
        ComponentBuilder bindGalmelorConfig(GalmelorConfig galmelorConfig);

        @BindsInstance
        ComponentBuilder bindGalmelorWebViewConfig(HostDeviceInfo hostDeviceInfo);
    }
}
