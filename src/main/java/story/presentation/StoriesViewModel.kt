/*
 * Drives a stories screen. It requests stories with the latitude and longitude of the precise
 * location (null when none is known) and turns each network result into a loading, failed or
 * success state. It also holds a separate quiz-answer state, which the screen resets between
 * answers. Viewed stories are reported to analytics and stored locally as seen unless they carry a
 * voucher or have an unknown kind; pushing seen stories to the server is a separate call. The
 * animation scale comes from the accessibility state read once at construction, and most remaining
 * methods forward user actions to the analytics object.
 */
package story.presentation

import usecase.GetStoriesUseCase
import usecase.SaveSeenStoriesLocallyUseCase
import usecase.SyncSeenStoriesUseCase
import mapper.QuizAnswerPresentationModel
import mapper.StoriesPresentationMapper
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessibility.AccessibilityAnimation
import app.accessibility.AnimationState.DisabledAnimation
import app.accessibility.AnimationState.EnableAnimation
import app.accessibility.AnimationState.NotDeterminedYet
import app.accessibility.AnimationState.NotFoundDisabledAnimation
import app.accessibility.AnimationState.NotFoundEnabledAnimation
import app.imageloader.ImageLoaderFactory
import app.location3.ValidityPeriod
import app.network.request.asNetworkResult
import app.resources.R
import app.story.impl.StoryDeepLinkManager
import app.story.model.QuizState
import app.story.model.QuizState.QuizFailed
import app.story.model.QuizState.QuizIdle
import app.story.model.QuizState.QuizLoading
import app.story.model.QuizState.QuizSuccess
import app.story.model.StoryModel
import app.story.model2.StoriesEntity
import cab.snapp.core.infra.location.LocationRequestType
import cab.snapp.core.infra.location.LocationService
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.superapp.story.api.domain.model.StoryKind
import cab.tallano.superapp.story.impl.core.StoryAnalytics
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import coil.ImageLoader
import answerquiz.AnswerQuizUseCase
import result.NetworkResult
import story.quiz.request.AnswerRequestBody
import stories.ui.StoriesState
import stories.ui.StoriesState.Failed as StoriesStateFailed
import stories.ui.StoriesState.Loading as StoriesStateLoading
import stories.ui.StoriesState.Nothing as StoriesStateNothing
import stories.ui.StoriesState.Success as StoriesStateSuccess

/**
 * Dependencies are injected; ioDispatcher is used only by answerQuiz, while the local save and the
 * remote sync run on the view model scope's default dispatcher.
 */
