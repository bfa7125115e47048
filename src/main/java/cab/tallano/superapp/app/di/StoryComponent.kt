package cab.tallano.superapp.app.di

import cab.tallano.superapp.app.StoryActivity

/** What the story screen asks of the component that the application hands out. */
interface StoryComponent {
    fun inject(activity: StoryActivity)
}
