/*
 * Presenter for the onboarding pager. It tracks the page count and uses it to find the final page,
 * where the next button's text changes, skip is hidden and a tap ends the flow. onInitialize must
 * run first: it injects sharedPreferences, sets the adapter and colours the status bar. Ending the
 * flow by skipping or by finishing the last page writes a visited flag to shared preferences,
 * navigates and reports.
 */
package cab.snapp.cab.units.safety_center_onboarding

import android.app.Activity
import android.content.SharedPreferences
import androidx.core.content.edit
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.R
import cab.snapp.cab.di.getCabComponent
import app.ui.extensions.setStatusBarColorRes
import cab.snapp.snappuikit.utils.resolve
import javax.inject.Inject

class TalviViaOnboardingPresenter : BasePresenter<TalviViaOnboardingView, TalviViaOnboardingInteractor>() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Stays 0 until onInitialize, so the final-page checks only mean something after that call.
     */
    private var onboardingItemsCount: Int = 0

    fun onInitialize(onboardingItems: List<TalviViaOnboardingItem>) {
        onboardingItemsCount = onboardingItems.size
        // Injection happens only when the view and its context exist. Without it,
        // sharedPreferences is never set, and onOnboardingVisitedOrSkipped would throw on the
        // lateinit access.
        view?.context?.getCabComponent()?.inject(this)
        view?.initializeViewPagerAdapter(TalviViaOnboardingViewPagerAdapter(onboardingItems))
        setStatusBarColor()
    }

    fun onNextButtonClick() {
        interactor?.requestNextPage()
    }

    fun onCancelOnboardingClick() {
        interactor?.onOnboardingPageSkipped()
        interactor?.reportSafetyOnboardingPassed()
    }

    fun onPageSelected(position: Int) {
        // With 4 items, position 3 is the final page and positions 0 to 2 are not.
        when (position == onboardingItemsCount - 1) {
            true -> {
                view?.setNextButtonTextForFinalPage()
                view?.hideSkipButton()
            }
            else -> {
                view?.setNextButtonTextForNonFinalPages()
                view?.showSkipButton()
            }
        }
    }

    fun displayNextPage() {
        // A missing view gives -1. With 4 items that takes the else branch, and the null view then
        // ignores the call. At position 1 the pager moves to 2, and at position 3 the flow ends.
        when (val currentPosition = view?.getViewPagerCurrentPosition() ?: -1) {
            onboardingItemsCount - 1 -> {
                onOnboardingVisitedOrSkipped()
                interactor?.navigateToTalviVia()
                interactor?.reportSafetyOnboardingPassed()
            }
            else -> view?.setViewPagerCurrentItem(currentPosition + 1)
        }
    }

    fun onOnboardingVisitedOrSkipped() {
        // edit here applies the change asynchronously rather than committing it synchronously.
        sharedPreferences.edit { putBoolean("is_safety_center_visited_before", true) }
    }

    fun setStatusBarColor() {
        (view?.context as? Activity)?.also {
            // Changes nothing unless the view's context is an Activity and the theme attribute
            // resolves to a resource.
            it.resolve(R.attr.colorSurface)?.apply { it.setStatusBarColorRes(resourceId) }
        }
    }
}
