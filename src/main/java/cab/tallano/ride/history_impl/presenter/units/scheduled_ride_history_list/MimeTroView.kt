/*
 * Shows the scheduled-ride list as a PagingListLayout, giving the base class the recycler view,
 * empty view and server-error view inside scheduledRideHistoryListLayout and sending scroll deltas
 * to its presenter. The binding is stored before initializeViews runs, so the view getters are
 * available during that call. On unBind the scroll listener is removed while the binding still
 * exists, and only then is the binding cleared.
 */
package cab.tallano.ride.history_impl.presenter.units.scheduled_ride_history_list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ScheduleRideHistoryBinding
import databinding.ServerErrorView
import cab.tallano.arch.protocol.BaseViewWithBinding
import ride.history.PagingListLayout
import ride.history.adapter.MimeTroAdapter
import mimetro.MimeTroPresenter

class MimeTroView : PagingListLayout<MimeTroAdapter>,
    BaseViewWithBinding<MimeTroPresenter, ScheduleRideHistoryBinding> {

    private var binding: ScheduleRideHistoryBinding? = null
    private var presenter: MimeTroPresenter? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * These getters go through getBinding on every access, so they throw while no binding is set.
     */
    override val recyclerView: RecyclerView
        get() = getBinding().scheduledRideHistoryListLayout.rideHistoryRecyclerView

    override val emptyView: ViewGroup
        get() = getBinding().scheduledRideHistoryListLayout.rideHistoryEmptyLayout

    override val serverErrorView: ServerErrorView
        get() = getBinding().scheduledRideHistoryListLayout.serverError

    override fun setPresenter(presenter: MimeTroPresenter?) {
        this.presenter = presenter
    }

    override fun bind(binding: ScheduleRideHistoryBinding?) {
        this.binding = binding
        initializeViews()
    }

    override fun unBind() {
        removeOnScrollListener()
        binding = null
    }

    /**
     * The presenter is optional, and without one the scroll deltas are ignored.
     */
    override fun onRecyclerViewScrolled(dx: Int, dy: Int) {
        presenter?.onScrolled(dx, dy)
    }

    private fun getBinding(): ScheduleRideHistoryBinding {
        return binding!!
    }
}
