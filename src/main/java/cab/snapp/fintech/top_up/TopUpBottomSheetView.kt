/*
 * Renders the top-up sheet's loading, retry and content states, and sets up a tab layout driven by
 * a pager of payment methods. The layout binding is held only between bind and unBind. Every state
 * method reads it through a non-null assertion, so calling one outside that window throws. The
 * retry and close buttons forward clicks to the presenter set by setPresenter, and a click is
 * ignored while no presenter has been set.
 */
package cab.snapp.fintech.top_up

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import butterknife.Unbinder

import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.tallano.fintech.R
import cab.tallano.fintech.databinding.PaymentTopUpBottomSheetBinding
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.snapp.fintech.payment_manager.models.PaymentMethod
import cab.tallano.fintech.top_up.TopUpPresenter
import cab.tallano.fintech.top_up.TopUpView
import cab.tallano.fintech.top_up.adapters.TopUpFragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TopUpBottomSheetView : TopUpView {

    var binder: Unbinder? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var presenter: TopUpPresenter? = null
    private var _binding: PaymentTopUpBottomSheetBinding? = null

    /**
     * Throws NullPointerException if accessed before bind or after unBind.
     */
    private val binding: PaymentTopUpBottomSheetBinding
        get() = _binding!!

    override fun bind(binding: ViewBinding) {
        _binding = (binding as PaymentTopUpBottomSheetBinding)
        binding.viewTopUpBottomSheetRetryButton.setOnClickListener(RetryClickListener())
        binding.viewTopUpBottomSheetCloseImageButton.setOnClickListener(CloseClickListener())
    }

    override fun unBind() {
        _binding = null

    }

    override fun setPresenter(presenter: TopUpPresenter) {
        this.presenter = presenter
    }

    override fun showLoading() {
        hideRetry()
        binding.viewTopUpBottomSheetLoading.visibility = View.VISIBLE
        // The content is made INVISIBLE rather than GONE, so it keeps its space in the layout
        // while the spinner shows.
        binding.contentGroup.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        binding.viewTopUpBottomSheetLoading.visibility = View.GONE
        binding.contentGroup.visibility = View.VISIBLE
    }

    override fun showRetry() {
        // hideLoading makes the content visible again, so it has to run before the content is
        // hidden for the retry state.
        hideLoading()
        binding.contentGroup.visibility = View.INVISIBLE
        binding.viewTopUpBottomSheetRetryButton.visibility = View.VISIBLE
    }

    override fun hideRetry() {
        binding.viewTopUpBottomSheetRetryButton.visibility = View.GONE
    }

    override fun setCredit(credit: Long) {
    }

    override fun hideCredit() {
    }

    override fun initViewPager(paymentTypes: List<PaymentMethod>, fragment: Fragment, topUpOpeningPlace: TopUpOpeningPlace) {
        // A second call returns early, so the adapter is not replaced and the mediator is not
        // attached again.
        if (binding.viewTopUpBottomSheetViewPager.adapter != null) {
            return
        }
        val topUpFragmentPagerAdapter = TopUpFragmentPagerAdapter(paymentTypes, fragment, topUpOpeningPlace)
        binding.viewTopUpBottomSheetViewPager.adapter = topUpFragmentPagerAdapter
        // Swiping is disabled, so pages change only by selecting tabs.
        binding.viewTopUpBottomSheetViewPager.isUserInputEnabled = false
        // The limit equals the number of pages, so every page stays alive once created. For three
        // payment methods, the limit is three.
        binding.viewTopUpBottomSheetViewPager.offscreenPageLimit = paymentTypes.size
        // The mediator's two flags turn on auto-refresh when the adapter's data changes and turn
        // off smooth scrolling when a tab is picked. For a list like [card, AP_WALLET], only tab 1
        // gets the icon and the tint listener.
        TabLayoutMediator(binding.viewTopUpBottomSheetTabLayout, binding.viewTopUpBottomSheetViewPager, true, false) { tab: TabLayout.Tab, position: Int ->
            tab.text = paymentTypes[position].title
            if (paymentTypes[position].type == Gateway.AP_WALLET) {
                tab.setIcon(R.drawable.fintech_ic_asan_pardakht_small)
                setSelectedColorForSpecificTab(binding.viewTopUpBottomSheetTabLayout, tab)
            }
        }.attach()
    }

    // Tints the icon of the given tab to follow the tab layout's text colors as it gets (un)selected
    private fun setSelectedColorForSpecificTab(tabLayout: TabLayout, specificTab: TabLayout.Tab) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == specificTab) {
                    // If the tab layout has no text color list, the icon is left as it is.
                    // Otherwise the selected-state color is used, falling back to the default
                    // color.
                    val colors = tabLayout.tabTextColors ?: return
                    specificTab.icon?.setTint(colors.getColorForState(intArrayOf(android.R.attr.state_selected), colors.defaultColor))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == specificTab) {
                    val colors = tabLayout.tabTextColors ?: return
                    // When unselected, the tab goes back to the default text color.
                    specificTab.icon?.setTint(colors.defaultColor)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun setController(topUpBottomSheetDialogFragment: TopUpBottomSheetDialogFragment) {
    }

    private inner class RetryClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Forwards the retry tap to the presenter's get-started handler.
            presenter?.onGetStartedUsingPaymentButtonClicked()
        }
    }

    private inner class CloseClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            presenter?.onCloseButtonClicked()
        }
    }
}
