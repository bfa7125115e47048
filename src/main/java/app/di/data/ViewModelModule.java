/*
 * Declares bindings only: StoriesViewModel is exposed as ViewModel and StoryViewModelFactory as
 * ViewModelProvider.Factory, so requests for either abstract type get these implementations.
 */
package app.di.data;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;

import story.presentation.StoriesViewModel;

@Module
public abstract class ViewModelModule {
   public static final int $stable = 0;

   @Binds
   public abstract ViewModel bindStoriesViewModel(StoriesViewModel storiesViewModel);

   @Binds
   public abstract ViewModelProvider.Factory bindViewModelFactory(StoryViewModelFactory factory);
}
