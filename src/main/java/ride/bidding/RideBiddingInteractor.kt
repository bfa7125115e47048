/*
 * Runs a ride-bidding screen. It loads bid offers from the repository, keeps them in a state flow
 * that the presenter draws, and tracks which incoming bids the user has not yet scrolled to. After
 * the first successful fetch, it starts collectors for new-bid and canceled-bid events and a
 * self-rescheduling timer that removes expired bids. Each of these paths updates the bid list, the
 * unseen-bid set and the new-offer count together. Ride state signals and a successful bid
 * acceptance move the user away from the screen, and onUnitCreated must run before the other
 * methods because it injects the lateinit dependencies they use.
 */
package ride.bidding

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import bidding.RideBiddingDataManager
import app.ride.RideStateUtils
import app.ride.bidding.getRideBiddingComponent
import biddingrepository.RideBiddingRepository
import app.resources22.BiddingStrings
import cab.tallano.arch.protocol.BaseInteractor
import illustration.IllustrationKeyRegistry
import illustration.IllustrationApi
import app.network.error.getNetworkErrorMessage
import app.resources11.ViewIds
import number.format.toThousandSeparatorFormat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.catch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import sellanor.SellaNorExtraInfo
import sellanor.SellaNorModel
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import rxextensions.safeSubscription

class RideBiddingInteractor : BaseInteractor<RideBiddingRouter, RideBiddingPresenter>() {

    @Inject lateinit var rideInfoManager: RideStateManager

    @Inject lateinit var rideStatusManager: RideStateMachine

    @Inject lateinit var rideBiddingRepository: RideBiddingRepository

    @Inject lateinit var rideBiddingDataManager: RideBiddingDataManager

    @Inject lateinit var illustrationApi: IllustrationApi

    /**
     * This is the only store for the shown bids. Every change goes through update or assignment,
     * so the collector in onUnitCreated redraws the list each time.
     */
    private val mutableBids = MutableStateFlow<List<SellaNorModel>>(emptyList())

    val bids: StateFlow<List<SellaNorModel>> = mutableBids

    /**
     * The flow has no replay or buffer, so emit waits for collectors and is dropped if none exist.
     * Only the timer job emits it, and only observeBidExpirationSignal, started before the first
     * schedule, consumes it.
     */
    private val expirationSignal = MutableSharedFlow<Unit>()

    val expirationSignalFlow: SharedFlow<Unit> = expirationSignal

    /**
     * At most one timer is pending, because scheduleNextExpirationCheck cancels the previous job
     * before it launches a new one.
     */
    private var expirationJob: Job? = null

    /**
     * A LinkedHashSet keeps arrival order. The new-offer button therefore jumps to the oldest
     * unseen bid, and the visibility check walks the bids in that same order.
     */
    private val unseenBidIds = LinkedHashSet<String>()

    private val newBidsCountState = MutableStateFlow(0)

    val newBidsCount: StateFlow<Int> = newBidsCountState

    // Stored in milliseconds, assigned in seconds; falls back to the default lifetime when unset.
    private var maxBidTtl: Int = -1
        get() = if (field <= 0) BID_OFFER_LIFE_TIME else field
        set(value) {
            field = value * 1000
        }

