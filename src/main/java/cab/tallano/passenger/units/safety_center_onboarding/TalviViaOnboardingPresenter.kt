/*
 * Runs a four-page onboarding pager and ends it at either edge. onInitialize injects dependencies,
 * gives the view its adapter, indicator and page listener, and picks the starting page and arrow
 * direction from the saved locale. Next clicks travel from the view through this class to the
 * interactor. displayNextPage and displayPreviousPage read the pager position back from the view,
 * and past either end they store a visited flag, navigate onward through the interactor and report
 * the pass. onInitialize must run before anything reads sharedPreferences, because it performs the
 * injection that fills that field.
 */
package cab.tallano.passenger.units.safety_center_onboarding

import android.app.Activity
import android.content.SharedPreferences
import androidx.viewpager.widget.ViewPager
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.extensions.setStatusBarColorRes
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.helpers.LocaleHelper
import cab.tallano.snappdialog.R
import javax.inject.Inject

class TalviViaOnboardingPresenter :
    BasePresenter<TalviViaOnboardingView, TalviViaOnboardingInteractor>() {

    /**
     * Filled by the inject call in onInitialize, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @set:Inject
    lateinit var sharedPreferences: SharedPreferences

    fun onOnboardingVisitedOrSkipped() {
        // The change is written asynchronously by apply(), and the flag marks the safety
        // onboarding as already seen.
        sharedPreferences.edit().putBoolean("is_safety_center_visited_before", true).apply()
    }

    fun lastPageIsSelected(isSelected: Boolean) {
        if (isSelected)
            view?.setNextButtonTextForFinalPage()
        else
            view?.setNextButtonTextForNonFinalPages()
    }

    fun onNextPageImageViewClick() {
        interactor?.requestNextPage()
    }

    fun displayNextPage() {
        // With no view this falls back to 3, the last index, so a missing view finishes onboarding
        // instead of paging.
        val currentPage = view?.getViewPagerCurrentPosition() ?: 3
        // Positions outside 0..3 match no branch, and nothing happens for them.
        when (currentPage) {
            0, 1, 2 -> {
                // For example, page 1 becomes page 2.
                val currentItem = currentPage + 1
                view?.setViewPagerCurrentItem(currentItem)
            }
            3 -> {
                onOnboardingVisitedOrSkipped()
                interactor?.navigateToTalviVia()
                interactor?.reportSafetyOnboardingPassed()
            }
        }
    }

    fun displayPreviousPage() {
        // With no view this falls back to 0, so it finishes onboarding just as a back press on the
        // first page does.
        val currentPage = view?.getViewPagerCurrentPosition() ?: 0
        when (currentPage) {
            0 -> {
                onOnboardingVisitedOrSkipped()
                interactor?.navigateToTalviVia()
                interactor?.reportSafetyOnboardingPassed()
            }
            1, 2, 3 -> {
                // For example, page 3 becomes page 2.
                val currentItem = currentPage - 1
                view?.setViewPagerCurrentItem(currentItem)
            }
        }
    }

    /**
     * Unlike the end-of-pages paths, skipping calls a different interactor method and does not
     * write the visited flag here.
     */
    fun onCancelOnboardingClick() {
        interactor?.onOnboardingPageSkipped()
        interactor?.reportSafetyOnboardingPassed()
    }

    fun onInitialize(onboardingItems: ArrayList<TalviViaOnboardingItem>) {
        // This must come before any sharedPreferences access, because this call is what sets the
        // lateinit field.
        BaseApplication.get(view?.context).appComponent.inject(this)
        view?.setViewPagerAdapter(TalviViaOnboardingViewPagerAdapter(onboardingItems))
        view?.setPageIndicators(onboardingItems.size)
        view?.setViewPagerOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            var isSettling: Boolean = false

            override fun onPageScrollStateChanged(state: Int) {
                isSettling = state == ViewPager.SCROLL_STATE_SETTLING
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // Scroll progress is not needed here
            }

            override fun onPageSelected(position: Int) {
                view?.setPageIndicatorCurrentPage(position)
                // In RTL the last page is shown at position 0
                if (LocaleHelper.isCurrentLocalRtl())
                    lastPageIsSelected(position == 0)
                else
                    lastPageIsSelected(position == 3)
            }
        })
        // With saved locale 10 the pager starts on index 3 and the indicator is set to match;
        // otherwise the indicator starts at 0.
        if (LocaleHelper.getSavedLocale() == 10) {
            view?.setViewPagerCurrentItem(3)
            view?.setPageIndicatorCurrentPage(3)
        } else {
            view?.setPageIndicatorCurrentPage(0)
        }

        val pageTransformer = ViewPager.PageTransformer { page, _ ->
            page.width
        }

        view?.setCustomPageTransformer(pageTransformer)
        // Locales 50 and 10 get the next arrow mirrored.
        if (LocaleHelper.getSavedLocale() == 50 || LocaleHelper.getSavedLocale() == 10) view?.rotateNextImageViewForRTLLanguages()
        setStatusBarColor()
    }

    fun setStatusBarColor() {
        // The cast is made only after the type check, so a non-Activity context leaves the status
        // bar unchanged.
        if (view?.context is Activity) {
            (view?.context as Activity).setStatusBarColorRes(R.color.pure_white)
        }
    }

    fun updateStatusBarColor() {
        view?.updateStatusBarColor()
    }

    companion object
}
