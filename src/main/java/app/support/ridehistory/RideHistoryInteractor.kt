/*
 * Runs the support ride list screen: it reads the subcategory and parent title from the arguments,
 * loads the paged ride history and passes it to the presenter, and turns ride taps into ticket
 * pages. Setup must happen in onUnitCreated: dependencies are injected first, and the screen
 * closes when there is no subcategory. Only after that does the presenter start loading and tap
 * listening begin. Analytics events are sent for an empty list and for tapping the ongoing ride.
 */
package app.support.ridehistory

import io.reactivex.schedulers.Schedulers
import analytics.AnalyticsReporter
import metrica.sendAppMetricaNestedEvent
import androidx.paging.insertHeaderItem
import app.resources21.R
import rxextensions.safeSubscription
import support.di.SupportComponentProvider
import app.support.tickets.TicketRepository
import app.ui.extensions.getJalaliDateCalendarTool
import app.ui.extensions.getJalaliTime
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.support.impl.units.support_ride_list.SupportRideListController
import illustration.IllustrationKeyRegistry
import illustration.IllustrationApi
import ride.history.ui.RideHistoryFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RideHistoryInteractor : BaseInteractor<SupportRideListRouter, RideHistoryPresenter>() {
    @Inject
    internal lateinit var dataManager: TicketRepository
    var subcategoryId: Int? = null
    var parentTitle: String? = null
    @Inject lateinit var illustrationApi: IllustrationApi
    @Inject lateinit var analytics: AnalyticsReporter

    /**
     * True only when both repository checks hold. It is checked again in each of the header steps
     * below.
     */
    fun isRideSupportActive() = dataManager.isGallaRoSupportAvailable() && dataManager.isGallaRo

    /**
     * Each insertHeaderItem prepends, so the last one inserted ends up first. When support is
     * active, a page [A, B] becomes [ongoing title, ongoing ride, history title, A, B]. The maps
     * run on the main thread after observeOn.
     */
    fun getRideHistory() {
        addDisposable(
            dataManager.rideHistory
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (isRideSupportActive()) it.insertHeaderItem(item = dataManager.rideHistoryTitle) else it
                }
                .map {
                    if (isRideSupportActive()) it.insertHeaderItem(item = dataManager.getOngoingRideItem(activity)) else it
                }
                .map {
                    if (isRideSupportActive()) it.insertHeaderItem(item = dataManager.ongoingRideTitle) else it
                }
                .safeSubscription(onNext = {
                    presenter?.onRideHistoryFetched(controller as? SupportRideListController, it)
                })
        )
    }

    fun observeRideItemClicks() {
        presenter?.onRideItemClick()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.safeSubscription(onNext = {
                parentTitle?.let { ttl ->
                    val info = it
                    // Statuses 1 to 4 and 16 read as current ride, 5 reads as successful, and
                    // every other value, including null, reads as cancelled. The final price text
                    // is then appended after a dash.
                    val msg = when (info.lastestRideStatus) {
                        1, 2, 3, 4 -> activity.getString(R.string.support_current_ride)
                        5 -> activity.getString(R.string.support_ticket_detail_relation_successful_ride)
                        16 -> activity.getString(R.string.support_current_ride)
                        else -> activity.getString(R.string.support_ticket_detail_relation_cancelled_ride)
                    } + " - " + RideHistoryFormatter.getFinalPriceText(activity, info.finalPrice)
                    // For the ongoing ride, the message ends with its ongoing-ride time and an
                    // analytics event is sent. For other rides, it ends with the time and the
                    // date, each empty when createdAt is null. For example, status 5 gives
                    // "successful - price - time - date".
                    var message = when (dataManager.ongoingRideId == info.humanReadableID) {
                        true -> (msg + " - " + RideHistoryFormatter.getOngoingRideTime(activity, info.createdAt)).also {
                            sendOnGoingRideReportToAppMetrica()
                        }
                        else -> {
                            msg + " - " + (info.createdAt?.let {
                                it.getJalaliTime()
                            } ?: "") + " - " + (info.createdAt?.let {
                                it.getJalaliDateCalendarTool()?.iranianDate
                            } ?: "")

                        }
                    }
                    // The ticket page opens only when both the parent title and the subcategory
                    // are set; otherwise the tap is ignored.
                    subcategoryId?.let { asrId -> router?.apply { goToTicketPage(ttl, asrId, info.humanReadableID, message) } }
                }
            })
            ?.let { addDisposable(it) }
    }

    fun onBackPressed() {
        router?.navigateBack()
    }

    /**
     * Injection must come before anything that uses dataManager or illustrationApi.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        SupportComponentProvider.getSupportComponent(activity).inject(this)
        // Bundle.getInt returns 0 for a missing key, so the ID is null only when there are no
        // arguments at all.
        subcategoryId = arguments?.getInt("support_subcategory_id")
        parentTitle = arguments?.getString("support_parent_title")
        // With no subcategory, the screen navigates back and returns before it starts loading or
        // listens for taps.
        subcategoryId ?: run {
            onBackPressed()
            return
        }
        // onInitialize shows loading and triggers getRideHistory, so the fetch starts from here.
        presenter?.onInitialize(illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(R.string.ss_support_empty_ride_list)))
        observeRideItemClicks()
    }

    fun sendEmptyListReportToAppMetrica() {
        sendAppMetricaNestedEvent(analytics, "Support", "RideHistory", "NoHistory")
    }

    fun sendOnGoingRideReportToAppMetrica() {
        sendAppMetricaNestedEvent(analytics, "Support", "RideHistory", "TapOngoingRide")
    }
}
