/*
 * Relays between the pager view and the interactor: it sends loaded items and slide moves to the
 * view, and clicks and analytics positions to the interactor. Every call uses `?.`, so it returns
 * null and does nothing when the view or interactor is detached.
 */
package pro.onboarding

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.pro.impl.onboarding.presentation.OnboardingView
import cab.snapp.superapp.units.onboarding.data.OnboardingItem

class OnboardingPresenter : BasePresenter<OnboardingView, OnboardingInteractor>() {
    fun setupOnboarding(onboardingItems: List<OnboardingItem>) =
        view?.setUpOnboardingPager(onboardingItems)

    fun moveToNextSlide() = view?.moveToNextSlide()

    /**
     * Returns null when there is no view, and the interactor reads that as "not the last slide".
     */
    fun isLastSlide() = view?.isLastSlide

    fun onNextClicked() = interactor?.onNextClicked()

    fun onSkipClicked() = interactor?.onSkipClicked()

    fun reportOnboardingViewEvent(position: Int) =
        interactor?.reportOnboardingViewEvent(position)

    fun reportOnboardingOnSkipClickEvent(position: Int) =
        interactor?.reportOnboardingOnSkipClickEvent(position)

    fun reportOnboardingOnNextClickEvent(position: Int) =
        interactor?.reportOnboardingOnNextClickEvent(position)
}
