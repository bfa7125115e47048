/*
 * Displays a paged club transaction history with a points header and a filter strip, and swaps in
 * shimmer, empty or error views as loading progresses. The presenter pushes TransactionState
 * values into handleTransactionViewState, which fills the header, filters and paged items. The
 * paging adapter's load-state callbacks drive handleLoadState, which toggles shimmers, the empty
 * list and the error views. bind must run before any other call that touches views, because the
 * binding getter requires a non-null binding until unBind clears it. Filter taps and
 * swipe-to-refresh go back to the presenter.
 */
package cab.tallano.superapp.club.impl.units.transactions

import clubbinding.ClubTransactionsBinding
import clubbinding.EmptyListBinding
import servererror.ServerErrorBinding
import pagingutils.resetScrollPositionPagedAdapter
import pro.ui.toErrorType
import ui.loadstate.LoadStateFooterAdapter
import androidx.paging.CombinedLoadStates
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.club.items.FilterItem
import app.connection.error.BaseErrorView
import app.connection.error.BasePresenter2 as ClubBasePresenter
import app.superapp.ui.ExpirationDescriptionFormatter
import cab.tallano.snappuikit.utils.getColorFromAttribute
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.util.AttributeSet
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import filter.ReceivedCodesFilterAdapter as PrileViaFilterAdapter
import club.ixlavel.ClubTransactionsPresenter
import kotlinx.coroutines.launch
import connectionerror.ConnectionErrorBinding
import app.club.adapter.ClubAdapter
import transactions.TransactionState
import cab.tallano.passenger.R.attr as AttributeIds

class ClubTransactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : CoordinatorLayout(context, attrs, defStyle), BaseViewWithBinding<ClubTransactionsPresenter, ClubTransactionsBinding>,
    BaseErrorView {
    /**
     * Set in bind and cleared in unBind; every view access goes through the binding getter below.
     */
    private var viewBinding: ClubTransactionsBinding? = null
    private var presenter: ClubTransactionsPresenter? = null

    internal val transactionsAdapter: ClubAdapter = ClubAdapter()
    internal val filtersAdapter: PrileViaFilterAdapter =
        PrileViaFilterAdapter(::onFilterTapped)
    /**
     * Holds the latest TransactionEmpty so handleLoadState can fill the empty-list texts once
     * paging ends with no rows; while it is null, both texts become empty strings.
     */
    private var lastContentState: TransactionState.TransactionEmpty? = null

    /**
     * Kept as a field so unBind can pass the same instance to removeLoadStateListener that bind
     * passed to addLoadStateListener.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState -> handleLoadState(loadState) }

    override var viewConnectionErrorBinding: ConnectionErrorBinding? = null
    override var serverErrorBinding: ServerErrorBinding? = null

    private var emptyListBinding: EmptyListBinding? = null

    override val basePresenter: ClubBasePresenter
        get() = presenter as ClubBasePresenter

    /**
     * Throws if read before bind or after unBind, so any state or load-state callback in those
     * windows fails here.
     */
    private val binding: ClubTransactionsBinding
        get() = viewBinding!!

    /**
     * Entry point for presenter-driven state; each branch changes only the views for its own
     * state, and the paging load-state handling below adjusts the rest.
     */
    fun handleTransactionViewState(viewState: TransactionState) {
        when (viewState) {
            is TransactionState.ConnectionError -> {
                showConnectionErrorState()
            }

            TransactionState.ContentError -> {
                showServerErrorState()
            }

            is TransactionState.FiltersState -> {
                val filters = viewState.filters
                val selectedFilterId = viewState.selectedFilterId
                with(binding) {
                    clubHeader.shimmerClubFilters.root.gone()
                    clubHeader.recyclerViewClubFilter.visible()
                    filtersAdapter.setItems(filters)
                    filtersAdapter.setSelectedItemPositionById(selectedFilterId)
                }
            }

            is TransactionState.TransactionReady -> {
                val items = viewState.items
                binding.apply {
                    transactionSwipeRefresh.isRefreshing = false
                    // submitData suspends, so it runs in the lifecycle scope of the view tree
                    // owner; if no owner is found, the items are not submitted.
                    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        transactionsAdapter.submitData(items)
                    }
                }
            }

            TransactionState.ReloadingTransaction -> {
                // DEFAULT_INDEX is zero, so header and filter shimmers return only while the
                // filter strip has no items yet, and a reload keeps the filters visible once they
                // exist.
                if (filtersAdapter.itemCount == DEFAULT_INDEX) {
                    with(binding) {
                        clubHeader.shimmerClubFilters.root.visible()
                        clubHeader.shimmerClubHeader.visible()
                        shimmerTransaction.root.visible()
                    }
                }
                showTransactionsList()
                with(binding) {
                    viewStubConnectionError.gone()
                    viewStubServerError.gone()
                }
            }

            is TransactionState.TransactionsHeader -> {
                val pointInfoItem = viewState.pointInfoItem
                with(binding) {
                    clubHeader.apply {
                        shimmerClubHeader.gone()
                        clubHeaderCard.visible()
                        clubHeaderCard.setIcon(pointInfoItem.icon)
                        clubHeaderCard.setPointsTitle(
                            ExpirationDescriptionFormatter.getBottomBarPointsDescription(context, pointInfoItem.points),
                        )
                    }
                }
            }

            is TransactionState.TransactionEmpty -> {
                // Only stored here; the empty-list view reads it later in handleLoadState.
                lastContentState = viewState
            }

            TransactionState.Idle -> Unit
        }
    }

    /**
     * The position argument is not used; selection is matched by filter id.
     */
    private fun onFilterTapped(filter: FilterItem, position: Int) {
        // The selection and swipe changes apply only when a presenter is set and onClickFilter
        // returns a non-null result.
        presenter?.onClickFilter(filter)?.also {
            filtersAdapter.setSelectedItemPositionById(filter.id)
            // Swipe refresh stays off until handleLoadState sees refresh reach NotLoading or Error
            // and enables it again.
            binding.transactionSwipeRefresh.isEnabled = false
        }
    }

    internal fun showTransactionsList() {
        binding.apply {
            recyclerViewTransactions.visible()
            viewStubTransactionsEmptyList.gone()
        }
    }

    private fun handleLoadState(loadState: CombinedLoadStates) {
        // Read once, before any view changes, from the adapter's item count at the time the
        // callback fires.
        val isEmpty = transactionsAdapter.itemCount == DEFAULT_INDEX
        when (loadState.refresh) {
            is LoadState.Loading -> {
                with(binding) {
                    // Zero filters means the header has no data yet, so header and filter shimmers
                    // replace the card and the strip; otherwise the real header stays visible and
                    // only the transaction shimmer shows.
                    if (filtersAdapter.itemCount == DEFAULT_INDEX) {
                        clubHeader.apply {
                            shimmerClubHeader.visible()
                            shimmerClubFilters.root.visible()
                            clubHeaderCard.gone()
                            recyclerViewClubFilter.gone()
                        }
                    } else {
                        clubHeader.apply {
                            shimmerClubHeader.gone()
                            shimmerClubFilters.root.gone()
                            clubHeaderCard.visible()
                            recyclerViewClubFilter.visible()
                        }
                    }
                    shimmerTransaction.root.visible()
                }
            }

            is LoadState.NotLoading, is LoadState.Error -> {
                with(binding) {
                    transactionSwipeRefresh.isEnabled = true
                    clubHeader.apply {
                        shimmerClubFilters.root.gone()
                        shimmerClubHeader.gone()
                    }
                    shimmerTransaction.root.gone()
                }
            }
        }

        // The empty list is shown only once paging has finished without any items.
        val isEmptyState =
            loadState.source.append is LoadState.NotLoading &&
                loadState.source.append.endOfPaginationReached &&
                isEmpty

        // For example, source.append NotLoading with endOfPaginationReached true and itemCount 0
        // shows the empty list; with 3 items it does not.
        if (isEmptyState) {
            val emptyState = lastContentState?.emptyState
            binding.apply {
                viewStubConnectionError.gone()
                transactionSwipeRefresh.isRefreshing = false
                recyclerViewTransactions.gone()
                // A ViewStub has a parent only until it is inflated, so the first empty state
                // inflates it and binds the texts in the inflate listener, and later empty states
                // reuse emptyListBinding.
                if (viewStubTransactionsEmptyList.parent != null) {
                    viewStubTransactionsEmptyList.setOnInflateListener { _, view ->
                        emptyListBinding = EmptyListBinding.bind(view)
                        emptyListBinding?.apply {
                            tvTransactionsEmptyListTitle.text = emptyState?.title ?: ""
                            tvTransactionsEmptyListSubtitle.text = emptyState?.subTitle ?: ""
                        }
                    }
                    viewStubTransactionsEmptyList.inflate()
                } else {
                    viewStubTransactionsEmptyList.visible()
                    emptyListBinding?.apply {
                        tvTransactionsEmptyListTitle.text = emptyState?.title ?: ""
                        tvTransactionsEmptyListSubtitle.text = emptyState?.subTitle ?: ""
                    }
                }
            }
        } else if (binding.viewStubTransactionsEmptyList.parent != null) {
            binding.viewStubTransactionsEmptyList.gone()
        }

        // The first Error found wins, from source append, prepend and refresh through the combined
        // append, prepend and refresh; if source.append and refresh both fail, the append error
        // decides which view appears.
        val errorState = loadState.source.append as? LoadState.Error
            ?: loadState.source.prepend as? LoadState.Error
            ?: loadState.source.refresh as? LoadState.Error
            ?: loadState.append as? LoadState.Error
            ?: loadState.prepend as? LoadState.Error
            ?: loadState.refresh as? LoadState.Error

        if (errorState != null) {
            try {
                // Only a connection error gets its own view; server, unknown, parse and any other
                // type show the server error view, as does an exception thrown while mapping the
                // error.
                when (errorState.toErrorType()) {
                    is NetworkErrorException.ConnectionErrorException -> {
                        showConnectionErrorState()
                    }

                    is NetworkErrorException.ServerErrorException -> {
                        showServerErrorState()
                    }

                    is NetworkErrorException.UnknownErrorException -> {
                        showServerErrorState()
                    }

                    is NetworkErrorException.ParseException -> {
                        showServerErrorState()
                    }

                    else -> {
                        showServerErrorState()
                    }
                }
            } catch (e: Exception) {
                showServerErrorState()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs once the view is attached, when a view tree lifecycle owner can be found; it reads
        // the binding inside the coroutine, so bind must already have run.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            transactionsAdapter.loadStateFlow.resetScrollPositionPagedAdapter(binding.recyclerViewTransactions)
        }
    }

    /**
     * Shared by presenter states and paging errors; it reports the error, hides the empty list
     * through showTransactionsList, then hides the list, shimmers, header card and filters before
     * showing the connection error stub.
     */
    private fun showConnectionErrorState() {
        binding.apply {
            presenter?.reportShowConnectionError()
            showTransactionsList()
            transactionSwipeRefresh.isRefreshing = false
            recyclerViewTransactions.gone()
            clubHeader.shimmerClubFilters.root.gone()
            clubHeader.shimmerClubHeader.gone()
            shimmerTransaction.root.gone()
            clubHeader.clubHeaderCard.gone()
            clubHeader.recyclerViewClubFilter.gone()
            showConnectionError(context, binding.viewStubConnectionError)
        }
    }

    /**
     * Same sequence as the connection error path, with the server error report and stub.
     */
    private fun showServerErrorState() {
        binding.apply {
            presenter?.reportShowServerError()
            showTransactionsList()
            transactionSwipeRefresh.isRefreshing = false
            recyclerViewTransactions.gone()
            clubHeader.shimmerClubFilters.root.gone()
            clubHeader.shimmerClubHeader.gone()
            clubHeader.clubHeaderCard.gone()
            shimmerTransaction.root.gone()
            clubHeader.recyclerViewClubFilter.gone()
            showServerError(context, binding.viewStubServerError)
        }
    }

    /**
     * The listener is removed first so a late load-state callback cannot reach the binding after
     * it is cleared.
     */
    override fun unBind() {
        transactionsAdapter.removeLoadStateListener(loadStateListener)
        viewBinding = null
        emptyListBinding = null
        viewConnectionErrorBinding = null
        serverErrorBinding = null
    }

    override fun bind(bindingInstance: ClubTransactionsBinding) {
        viewBinding = bindingInstance
        binding.apply {
            recyclerViewTransactions.apply {
                // The footer adapter calls refreshOnError, which retries the failed page load.
                adapter = transactionsAdapter.withLoadStateFooter(LoadStateFooterAdapter(::refreshOnError))
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = transactionsAdapter
            }
            clubHeader.recyclerViewClubFilter.apply {
                itemAnimator = null
                adapter = filtersAdapter
            }
            // The filter strip starts as a shimmer until a FiltersState arrives.
            clubHeader.shimmerClubFilters.root.visible()
            clubHeader.shimmerClubHeader.hideDescriptionShimmers()
            transactionSwipeRefresh.setColorSchemeColors(context.getColorFromAttribute(AttributeIds.colorPrimary))
            transactionSwipeRefresh.setOnRefreshListener(::onSwipeRefresh)
            clubTransactionsToolbar.setEndIconClickListener {
                presenter?.onClickBackButton()
            }
        }
        transactionsAdapter.apply {
            // Scroll position restoration waits until the paged adapter holds items, so a restored
            // offset is not applied to an empty list.
            setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
            addLoadStateListener(loadStateListener)
        }
    }

    override fun setPresenter(presenter: ClubTransactionsPresenter) {
        this.presenter = presenter
    }

    /**
     * Retries the last failed paging load through the adapter, without a presenter round trip.
     */
    private fun refreshOnError() {
        transactionsAdapter.retry()
    }

    private fun onSwipeRefresh() {
        setupViewsLambda()
    }

    /**
     * Resets the filter strip before asking the presenter to reload content.
     */
    private fun setupViewsLambda() {
        filtersAdapter.resetList()
        // Expired points are flagged for reload only when neither error view is shown, so a
        // refresh from an error screen reports false.
        val shouldReloadExpiredPoints = !isConnectionErrorIsShown() && !isServerErrorIsShown()
        presenter?.reportSwipeRefresh(shouldReloadExpiredPoints)
        presenter?.onRefreshContent()
    }

    companion object {
        /**
         * Used as the empty count when checking both adapters' item counts.
         */
        const val DEFAULT_INDEX = 0
    }
}
