/*
 * Shows onboarding pages in a ViewPager2 with a circle indicator and next, previous and close
 * buttons, and reports page changes to the presenter. bind stores the binding and attaches click
 * listeners. initializeViewPagerAdapter installs the adapter and page callback, and unBind removes
 * the callback and drops the binding. Any method that reads the binding needs bind to have run and
 * unBind not yet, or getBinding throws a NullPointerException.
 */
package cab.tallano.cab.units.ride_onboarding

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.resources11.StringResources
import app.midezo.OnboardingPagerAdapter
import app.midezo.MideZoClickListener
import app.midezo.MideZoPresenter
import app.ui.binding2.MideZoBinding
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding

class MideZoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<MideZoPresenter, MideZoBinding> {

    private var binding: MideZoBinding? = null
    @JvmField var presenter: MideZoPresenter? = null

    private fun getBinding(): MideZoBinding {
        return binding!!
    }

    fun hidePreviousButton() {
        getBinding().previousButton.gone()
    }

    fun showPreviousButton() {
        getBinding().previousButton.visible()
    }

    fun setNextButtonTextForFinalPage() {
        getBinding().nextButton.text = getString(StringResources.ride_onboarding_final_page_next_button_text)
    }

    fun setNextButtonTextForNonFinalPages() {
        getBinding().nextButton.text = getString(StringResources.ride_onboarding_next_button_text)
    }

    fun setPreviousButtonTextForFinalPage() {
        getBinding().previousButton.text = getString(StringResources.ride_onboarding_final_page_previous_button_text)
    }

    fun setPreviousButtonTextForNonFinalPages() {
        getBinding().previousButton.text = getString(StringResources.ride_onboarding_previous_button_text)
    }

    fun getViewPagerCurrentPosition(): Int {
        return getBinding().viewPager.currentItem
    }

    fun setViewPagerCurrentItem(index: Int) {
        // ViewPager2 scrolls smoothly here, and when index differs from the current page,
        // onPageSelected fires, so the presenter also hears of the change through
        // PageChangeListener.
        getBinding().viewPager.currentItem = index
    }

    fun initializeViewPagerAdapter(onboardingPagerAdapter: OnboardingPagerAdapter) {
        getBinding().viewPager.adapter = onboardingPagerAdapter
        getBinding().viewPager.registerOnPageChangeCallback(pageChangeListener)
        getBinding().circleIndicatorView.setupWithViewPager2(getBinding().viewPager)
    }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // With a null presenter the safe call drops the event.
            presenter?.onPageSelected(position)
        }
    }

    /**
     * A single instance is kept so that unBind unregisters exactly the object that
     * initializeViewPagerAdapter registered.
     */
    private val pageChangeListener = PageChangeListener()

    override fun unBind() {
        // The callback is removed before binding is cleared, because getBinding cannot reach the
        // pager afterwards.
        getBinding().viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        binding = null
    }

    override fun bind(binding: MideZoBinding?) {
        // Stored first because every getBinding call below reads this field.
        this.binding = binding
        // The second argument tells MideZoClickListener which button fired: 0 next, 1
        // previous, 2 close.
        getBinding().nextButton.setOnClickListener(MideZoClickListener(this, 0))
        getBinding().previousButton.setOnClickListener(MideZoClickListener(this, 1))
        getBinding().closeButton.setOnClickListener(MideZoClickListener(this, 2))
    }

    override fun setPresenter(presenter: MideZoPresenter?) {
        this.presenter = presenter
    }
}
