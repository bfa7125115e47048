/*
 * Gives a ViewPager one inflated page per onboarding item, using the item's layoutResId. The
 * inflated view itself is the key object handed back to the pager, which is why destroyItem
 * removes that object and isViewFromObject compares by identity.
 */
package cab.tallano.passenger.units.safety_center_onboarding

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cab.tallano.extensions.inflate

class TalviViaOnboardingViewPagerAdapter(var onboardingItemList: List<TalviViaOnboardingItem>) : PagerAdapter() {

    override fun getCount(): Int {
        return onboardingItemList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A position past the list end throws IndexOutOfBoundsException.
        val item = onboardingItemList[position]
        val view = inflate(
            container.context,
            item.layoutResId,
            container,
            false
        )
        // The tag records which position this page was created for.
        view.tag = position
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works here because instantiateItem returns the page view itself.
        return view === `object`
    }
}
