/*
 * Dagger members injector for MainHeaderPresenter with one dependency: the coach mark manager,
 * taken from its provider each time injectMembers runs and written straight into the presenter's
 * field.
 */
package app.mainheader;

import coachmark.CoachMarkManager;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHeaderPresenter_MembersInjector implements MembersInjector<MainHeaderPresenter> {
    public final Provider<CoachMarkManager> coachMarkManagerProvider;

    public MainHeaderPresenter_MembersInjector(Provider<CoachMarkManager> coachMarkManagerProvider) {
        this.coachMarkManagerProvider = coachMarkManagerProvider;
    }

    public static MembersInjector<MainHeaderPresenter> create(Provider<CoachMarkManager> coachMarkManagerProvider) {
        return new MainHeaderPresenter_MembersInjector(coachMarkManagerProvider);
    }

    /**
     * Direct assignment with no null check; it can be used alone to set the field.
     */
    public static void injectCoachMarkManager(MainHeaderPresenter mainHeaderPresenter, CoachMarkManager coachMarkManager) {
        mainHeaderPresenter.coachMarkManager = coachMarkManager;
    }

    @Override
    public void injectMembers(MainHeaderPresenter instance) {
        injectCoachMarkManager(instance, this.coachMarkManagerProvider.get());
    }
}
