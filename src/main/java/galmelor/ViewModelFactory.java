/*
 * Dagger factory for DialogPresenterFactory. Its only input is a provider of the
 * GalmelorDialogInteractor type that GalmelorDialogInteractorFactory produces.
 */
package galmelor;

import javax.inject.Provider;

/**
 * Despite its name, this builds a new DialogPresenterFactory around a GalmelorDialogInteractor on
 * every get().
 */
public final class ViewModelFactory implements dagger.internal.Factory<DialogPresenterFactory> {
    public final Provider<GalmelorDialogInteractor> dependencyProvider;

    public ViewModelFactory(Provider<GalmelorDialogInteractor> provider) {
        this.dependencyProvider = provider;
    }

    public static ViewModelFactory create(Provider<GalmelorDialogInteractor> provider) {
        return new ViewModelFactory(provider);
    }

    public static DialogPresenterFactory newInstance(GalmelorDialogInteractor galmelorDialogInteractor) {
        return new DialogPresenterFactory(galmelorDialogInteractor);
    }

    @Override
    public DialogPresenterFactory get() {
        // The interactor is pulled from the provider on each call, so that provider's scope
        // decides whether presenter factories share one interactor.
        return newInstance(this.dependencyProvider.get());
    }
}
