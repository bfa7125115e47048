/*
 * Shows the onboarding slides in a ViewPager2 with an indicator, and passes page changes and
 * button clicks on to the presenter. The base view framework supplies a binding through bind and a
 * presenter through setPresenter. bind must run before setUpOnboardingPager or currentSlideNumber,
 * since both read the binding through requireBinding.
 */
package cab.tallano.superapp.onboarding.impl.units.onboarding

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.onboarding3.OnboardingPresenter
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.indicator.IndicatorView
import onboarding.OnboardingItem
import onboarding.ui.OnboardingAdapter
import cab.tallano.superapp.databinding.SuperAppViewOnboardingBinding

internal class OnboardingView : ConstraintLayout, BaseViewWithBinding<OnboardingPresenter, SuperAppViewOnboardingBinding> {
    private var presenter: OnboardingPresenter? = null
    private var binding: SuperAppViewOnboardingBinding? = null
    /**
     * Throws NullPointerException if read before bind or after unBind has cleared the binding.
     */
    private val requireBinding get() = binding!!
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    // Slide numbers start at 1 while pager positions start at 0
    val currentSlideNumber: Int
        get() = requireBinding.viewPagerOnboarding.currentItem + 1

    fun setUpOnboardingPager(slides: List<OnboardingItem>) {
        requireBinding.viewPagerOnboarding.adapter = OnboardingAdapter(slides)
        requireBinding.viewPagerOnboarding.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            // Only the fact that a page was selected reaches the presenter, not its position.
            // currentSlideNumber gives the slide as a 1-based number.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                presenter?.onPageSelected()
            }
        })
        with(requireBinding) {
            onboardingIndicatorView.setupWithViewPager2(viewPagerOnboarding)
        }
    }

    override fun unBind() {
        binding = null
    }

    override fun bind(binding: SuperAppViewOnboardingBinding?) {
        this.binding = binding
        // The listener is attached on each bind, so it follows the new binding. The presenter is
        // looked up when the click happens, so a presenter set after bind is still called.
        requireBinding.btnOnboarding.setOnClickListener { presenter?.onButtonOnboardingClicked() }
    }

    override fun setPresenter(presenter: OnboardingPresenter?) {
        this.presenter = presenter
    }
}
