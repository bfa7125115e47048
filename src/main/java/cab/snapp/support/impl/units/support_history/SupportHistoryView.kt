/*
 * Shows a paged list of support history entries with a row of category filter chips, and turns
 * paging load states into loading, empty, error and content screens. The host first calls bind and
 * setPresenter, then onInitialize, which registers the load-state listener, attaches the adapter
 * with a retry footer and builds the chips; after that, submitData feeds pages to the adapter.
 * Chip taps and item taps leave the view as observables for the presenter, and pull-to-refresh
 * calls the presenter's getTickets. unBind removes the listener and drops the binding, so no view
 * accessor may be used after it.
 */
package cab.snapp.support.impl.units.support_history

import io.reactivex.subjects.PublishSubject
import android.content.Context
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
import cab.tallano.support.impl.R
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.support.viewbinding.SupportHistoryBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import androidx.paging.CombinedLoadStates
import illustration.loadIllustration
import illustration.IllustrationResource
import java.util.concurrent.TimeUnit
import app.support2.CategoryModel
import app.support2.TicketItem
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.support.history.SupportHistoryPresenter
import app.ui.extensions.getColorAttribute
import support2.NetworkStateAdapter
import support2.TicketListAdapter
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class SupportHistoryView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<SupportHistoryPresenter, SupportHistoryBinding> {
        // Each accessor reads through binding!!, so it throws if used before bind or after unBind.
        private val horizontalScrollView: HorizontalScrollView
            get() = binding!!.categoryHsv
        private val chipGroup: ChipGroup
            get() = binding!!.categoryChipContainer
        private val errorGroup: Group
            get() = binding!!.errorGroup
        private val emptyListGroup: Group
            get() = binding!!.emptyTicketListGroup
        private val swipeRefresh: SwipeRefreshLayout
            get() = binding!!.historyTicketsSwipeRefresh
        private val retryBtn: IxbeFen
            get() = binding!!.retryButton
        private val loading: ShimmerConstraintLayout
            get() = binding!!.historyTicketsShimmer.parentView
        private val recyclerView: RecyclerView
            get() = binding!!.historyTicketsRecyclerView
        private val emptyTicketImageView: AppCompatImageView
            get() = binding!!.emptyTicketListImageView

        private var presenter: SupportHistoryPresenter? = null
        private var binding: SupportHistoryBinding? = null
        // lateinit: it is only assigned at the end of onInitialize, and the empty-list branch of
        // the listener reads it.
        private lateinit var illustrationResource: IllustrationResource

        // Both streams reach callers only through hide(), so outside code can subscribe but cannot
        // push values.
        private val categoryClickSubject: PublishSubject<CategoryModel> = PublishSubject.create()
        private val ticketClickSubject: PublishRelay<TicketItem> = PublishRelay.create()

        private val adapter: TicketListAdapter =
            TicketListAdapter(false, ticketClickSubject)

        // Turns each CombinedLoadStates into view visibility, testing loading first, then a
        // finished source refresh, then errors in refresh, prepend or append.
        private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
            val isLoading = loadState.source.refresh is LoadState.Loading
            if (isLoading || loadState.refresh is LoadState.Loading) {
                // The swipe indicator is shown only when rows already exist; on a first load the
                // shimmer set visible in bind stays on instead.
                if (adapter.getItemCount() != 0) {
                    showRefreshIndicator()
                }
            } else if (loadState.source.refresh is LoadState.NotLoading) {
                // A finished refresh hides the shimmer, stops any swipe spinner, shows the chip
                // row and clears the error screen.
                loading.gone()
                if (swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }

                horizontalScrollView.visible()
                errorGroup.gone()

                when (adapter.getItemCount()) {
                    0 -> {
                        // The empty screen appears only once append reports the end of pagination;
                        // with zero rows and more pages possible, the views are left as they were.
                        if (loadState.append.endOfPaginationReached) {
                            recyclerView.gone()
                            swipeRefresh.gone()
                            emptyListGroup.visible()
                            emptyTicketImageView.loadIllustration(illustrationResource)
                        }
                    }

                    else -> {
                        recyclerView.visible()
                        swipeRefresh.visible()
                        emptyListGroup.gone()
                    }
                }
            } else if (
                loadState.refresh is LoadState.Error ||
                loadState.prepend is LoadState.Error ||
                loadState.append is LoadState.Error
            ) {
                // On any load error the spinners stop first, so the error screen or snackbar never
                // shows under a loading state.
                if (swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }
                loading.gone()

                val msg = context.getString(R.string.support_check_internet_connection)
                // No rows means a full-screen error with the retry button; with rows already
                // shown, a snackbar with a retry action appears at the top instead.
                when (adapter.getItemCount()) {
                    0 -> {
                        retryBtn.stopAnimating()
                        errorGroup.visible()
                        recyclerView.gone()
                        swipeRefresh.gone()
                        emptyListGroup.gone()
                    }

                    else -> {
                        TallanoSnackbar.make(this@SupportHistoryView, msg, 0, false)
                            .setType(TallanoSnackbar.TYPE_ERROR)
                            .setGravity(Gravity.TOP)
                            .setPrimaryAction(
                                context.getString(R.string.support_retry),
                                block = {
                                    when (adapter.getItemCount()) {
                                        // The row count is checked again when the action is
                                        // tapped, and the retry button animates only if the list
                                        // has become empty since then.
                                        0 -> {
                                            retryBtn.startAnimating()
                                            adapter.retry()
                                        }

                                        else -> adapter.retry()
                                    }
                                },
                            ).setIcon(R.drawable.uikit_ic_info_outline_24)
                            .show()
                    }
                }
            }
        }

        // Rebuilds every chip on each call; an empty map leaves the group empty, without even the
        // "all" chip.
        private fun setCategoryChips(categories: Map<Int, CategoryModel>) {
            chipGroup.removeAllViews()
            if (categories.isEmpty()) return

            // -1 is the id of the chip that shows all categories
            val defaultCategory = CategoryModel(-1, context.getString(R.string.support_chip_all))
            // The "all" chip goes first and starts checked; for example, three categories give
            // four chips, the other three following the map's iteration order.
            val chip = Chip(binding!!.root.context).apply {
                text = defaultCategory.title
                isCheckable = true
                isClickable = true
                isCheckedIconVisible = false
                isCloseIconVisible = false
                setOnClickListener { onCategoryChipClicked(this@apply, defaultCategory) }
            }

            chipGroup.addView(chip)
            chip.isChecked = true

            categories.entries.forEach { entry ->
                val categoryChip = Chip(binding!!.root.context).apply {
                    text = entry.value.title
                    isCheckable = true
                    isClickable = true
                    isCheckedIconVisible = false
                    isCloseIconVisible = false
                    // The icon loads asynchronously through Glide, and ChipIconTarget sets it on
                    // the chip once it is ready.
                    Glide.with(context)
                        .asDrawable()
                        .load(entry.value.iconUrl)
                        .into(ChipIconTarget(this))
                    setTextColor(binding!!.root.getColorAttribute(R.attr.colorOnSurface))
                    setOnClickListener { onCategoryChipClicked(this@apply, entry.value) }
                }
                chipGroup.addView(categoryChip)
            }
        }

        fun showRefreshIndicator() {
            swipeRefresh.visible()
            swipeRefresh.isRefreshing = true
        }

        // Emits the CategoryModel of each tapped chip, including the "all" chip with id -1.
        fun onCategoryClicked(): Observable<CategoryModel> {
            return categoryClickSubject.hide()
        }

        // throttleFirst passes the first tap and drops taps within the next 400 ms; taps at 0, 150
        // and 500 ms emit the taps at 0 and 500.
        fun onTicketClicked(): Observable<TicketItem> {
            return ticketClickSubject.hide()
                .throttleFirst(TICKET_CLICK_THROTTLE_DELAY, TimeUnit.MILLISECONDS)
        }

        // The adapter is tied to the view tree's lifecycle; if no owner is found, for example when
        // the view is not attached, the data is not submitted.
        fun submitData(tickets: PagingData<TicketItem>) {
            findViewTreeLifecycleOwner()?.let { adapter.submitData(it.lifecycle, tickets) }
        }

        fun onInitialize(
            categories: Map<Int, CategoryModel>,
            resource: IllustrationResource,
        ) {
            // The listener is added before the adapter is attached, so the first load states reach
            // it.
            adapter.addLoadStateListener(loadStateListener)
            recyclerView.adapter = adapter.withLoadStateFooter(NetworkStateAdapter(::onRetryClick))
            recyclerView.layoutManager = LinearLayoutManager(context)
            // A pull to refresh asks the presenter to fetch again; nothing happens if setPresenter
            // was never called.
            swipeRefresh.setOnRefreshListener { onAdapterLoaded() }
            setCategoryChips(categories)

            this.illustrationResource = resource
        }

        private fun onAdapterLoaded() {
            presenter?.getTickets()
        }

        // Clearing the group before checking the tapped chip keeps exactly one chip checked, and
        // the category is emitted after the check changes.
        private fun onCategoryChipClicked(
            chip: Chip,
            category: CategoryModel,
        ) {
            chipGroup.clearCheck()
            chip.isChecked = true
            categoryClickSubject.onNext(category)
        }

        // Shared by the footer's retry callback and the full-screen retry button; the button
        // animates until the next error branch stops it.
        private fun onRetryClick() {
            retryBtn.startAnimating()
            adapter.retry()
        }

        // The listener is removed before the binding is cleared, so a late load state cannot reach
        // the accessors after the binding is null.
        override fun unBind() {
            adapter.removeLoadStateListener(loadStateListener)
            binding = null
        }

        // The binding must be stored first because loading and retryBtn read it; the shimmer is
        // shown until the first finished refresh or error hides it.
        override fun bind(binding: SupportHistoryBinding) {
            this.binding = binding
            loading.visible()
            retryBtn.setOnClickListener { onRetryClick() }
        }

        override fun setPresenter(presenter: SupportHistoryPresenter) {
            this.presenter = presenter
        }

        private companion object {
            /**
             * In milliseconds, used by throttleFirst in onTicketClicked.
             */
            const val TICKET_CLICK_THROTTLE_DELAY = 400L
        }
    }
