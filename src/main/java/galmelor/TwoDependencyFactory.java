/*
 * Dagger factory whose output type, WebViewBuilderCreator, is what PresenterFactory's provider
 * must supply to each new WebViewLauncher.
 */
package galmelor;

import app.galmelor.GalmelorConfig;
import app.galmelor.HostDeviceInfo;

import javax.inject.Provider;

/**
 * Builds a new WebViewBuilderCreator per get(). firstProvider supplies the GalmelorConfig and
 * secondProvider the HostDeviceInfo, in constructor order.
 */
public final class TwoDependencyFactory implements dagger.internal.Factory<WebViewBuilderCreator> {
    public final Provider<GalmelorConfig> firstProvider;
    public final Provider<HostDeviceInfo> secondProvider;

    public TwoDependencyFactory(Provider<GalmelorConfig> provider, Provider<HostDeviceInfo> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static TwoDependencyFactory create(Provider<GalmelorConfig> provider, Provider<HostDeviceInfo> provider2) {
        return new TwoDependencyFactory(provider, provider2);
    }

    public static WebViewBuilderCreator newInstance(GalmelorConfig galmelorConfig, HostDeviceInfo hostDeviceInfo) {
        return new WebViewBuilderCreator(galmelorConfig, hostDeviceInfo);
    }

    @Override
    public WebViewBuilderCreator get() {
        // Both providers are read on every get(), so unless they are scoped, each creator gets the
        // configuration and device info current at that call.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
