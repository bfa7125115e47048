package coachmark.presentation

import app.story.model2.StoryStatusEntity
import javax.inject.Inject
import superapp.homepager.state.StoryStatusModel

/** Maps the stories' status from the server to what the home's header shows; none gives none. */
class StoryStatusPresentationMapper @Inject constructor() {
    fun toPresentation(entity: StoryStatusEntity?): StoryStatusModel? = entity?.let {
        StoryStatusModel(available = it.available, allSeen = it.allSeen, icon = it.icon.orEmpty())
    }
}
