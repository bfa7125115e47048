/*
 * Runs the screen that shows one club product's description. It loads the description using the
 * "product" argument, lets the user redeem points, copy codes and follow deeplinks, and shows a
 * coach-mark hint. Lasting screen state lives in a MutableStateFlow, and one-off events go through
 * a MutableSharedFlow. While the unit is resumed, both flows are merged and every value is passed
 * to the presenter. onUnitCreated must run first: it injects every @Inject field, reads the
 * navigation source and starts the first fetch. Fetching only starts from Idle, so
 * onRefreshContent resets the state to Idle before fetching again.
 */
package club.zalrevio

import app.club.analytics.ClubAnalyticsReporter
import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import cab.tallano.superapp.club.api.ClubApi
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.superapp.club.impl.domain.ProductType
import club.R
import coachmark.CoachMark
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import app.connection.error.BaseInteractor2
import crashlytics.CrashlyticsLogger
import club.quanerel.ClubDeeplinkManager
import club.response.DestinationType
import club.di.getClubComponent
import club.welrolor.ClubCodeDescriptionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import club.soldanex.ClubContentMapper
import app.club.items.CodeDescriptionItem
import app.club.items.RedeemResult
import app.nointernet2.NoInternetNavigator
import club.valvidor.RedeemPresentationMapper
import club.response.RedeemPointResponse
import result.NetworkResult
import deeplink7.DeeplinkData
import app.club.state.ClubUiState
import kotlinx.coroutines.flow.merge
import app.superapp.api.DeeplinkDispatcher
import app.superapp.api.SuperAppApi
import app.club.usecase.ClearClubDescriptionUseCase
import app.club.usecase.ClubDeepLinkActionResolver
import app.club.usecase.FetchClubCodeDescriptionUseCase
import app.club.usecase.FetchClubPointInfoUseCase
import app.club.usecase.RedeemPointUseCase
import app.ui.extensions.DeviceUtils
import app.jsbridge.WebViewLauncher
import javax.inject.Inject

/**
 * Acts both as the unit's interactor and as a BaseInteractor2, which gets its activity and router
 * through the two overrides below.
 */
