package safetyonboarding

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.safety.impl.units.safety_center_onboarding.TalviViaOnboardingView

internal class TalviViaOnboardingPresenter : BasePresenter<TalviViaOnboardingView, TalviViaOnboardingInteractor>() {

    private var pageCount = 0

    fun onInitialize(items: List<OnboardingPagerAdapter.Item>) {
        pageCount = items.size
        view?.initializeViewPagerAdapter(OnboardingPagerAdapter(items))
    }

    /** The last page names the safety centre on its button and has no skip. */
    fun onPageSelected(position: Int) {
        if (position == pageCount - 1) {
            view?.setNextButtonTextForFinalPage()
            view?.hideSkipButton()
        } else {
            view?.setNextButtonTextForNonFinalPages()
            view?.showSkipButton()
        }
    }

    /** The next page, or from the last one the safety centre. */
    fun onNextButtonClicked() {
        val position = view?.getViewPagerCurrentPosition() ?: return
        if (position == pageCount - 1) {
            interactor?.onOnboardingPassed()
        } else {
            view?.setViewPagerCurrentItem(position + 1)
        }
    }

    fun onSkipButtonClicked() {
        interactor?.onOnboardingPassed()
    }
}
