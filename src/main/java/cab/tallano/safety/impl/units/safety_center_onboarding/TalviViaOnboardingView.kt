/*
 * Renders the onboarding pager and links it to a presenter. bind stores the binding and hooks the
 * next and skip buttons; initializeViewPagerAdapter then attaches the adapter, the page callback
 * and the circle indicator; unBind detaches the callback before dropping the binding. Page
 * selections and button taps flow to the presenter, while the public setters let the caller move
 * pages, swap the next button text and toggle the skip button.
 */
package cab.tallano.safety.impl.units.safety_center_onboarding

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import cab.tallano.arch.protocol.BaseViewWithBinding
import safety.databinding.TalviViaOnboardingBinding
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.res2.IxsaDexStrings
import safetyonboarding.OnboardingPagerAdapter
import safetyonboarding.TalviViaOnboardingPresenter

internal class TalviViaOnboardingView :
    ConstraintLayout, BaseViewWithBinding<TalviViaOnboardingPresenter, TalviViaOnboardingBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var presenter: TalviViaOnboardingPresenter? = null
    private var binding: TalviViaOnboardingBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException when this is read before bind or after
     * unBind, so every view method here needs a bound view.
     */
    private val safeBinding: TalviViaOnboardingBinding
        get() = requireNotNull(binding)

    fun getViewPagerCurrentPosition(): Int {
        return safeBinding.viewPager.currentItem
    }

    fun setViewPagerCurrentItem(position: Int) {
        // ViewPager2 fires onPageSelected through pageChangeListener when the page actually
        // changes, so the presenter also hears about moves made from code.
        safeBinding.viewPager.currentItem = position
    }

    fun setNextButtonTextForNonFinalPages() {
        safeBinding.nextButton.text = getString(IxsaDexStrings.cab_safety_onboarding_next_button_text)
    }

    fun setNextButtonTextForFinalPage() {
        safeBinding.nextButton.text = getString(IxsaDexStrings.cab_safety_onboarding_enter_safety_center_text)
    }

    fun hideSkipButton() {
        safeBinding.skipButton.gone()
    }

    fun showSkipButton() {
        safeBinding.skipButton.visible()
    }

    fun initializeViewPagerAdapter(adapter: OnboardingPagerAdapter) {
        safeBinding.viewPager.adapter = adapter
        safeBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        safeBinding.circleIndicatorView.setupWithViewPager2(safeBinding.viewPager)
    }

    /**
     * A single instance is kept so that unBind unregisters the same object that
     * initializeViewPagerAdapter registered.
     */
    val pageChangeListener: PageChangeListener = PageChangeListener()

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The presenter is nullable, so selections that happen before setPresenter are
            // dropped.
            presenter?.onPageSelected(position)
        }
    }

    override fun unBind() {
        safeBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        binding = null
    }

    override fun bind(binding: TalviViaOnboardingBinding?) {
        this.binding = binding
        // A null binding argument fails right here through safeBinding rather than later.
        safeBinding.nextButton.setOnClickListener { presenter?.onNextButtonClicked() }
        safeBinding.skipButton.setOnClickListener { presenter?.onSkipButtonClicked() }
    }

    override fun setPresenter(presenter: TalviViaOnboardingPresenter?) {
        this.presenter = presenter
    }
}
