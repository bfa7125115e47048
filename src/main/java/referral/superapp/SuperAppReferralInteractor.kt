/*
 * Runs the super app referral screen: it loads referral info once, shows it through the presenter,
 * reports analytics events tagged with the tallanoId from remote config, and opens a plan's
 * redirect link as a deep link through the router. onUnitCreated has to run before the other
 * public methods, because it injects the analytics, config and referral data fields, which are
 * lateinit and throw if read first. The fetched info is cached in referralInfo, so a later
 * onUnitCreated on the same instance shows it without another request. When the presenter or
 * router is null, calls on it are skipped.
 */
package referral.superapp

import android.net.Uri
import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.responses.ConfigResponse
import cab.tallano.core.data.model.responses.ProfileResponse
import cab.tallano.core.data.model.responses.ReferralPlan
import cab.tallano.core.data.model.responses.SuperAppReferralInfoResponse
import config.RemoteConfig
import analytics.AnalyticsReporter
import illustration.sendEventToMetricaAndWebEngage
import javax.inject.Inject
import kotlinx.coroutines.launch
import referral.ReferralDataSource
import cab.tallano.retention.referral.impl.di.ReferralComponent
import referral2.getReferralComponent
import result.NetworkResult

class SuperAppReferralInteractor :
    BaseInteractor<SuperAppReferralRouter, SuperAppReferralPresenter>() {
    @Inject
    lateinit var analytics: AnalyticsReporter
    /**
     * Set only after a successful fetch; while it is null, onUnitCreated requests the info again.
     */
    private var referralInfo: SuperAppReferralInfoResponse? = null
    @Inject
    lateinit var configDataManager: RemoteConfig
    @Inject
    lateinit var referralDataLayer: ReferralDataSource
    /**
     * Both flags belong to this instance, so each first-time event is sent at most once per
     * interactor.
     */
    private var isFirstPlanClick = true
    private var isFirstEnter = true

    /**
     * These three helpers read the presenter each time and do nothing when it is null.
     */
    private fun display(response: SuperAppReferralInfoResponse) {
        val presenter: SuperAppReferralPresenter? = getPresenter()
        if (presenter != null) {
            presenter.display(response)
        }
    }

    private fun hideLoading() {
        val presenter: SuperAppReferralPresenter? = getPresenter()
        if (presenter != null) {
            presenter.hideLoading()
        }
    }

    private fun showLoading() {
        val presenter: SuperAppReferralPresenter? = getPresenter()
        if (presenter != null) {
            presenter.showLoading()
        }
    }

    /**
     * The back event needs config, profile and tallanoId to all be non-null, but the activity goes
     * back either way.
     */
    fun onBackPressed() {
        val config: ConfigResponse? = configDataManager.getConfig()
        if (config != null) {
            val profileResponse: ProfileResponse? = config.profileResponse
            if (profileResponse != null) {
                val tallanoId: String? = profileResponse.tallanoId
                if (tallanoId != null) {
                    sendEventToMetricaAndWebEngage(
                        analytics,
                        "SupRef_Back",
                        mapOf("User_ID" to tallanoId)
                    )
                }
            }
        }
        getActivity().onBackPressed()
    }

    fun onReferralPlanClicked(referralPlan: ReferralPlan) {
        val config: ConfigResponse? = configDataManager.getConfig()
        if (config != null) {
            val profileResponse: ProfileResponse? = config.profileResponse
            if (profileResponse != null) {
                val tallanoId: String? = profileResponse.tallanoId
                if (tallanoId != null) {
                    // A missing plan type is reported as an empty string, so the event map never
                    // holds null. For example, a first click on a plan with no type sends
                    // SupRef_FirstPlanClick and then SupRef_PlanClick, both with Referral_Plan set
                    // to the empty string; later clicks send only SupRef_PlanClick.
                    var planType: String? = referralPlan.planType
                    if (planType == null) {
                        planType = ""
                    }
                    if (isFirstPlanClick) {
                        sendEventToMetricaAndWebEngage(
                            analytics,
                            "SupRef_FirstPlanClick",
                            mapOf(
                                "User_ID" to tallanoId,
                                "Referral_Plan" to planType
                            )
                        )
                    }
                    sendEventToMetricaAndWebEngage(
                        analytics,
                        "SupRef_PlanClick",
                        mapOf(
                            "User_ID" to tallanoId,
                            "Referral_Plan" to planType
                        )
                    )
                }
            }
        }
        // This is cleared outside the null checks, so a first click with no tallanoId still uses up
        // the first-click event.
        isFirstPlanClick = false
        // Navigation runs whether or not the events were sent. Without a redirect link or a
        // router, the click only records analytics.
        val redirectLink: String? = referralPlan.redirectLink
        if (redirectLink != null) {
            val deepLink: Uri? = Uri.parse(redirectLink)
            if (deepLink != null) {
                val router: SuperAppReferralRouter? = getRouter()
                if (router != null) {
                    router.navigateWithDeepLink(deepLink, getActivity())
                }
            }
        }
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // The component fills this interactor's @Inject fields and then the router's, so the
        // lateinit fields are usable only from here on.
        val component: ReferralComponent =
            getReferralComponent(getActivity())
        component.inject(this)
        val router: SuperAppReferralRouter? = getRouter()
        if (router != null) {
            component.inject(router)
        }
        // The router gets the over-the-map navigation controller only when both the controller and
        // that navigation controller are present; otherwise the router's navigation controller is
        // left untouched.
        val controller = getController()
        if (controller != null) {
            val navController = controller.getOvertheMapNavigationController()
            if (navController != null) {
                val router2: SuperAppReferralRouter? = getRouter()
                if (router2 != null) {
                    router2.setNavigationController(navController)
                }
            }
        }
        // Copying the mutable field into a local lets the null check smart-cast it; info always
        // ends up equal to referralInfo.
        val referralInfo: SuperAppReferralInfoResponse? =
                this.referralInfo
        val info: SuperAppReferralInfoResponse?
        if (referralInfo != null) {
            info = referralInfo
        } else {
            info = null
        }
        if (info != null) {
            val presenter: SuperAppReferralPresenter? = getPresenter()
            if (presenter != null) {
                presenter.display(info)
            }
            val presenter2: SuperAppReferralPresenter? = getPresenter()
            if (presenter2 != null) {
                presenter2.hideLoading()
            }
        } else {
            // With no cached info, the fetch runs in viewModelScope, so it is cancelled when the
            // ViewModel is cleared. The loading indicator shown here is hidden after either
            // outcome, even after the screen has been left on failure.
            viewModelScope.launch {
                showLoading()
                val response = referralDataLayer.fetchSuperAppReferralInfo()
                when (response) {
                    is NetworkResult.Success -> {
                        this@SuperAppReferralInteractor.referralInfo = response.data
                        display(response.data)
                    }
                    is NetworkResult.Failure -> {
                        // On failure the screen is left, which also sends the SupRef_Back event
                        // when a tallanoId is present.
                        onBackPressed()
                    }
                }
                hideLoading()
            }
        }
        // The flag is cleared even when config, profile or tallanoId is missing, so that enter is
        // never reported later.
        if (isFirstEnter) {
            val config: ConfigResponse? = configDataManager.getConfig()
            if (config != null) {
                val profileResponse: ProfileResponse? = config.profileResponse
                if (profileResponse != null) {
                    val tallanoId: String? = profileResponse.tallanoId
                    if (tallanoId != null) {
                        sendEventToMetricaAndWebEngage(
                            analytics,
                            "SupRef_Enter",
                            mapOf("User_ID" to tallanoId)
                        )
                    }
                }
            }
            isFirstEnter = false
        }
    }
}
