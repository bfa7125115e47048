/*
 * Dagger-style factory that builds a StoryStatusRepository from a story data source, a story API,
 * a support item mapper and story preferences. create wraps four providers. get pulls one value
 * from each and constructs a new repository on every call, so nothing is cached here. newInstance
 * builds a repository from values already at hand.
 */
package di.factories;

import app.support.mapper.SupportItemMapper;

import inject.Factory;

import javax.inject.Provider;

import storydata.StoryApi;

import storydata.StoryDataSource;

import storyprefs.StoryPreferences;

public final class ViewModelFactoryFactory implements Factory<StoryStatusRepository> {
    /**
     * In order, these fields hold the data source, API, mapper and preferences providers, and get
     * passes them to the repository constructor in that same order.
     */
    public final Provider<StoryDataSource> primaryProvider;
    public final Provider<StoryApi> secondaryProvider;
    public final Provider<SupportItemMapper> tertiaryProvider;
    public final Provider<StoryPreferences> quaternaryProvider;

    public ViewModelFactoryFactory(Provider<StoryDataSource> primaryProvider,
                                   Provider<StoryApi> secondaryProvider,
                                   Provider<SupportItemMapper> tertiaryProvider,
                                   Provider<StoryPreferences> quaternaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.quaternaryProvider = quaternaryProvider;
    }

    public static ViewModelFactoryFactory create(Provider<StoryDataSource> dataSourceProvider,
                                                 Provider<StoryApi> apiProvider,
                                                 Provider<SupportItemMapper> mapperProvider,
                                                 Provider<StoryPreferences> preferencesProvider) {
        return new ViewModelFactoryFactory(dataSourceProvider, apiProvider, mapperProvider, preferencesProvider);
    }

    public static StoryStatusRepository newInstance(
            StoryDataSource dataSource,
            StoryApi api,
            SupportItemMapper mapper,
            StoryPreferences preferences) {
        return new StoryStatusRepository(dataSource, api, mapper, preferences);
    }

    @Override
    public StoryStatusRepository get() {
        // The providers are resolved left to right, so the data source is obtained first.
        return new StoryStatusRepository(this.primaryProvider.get(), this.secondaryProvider.get(), this.tertiaryProvider.get(), this.quaternaryProvider.get());
    }
}
