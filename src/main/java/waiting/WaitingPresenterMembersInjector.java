/*
 * Dagger member injector for WaitingPresenter that supplies its one field-injected dependency, the
 * coach mark manager, after the presenter has been constructed.
 */
package waiting;

import coachmark.CoachMarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingPresenterMembersInjector implements MembersInjector<WaitingPresenter> {
    public final Provider<CoachMarkManager> coachMarkManagerProvider;

    public WaitingPresenterMembersInjector(Provider<CoachMarkManager> coachMarkManagerProvider2) {
        this.coachMarkManagerProvider = coachMarkManagerProvider2;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WaitingPresenter waitingPresenter) {
        // The provider is queried on every call, so injecting again replaces the manager with
        // whatever the provider returns at that moment.
        injectCoachMarkManager(waitingPresenter, this.coachMarkManagerProvider.get());
    }

    public static MembersInjector<WaitingPresenter> create(Provider<CoachMarkManager> coachMarkManagerProvider2) {
        return new WaitingPresenterMembersInjector(coachMarkManagerProvider2);
    }

    /**
     * Plain assignment with no null check, also usable directly to set or replace the field.
     */
    public static void injectCoachMarkManager(WaitingPresenter waitingPresenter, CoachMarkManager coachMarkManager) {
        waitingPresenter.coachMarkManager = coachMarkManager;
    }
}
