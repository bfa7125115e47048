/*
 * Runs the referral screen's logic. On creation it injects its dependencies from the application's
 * referral component and has the presenter show the title and loading state. It then fetches
 * referral content in viewModelScope and passes it to the presenter, or reports an error. The
 * fetched content is kept so that a later share action can send its text through a system share
 * intent. Analytics are sent on creation, back, share and guide-icon taps, and the share event
 * reuses the attribute map built at creation.
 */
package referral3

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.referral.R
import app.ui.extensions.DeviceUtils
import app.view.ext.getResourceFromAttribute
import cab.tallano.arch.protocol.BaseInteractor
import app.base.FeatureComponentProvider
import cab.tallano.report.analytics.AnalyticsEventProviders
import guides.GuideAnalyticEvents
import guides.GuidesFeatureApi
import illustration.reportScreenNameToFirebaseAndWebEngage
import illustration.sendEventToMetricaAndWebEngage
import javax.inject.Inject
import kotlinx.coroutines.launch
import referral.ReferralInfo
import referral2.ReferralComponent
import report.ReportKeys.Attributes
import report.ReportKeys.EventProperties

class ReferralInteractor : BaseInteractor<ActivityInstrument, ReferralPresenter>() {

    /**
     * Set in onUnitCreated as IS_CORPORATE_MANAGER mapped to 1 or 0, so onUnitCreated must run
     * before shareReferralCode uses it.
     */
    internal lateinit var attr: Map<String, Int>

    /**
     * Read once from the unit's arguments. It is false when there are no arguments or the key is
     * absent.
     */
    private val isUserNavigatedFromSuperAppReferral by lazy {
        arguments?.getBoolean("SupperAppReferral") ?: false
    }

    /**
     * Recomputed on each access from the data manager's stored corporate flag.
     */
    private val pageTitle: String
        get() = if (referralDataManager.isUserCorporateManager()) {
            activity.getString(R.string.cab_referral_corporate_manager_toolbar_title)
        } else {
            activity.getString(R.string.cab_referral_passenger_toolbar_title)
        }

    /**
     * Stays null until a fetch succeeds, and stays null if the fetch fails. Sharing does nothing
     * while it is null.
     */
    private var referralContent: ReferralInfo? = null

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var guideAnalyticEvents: GuideAnalyticEvents

    @Inject
    lateinit var guidesFeatureApi: GuidesFeatureApi

    @Inject
    lateinit var referralDataManager: ReferralDataManager

    override fun onUnitCreated() {
        super.onUnitCreated()
        // With no activity, the method stops here: no injection, fetch or analytics happen.
        // Injection must come before guidesFeatureApi and referralDataManager are used below.
        if (activity == null) return
        ((activity.application as FeatureComponentProvider).referralComponent() as ReferralComponent?)?.also { referralComponent ->
            referralComponent.inject(this)
        }
        if (!guidesFeatureApi.isReferralEnabled()) presenter?.hideGuideTouchPoint()
        // The title and loading state are shown first. The analytics below do not wait for the
        // suspending fetch to finish.
        viewModelScope.launch {
            presenter?.onLoadPage(pageTitle)
            val content = referralDataManager.fetchReferralContent(
                fromSuperAppReferral = isUserNavigatedFromSuperAppReferral
            )
            referralContent = content
            // Null content routes to onFetchContentError, which shows an error and leaves the
            // page.
            content?.let { presenter?.onReferralPageContentsReady(it) } ?: presenter?.onFetchContentError()
        }

        // For example, a corporate manager yields a map of IS_CORPORATE_MANAGER to 1, and any
        // other user yields 0.
        attr = mapOf(Attributes.IS_CORPORATE_MANAGER to if (referralDataManager.isUserCorporateManager()) 1 else 0)
        AnalyticsEventSender.sendAnalyticEvent(
            analytics,
            AnalyticsEventProviders.WebEngage,
            EventProperties.REDIRECT_TO_REFERRAL,
            attr
        )
        reportScreenNameToFirebaseAndWebEngage(analytics, activity, "Referral Screen")
        sendEventToMetricaAndWebEngage(analytics, "Referral_TapOn")
    }

    override fun onUnitPause() {
        super.onUnitPause()
        activity?.let {
            // On pause the status bar goes back to the theme's colorSurface. On resume, the
            // presenter sets it to colorSecondary again.
            DeviceUtils.setStatusBarColorRes(it, getResourceFromAttribute(it, R.attr.colorSurface))
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        presenter?.updateStatusBarColor()
    }

    /**
     * reports the back button press event and also invokes the finish logic.
     */
    fun finish() {
        router?.navigateUp()
        sendEventToMetricaAndWebEngage(analytics, "Referral_Back")
    }

    /**
     * all the actions for pressing the share button will be handled here.
     */
    fun shareReferralCode() {
        AnalyticsEventSender.sendAnalyticEvent(
            analytics,
            AnalyticsEventProviders.WebEngage,
            EventProperties.SHARE_REFERRAL_LINK,
            attr
        )
        sendEventToMetricaAndWebEngage(analytics, "Referral_ShareCTA")
        // The share intent starts only when textToShare is non-empty. If it is null or empty, only
        // the two analytics events are sent.
        referralContent?.let { content ->
            if (content.textToShare?.isNotEmpty() ?: false) {
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, content.textToShare)
                    // The intent is given FLAG_ACTIVITY_NEW_TASK before startActivity is called.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(this)
                }
            }
        }
    }

    fun onPritaTixIconClicked() {
        guideAnalyticEvents.sendTapOnReferral()
        // If router is null, only the tap analytics event is sent.
        router?.navigateToPritaTix()
    }

    companion object
}
