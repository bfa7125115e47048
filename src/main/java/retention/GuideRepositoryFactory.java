/*
 * Dagger factory that builds a GuideRepository around a GuideService; get pulls a service from the
 * provider on each call and wraps it in a new repository.
 */
package retention;

import dagger.internal.Factory;
import app.guide.GuideService;

import javax.inject.Provider;

public final class GuideRepositoryFactory implements Factory<GuideRepository> {
    public final Provider<GuideService> repositoryProvider;

    public GuideRepositoryFactory(Provider<GuideService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GuideRepositoryFactory create(Provider<GuideService> repositoryProvider) {
        return new GuideRepositoryFactory(repositoryProvider);
    }

    /**
     * Used by get, and callable directly with a ready GuideService.
     */
    public static GuideRepository newInstance(GuideService guideService) {
        return new GuideRepository(guideService);
    }

    @Override
    public GuideRepository get() {
        return newInstance(repositoryProvider.get());
    }
}
