/*
 * Shows the user's active support tickets as a paged list, with category filter chips above it.
 * The call order is bind, which supplies the binding that every view getter dereferences, then
 * onInitialize, which wires the adapter, refresh, chips and the empty-state illustration, then
 * submitData to push pages, and finally unBind. Chip and ticket taps leave the view as Rx
 * observables built on relays. Swipe-to-refresh asks the presenter for new tickets, while the
 * retry controls retry the adapter directly. handleLoadState maps the adapter's load states onto
 * the shimmer, list, empty group and error group.
 */
package cab.snapp.support.impl.units.support_active_tickets

import support2.NetworkStateAdapter
import support2.TicketListAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout
import app.ui.extensions.getColorAttribute
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import app.support.viewbinding.SupportActiveTicketsBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import illustration.loadIllustration
import illustration.IllustrationResource
import app.support2.CategoryModel
import app.support2.TicketItem
import androidx.paging.CombinedLoadStates
import support.ui.ActiveTicketsPresenter
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay
import cab.tallano.snappuikit.ResourceIds.Attr
import app.resources21.DrawableIds
import cab.tallano.passenger.PassengerStringResources
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.concurrent.TimeUnit

class SupportActiveTicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<ActiveTicketsPresenter, SupportActiveTicketsBinding> {

    private var presenter: ActiveTicketsPresenter? = null
    private var binding: SupportActiveTicketsBinding? = null
    /**
     * Throws if used before bind or after unBind, and every view getter below goes through it.
     */
    private val viewBinding: SupportActiveTicketsBinding
        get() = binding!!


    /**
     * PublishRelay never terminates and keeps no replay, so subscribers see only the taps made
     * after they subscribe.
     */
    private val categoryClickRelay: PublishRelay<CategoryModel> = PublishRelay.create()
    private val ticketClickRelay: PublishRelay<TicketItem> = PublishRelay.create()
    /**
     * The adapter pushes ticket taps into ticketClickRelay.
     */
    private val ticketsAdapter = TicketListAdapter(true, ticketClickRelay)

    /**
     * Assigned in onInitialize and read only when the empty state is shown.
     */
    lateinit var illustrationResource: IllustrationResource

    private val recyclerView: RecyclerView
        get() = viewBinding.activeTicketsRecyclerView
    private val swipeRefresh: SwipeRefreshLayout
        get() = viewBinding.activeTicketsSwipeRefresh
    private val emptyListGroup: Group
        get() = viewBinding.emptyTicketListGroup
    private val emptyListImageView: AppCompatImageView
        get() = viewBinding.emptyTicketListImageView
    private val loading: ShimmerConstraintLayout
        get() = viewBinding.activeTicketsShimmer.parentView
    private val retryBtn: IxbeFen
        get() = viewBinding.retryButton
    private val errorGroup: Group
        get() = viewBinding.errorGroup
    private val chipGroup: ChipGroup
        get() = viewBinding.categoryChipContainer
    private val horizontalScrollView: HorizontalScrollView
        get() = viewBinding.categoryHsv

    /**
     * Held in a field so that unBind can remove the same instance it added.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        handleLoadState(loadState)
    }

    /**
     * Touches views through viewBinding, so it must run after bind.
     */
    fun onInitialize(categories: Map<Int, CategoryModel>, resource: IllustrationResource) {
        ticketsAdapter.apply {
            addLoadStateListener(loadStateListener)
        }
        recyclerView.apply {
            // The footer adapter's retry callback retries the same paging adapter.
            adapter = ticketsAdapter.withLoadStateFooter(
                NetworkStateAdapter { ticketsAdapter.retry() }
            )
            layoutManager = LinearLayoutManager(context)
        }
        // A refresh goes through the presenter rather than through the adapter's own refresh.
        swipeRefresh.setOnRefreshListener { refreshTickets() }
        setCategoryChips(categories)
        this.illustrationResource = resource
    }

    override fun bind(binding: SupportActiveTicketsBinding?) {
        this.binding = binding
        // The shimmer stays visible until handleLoadState reaches a success or error branch.
        loading.visible()
        retryBtn.setOnClickListener {
            retryLoad()
        }
    }

    override fun setPresenter(presenter: ActiveTicketsPresenter?) {
        this.presenter = presenter
    }

    override fun unBind() {
        // The listener is removed before the binding is cleared, so handleLoadState can't run
        // against a null binding.
        ticketsAdapter.removeLoadStateListener(loadStateListener)
        binding = null
    }

    private fun refreshTickets() {
        requestTickets()
    }

    private fun requestTickets() {
        presenter?.getTickets()
    }

    private fun retryLoad() {
        // The animation is stopped only in the error branch of handleLoadState.
        retryBtn.startAnimating()
        ticketsAdapter.retry()
    }

    fun onCategoryClicked(): Observable<CategoryModel> =
        categoryClickRelay.hide()

    fun onTicketClicked(): Observable<TicketItem> {
        // The first tap passes and further taps in the next 400 ms are dropped, so taps at 0 ms
        // and 250 ms emit once.
        return ticketClickRelay.hide().throttleFirst(400, TimeUnit.MILLISECONDS)
    }

