/*
 * Declares the injection entry point that fills the members of a BanningInteractor.
 */
package app.banning.di;

import app.banning.ui.BanningInteractor;

public interface BanningInjector {
    void inject(BanningInteractor interactor);
}