    /**
     * This is null until a fetch succeeds, so an empty view shown before then gets an empty
     * message.
     */
    internal var bidConfig: SellaNorExtraInfo? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come before anything below reads the lateinit fields.
        activity.application.getRideBiddingComponent().inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        viewModelScope.launch {
            // maxBidTtl is read through its getter on each emission, so the empty list shown
            // before the fetch uses the 40000 ms default.
            bids.collect { bidList -> presenter?.updateBidList(bidList, maxBidTtl) }
        }
        viewModelScope.launch {
            newBidsCount.collect { count -> if (count > 0) presenter?.showNewOfferButton(count) else presenter?.hideNewOfferButton() }
        }
        addDisposable(
            rideInfoManager.updateSignalObservable.safeSubscription(
                onNext = {
                    when (it) {
                        // No driver took the ride: the waiting screen closes, or else this screen.
                        1019 -> {
                            presenter?.handleNoDriverAccepted()
                            // popBackStack returns false when the waiting destination is not on
                            // the back stack, and a missing controller gives null. In both cases
                            // the check fails and the screen navigates up instead.
                            if (router?.getNavigationController()?.popBackStack(ViewIds.requestRideWaitingController, true) != true) {
                                router?.navigateUp(getParentNavController())
                            }
                        }
                        // The ride left the requested state (a driver has it, or it ended).
                        2000 -> if (rideStatusManager.currentState != RideStateUtils.RIDE_REQUESTED) {
                            rideInfoManager.removeRideBiddingNotification()
                            router?.navigateUp(getParentNavController())
                        }
                    }
                }
            )
        )
        fetchBids()
    }

    /**
     * This becomes true once an acceptance succeeds. After that, back presses are consumed without
     * navigating.
     */
    private var backPressHandled = false

    override fun handlesBackPress(): Boolean {
        if (!backPressHandled) {
            router?.navigateUp(getParentNavController())
        }
        return true
    }

    internal fun getParentNavController(): NavController? {
        return controller?.parentFragment?.findNavController()
    }

    fun onCloseClicked() {
        router?.navigateUp(getParentNavController())
    }

    fun onNewOfferButtonClicked() {
        val unseenBidId = unseenBidIds.firstOrNull() ?: return
        val index = mutableBids.value.indexOfFirst { it.id == unseenBidId }
        // If the bid has already left the list, its id stays unseen and the count is unchanged.
        if (index != -1) {
            presenter?.scrollToBidIndex(index)
            unseenBidIds.remove(unseenBidId)
            updateNewBidsCount(unseenBidIds.size)
        }
    }

    internal fun getUnseenBidsId(): Set<String> {
        return unseenBidIds
    }

    private fun showEmptyListView() {
        presenter?.showEmptyListView(
            illustrationResource = illustrationApi.getIllustrationByKey(
                key = IllustrationKeyRegistry.getKey(BiddingStrings.ss_support_empty_ticket_list),
            ),
            message = bidConfig?.emptyBidMessage.orEmpty(),
        )
    }

    private fun showEmptyListViewIfIsNeeded() {
        if (mutableBids.value.isEmpty()) {
            showEmptyListView()
        }
    }

    @Suppress("NestedBlockDepth")
    fun checkUnseenBidsVisibilityIsUpdated(showHeader: Boolean, firstVisiblePosition: Int, lastVisiblePosition: Int) {
        val bidsIdsToRemove = mutableListOf<String>()
        // Stops at the first unseen bid that is not visible.
        for (unseenBidId in unseenBidIds) {
            val indexOfBid = mutableBids.value.indexOfFirst { it.id == unseenBidId }
            val isBidVisible = indexOfBid in firstVisiblePosition..lastVisiblePosition
            if (isBidVisible) {
                bidsIdsToRemove.add(unseenBidId)
            } else {
                break
            }
        }
        unseenBidIds.removeAll(bidsIdsToRemove.toSet())
        if (unseenBidIds.isNotEmpty() && showHeader.not()) {
            updateNewBidsCount(unseenBidIds.size)
            presenter?.showNewOfferButton(unseenBidIds.size)
        } else {
            presenter?.hideNewOfferButton()
        }
    }

    /**
     * On success, back presses are suppressed and the ride is refreshed, so the ride update signal
     * handled in onUnitCreated drives navigation. The server, unknown and connection handlers each
     * hide the progress loader and show an error, while the final catch only refreshes the ride.
     */
    fun acceptBidOffer(bidId: String) {
        viewModelScope.launch {
            rideBiddingRepository
                .acceptBidOffer(bidId = bidId)
                .then {
                    backPressHandled = true
                    refreshRide()
                }
                .catchServerError { presenter?.hideProgressLoading(); presenter?.showErrorMessage(it.getNetworkErrorMessage()) }
                .catchUnknownError { presenter?.hideProgressLoading(); presenter?.showErrorMessage(it.getNetworkErrorMessage()) }
                .catchConnectionError { presenter?.hideProgressLoading(); presenter?.showErrorMessage(BiddingStrings.server_error_description) }
                .catch { refreshRide() }
        }
    }

    fun refreshRide() {
        rideInfoManager.refreshRideInformation { }
    }

    fun rejectBidOffer(bidId: String) {
        viewModelScope.launch {
            // The bid is removed locally before the request is sent, and the request's result is
            // not inspected here.
            mutableBids.update { it.filterNot { bid -> bid.id == bidId } }
            unseenBidIds.remove(bidId)
            updateNewBidsCount(unseenBidIds.size)
            rideBiddingRepository.rejectBidOffer(bidId = bidId)
            showEmptyListViewIfIsNeeded()
        }
    }

    fun fetchBids() {
        // The shimmer stays up until either the success branch or the catch hides it.
        presenter?.displayShimmerLoading()
        viewModelScope.launch {
            rideBiddingRepository
                .getSellaNorOffers()
                .then { biddingData ->
                    presenter?.hideShimmerLoading()
                    bidConfig = biddingData.extraInfo
                    presenter?.updateTitle(biddingData.extraInfo.title)
                    biddingData.extraInfo.run { presenter?.updateBaseOfferViews(originCity, destinationCity, basePrice.toThousandSeparatorFormat()) }
                    // bidTtl arrives in seconds, and the setter stores it in milliseconds, so 30
                    // becomes 30000.
                    maxBidTtl = biddingData.bidTtl
                    mutableBids.update { biddingData.bids }
                    showEmptyListViewIfIsNeeded()
                    // The event collectors and the expiration loop start only here, after the
                    // first list is in place.
                    observeNewBidEvent()
                    observeCanceledBidEvent()
                    observeBidExpirationSignal()
                    scheduleNextExpirationCheck()
                }
                .catch { presenter?.hideShimmerLoading(); presenter?.showErrorPageView() }
        }
    }

    private fun observeNewBidEvent() {
        viewModelScope.launch {
            rideBiddingDataManager.newBidEvent.collect { bid ->
                if (bid.isExpired()) return@collect
                // A bid with an already listed id keeps the existing entry, but it is still marked
                // unseen. The set ignores a repeated id.
                mutableBids.update { list -> if (list.none { it.id == bid.id }) list + bid else list }
                unseenBidIds.add(bid.id)
                updateNewBidsCount(unseenBidIds.size)
                // Rescheduling accounts for the new bid, which may expire sooner than the current
                // timer.
                scheduleNextExpirationCheck()
            }
        }
    }

    private fun observeCanceledBidEvent() {
        viewModelScope.launch {
            rideBiddingDataManager.canceledBidEvent.collect { canceledBidId ->
                mutableBids.update { it.filterNot { bid -> bid.id == canceledBidId } }
                unseenBidIds.remove(canceledBidId)
                updateNewBidsCount(unseenBidIds.size)
                showEmptyListViewIfIsNeeded()
            }
        }
    }

    private fun observeBidExpirationSignal() {
        viewModelScope.launch {
            expirationSignalFlow.collect {
                mutableBids.update { it.filterNot { bid -> bid.isExpired() } }
                // Ids of expired bids are dropped so that the unseen count never exceeds the bids
                // that are still listed.
                unseenBidIds.retainAll(mutableBids.value.map { bid -> bid.id }.toSet())
                updateNewBidsCount(unseenBidIds.size)
                showEmptyListViewIfIsNeeded()
                // Each signal schedules the next one, which keeps the loop running while bids
                // remain. An empty list stops it until a new bid arrives.
                scheduleNextExpirationCheck()
            }
        }
    }

    private fun scheduleNextExpirationCheck() {
        expirationJob?.cancel()
        expirationJob = viewModelScope.launch {
            // A null delay means the list is empty, so no timer is set.
            val nextDelay = calculateNextDelay() ?: return@launch
            delay(nextDelay)
            expirationSignal.emit(value = Unit)
        }
    }

    // Shortest time until a bid expires; already expired bids are rechecked after a short delay.
    private fun calculateNextDelay(): Long? {
        val currentTime = System.currentTimeMillis()
        return mutableBids.value.map { bid ->
            val remainingTime = bid.ttl * 1000 - (currentTime - bid.receivedTime)
            remainingTime.takeIf { it > 0L } ?: EXPIRED_BID_NEXT_CHECK_DELAY_TIME
        }.minOrNull()
    }

    private fun updateNewBidsCount(count: Int) {
        newBidsCountState.update { count }
    }

    private fun SellaNorModel.isExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        // This uses the same formula as calculateNextDelay, so a bid counts as expired exactly
        // when its remaining time reaches zero.
        return ttl * 1000 - (currentTime - receivedTime) <= 0L
    }

    companion object {
        /**
         * This is the default bid lifetime in milliseconds, used while maxBidTtl is unset or
         * non-positive.
         */
        const val BID_OFFER_LIFE_TIME = 40_000

        /**
         * This is the delay in milliseconds before an already-expired bid is checked again.
         */
        const val EXPIRED_BID_NEXT_CHECK_DELAY_TIME = 10L
    }
}
