/*
 * Handles paging on the carpooling onboarding screen: it keeps the page count, then maps next,
 * previous and page-selected events to view changes. The last page is treated specially, so next
 * finishes the flow and previous cancels it.
 */
package app.midezo

import android.app.Activity
import app.resources11.AttrResources
import app.ui.extensions.setStatusBarColorRes
import cab.tallano.snappuikit.utils.resolve
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.ride_onboarding.MideZoView
import cab.tallano.core.data.model.responses.CarpoolingOnboardingPageInfo

class MideZoPresenter : BasePresenter<MideZoView?, MideZoInteractor?>() {

    private var pageCount: Int = 0

    fun onInitialize(onboardingItems: List<CarpoolingOnboardingPageInfo>) {
        // Kept so the later handlers can spot the last page as pageCount - 1.
        pageCount = onboardingItems.size
        view?.initializeViewPagerAdapter(OnboardingPagerAdapter(onboardingItems) { interactor?.onMideZoVisited() })
        // The status bar is tinted with the surface color only when the view sits in an Activity.
        if (view?.context is Activity) {
            val activity = view?.context as Activity
            view?.context!!.resolve(AttrResources.colorSurface)?.let {
                 activity.setStatusBarColorRes(it.resourceId)

            }
        }
    }

    fun onNextButtonClick() {
        // With three pages, position 2 equals pageCount - 1 and finishes the flow, while position
        // 0 moves to 1. A null view gives -1, which matches only when there are no pages.
        val viewPagerCurrentPosition = view?.getViewPagerCurrentPosition() ?: -1
        if (viewPagerCurrentPosition == pageCount - 1) {
           interactor?.onMideZoVisited()
        } else {
            view?.setViewPagerCurrentItem(viewPagerCurrentPosition + 1)
        }
    }

    fun onPageSelected(position: Int) {
        view?.apply {
            // This check comes before the position 0 check, so a single-page list shows the
            // final-page buttons.
            if (position == pageCount - 1) {
                setNextButtonTextForFinalPage()
                setPreviousButtonTextForFinalPage()
                showPreviousButton()
            } else if (position == 0) {
                setNextButtonTextForNonFinalPages()
                hidePreviousButton()
            } else {
                setNextButtonTextForNonFinalPages()
                setPreviousButtonTextForNonFinalPages()
                showPreviousButton()
            }
        }
    }

    fun onPreviousButtonClick() {
        val viewPagerCurrentPosition = view?.getViewPagerCurrentPosition() ?: -1
        if (viewPagerCurrentPosition == pageCount - 1) {
            // On the last page, previous closes onboarding without the confirm event that next
            // sends.
            onCancelOnboardingClick()
        } else {
            view?.setViewPagerCurrentItem(viewPagerCurrentPosition - 1)
        }
    }

    fun onCancelOnboardingClick() {
        interactor?.closeOnboarding()
    }

}
