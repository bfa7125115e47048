/*
 * Shows ride history as a paged list in a full-height bottom sheet, switching between a shimmer,
 * the list, an empty state and an error state. bind shows the shimmer and wires the back and retry
 * buttons. showList then attaches the paging adapter with a retry footer and a load-state listener
 * that picks the visible state. onInitializeView must run before an empty result arrives, because
 * the empty branch reads the lateinit illustration.
 */
package cab.snapp.support.impl.units.support_ride_list

import io.reactivex.subjects.PublishSubject
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.arch.protocol.BaseDialogViewWithBinding
import cab.tallano.core.data.model.RideHistoryInfo
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import illustration.IllustrationResource
import illustration.loadIllustration
import support2.NetworkStateAdapter
import app.support.ridehistory.RideHistoryAdapter
import app.support.ridehistory.RideHistoryPresenter
import app.support.viewbinding.SupportRideListBinding
import ride.history.ui.RideHistoryEntry
import app.ui.extensions.gone
import app.ui.extensions.visible
import io.reactivex.Observable

class SupportRideListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseDialogViewWithBinding<RideHistoryPresenter, SupportRideListBinding> {

    private val binding: SupportRideListBinding get() = _binding!!
    private val loading: ShimmerConstraintLayout get() = binding.supportRideListShimmer.root
    private val emptyListGroup: Group get() = binding.emptyListGroup
    private val emptyListImageView: AppCompatImageView get() = binding.emptyListImageView
    private val errorGroup: Group get() = binding.errorGroup
    private val recyclerView: RecyclerView get() = binding.supportRideList
    private val retryBtn: IxbeFen get() = binding.retryButton
    private val toolbar: TallanoToolbar get() = binding.supportRideListToolbar

    private var presenter: RideHistoryPresenter? = null
    private var _binding: SupportRideListBinding? = null
    /**
     * The adapter pushes clicked rides into this subject, and hide() in onRideItemClick lets
     * callers subscribe without emitting.
     */
    private val rideClickRelay: PublishSubject<RideHistoryInfo> = PublishSubject.create()
    private lateinit var illustrationResource: IllustrationResource
    /**
     * The adapter is created once on first access, so the listener, retry button and footer all
     * drive the same instance.
     */
    private val rideAdapter: RideHistoryAdapter by lazy { RideHistoryAdapter(context, rideClickRelay) }

    /**
     * Readiness comes from source.refresh, but the empty state also needs
     * append.endOfPaginationReached. With refresh done, zero items and more pages possible, only
     * the shimmer hides and neither the list nor the empty group changes.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        val refreshLoad = loadState.source.refresh
        if (refreshLoad is LoadState.NotLoading) {
            hideLoading()
            errorGroup.gone()
            if (rideAdapter.itemCount != 0) {
                recyclerView.visible()
                emptyListGroup.gone()
            } else if (loadState.append.endOfPaginationReached) {
                recyclerView.gone()
                emptyListGroup.visible()
                emptyListImageView.loadIllustration(illustrationResource)
                presenter?.onEmptyListShown()
            }
        } else if (loadState.refresh is LoadState.Error || loadState.prepend is LoadState.Error ||
            loadState.append is LoadState.Error
        ) {
            hideLoading()
            // An error while rows are shown leaves them in place; only an empty list gets the
            // error group, and stopAnimating is called nowhere else.
            if (rideAdapter.itemCount == 0) {
                retryBtn.stopAnimating()
                errorGroup.visible()
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    fun hideLoading() {
        loading.gone()
    }

    fun onInitializeView(resource: IllustrationResource) {
        illustrationResource = resource
    }

    fun onRideItemClick(): Observable<RideHistoryInfo> {
        return rideClickRelay.hide()
    }

    // Opens the bottom sheet expanded to the full screen height
    override fun setupDialog(dialog: Dialog?, style: Int) {
        // Any dialog other than BottomSheetDialog makes this cast throw ClassCastException.
        val bottomSheet = dialog as BottomSheetDialog
        // Peek height and view height both take the display height, for example 2400 px on a 2400
        // px tall screen, so the collapsed and expanded sizes match.
        context?.let { bottomSheet.behavior.setPeekHeight(it.resources.displayMetrics.heightPixels) }
        val pandelInfoParams = this.layoutParams
        if (pandelInfoParams != null) {
            context?.let {
                pandelInfoParams.height = it.resources.displayMetrics.heightPixels
            }
        }
        layoutParams = pandelInfoParams
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showList(lifecycle: Lifecycle, rides: PagingData<RideHistoryEntry>) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // unBind removes this listener before it drops the binding that the listener's views
        // depend on.
        rideAdapter.addLoadStateListener(loadStateListener)
        recyclerView.adapter = rideAdapter.withLoadStateFooter(
            footer = NetworkStateAdapter { rideAdapter.retry() }
        )
        // Passing a Lifecycle ties the paging data collection to it, and collection stops when
        // that lifecycle is destroyed.
        rideAdapter.submitData(lifecycle, rides)
    }

    fun showLoading() {
        loading.visible()
    }

    override fun unBind() {
        rideAdapter.removeLoadStateListener(loadStateListener)
        _binding = null
    }

    override fun bind(binding: SupportRideListBinding?) {
        _binding = binding
        showLoading()
        toolbar.setNavigationOnClickListener { presenter?.onBackPressed() }
        retryBtn.setOnClickListener {
            // The animation keeps running through a successful retry, which only hides the error
            // group.
            retryBtn.startAnimating()
            rideAdapter.retry()
        }
    }

    override fun setPresenter(presenter: RideHistoryPresenter?) {
        this.presenter = presenter
    }
}
