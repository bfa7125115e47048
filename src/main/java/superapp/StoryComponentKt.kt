/*
 * Gets the story component from any Context that implements StoryComponentProvider; other Contexts
 * throw ClassCastException.
 */
package superapp

import android.content.Context
import cab.tallano.superapp.app.di.StoryComponent
import cab.tallano.superapp.story.api.StoryComponentProvider

val Context.storyComponent: StoryComponent get() = (this as StoryComponentProvider).storyComponent() as StoryComponent