    fun submitData(tickets: PagingData<TicketItem>) {
        // With no lifecycle owner in the view tree, for example when the view is detached, the
        // page data is not submitted.
        findViewTreeLifecycleOwner()?.lifecycle?.let {
            ticketsAdapter.submitData(it, tickets)
        }
    }

    private fun setCategoryChips(categories: Map<Int, CategoryModel>) {
        // Clearing first keeps repeated calls from duplicating chips; an empty map leaves no chips
        // at all, not even the All chip.
        chipGroup.removeAllViews()
        if (categories.isNotEmpty()) {
            // A synthetic category with id -1 stands for all tickets and is what subscribers
            // receive when the All chip is selected.
            val allCategory = CategoryModel(id = -1, title = viewBinding.root.context.getString(PassengerStringResources.support_chip_all))
            val addingChip = Chip(viewBinding.root.context).apply {
                text = allCategory.title
                isCheckable = true
                isClickable = true
                isCheckedIconVisible = false
                isCloseIconVisible = false
                setOnClickListener {
                    // The chip has already toggled when this runs, so a tap on an already checked
                    // chip unchecks it and emits nothing.
                    if (isChecked) {
                        horizontalScrollView.smoothScrollTo(0, 0)
                        categoryClickRelay.accept(allCategory)
                    } else {
                        // do nothing on reclick
                    }
                }
            }
            chipGroup.addView(addingChip)
            // Checked after it is added so that All starts selected; setting isChecked does not
            // trigger the click listener, so nothing is emitted.
            addingChip.isChecked = true
            // Chip order follows the map's iteration order, and the Int keys themselves are not
            // used.
            categories.entries.forEach { category ->
                val chip = Chip(viewBinding.root.context).apply {
                    text = category.value.title
                    isCheckable = true
                    isClickable = true
                    isCheckedIconVisible = false
                    isCloseIconVisible = false
                    // The icon loads asynchronously and is set only when ready; onLoadCleared does
                    // nothing, so an icon already set stays.
                    Glide.with(viewBinding.root.context)
                        .asDrawable()
                        .load(category.value.iconUrl)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                chipIcon = resource
                            }
                        })
                    setTextColor(viewBinding.root.getColorAttribute(Attr.colorOnSurface))
                    setOnClickListener {
                        if (this.isChecked) {
                            horizontalScrollView.smoothScrollTo(0, 0)
                            categoryClickRelay.accept(category.value)
                        } else {
                            // do nothing on reclick
                        }
                    }
                }
                chipGroup.addView(chip)
            }
        }
    }

    private fun handleLoadState(loadState: CombinedLoadStates) {
        //we use source to detect when initial loading is happening
        val isInitialLoading = loadState.source.refresh is LoadState.Loading
        // Loading in either the source or the combined refresh counts as refreshing.
        if (isInitialLoading || loadState.refresh is LoadState.Loading) {
            // With no items yet, the shimmer shown in bind is the loading indicator; with items,
            // the swipe spinner is used instead.
            if (ticketsAdapter.itemCount != 0) {
                showRefreshing()
            }
        } else if (loadState.source.refresh is LoadState.NotLoading) { // on success
            loading.gone()
            if (swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = false
            horizontalScrollView.visible()
            errorGroup.gone()
            if (ticketsAdapter.itemCount == 0) {
                // show empty state
                if (loadState.append.endOfPaginationReached) {
                    recyclerView.gone()
                    swipeRefresh.gone()
                    emptyListGroup.visible()
                    emptyListImageView.loadIllustration(illustrationResource)
                }
            } else {
                recyclerView.visible()
                swipeRefresh.visible()
                emptyListGroup.gone()
            }
        } else if (loadState.refresh is LoadState.Error || loadState.prepend is LoadState.Error || loadState.append is LoadState.Error) { // on error
            if (swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = false
            loading.gone()
            // With no items a full-screen error and retry button are shown; with items the list
            // stays and a top snackbar offers a retry.
            if (ticketsAdapter.itemCount == 0) {
                // show error
                retryBtn.stopAnimating()
                errorGroup.visible()
                recyclerView.gone()
                swipeRefresh.gone()
                emptyListGroup.gone()
            } else {
                with(
                    TallanoSnackbar.make(
                        view = this,
                        text = context.getString(PassengerStringResources.support_check_internet_connection),
                        duration = Snackbar.LENGTH_LONG
                    )
                ) {
                    setType(TallanoSnackbar.TYPE_ERROR)
                    setGravity(Gravity.TOP)
                    setPrimaryAction(
                        text = context.getString(PassengerStringResources.support_retry),
                        block = { ticketsAdapter.retry() }
                    )
                    setIcon(DrawableIds.uikit_ic_info_outline_24)
                    show()
                }
            }
        }
    }

    private fun showRefreshing() {
        // Made visible first, since the success or error branch may have hidden the swipe layout.
        swipeRefresh.visible()
        swipeRefresh.isRefreshing = true
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
