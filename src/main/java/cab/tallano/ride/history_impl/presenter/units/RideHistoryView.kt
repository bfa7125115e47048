/*
 * Lays out the ride history screen: a toolbar, a view pager of ride lists with matching tabs, and
 * an extended contact-support button. The presenter and binding are set from outside. Every member
 * reads the binding through bindingNotNull, so bind must run before the rest and nothing may be
 * called after unBind. Clicks go back to the presenter, while the presenter drives this view
 * through the show, hide, scroll and error methods.
 */
package cab.tallano.ride.history_impl.presenter.units

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.google.android.material.tabs.TabLayoutMediator
import app.res2.Drawable2
import cab.tallano.passenger.PassengerStringResources as MireVikStrings
import app.ridehistory.adapter.RideHistoryPagerAdapter
import databinding.RideHistoryBinding
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.extensions.getString
import cab.tallano.arch.protocol.BaseViewWithBinding
import com.google.android.material.snackbar.Snackbar
import ride.history.RideHistoryPresenter

class RideHistoryView : ConstraintLayout, BaseViewWithBinding<RideHistoryPresenter, RideHistoryBinding> {

    private var presenter: RideHistoryPresenter? = null
    private var binding: RideHistoryBinding? = null
    /**
     * Throws NullPointerException when used before bind or after unBind.
     */
    private val bindingNotNull get() = binding!!

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setPresenter(presenter: RideHistoryPresenter?) {
        this.presenter = presenter
    }

    override fun bind(binding: RideHistoryBinding?) {
        this.binding = binding
        // The presenter is read when a click happens, not at bind time, so setPresenter may come
        // after bind. A null presenter makes the click do nothing.
        bindingNotNull.efabContactSupport.setOnClickListener { presenter?.onContactSupportClicked() }
        bindingNotNull.toolbar.getEndIconButton()
        bindingNotNull.toolbar.getNavigationIconButton()?.contentDescription =
            bindingNotNull.toolbar.context?.getString(MireVikStrings.description_action_prev_page)
        bindingNotNull.toolbar.setNavigationOnClickListener { presenter?.onBackButtonClicked() }
    }

    override fun unBind() {
        binding = null
    }

    /**
     * The !! throws unless the view is attached under a lifecycle owner. The pager's fragments
     * follow that owner's lifecycle.
     */
    fun setupViewPagerAdapter(fragmentManager: FragmentManager) {
        bindingNotNull.rideHistoryViewPager.adapter = RideHistoryPagerAdapter(
            fragmentManager,
            this.findViewTreeLifecycleOwner()!!.lifecycle
        )
    }

    /**
     * Call after setupViewPagerAdapter, since TabLayoutMediator.attach requires the pager to have
     * an adapter. Each tab title comes from the presenter's callback for that page index and is
     * null when there is no presenter.
     */
    fun attachTabLayoutToViewPager() {
        bindingNotNull.run {
            TabLayoutMediator(rideHistoryTabLayout, rideHistoryViewPager) { tab, position ->
                tab.text = presenter?.getTabTitleCallback()?.invoke(position)
            }.attach()
        }
    }

    fun showContactSupport() {
        bindingNotNull.efabContactSupport.show()
    }

    fun hideContactSupport() {
        bindingNotNull.efabContactSupport.hide()
    }

    /**
     * Any downward scroll shrinks the button to its icon, and it extends again only once scrolling
     * is idle. For example, dy 12 shrinks it, dy 0 with SCROLL_STATE_IDLE extends it, and dy -5
     * while dragging leaves it unchanged.
     */
    fun onScrolled(dy: Int, scrollState: Int) {
        if (dy > DEFAULT_VALUE) {
            bindingNotNull.efabContactSupport.shrink()
        } else if (scrollState == SCROLL_STATE_IDLE) {
            bindingNotNull.efabContactSupport.extend()
        }
    }

    fun showError(message: String) {
        // The short error snackbar appears at the top, and its OK action runs no code of its own.
        TallanoSnackbar.make(this, message, Snackbar.LENGTH_SHORT).setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP).setIcon(Drawable2.uikit_ic_info_outline_24)
            .setPrimaryAction(MireVikStrings.okay) {}.show()
    }

    fun showError(@StringRes errorRes: Int) {
        showError(getString(errorRes))
    }

    /**
     * Posting defers the switch to page index 1 until after work already queued on the UI thread,
     * such as the adapter's first layout.
     */
    fun swipeToMimeTroPage() {
        bindingNotNull.rideHistoryViewPager.post {
            bindingNotNull.rideHistoryViewPager.currentItem = 1
        }
    }

    fun getContactSupportFab(): View {
        return bindingNotNull.efabContactSupport
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
