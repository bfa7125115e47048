/*
 * Dagger factory that builds a new WebViewLauncher around a WebViewBuilderCreator on each get().
 * Whatever its name, it produces no presenter.
 */
package galmelor;

import javax.inject.Provider;

public final class PresenterFactory implements dagger.internal.Factory<WebViewLauncher> {
    public final Provider<WebViewBuilderCreator> dependencyProvider;

    public PresenterFactory(Provider<WebViewBuilderCreator> provider) {
        this.dependencyProvider = provider;
    }

    public static PresenterFactory create(Provider<WebViewBuilderCreator> provider) {
        return new PresenterFactory(provider);
    }

    public static WebViewLauncher newInstance(WebViewBuilderCreator webViewBuilderCreator) {
        return new WebViewLauncher(webViewBuilderCreator);
    }

    @Override
    public WebViewLauncher get() {
        // The creator is fetched from the provider on every call, so the provider's scope decides
        // whether launchers share one creator.
        return newInstance(this.dependencyProvider.get());
    }
}
