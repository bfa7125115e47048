/*
 * Onboarding screen view that hosts a ViewPager2 with a circle indicator plus next and skip
 * buttons. bind wires the buttons to the presenter. initializeViewPagerAdapter, called from the
 * presenter's onInitialize, sets the adapter and registers the page callback that reports page
 * changes back. The presenter then uses the getters and setters here to step pages, swap the
 * button text and toggle skip. unBind unregisters the callback through the binding before clearing
 * it, so it needs bind to have run.
 */
package cab.snapp.cab.units.safety_center_onboarding

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.R
import cab.tallano.cab.databinding.ViewTalviViaOnboardingBinding
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible

class TalviViaOnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<TalviViaOnboardingPresenter, ViewTalviViaOnboardingBinding> {

    private var _binding: ViewTalviViaOnboardingBinding? = null

    /**
     * Throws if used before bind or after unBind.
     */
    private val binding: ViewTalviViaOnboardingBinding
        get() = _binding!!

    private var presenter: TalviViaOnboardingPresenter? = null

    override fun unBind() {
        // This must run before the binding is cleared, since the pager is reached through it.
        // Unregistering a callback that was never registered leaves the pager unchanged.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    override fun bind(binding: ViewTalviViaOnboardingBinding) {
        _binding = binding
        binding.nextButton.setOnClickListener {
            presenter?.onNextButtonClick()
        }
        binding.skipButton.setOnClickListener {
            presenter?.onCancelOnboardingClick()
        }
    }

    override fun setPresenter(presenter: TalviViaOnboardingPresenter?) {
        this.presenter = presenter
    }

    fun initializeViewPagerAdapter(adapter: TalviViaOnboardingViewPagerAdapter) {
        binding.viewPager.adapter = adapter
        // The callback is registered only once an adapter exists, so page events reach the
        // presenter after onInitialize.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.circleIndicatorView.setupWithViewPager2(binding.viewPager)
    }

    fun setViewPagerCurrentItem(offset: Int) {
        // The value is used as an absolute page index. The presenter passes the current position
        // plus one.
        binding.viewPager.currentItem = offset
    }

    fun setNextButtonTextForFinalPage() {
        binding.nextButton.text = getString(R.string.cab_safety_onboarding_enter_safety_center_text)
    }

    fun setNextButtonTextForNonFinalPages() {
        binding.nextButton.text = getString(R.string.cab_safety_onboarding_next_button_text)
    }

    fun hideSkipButton() {
        binding.skipButton.gone()
    }

    fun showSkipButton() {
        binding.skipButton.visible()
    }

    fun getViewPagerCurrentPosition(): Int = binding.viewPager.currentItem

    /**
     * This single instance is created with the view and used for both register and unregister, so
     * the pair match.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            presenter?.onPageSelected(position)
        }
    }
}