class ClubDescriptionInteractor :
    BaseInteractor<ClubDescriptionRouter, ClubDescriptionPresenter>(),
    BaseInteractor2 {
    override val baseActivity: Activity?
        get() = activity

    override val baseRouter: ClubDescriptionRouter?
        get() = router

    @Inject
    override lateinit var analytics: ClubAnalyticsReporter

    /**
     * Set only after a description loads successfully, so a back press before that reports a null
     * product type.
     */
    private var productType: ProductType? = null

    @Inject
    lateinit var fetchClubCodeDescriptionUseCase: FetchClubCodeDescriptionUseCase

    @Inject
    lateinit var fetchClubPointInfoUseCase: FetchClubPointInfoUseCase

    @Inject
    lateinit var redeemPointUseCase: RedeemPointUseCase

    @Inject
    lateinit var clearDescriptionDataUseCase: ClearClubDescriptionUseCase

    @Inject
    internal lateinit var clubContentPresentationMapper: ClubContentMapper

    @Inject
    lateinit var redeemPointPresentationMapper: RedeemPresentationMapper

    @Inject
    lateinit var clubApi: ClubApi

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    @Inject
    lateinit var getDestinationTypeUseCase: ClubDeepLinkActionResolver

    @Inject
    lateinit var homePagerContentApi: SuperAppApi

    @Inject
    lateinit var superAppDeeplinkStrategy: DeeplinkDispatcher

    @Inject
    lateinit var clubDeeplinkManager: ClubDeeplinkManager

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    /**
     * Idle means no fetch has started yet, or a refresh asked for a new one; every other value
     * blocks fetchClubCodeDescription.
     */
    private val state = MutableStateFlow<ClubUiState>(ClubUiState.Idle)
    val uiState: StateFlow<ClubUiState> = state.asStateFlow()

    // One-off UI events
    private val events = MutableSharedFlow<ClubUiState>().apply { resetReplayCache() }
    /**
     * The shared flow keeps no replay, so an event emitted while no one collects it, such as
     * during pause, is lost rather than queued.
     */
    val eventFlow: SharedFlow<ClubUiState> = events.asSharedFlow()

    /**
     * Holds the coroutine that forwards states and events to the presenter, not a network fetch;
     * it is replaced on each resume and cancelled on pause.
     */
    private var fetchJob: Job? = null

    /**
     * Filled from the arguments in onUnitCreated; only the value "club-search" changes how a
     * Deeplink destination pops the back stack.
     */
    private var navigationSource: String = ""

    /**
     * Turns the description flow into screen states: Loading on start, then ShowDescription or
     * ErrorState for each result, with every failure also reported to analytics.
     */
    fun fetchClubCodeDescription() {
        // Repeated calls, such as from a created unit that already has Loading or content, do
        // nothing here.
        if (state.value != ClubUiState.Idle) return
        // A missing or non-numeric argument, such as "abc", gives null; the screen then shows a
        // server error and analytics gets -1 as the id.
        val productId = arguments?.getString("product")?.toLongOrNull() ?: run {
            state.update {
                analytics.reportDetailsError(-1L)
                ClubUiState.ErrorState(NetworkErrorException.ServerErrorException())
            }
            return
        }

        fetchClubCodeDescriptionUseCase
            .execute(productId)
            .onStart {
                state.emit(ClubUiState.Loading)
            }
            .onEach { result ->
                val newState = when (result) {
                    is NetworkResult.Failure -> {
                        analytics.reportDetailsError(productId)
                        ClubUiState.ErrorState(NetworkErrorException.ServerErrorException())
                    }

                    is NetworkResult.Success -> handleSuccessDescriptionResponse(result.data)
                }
                // Each emitted result replaces the previous state, so a flow that emits more than
                // once re-renders with the latest result.
                state.emit(newState)
            }
            .catch {
                analytics.reportDetailsError(productId)
                state.update { ClubUiState.ErrorState(NetworkErrorException.ServerErrorException()) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Maps the response to the item the UI shows, remembers its product type for the back-press
     * event, and reports the view with the user's current points.
     */
    private fun handleSuccessDescriptionResponse(response: ClubCodeDescriptionResponse): ClubUiState.ShowDescription {
        val codeDescriptionItemModel = clubContentPresentationMapper.mapToDescriptionPresentationModel(response)
        this.productType = response.typeOfProduct
        analytics.reportDescriptionEvent(codeDescriptionItemModel, clubApi.getPoints())
        return ClubUiState.ShowDescription(codeDescriptionItemModel)
    }

    fun backButtonClicked() {
        analytics.reportTapOnDescriptionBackEvent(productType)
        router?.popBackStack()
    }

    /**
     * Asks the resolver what kind of destination the link is and routes to match; a null link does
     * nothing.
     */
    fun handleRouteToTargetProduct(deepLink: String?) {
        deepLink ?: return
        when (
            val destinationType = getDestinationTypeUseCase.execute(
                DeeplinkData(deepLink = deepLink)
            )
        ) {
            is DestinationType.OpenInBrowser -> {
                // Browser failures are only logged as non-fatal, and the screen stays where it is.
                router?.openInBrowser(activity, destinationType.url) { error ->
                    crashlytics.logNonFatalException(error)
                }
            }

            is DestinationType.Unsupported -> {
                val launcher = WebViewLauncher.Builder(activity).build()
                router?.routeToPwa(launcher, destinationType.deepLink)
            }

            DestinationType.WebHostBack -> {
                router?.routeToSuperAppHome(activity)
            }

            is DestinationType.Deeplink -> {
                // The screen is popped before dispatching, so the deeplink target opens on top of
                // the screen below it: club search when we came from there, otherwise the previous
                // entry.
                when (navigationSource) {
                    "club-search" -> {
                        router?.popToClubSearchNavigation()
                    }

                    else -> {
                        router?.popBackStack()
                    }
                }
                superAppDeeplinkStrategy.dispatchInternalDeepLink(
                    activity,
                    destinationType.uri
                )
            }

            DestinationType.ClubHome -> {
                router?.popBackStack()
            }

            DestinationType.NoDeepLink, DestinationType.Handled -> {
                // No navigation for this destination; a club link is taken by the club's manager
            }
        }
    }

    /**
     * Only delegates to the base class; the annotation silences the lint permission warning on
     * this override.
     */
    @SuppressLint("MissingPermission")
    override fun hasNoConnection(): Boolean = super.hasNoConnection()

    /**
     * Records which product type was copied, then puts the code on the clipboard.
     */
    fun onClickCopy(code: String, productType: ProductType) {
        analytics.reportTapOnCopyInRedeemBottomSheetEvent(productType)
        DeviceUtils.copyToClipboard(activity, code)
    }

    fun onUseCodeClicked(
        redeemData: RedeemResult.SuccessfulRedeemData,
        isSeeMoreClicked: Boolean
    ) {
        if (isSeeMoreClicked) {
            analytics.reportTapOnSeeMoreInRedeemBottomSheetEvent(redeemData.productType)
        } else {
            analytics.reportTapOnUseInRedeemBottomSheetEvent(redeemData.productType)
        }
        // ventureUrl wins over deeplink: ("a", "b") gives "a", ("", "b") gives "b", and two empty
        // strings give null.
        val deeplink = when {
            redeemData.ventureUrl.isNotEmpty() -> {
                redeemData.ventureUrl
            }

            redeemData.deeplink.isNotEmpty() -> {
                redeemData.deeplink
            }

            else -> {
                null
            }
        }

        // Only vouchers copy the code to the clipboard here; lottery and charity give the same
        // SuccessfulRedeem event with the chosen link.
        val event = when (redeemData.productType) {
            ProductType.VOUCHER -> {
                DeviceUtils.copyToClipboard(activity, redeemData.code)
                ClubUiState.CodeCopied(
                    link = deeplink,
                    productType = redeemData.productType
                )
            }

            ProductType.LOTTERY -> {
                ClubUiState.SuccessfulRedeem(
                    link = deeplink,
                    productType = redeemData.productType
                )
            }

            ProductType.CHARITY -> {
                ClubUiState.SuccessfulRedeem(
                    link = deeplink,
                    productType = redeemData.productType
                )
            }
        }
        // Sent as a one-off event rather than state, so it does not come back when the screen
        // resumes.
        viewModelScope.launch {
            events.emit(event)
        }
    }

    fun reportTapOnCloseRedeemBottomSheet(productType: ProductType) {
        analytics.reportTapOnCloseRedeemBottomSheetEvent(productType)
    }
    /**
     * The tap is reported before the connection check, so each retry from the no-internet dialog
     * reports it again, because the retry calls this method again with the same arguments.
     */
    fun redeemPointsClicked(codeDescriptionItem: CodeDescriptionItem, pointsToAdd: Int) {
        analytics.reportTapOnRedeemEvent(
            codeDescriptionItem.id,
            codeDescriptionItem.productType,
            pointsToAdd
        )
        if (hasNoConnection()) {
            viewModelScope.launch {
                router?.let {
                    NoInternetNavigator.navigateToNoInternetDialog(it) {
                        redeemPointsClicked(codeDescriptionItem, pointsToAdd)
                    }
                }
            }
            return
        }
        // Uses the same "product" argument as the description fetch; if it is missing or
        // non-numeric, nothing happens after the analytics event.
        arguments?.getString("product")?.toLongOrNull()?.let { productId ->
            redeemPointUseCase
                .execute(productId, pointsToAdd)
                .onStart {
                    // GettingCode stays up until the first result or exception arrives.
                    state.emit(ClubUiState.GettingCode)
                }.onEach { result ->
                    val newState = when (result) {
                        is NetworkResult.Failure -> {
                            analytics.reportRedeemError(codeDescriptionItem.productType)
                            ClubUiState.RedeemError
                        }

                        is NetworkResult.Success -> handleRedeemedSuccessResponse(
                            result.data,
                            codeDescriptionItem,
                            supportsMultiRedeem(codeDescriptionItem)
                        )
                    }
                    state.emit(newState)
                }
                .catch {
                    // Exceptions end in the general ErrorState, while a Failure result above gives
                    // RedeemError.
                    state.update { ClubUiState.ErrorState(error = NetworkErrorException.ServerErrorException()) }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Sorts the mapped redeem result into one of three outcomes, each with its own analytics
     * event: success, failed redeem, or rate limit.
     */
    private fun handleRedeemedSuccessResponse(
        response: RedeemPointResponse,
        codeDescriptionItem: CodeDescriptionItem,
        isMultiRedeem: Boolean
    ): ClubUiState {
        return when (val redeemResult = redeemPointPresentationMapper.mapToPresentationModel(response)) {
            is RedeemResult.SuccessfulRedeemData -> {
                analytics.reportProductRedeemSuccessfulEvent(codeDescriptionItem)
                // Refresh the user's club points after a successful redeem
                fetchClubPointInfoUseCase.execute(Dispatchers.IO).launchIn(viewModelScope)
                ClubUiState.RedeemSucceeded(redeemResult, isMultiRedeem)
            }

            is RedeemResult.FailedRedeemData -> {
                analytics.reportRedeemError(codeDescriptionItem.productType)
                ClubUiState.FailedRedeem(redeemResult)
            }

            is RedeemResult.RateLimitModel -> {
                analytics.reportProductRedeemLimitationErrorEvent(codeDescriptionItem, clubApi.getPoints())
                ClubUiState.RateLimited(redeemResult)
            }
        }
    }

    /**
     * productId is used only for analytics; the fetch reads the id again from the arguments.
     */
    override fun onRefreshContent(productId: Long?) {
        if (hasNoConnection()) {
            state.update {
                analytics.reportDetailsError(productId ?: -1L)
                ClubUiState.ErrorState(
                    error = NetworkErrorException.ConnectionErrorException()
                )
            }
        } else {
            // Idle first, or the fetch below would return at its Idle check.
            state.update {
                ClubUiState.Idle
            }
            fetchClubCodeDescription()
        }
    }

    /**
     * Anchors the hint above the given view with the shared coach-mark id. Every listener callback
     * resets that id, whether the hint is shown, confirmed, cancelled or dismissed.
     */
    fun showLimitHint(view: View, hint: String) {
        coachMarkManager.add(
            CoachMarkConfig.Builder(
                id = SHOW_CASE_CLUB_MULTI_REDEEM,
                category = CoachMarkCategory.CLUB
            )
                .setTitle("")
                .setDescription(hint)
                .setTextGravity(Gravity.CENTER)
                .setPosition(CoachMarkPositionTypes.TOP)
                .setView(view)
                .build(),
            object : CoachMark.CoachMarkListener {
                override fun onCoachMarkCanceled() {
                    coachMarkManager.reset(SHOW_CASE_CLUB_MULTI_REDEEM)
                }

                override fun onCoachMarkConfirmed() {
                    coachMarkManager.reset(SHOW_CASE_CLUB_MULTI_REDEEM)
                }

                override fun onCoachMarkDismissed() {
                    coachMarkManager.reset(SHOW_CASE_CLUB_MULTI_REDEEM)
                }

                override fun onCoachMarkShown() {
                    coachMarkManager.reset(SHOW_CASE_CLUB_MULTI_REDEEM)
                }
            }
        )
    }

    /**
     * An item counts as multi-redeem exactly when it has a multiRedemptionItem.
     */
    fun supportsMultiRedeem(descriptionItem: CodeDescriptionItem): Boolean = descriptionItem.multiRedemptionItem != null

    override fun onUnitResume() {
        super.onUnitResume()
        // Cancelling the previous collector first keeps a single collector, so the presenter never
        // gets each value twice.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // StateFlow hands a new collector its current value and skips equal repeats, so after
            // each resume the current state is rendered once more; the one-off events come with it.
            merge(uiState, eventFlow).collectLatest {
                presenter?.onUiState(it)
            }
        }
    }

    override fun onUnitPause() {
        super.onUnitPause()
        fetchJob?.cancel()
        // Also removes the hint, so it does not outlive the visible screen.
        coachMarkManager.dismiss(SHOW_CASE_CLUB_MULTI_REDEEM)
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must come first: analytics, the use cases and the other injected fields are used below
        // and stay uninitialized until this call.
        activity.getClubComponent().inject(this)
        // A missing argument becomes "", so handleRouteToTargetProduct uses a plain popBackStack.
        navigationSource = arguments?.getString("navigation_source", "") ?: ""
        if (hasNoConnection()) {
            state.update {
                analytics.reportDetailsError(-1L)
                ClubUiState.ErrorState(
                    error = NetworkErrorException.ConnectionErrorException()
                )
            }
        } else {
            fetchClubCodeDescription()
        }
        // The navigation controller is set after the first fetch has started; the fetch itself
        // does not use the router.
        router?.setNavigationController(controller?.overtheMapNavigationController)
    }

    override fun onDestroy() {
        // Clears the description data before the base class tears the unit down.
        clearDescriptionDataUseCase.execute()
        super.onDestroy()
    }

    companion object {
        /**
         * The one id used by add, reset and dismiss, so they all act on the same hint.
         */
        private const val SHOW_CASE_CLUB_MULTI_REDEEM = "show_case_club_multi_redeem"
    }
}
