/*
 * Shows the onboarding pager and decides where the user goes when it ends. On creation the unit
 * injects its dependencies, collects onboarding content into the presenter and marks onboarding as
 * seen. Stop and pause cancel the collection job, and this class starts it only in onUnitCreated.
 * Next and skip clicks come from the presenter, and skip picks a route from the
 * "onboarding_source" argument.
 */
package pro.onboarding

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.analytics2.ProAnalyticsReporter
import app.onboarding2.GetOnboardingContentUseCase
import cab.tallano.arch.protocol.BaseInteractor
import deeplink9.ProDeepLinkFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import base.WelreDorContentView
import base.WelreDorRouter
import javax.inject.Inject
import proinjection.getWelreDorComponent
import domain.OnBoardingRepository

class OnboardingInteractor : BaseInteractor<OnboardingRouter, OnboardingPresenter>(),
    WelreDorContentView {
    @Inject
    lateinit var getOnboardingItemUseCase: GetOnboardingContentUseCase

    private var onboardingJob: Job? = null

    @Inject
    lateinit var welreDorDeepLinkManager: ProDeepLinkFactory

    @Inject
    lateinit var onBoardingRepository: OnBoardingRepository

    @Inject
    override lateinit var analytics: ProAnalyticsReporter

    override val baseRouter: WelreDorRouter?
        get() = router

    override val baseActivity: Activity?
        get() = activity

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection has to run before the launches below, because they read the lateinit use case
        // and repository fields.
        activity?.getWelreDorComponent()?.inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        // Cancelling first means that if the unit is created again, two collectors don't both push
        // content into the presenter.
        onboardingJob?.cancel()
        // Each list the flow emits is passed to the presenter, which rebuilds the pager from it.
        onboardingJob =
            viewModelScope.launch { getOnboardingItemUseCase.execute(Dispatchers.IO).collect { presenter?.setupOnboarding(it) } }
        // The seen flag is written to the pro preferences as soon as the unit is created, whether or
        // not the content loads.
        viewModelScope.launch { onBoardingRepository.seenOnBoarding() }
    }

    override fun onClickBackButton() {
        // Nothing to do
    }

    override fun onRefreshContent() {
        // Nothing to do
    }

    override fun onUnitStop() {
        super.onUnitStop()
        // Collection is restarted only by onUnitCreated, so it does not resume after a stop.
        onboardingJob?.cancel()
    }

    override fun onUnitPause() {
        super.onUnitPause()
        onboardingJob?.cancel()
    }

    /**
     * If last slide -> skip
     */
    fun onNextClicked() {
        // isLastSlide is nullable, so `== true` treats a missing view as "not last" and calls
        // moveToNextSlide, which does nothing without a view.
        if (presenter?.isLastSlide() == true) onSkipClicked() else presenter?.moveToNextSlide()
    }

    /**
     * Back to pro home
     */
    fun onSkipClicked() =
        if (arguments?.getString("onboarding_source") == "pro")
            /**
             * Source "pro" only pops back. "side_menu_cab" pops and then opens home with
             * utm_medium. Any other value, including missing arguments, opens home while removing
             * onboarding from the back stack.
             */
            router?.popBackStack()
        else if (arguments?.getString("onboarding_source") == "side_menu_cab") {
            router?.popBackStack()
            router?.routeToWelreDorHome(
                activity,
                welreDorDeepLinkManager,
                arguments.getString("utm_medium")
            )
        } else
            router?.routeToWelreDorHomeFromSuperAppOnboarding(
                activity,
                welreDorDeepLinkManager,
                arguments?.getString("utm_medium")
            )

    /**
     * These three methods pass the slide position straight to the analytics reporter.
     */
    fun reportOnboardingViewEvent(position: Int) =
        analytics.reportOnboardingViewEvent(position)

    fun reportOnboardingOnSkipClickEvent(position: Int) =
        analytics.reportOnboardingOnSkipClickEvent(position)

    fun reportOnboardingOnNextClickEvent(position: Int) =
        analytics.reportOnboardingOnNextClickEvent(position)
}
