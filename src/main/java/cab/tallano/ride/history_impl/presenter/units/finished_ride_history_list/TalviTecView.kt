/*
 * Shows the finished-ride list as a PagingListLayout by giving the base class its recycler view,
 * empty view and server-error view from the bound layout, and it reports scrolls to its presenter.
 * bind stores the binding before calling initializeViews, so the three view getters work for
 * anything that runs there. unBind removes the scroll listener first and then drops the binding.
 */
package cab.tallano.ride.history_impl.presenter.units.finished_ride_history_list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.FinishedRideHistoryBinding
import databinding.ServerErrorView
import talvitec.TalviTecPresenter
import cab.tallano.arch.protocol.BaseViewWithBinding
import ride.history.PagingListLayout
import ride.history.adapter.RideHistoryAdapter

class TalviTecView : PagingListLayout<RideHistoryAdapter>,
    BaseViewWithBinding<TalviTecPresenter, FinishedRideHistoryBinding> {

    private var binding: FinishedRideHistoryBinding? = null
    private var presenter: TalviTecPresenter? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * These getters read the binding on every access, so they throw between unBind and the next
     * bind.
     */
    override val recyclerView: RecyclerView
        get() = getBinding().rideHistoryListLayout.rideHistoryRecyclerView

    override val emptyView: ViewGroup
        get() = getBinding().rideHistoryListLayout.rideHistoryEmptyLayout

    override val serverErrorView: ServerErrorView
        get() = getBinding().rideHistoryListLayout.serverError

    override fun setPresenter(presenter: TalviTecPresenter?) {
        this.presenter = presenter
    }

    override fun bind(binding: FinishedRideHistoryBinding?) {
        this.binding = binding
        initializeViews()
    }

    override fun unBind() {
        removeOnScrollListener()
        binding = null
    }

    /**
     * The dx and dy values go to the presenter unchanged, and they are dropped when no presenter
     * is set.
     */
    override fun onRecyclerViewScrolled(dx: Int, dy: Int) {
        presenter?.onScrolled(dx, dy)
    }

    private fun getBinding(): FinishedRideHistoryBinding {
        return binding!!
    }
}
