/*
 * Layout that exposes the onboarding widgets to the presenter and forwards its next and cancel
 * clicks. Each pager and indicator helper looks up its child by id on every call instead of
 * caching it, so a missing child turns into a null result or a skipped action. The presenter
 * arrives through setPresenter, and clicks made before then are ignored by the null-safe calls.
 */
package cab.tallano.passenger.units.safety_center_onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import cab.tallano.arch.protocol.BaseView
import cab.tallano.extensions.getString
import cab.tallano.passenger.R
import cab.snapp.passenger.activities.super_app.SuperAppActivity
import io.github.kshitij_jain.indicatorview.IndicatorView

class TalviViaOnboardingView : LinearLayout, BaseView<TalviViaOnboardingPresenter> {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Null until setPresenter is called.
     */
    private var presenter: TalviViaOnboardingPresenter? = null

    fun setNextButtonTextForFinalPage() {
        findViewById<AppCompatTextView>(R.id.nextItemText).text =
            this.getString(cab.tallano.passenger.play.R.string.i_understood_text)
    }

    fun setNextButtonTextForNonFinalPages() {
        findViewById<AppCompatTextView>(R.id.nextItemText).text =
            this.getString(cab.tallano.passenger.play.R.string.next_one)
    }

    fun updateStatusBarColor() {
        val act = context
        // This only has an effect when the view is hosted in SuperAppActivity.
        if (act is SuperAppActivity)
            act.updateStatusBarColor(cab.tallano.passenger.play.R.color.pale_grey)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Listeners are attached here because the child views exist only after inflation.
        findViewById<LinearLayout>(R.id.nextImageViewLayout).setOnClickListener {
            presenter?.onNextPageImageViewClick()
        }
        findViewById<ImageView>(R.id.onboardingCancel).setOnClickListener {
            presenter?.onCancelOnboardingClick()
        }
    }

    fun rotateNextImageViewForRTLLanguages() {
        // A rotation of 180 degrees around the Y axis mirrors the arrow horizontally.
        findViewById<AppCompatImageView>(R.id.nextImageView).rotationY = 180f
    }

    /**
     * This returns null when the pager or its adapter is missing.
     */
    fun getViewPagerCount(): Int? {
        return findViewById<ViewPager>(R.id.viewPager)?.adapter?.count
    }

    fun getViewPagerCurrentPosition(): Int? {
        // This returns null without a pager, and the presenter then substitutes its own default
        // position.
        return findViewById<ViewPager>(R.id.viewPager)?.currentItem
    }

    fun setViewPagerCurrentItem(position: Int) {
        findViewById<ViewPager>(R.id.viewPager)?.currentItem = position
    }

    fun setViewPagerAdapter(adapter: TalviViaOnboardingViewPagerAdapter) {
        findViewById<ViewPager>(R.id.viewPager)?.adapter = adapter
    }

    fun setPageIndicators(numberOfPages: Int) {
        findViewById<IndicatorView>(R.id.circleIndicatorView)?.let {
            it.setPageIndicators(numberOfPages)
        }
    }

    fun setViewPagerOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        // The listener is added rather than replaced, so initializing twice leaves two listeners
        // running.
        findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(listener)
    }

    fun setPageIndicatorCurrentPage(position: Int) {
        findViewById<IndicatorView>(R.id.circleIndicatorView)?.setCurrentPage(position)
    }

    fun setCustomPageTransformer(pageTransformer: ViewPager.PageTransformer) {
        // Passing false keeps the normal child drawing order.
        findViewById<ViewPager>(R.id.viewPager)?.setPageTransformer(false, pageTransformer)
    }

    override fun setPresenter(presenter: TalviViaOnboardingPresenter) {
        this.presenter = presenter
    }
}
