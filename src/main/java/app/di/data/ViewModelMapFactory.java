/*
 * Builds a StoryViewModelFactory from the map of ViewModel classes to their providers. get() reads
 * the map from the held provider and hands it to newInstance, which calls the constructor directly
 * without the null check used by the provide-style factories in this package.
 */
package app.di.data;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelMapFactory implements Factory<StoryViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelMapFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public StoryViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }

  public static ViewModelMapFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelMapFactory(viewModelsProvider);
  }

  /**
   * Takes the map itself rather than a provider of it, so it can be called without an instance of
   * this class.
   */
  public static StoryViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap) {
    return new StoryViewModelFactory(viewModelsMap);
  }
}
