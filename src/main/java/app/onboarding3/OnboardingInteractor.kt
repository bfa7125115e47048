/*
 * Drives the onboarding screen: on creation it injects its dependencies, sets up the pager through
 * the presenter and reports the first slide and the screen view. Page changes are reported as show
 * and swipe events, and the close button notifies OnBoardingEvent and navigates up through the
 * router.
 */
package app.onboarding3

import app.galmelor.GalmelorInitializer
import app.galmelor.PassageRepository
import onboarding.OnBoardingEvent
import cab.tallano.arch.protocol.BaseInteractor
import javax.inject.Inject
import onboarding.di.getOnboardingComponent

class OnboardingInteractor : BaseInteractor<OnboardingRouter, OnboardingPresenter>() {

    @Inject
    lateinit var analytics: OnboardingAnalytics

    @Inject
    lateinit var galmelorApi: GalmelorInitializer

    @Inject
    lateinit var passageCreator: PassageRepository

    @Inject
    lateinit var onBoardingEvent: OnBoardingEvent


    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must run here, before the lateinit analytics field is read below.
        activity?.let { activity ->
            getOnboardingComponent(activity.application).inject(this@OnboardingInteractor)
        }
        presenter?.setUpOnboardingPager()
        presenter?.getCurrentSlideNumber()?.let { slide ->
            analytics.reportItemShow(slide.toInt())
        }
        activity.let {
            analytics.reportOnboardingShowToFirebaseAndWebEngage(it)
        }
    }

    fun onButtonOnboardingClicked(slideCount: Int) {
        onBoardingEvent.notifyClose()
        // Navigation is skipped when no navigation controller is available, but the click is still
        // reported.
        controller?.overtheMapNavigationController?.let { navController ->
            router?.routToHomePager(navController)
        }
        analytics.reportOnboardingButtonClick(slideCount = slideCount)
    }

    fun onPageSelected(position: Int, lastPage: Int) {
        analytics.reportItemShow(position)
        analytics.reportSwipeEvent(lastPage, position)
    }

    fun declarePassage() {
        // Each emitted array is spread into declarePassage; the subscription is kept with the
        // interactor's disposables.
        addDisposable(passageCreator.allPassagesOf("superapp_onboarding").subscribe {
            galmelorApi.declarePassage(*it)
        })
    }

    companion object

}