class StoriesViewModel @Inject constructor(
    getStoriesUseCase: GetStoriesUseCase,
    private val saveSeenStoriesLocallyUseCase: SaveSeenStoriesLocallyUseCase,
    private val syncSeenStoriesUseCase: SyncSeenStoriesUseCase,
    private val answerQuizUseCase: AnswerQuizUseCase,
    private val storiesPresentationMapper: StoriesPresentationMapper,
    private val quizAnswerPresentationModel: QuizAnswerPresentationModel,
    private val locationDataManager: LocationService,
    private val analytics: StoryAnalytics,
    private val storyDeepLinkManager: StoryDeepLinkManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val coilImageLoaderFactory: ImageLoaderFactory
) : ViewModel() {

    /**
     * Starts idle; only answerQuiz and resetQuizAnswerUiState write it, and the screen reads it
     * through the read-only answerQuizUiState.
     */
    private val answerQuizUiStateFlow: MutableStateFlow<QuizState> = MutableStateFlow(
        QuizIdle
    )
    val answerQuizUiState: StateFlow<QuizState> = answerQuizUiStateFlow.asStateFlow()

    /**
     * Read once when the view model is built, so a later change to the user's accessibility
     * setting is not seen here; a null value falls back to NotDeterminedYet, which is treated as
     * disabled animation.
     */
    private val accessibilityState = AccessibilityAnimation.userAccessibilityState.value ?: NotDeterminedYet
    /**
     * The request only runs while someone collects; it stays shared for 5000 ms after the last
     * subscriber leaves, so a quick re-subscription reuses it. After a longer gap a new subscriber
     * restarts it, which emits Loading and requests again. Before the first collection the value
     * is Nothing.
     */
    val uiState: StateFlow<StoriesState> = getStoriesUseCase.execute(
        true,
        locationDataManager.getPreciseLocationOrNull(
            ValidityPeriod.Unlimited,
            LocationRequestType.RealTimeGpsOption(false)
        )?.location?.latitude,
        locationDataManager.getPreciseLocationOrNull(
            ValidityPeriod.Unlimited,
            LocationRequestType.RealTimeGpsOption(false)
        )?.location?.longitude
    ).asNetworkResult()
        .let { UiStateFlow(it) }
        .onStart {
            // Placed after UiStateFlow so the emitted Loading is a StoriesState; it is emitted
            // each time the upstream restarts.
            emit(StoriesStateLoading)
        }.catch {
            // Only thrown exceptions reach here; a NetworkResult.Failure is already turned into
            // Failed by UiStateFlow and never throws. The exception's message, possibly null, is
            // kept in an UnknownErrorException.
            emit(StoriesStateFailed(NetworkErrorException.UnknownErrorException(it.message)))
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
            initialValue = StoriesStateNothing
        )

    /**
     * Gives the multiplier for story animation durations: 0 for every disabled or undetermined
     * state, 1 when no setting was found but animation is enabled, and the system scale otherwise,
     * e.g. EnableAnimation with animationScale 0.5 gives 0.5.
     */
    fun animatorDurationScale(): Float {
        return when (accessibilityState) {
            DisabledAnimation -> 0F
            NotDeterminedYet -> 0F
            is EnableAnimation -> accessibilityState.animationScale
            NotFoundDisabledAnimation -> 0F
            NotFoundEnabledAnimation -> 1F
        }
    }

    /**
     * Each call starts its own coroutine on the IO dispatcher: Loading is set first, then each
     * result becomes QuizSuccess, or QuizFailed when the mapper returns null. A thrown exception
     * also ends in QuizFailed. Overlapping calls are not coordinated, so the state shows whichever
     * emission came last.
     */
    fun answerQuiz(storyId: String, optionId: String) {
        viewModelScope.launch(ioDispatcher) {
            answerQuizUseCase
                .execute(AnswerRequestBody(optionId, storyId))
                .onStart {
                    answerQuizUiStateFlow.emit(QuizLoading)
                }
                .onEach {
                    quizAnswerPresentationModel.toPresentation(it)?.let { answer ->
                        answerQuizUiStateFlow.emit(QuizSuccess(answer))
                    } ?: answerQuizUiStateFlow.emit(QuizFailed)
                }.catch {
                    answerQuizUiStateFlow.emit(QuizFailed)
                }.collect()
        }
    }

    /**
     * The text is the localized message, then " \n ", then the universal story link with id and
     * utm_campaign appended. For example, storyId "42" adds id=42 and
     * utm_campaign=app_story_share, which are the parameters reportStoryOpenType reads back.
     */
    fun getShareImageMessage(context: Context, storyId: String): String {
        val message = context.getString(R.string.share_story_message)
        val link = storyDeepLinkManager.generateUniversalStoryDeepLink()
        return "$message \n ${
            link.buildUpon().appendQueryParameter(
                "id",
                storyId
            ).appendQueryParameter("utm_campaign", "app_story_share")
                .build()
        }"
    }

    /**
     * True exactly for the three states where animatorDurationScale returns a fixed 0; an
     * EnableAnimation state never counts as disabled, even when its scale is 0.
     */
    fun isSystemAnimationDisabled(): Boolean {
        val selectors = listOf(
            DisabledAnimation,
            NotFoundDisabledAnimation,
            NotDeterminedYet
        )
        return selectors.contains(accessibilityState)
    }

    /**
     * Setting value directly is synchronous, so the next collector already sees QuizIdle.
     */
    fun resetQuizAnswerUiState() {
        answerQuizUiStateFlow.value = QuizIdle
    }

    // Maps each network result of the stories request to a UI state.
    private inner class UiStateFlow(
        private val flow: Flow<NetworkResult<NetworkErrorException, StoriesEntity>>
    ) : Flow<StoriesState> {
        /**
         * Each upstream result maps to exactly one state, so a failure is shown while collection
         * continues rather than stopping the flow.
         */
        override suspend fun collect(collector: FlowCollector<StoriesState>) {
            flow.collect {
                when (it) {
                    is NetworkResult.Failure -> collector.emit(StoriesStateFailed(it.error))
                    is NetworkResult.Success -> collector.emit(
                        StoriesStateSuccess(
                            storiesPresentationMapper.toPresentation(
                                it.data
                            )
                        )
                    )
                }
            }
        }
    }

    /** A story the screen shows: reported as viewed and kept as seen (a voucher story isn't). */
    fun reportStory(storyId: String) {
        // Nothing is reported or saved unless the current state is Success and holds a story with
        // this id; if ids repeat, the first match is used.
        val story = (uiState.value as? StoriesState.Success)?.response?.stories?.firstOrNull { it.id == storyId } ?: return
        val hasVoucher = story.voucherStory != null
        reportViewStory(story.id, hasVoucher, story.storyKind)
        saveStorySeenInLocal(story.id, hasVoucher, story.storyKind)
    }

    /** The story was swiped down: reported, then [onClosed] closes the screen. */
    fun closeStory(onClosed: () -> Unit) {
        // Reports before the callback, so the event is sent even if closing tears the screen down.
        reportCloseStoryWithSwipeDown()
        onClosed()
    }

    /** A held story pauses. */
    fun onLongPress(storyId: String) {
        reportPauseStory(storyId)
    }

    /** The update call to action's progress ran out: reported, then [close] leaves for the update. */
    fun onProgressComplete(story: StoryModel, close: () -> Unit) {
        reportTapOnUpdateAppCta(story.id, story.storyKind)
        close()
    }

    /**
     * A null kind is sent as a null key.
     */
    fun reportViewStory(id: String, hasVoucher: Boolean, storyKind: StoryKind?) {
        analytics.reportViewStory(id, hasVoucher, storyKind?.key)
    }

    fun reportNextStory(id: String) {
        analytics.reportNextStory(id)
    }

    fun reportPreviousStory(id: String) {
        analytics.reportPreviousStory(id)
    }

    fun reportShareStory(id: String, kind: StoryKind) {
        analytics.reportShare(kind.key, id)
    }

    fun reportFailedShare(id: String, kind: StoryKind) {
        analytics.reportFailedShare(kind.key, id)
    }

    fun reportLink(story: StoryModel) {
        analytics.reportLink(story.storyKind.key, story.id)
    }

    fun reportFailedLink(story: StoryModel) {
        analytics.reportFailedLink(story.storyKind.key, story.id)
    }

    fun reportPauseStory(id: String) {
        analytics.reportPauseStory(id)
    }

    fun reportResumeStory(id: String) {
        analytics.reportResumeStory(id)
    }

    fun reportCloseStoryWithSwipeDown() {
        analytics.reportCloseStoryWithSwipeDown()
    }

    fun reportCompleteStory() {
        analytics.reportCompleteStory()
    }

    fun reportCloseStoryWithBackPressed() {
        analytics.reportCloseStoryWithBackPressed()
    }

    fun reportCloseStoryFromHeader() {
        analytics.reportCloseStoryWithHeaderCta()
    }

    fun reportTapOnUpdateAppCta(id: String, storyKind: StoryKind) {
        analytics.reportTapOnUpdateAppCta(id, storyKind.key)
    }

    fun reportTapOnVoucherCodeCopy(storyId: String) {
        analytics.reportTapOnVoucherCodeCopy(storyId)
    }

    fun saveStorySeenInLocal(storyId: String, hasVoucher: Boolean?, storyKind: StoryKind?) {
        // A null hasVoucher counts as no voucher, and a null kind is allowed. For example, (false,
        // null) saves, (true, any kind) skips, and (null, UNKNOWN) skips.
        if (hasVoucher != true && storyKind != StoryKind.UNKNOWN) {
            // Tied to viewModelScope, so a save still pending when the view model is cleared is
            // cancelled.
            viewModelScope.launch {
                saveSeenStoriesLocallyUseCase.saveStorySeenInLocal(storyId)
            }
        }
    }

    /**
     * Fire and forget: the sync result is not read here and nothing updates uiState.
     */
    fun seenStoriesRemote() {
        viewModelScope.launch {
            syncSeenStoriesUseCase.execute()
        }
    }

    /**
     * A null link is reported as an organic open. A link whose utm_campaign is "app_story_share"
     * is reported as a share with its id, which is null if the parameter is missing. Any other
     * link is reported with its full string.
     */
    fun reportStoryOpenType(deepLinkStr: String?) {
        deepLinkStr?.let {
            val uri = Uri.parse(it)
            val storyId = uri.getQueryParameter("id")
            when (uri.getQueryParameter("utm_campaign")) {
                "app_story_share" ->
                    analytics.reportOpenStoryWithShare(storyId)

                else ->
                    analytics.reportOpenStoryWithDeepLink(
                        deepLinkStr = it
                    )
            }
        } ?: analytics.reportOpenStoryOrganic()
    }

    fun reportStoryImageFetchError(id: String, hasVoucher: Boolean, storyKind: StoryKind?) {
        analytics.reportStoryImageFetchError(
            storyId = id,
            hasVoucher = hasVoucher,
            storyKind = storyKind?.key
        )
    }

    /**
     * Each read calls the factory again; no loader is cached in this view model.
     */
    val coilImageFactory: ImageLoader
        get() = coilImageLoaderFactory.newImageLoader()

    /**
     * Fixed key name under which the story deep link is passed when opening the story screen.
     */
    val openStoryActivityDeepLinkKey: String
        get() = "deep_link"
    val autoUpdateDeepLink: String
        get() = "exampleapp://open/update"

    companion object
}
