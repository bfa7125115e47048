/*
 * Dagger members injector that fills the coachMarkManager field of a ChatPresenter. create wraps a
 * provider, and injectMembers asks that provider for an instance and hands it to the static
 * setter, which can also be called on its own.
 */
package app.chat.gallaro;

import dagger.MembersInjector;

import javax.inject.Provider;

import coachmark.CoachMarkManager;

public final class CoachMarkMembersInjector implements MembersInjector<ChatPresenter> {
    public final Provider<CoachMarkManager> coachMarkManagerProvider;

    public CoachMarkMembersInjector(Provider<CoachMarkManager> coachMarkManagerProvider) {
        this.coachMarkManagerProvider = coachMarkManagerProvider;
    }

    public static MembersInjector<ChatPresenter> create(Provider<CoachMarkManager> coachMarkManagerProvider) {
        return new CoachMarkMembersInjector(coachMarkManagerProvider);
    }

    @Override
    public void injectMembers(ChatPresenter instance) {
        // get() is called anew on every injection, so the binding's scope decides whether
        // presenters share one manager.
        injectCoachMarkManager(instance, this.coachMarkManagerProvider.get());
    }

    public static void injectCoachMarkManager(ChatPresenter instance, CoachMarkManager coachMarkManager) {
        instance.coachMarkManager = coachMarkManager;
    }
}
