/*
 * Maps a story status entity for display; an available status updates the header logo, story UI
 * state and loading flag, while a null or unavailable one shows the story error UI.
 */
package homepager.interactor

import app.story.model2.StoryStatusEntity

internal suspend fun HomePagerInteractor.collectStoryStatus(
    entity: StoryStatusEntity?,
) {
    val storyStatus = storyStatusPresentationMapper.toPresentation(entity)
    if (storyStatus != null) {
        if (storyStatus.available) {
            // The display mode argument is left at its default value
            val headerLogoState = homeTouchPointDisplayModeUseCase.execute(
                isStorySettingsOn = storyApi.isStoryEnable(),
                storyLogoUrl = storyStatus.icon,
            )
            // With no presenter the header update is skipped, but both flows are still set.
            presenter?.updateHeaderState(headerLogoState)
            storyStatusFlow.value = getStoryUiState(storyStatus)
            storyLoadingState.value = true
        } else {
            handleOnErrorStoryStatusUi()
        }
    } else {
        handleOnErrorStoryStatusUi()
    }
}
