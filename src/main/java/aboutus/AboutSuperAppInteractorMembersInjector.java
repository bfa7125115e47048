/*
 * Dagger members injector that fills three fields of an AboutUsInteractor after the object already
 * exists: a CrashlyticsLogger, a GalmelorInitializer and a PassageRepository. The constructor and
 * create only store the providers. injectMembers later calls get on each provider and passes the
 * result to the matching static setter. Those setters are public, so one field can also be set on
 * its own without building the injector.
 */
package aboutus;

import app.galmelor.GalmelorInitializer;

import app.galmelor.PassageRepository;

import crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutSuperAppInteractorMembersInjector implements MembersInjector<AboutUsInteractor> {
  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public final Provider<GalmelorInitializer> galmelorApiProvider;

  public final Provider<PassageRepository> passageCreatorProvider;

  public AboutSuperAppInteractorMembersInjector(Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<GalmelorInitializer> galmelorApiProvider,
      Provider<PassageRepository> passageCreatorProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.galmelorApiProvider = galmelorApiProvider;
    this.passageCreatorProvider = passageCreatorProvider;
  }

  public static MembersInjector<AboutUsInteractor> create(
      Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<GalmelorInitializer> galmelorApiProvider,
      Provider<PassageRepository> passageCreatorProvider) {
    return new AboutSuperAppInteractorMembersInjector(crashlyticsProvider, galmelorApiProvider, passageCreatorProvider);
  }

  @Override
  public void injectMembers(AboutUsInteractor instance) {
    // Providers are queried on every injectMembers call, so the values follow each provider's own
    // scoping at that moment. Nothing is cached in this injector.
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectGalmelorApi(instance, galmelorApiProvider.get());
    injectPassageCreator(instance, passageCreatorProvider.get());
  }

  public static void injectCrashlytics(AboutUsInteractor instance, CrashlyticsLogger crashlytics) {
    // This is a direct field write, so the interactor's fields must stay visible to package
    // aboutus.
    instance.crashlytics = crashlytics;
  }

  public static void injectGalmelorApi(AboutUsInteractor instance, GalmelorInitializer galmelorApi) {
    instance.galmelorApi = galmelorApi;
  }

  public static void injectPassageCreator(AboutUsInteractor instance,
      PassageRepository passageCreator) {
    instance.passageCreator = passageCreator;
  }
}
