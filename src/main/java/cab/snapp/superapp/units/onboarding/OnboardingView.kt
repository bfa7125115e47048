/*
 * Hosts the onboarding pager and its done button, and forwards their events to the presenter. The
 * binding is set in bind and cleared in unBind, and any member that reads binding throws outside
 * that window. setUpOnboardingPager attaches the adapter, a page-change callback and the
 * indicator, and each call registers another callback.
 */
package cab.snapp.superapp.units.onboarding

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.superapp.databinding.SuperAppViewOnboardingBinding
import cab.snapp.superapp.units.onboarding.adapter.OnboardingPagerAdapter
import cab.snapp.superapp.units.onboarding.data.OnboardingItem

class OnboardingView : ConstraintLayout, BaseViewWithBinding<OnboardingPresenter, SuperAppViewOnboardingBinding> {
    private var _binding: SuperAppViewOnboardingBinding? = null
    private var presenter: OnboardingPresenter? = null

    /**
     * A non-null accessor over _binding that fails at once if it is used before bind or after
     * unBind.
     */
    private val binding: SuperAppViewOnboardingBinding get() = _binding!!

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Converts the pager's zero-based position to the one-based number used in analytics labels;
     * for example, position 2 gives slide 3.
     */
    val currentSlideNumber: Int
        get() = binding.viewPagerOnboarding.currentItem + 1

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun setPresenter(presenter: OnboardingPresenter) {
        this.presenter = presenter
    }

    fun setUpOnboardingPager(slides: List<OnboardingItem>) {
        binding.viewPagerOnboarding.adapter = OnboardingPagerAdapter(slides)
        binding.viewPagerOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                presenter?.onPageSelected()
            }
        })
        binding.onboardingIndicatorView.setupWithViewPager2(binding.viewPagerOnboarding)
    }

    override fun unBind() {
        _binding = null
    }

    override fun bind(binding: SuperAppViewOnboardingBinding) {
        this._binding = binding
        // The listener reads presenter when clicked, so a presenter set after bind still receives
        // clicks.
        this.binding.btnOnboarding.setOnClickListener { presenter?.onButtonOnboardingClicked() }
    }
}
