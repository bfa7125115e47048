package cab.tallano.superapp.story.api

/** The application, which holds the story screen's component. */
interface StoryComponentProvider {
    fun storyComponent(): Any
}
