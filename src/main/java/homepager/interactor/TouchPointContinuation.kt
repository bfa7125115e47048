package homepager.interactor

/**
 * Resolves the home touch point display mode for [source] and emits it as the header state.
 */
internal suspend fun setupHomeTouchPoint(interactor: HomePagerInteractor, source: String) {
    // Story availability is read once per call, so later changes need another call.
    val state = interactor.homeTouchPointDisplayModeUseCase.execute(
        isStorySettingsOn = interactor.storyApi.isStoryEnable(),
        logoUrl = source,
    )
    interactor.headerState.emit(state)
}
