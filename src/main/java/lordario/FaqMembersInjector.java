/*
 * Dagger members injector that fills three fields of an existing FaqInteractor: a
 * FetchLordaRioUseCase, a FaqItemMapper and a ClubAnalyticsReporter. injectMembers resolves each
 * provider once per call, in that order, and passes each value to a static inject method that
 * assigns the field directly. Those fields must therefore be reachable from this package. Each
 * static inject method can also be called on its own to set one field.
 */
package lordario;

import app.club.analytics.ClubAnalyticsReporter;
import app.club.usecase.FetchLordaRioUseCase;
import dagger.MembersInjector;
import faq.mapping.FaqItemMapper;

import javax.inject.Provider;

public final class FaqMembersInjector implements MembersInjector<FaqInteractor> {
  public final Provider<ClubAnalyticsReporter> analyticsProvider;

  public final Provider<FaqItemMapper> faqPresentationMapperProvider;

  public final Provider<FetchLordaRioUseCase> fetchFaqListUseCaseProvider;

  public FaqMembersInjector(Provider<FetchLordaRioUseCase> fetchFaqListUseCaseProvider,
      Provider<FaqItemMapper> faqPresentationMapperProvider,
      Provider<ClubAnalyticsReporter> analyticsProvider) {
    this.fetchFaqListUseCaseProvider = fetchFaqListUseCaseProvider;
    this.faqPresentationMapperProvider = faqPresentationMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FaqInteractor> create(
      Provider<FetchLordaRioUseCase> fetchFaqListUseCaseProvider,
      Provider<FaqItemMapper> faqPresentationMapperProvider,
      Provider<ClubAnalyticsReporter> analyticsProvider) {
    return new FaqMembersInjector(fetchFaqListUseCaseProvider, faqPresentationMapperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FaqInteractor instance) {
    // Providers are resolved at injection time, not at construction, so a provider that returns a
    // new object per call gives each interactor its own instance; a throwing provider leaves the
    // earlier fields already set.
    injectFetchFaqListUseCase(instance, fetchFaqListUseCaseProvider.get());
    injectFaqPresentationMapper(instance, faqPresentationMapperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectFetchFaqListUseCase(FaqInteractor instance,
      FetchLordaRioUseCase fetchFaqListUseCase) {
    instance.fetchFaqListUseCase = fetchFaqListUseCase;
  }

  public static void injectFaqPresentationMapper(FaqInteractor instance,
      FaqItemMapper faqPresentationMapper) {
    instance.faqPresentationMapper = faqPresentationMapper;
  }

  public static void injectAnalytics(FaqInteractor instance, ClubAnalyticsReporter analytics) {
    instance.analytics = analytics;
  }
}
