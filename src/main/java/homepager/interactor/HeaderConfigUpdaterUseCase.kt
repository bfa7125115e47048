package homepager.interactor

/**
 * Keeps the home header in step with the content's header: the logo that the content names, or
 * the story or brand logo, emitted as the header's state.
 */
class HeaderConfigUpdaterUseCase(private val interactor: HomePagerInteractor) {
    suspend fun updateLocalHeaderConfig(imageUrl: String?) {
        setupHomeTouchPoint(interactor, imageUrl.orEmpty())
    }
}
