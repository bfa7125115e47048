/*
 * Hosts the onboarding slides in a ViewPager2 with a linked indicator and Next/Skip buttons, and
 * turns clicks and page changes into presenter calls. bind must come before any other use, because
 * every member that touches nonNullBinding throws once binding is null. setUpOnboardingPager must
 * run before isLastSlide can return true. The presenter is optional, and while it is unset, events
 * are silently dropped.
 */
package cab.tallano.superapp.pro.impl.onboarding.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import cab.tallano.arch.protocol.BaseViewWithBinding
import databinding.SnappProViewOnboardingBinding
import pro.onboarding.OnboardingPresenter
import cab.snapp.superapp.units.onboarding.adapter.OnboardingPagerAdapter
import cab.snapp.superapp.units.onboarding.data.OnboardingItem

class OnboardingView : ConstraintLayout,
    BaseViewWithBinding<OnboardingPresenter, SnappProViewOnboardingBinding> {

    /**
     * The !! throws a NullPointerException before bind and after unBind.
     */
    private val nonNullBinding: SnappProViewOnboardingBinding get() = binding!!
    private var presenter: OnboardingPresenter? = null
    private var binding: SnappProViewOnboardingBinding? = null

    // 1-based index of the current slide
    private val pageNumber: Int get() = nonNullBinding.viewPagerOnboarding.currentItem + 1
    val isLastSlide: Boolean
        get() {
            // With no adapter yet, the result is false. With three slides, currentItem 2 equals 3
            // - 1 and gives true.
            val itemCount = nonNullBinding.viewPagerOnboarding.adapter?.itemCount ?: return false
            return nonNullBinding.viewPagerOnboarding.currentItem == itemCount - 1
        }

    fun moveToNextSlide() {
        // ViewPager2 clamps the index to the last item, so calling this on the last slide leaves
        // the page where it is.
        nonNullBinding.viewPagerOnboarding.setCurrentItem(
            nonNullBinding.viewPagerOnboarding.currentItem + 1,
        )
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun setPresenter(presenter: OnboardingPresenter?) {
        this.presenter = presenter
    }

    fun setUpOnboardingPager(slides: List<OnboardingItem>) {
        nonNullBinding.viewPagerOnboarding.adapter = OnboardingPagerAdapter(slides)
        nonNullBinding.onboardingIndicatorView.setupWithViewPager2(
            nonNullBinding.viewPagerOnboarding,
        )
        nonNullBinding.viewPagerOnboarding.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Reads currentItem rather than position; after a selection they match, so
                    // selecting position 0 reports 1.
                    presenter?.reportOnboardingViewEvent(pageNumber)
                }
            },
        )
    }

    override fun bind(binding: SnappProViewOnboardingBinding?) {
        this.binding = binding
        nonNullBinding.btnOnboardingNext.setOnClickListener {
            // The report goes out before onNextClicked, so it carries the slide the user was on
            // when tapping.
            presenter?.reportOnboardingOnNextClickEvent(pageNumber)
            presenter?.onNextClicked()
        }
        nonNullBinding.btnOnboardingSkip.setOnClickListener {
            presenter?.reportOnboardingOnSkipClickEvent(pageNumber)
            presenter?.onSkipClicked()
        }
    }

    override fun unBind() {
        binding = null
    }
}
