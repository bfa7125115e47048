/*
 * Dagger members injector that fills two fields of a GuideListInteractor that already exists: the
 * guide data source and the guide analytic events. injectMembers pulls a value from each provider
 * on every call and writes it through a static helper. Each helper assigns its field directly, so
 * both fields must be visible from the guide package.
 */
package guide;

import dagger.MembersInjector;
import guides.GuideAnalyticEvents;
import retention.GuideDataSource;

import javax.inject.Provider;

public final class GuideInjector implements MembersInjector<GuideListInteractor> {
  public final Provider<GuideDataSource> guideRepositoryProvider;

  public final Provider<GuideAnalyticEvents> guideAnalyticEventsProvider;

  public GuideInjector(
      Provider<GuideDataSource> guideRepositoryProvider,
      Provider<GuideAnalyticEvents> guideAnalyticEventsProvider) {
    this.guideRepositoryProvider = guideRepositoryProvider;
    this.guideAnalyticEventsProvider = guideAnalyticEventsProvider;
  }

  @Override
  public void injectMembers(GuideListInteractor instance) {
    injectGuideRepository(instance, guideRepositoryProvider.get());
    injectGuideAnalyticEvents(instance, guideAnalyticEventsProvider.get());
  }

  public static MembersInjector<GuideListInteractor> create(
      Provider<GuideDataSource> guideRepositoryProvider,
      Provider<GuideAnalyticEvents> guideAnalyticEventsProvider) {
    return new GuideInjector(guideRepositoryProvider, guideAnalyticEventsProvider);
  }

  /**
   * Static, so code can inject a value it already holds without building the injector. It
   * overwrites whatever the field held before.
   */
  public static void injectGuideAnalyticEvents(
      GuideListInteractor instance, GuideAnalyticEvents guideAnalyticEvents) {
    instance.guideAnalyticEvents = guideAnalyticEvents;
  }

  public static void injectGuideRepository(
      GuideListInteractor instance, GuideDataSource guideRepository) {
    instance.guideRepository = guideRepository;
  }
}
