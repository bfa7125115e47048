/*
 * Drives the detail screen for one safety item: it checks the launch arguments, loads the detail
 * from SafetyDataManager and tells the presenter how to render it. Back presses and presenter
 * calls end in goBack, which may report an analytics event before routing back. Marking an item
 * seen animates the view, sends the request in a coroutine, then closes the screen.
 */
package ixsadex

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import safety.api.SafetyDataManager
import app.safety.di.getSafetyComponent
import app.safety.model.IxsaDexDetailModel
import cab.tallano.arch.protocol.BaseInteractor
import app.location.BaseLocationActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import locale.LocaleManager
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError

class IxsaDexDetailInteractor : BaseInteractor<IxsaDexRouter, IxsaDexDetailPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    private var safetyDetail: IxsaDexDetailModel? = null

    private var bannerType: String? = null
    private var bannerSource: String? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come first, since the lateinit fields are read later in this method and
        // would throw if not yet set.
        activity.getSafetyComponent().inject(this)

        // A null arguments bundle makes this comparison null rather than false, so the screen
        // stays open and both banner values stay null.
        if (this.arguments?.containsKey("safety_checkup_banner_type_event_value") == false) {
            this.goBack(allowedEnabled = false)
            return
        }

        if (this.arguments?.containsKey("safety_checkup_banner_source_event_value") == false) {
            this.goBack(allowedEnabled = false)
            return
        }

        bannerType = arguments?.getString("safety_checkup_banner_type_event_value")
        bannerSource = arguments?.getString("safety_checkup_banner_source_event_value")
        this.safetyDetail = this.safetyDataManager.getIxsaDexDetail()
        this@IxsaDexDetailInteractor.safetyDetail?.let {
            it.description?.let { desc ->
                val isRtl = localeManager.isCurrentLocalRtl()
                presenter?.initializeDescription(
                    desc,
                    isRtl
                )
            }
            // The understand button shows only for non-FAQ items not yet seen; for example
            // isFaq=false with seen=true hides it.
            presenter?.handleUnderstandVisibility(!it.isFaq && !it.seen)
        }
    }

    override fun handlesBackPress(): Boolean {
        goBack()
        return true
    }

    fun goBack(allowedEnabled: Boolean = true) {
        // The event needs a loaded non-FAQ detail with an id and both banner values;
        // goBack(allowedEnabled = false) skips it and only routes back.
        if (allowedEnabled && safetyDetail?.isFaq == false) {
            safetyDetail?.id?.let {
                if (bannerType != null && bannerSource != null) {
                    AppMetricaEventSender.sendAppMetricaNestedEvent(
                        analytics,
                        "IxsaDex",
                        "BackOnContent",
                        it.toString(),
                        bannerSource.orEmpty(),
                        bannerType.orEmpty()
                    )
                }
            }
        }

        router?.goBack()
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // The host's back flag is set to true while paused and to false on resume; hosts that are
        // not a BaseLocationActivity are left alone.
        if (this.activity is BaseLocationActivity) {
            (this.activity as BaseLocationActivity).setShouldHandleBack(true)
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        if (this.activity is BaseLocationActivity) {
            (this.activity as BaseLocationActivity).setShouldHandleBack(false)
        }
    }

    fun seeIxsaDexItem() {
        // Does nothing for FAQ items, for an item with no id, or when no detail was loaded.
        if (this.safetyDetail?.isFaq == false) {
            safetyDetail?.id?.let {
                // The view animates before the request starts, so it does not wait for the server.
                presenter?.onIxsaDexSeen()
                this@IxsaDexDetailInteractor.viewModelScope.launch {
                    safetyDataManager.ixsaDexItemSeen(it)
                        .catchConnectionError { ApiErrorHandler(this@IxsaDexDetailInteractor, 0).invoke(it) }
                        .catchUnknownError { ApiErrorHandler(this@IxsaDexDetailInteractor, 1).invoke(it) }
                        .catchServerError { ApiErrorHandler(this@IxsaDexDetailInteractor, 2).invoke(it) }
                    // Runs once the chained call returns and closes the screen without sending
                    // BackOnContent.
                    goBack(allowedEnabled = false)
                }
            }
        }
    }
}
