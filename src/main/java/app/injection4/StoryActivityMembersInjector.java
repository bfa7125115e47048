/*
 * Sets three fields on a StoryActivity that already exists: its view model factory, its
 * DeeplinkDispatcher and its navigator. injectMembers fetches one value from each provider per
 * call and applies them in that order; the static setters can also be called singly.
 */
package app.injection4;

import app.di.data.StoryViewModelFactory;
import app.superapp.api.DeeplinkDispatcher;

import cab.tallano.superapp.app.StoryActivity;

import dagger.MembersInjector;
import cab.tallano.core.navigation.TallanoNavigator;

import javax.inject.Provider;

/**
 * StoryActivity lives in another package, so the three fields these setters write must be public
 * for this class to compile.
 */
public final class StoryActivityMembersInjector implements MembersInjector<StoryActivity> {
    public final Provider<DeeplinkDispatcher> superAppDeeplinkStrategy;
    public final Provider<TallanoNavigator> tallanoNavigator;
    public final Provider<StoryViewModelFactory> viewModelFactory;

    public StoryActivityMembersInjector(Provider<StoryViewModelFactory> provider, Provider<DeeplinkDispatcher> provider2, Provider<TallanoNavigator> provider3) {
        this.viewModelFactory = provider;
        this.superAppDeeplinkStrategy = provider2;
        this.tallanoNavigator = provider3;
    }

    public static MembersInjector<StoryActivity> create(Provider<StoryViewModelFactory> provider, Provider<DeeplinkDispatcher> provider2, Provider<TallanoNavigator> provider3) {
        return new StoryActivityMembersInjector(provider, provider2, provider3);
    }

    public static void injectTallanoNavigator(StoryActivity storyActivity, TallanoNavigator tallanoNavigator) {
        storyActivity.tallanoNavigator = tallanoNavigator;
    }

    /**
     * The DeeplinkDispatcher is stored under the field name superAppDeeplinkStrategy.
     */
    public static void injectSuperAppDeeplinkStrategy(StoryActivity storyActivity, DeeplinkDispatcher deeplinkDispatcher) {
        storyActivity.superAppDeeplinkStrategy = deeplinkDispatcher;
    }

    public static void injectViewModelFactory(StoryActivity storyActivity, StoryViewModelFactory storyViewModelFactory) {
        storyActivity.viewModelFactory = storyViewModelFactory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(StoryActivity storyActivity) {
        // No null check is made on provider results, and a provider that throws leaves the fields
        // set before it in place.
        injectViewModelFactory(storyActivity, this.viewModelFactory.get());
        injectSuperAppDeeplinkStrategy(storyActivity, this.superAppDeeplinkStrategy.get());
        injectTallanoNavigator(storyActivity, this.tallanoNavigator.get());
    }
}
