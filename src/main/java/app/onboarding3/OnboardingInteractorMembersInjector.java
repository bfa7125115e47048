/*
 * Fills four fields of an OnboardingInteractor that already exists: the analytics, the
 * GalmelorInitializer, the PassageRepository and the OnBoardingEvent. injectMembers takes one
 * value from each provider and hands it to the matching static setter. Any setter can also be
 * called alone to set a single field.
 */
package app.onboarding3;

import app.galmelor.GalmelorInitializer;
import app.galmelor.PassageRepository;

import onboarding.OnBoardingEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingInteractorMembersInjector implements MembersInjector<OnboardingInteractor> {
    public final Provider<OnboardingAnalytics> analyticsProvider;
    public final Provider<GalmelorInitializer> galmelorApiProvider;
    public final Provider<PassageRepository> passageCreatorProvider;
    public final Provider<OnBoardingEvent> onBoardingEventProvider;

    public OnboardingInteractorMembersInjector(Provider<OnboardingAnalytics> provider, Provider<GalmelorInitializer> provider2, Provider<PassageRepository> provider3, Provider<OnBoardingEvent> provider4) {
        this.analyticsProvider = provider;
        this.galmelorApiProvider = provider2;
        this.passageCreatorProvider = provider3;
        this.onBoardingEventProvider = provider4;
    }

    @Override
    public void injectMembers(OnboardingInteractor instance) {
        // Fields are set in this order, analytics first. A null instance fails with a
        // NullPointerException at the first field write, after the analytics provider has already
        // been asked.
        injectAnalytics(instance, this.analyticsProvider.get());
        injectGalmelorApi(instance, this.galmelorApiProvider.get());
        injectPassageCreator(instance, this.passageCreatorProvider.get());
        injectOnBoardingEvent(instance, this.onBoardingEventProvider.get());
    }

    public static final MembersInjector<OnboardingInteractor> create(Provider<OnboardingAnalytics> provider, Provider<GalmelorInitializer> provider2, Provider<PassageRepository> provider3, Provider<OnBoardingEvent> provider4) {
        return new OnboardingInteractorMembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Each setter writes the field directly, so these fields must stay non-private and visible
     * from this package. A later call overwrites an earlier value.
     */
    public static final void injectAnalytics(OnboardingInteractor instance, OnboardingAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static final void injectGalmelorApi(OnboardingInteractor instance, GalmelorInitializer galmelorApi) {
        instance.galmelorApi = galmelorApi;
    }

    public static final void injectOnBoardingEvent(OnboardingInteractor instance, OnBoardingEvent onBoardingEvent) {
        instance.onBoardingEvent = onBoardingEvent;
    }

    public static final void injectPassageCreator(OnboardingInteractor instance, PassageRepository passageCreator) {
        instance.passageCreator = passageCreator;
    }
}
