/*
 * Shows a paged list of received codes with a filter row, an expiring-codes banner,
 * swipe-to-refresh, shimmer placeholders and stub-inflated empty, server-error and
 * connection-error screens. User taps go to the presenter, which answers through
 * onReceivedCodeViewState; the paging adapter's load states feed handleLoadState, which switches
 * between loading, empty and error screens. setPresenter and bind must run before the view is
 * attached or receives states, since requireBinding throws while the binding is null. unBind drops
 * the load-state listener and every binding reference.
 */
package cab.tallano.superapp.club.impl.units.received

import prilevia.PrileViaAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getResourceFromAttribute
import app.connection.error.BaseErrorView
import app.connection.error.BasePresenter2 as ClubBasePresenter
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import connectionerror.ConnectionErrorBinding
import databinding.ClubReceivedCodesBinding
import servererror.ServerErrorBinding
import decoration.ReceivedCodesItemDecoration
import app.ui.extensions.getString
import android.widget.ImageView
import illustration.loadIllustration
import app.ui.extensions.gone
import app.ui.extensions.visible
import filter.ReceivedCodesFilterAdapter
import app.club.items.ReceivedCodeVoucherProductItem
import kotlinx.coroutines.launch
import listener.ReceivedCodeListener
import ui.loadstate.LoadStateFooterAdapter
import pagingutils.resetScrollPositionPagedAdapter
import pro.ui.toErrorType
import club.dorrotra.ClubPrileViaPresenter
import cab.tallano.passenger.R.attr as AttributeIds
import resources.DrawableRes
import resources.KitStrings
import scrolling.onScrolling
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.prilevia.state.PrileViaState

class ClubPrileViaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<ClubPrileViaPresenter, ClubReceivedCodesBinding>,
    BaseErrorView {
    /**
     * Error bindings required by BaseErrorView; unBind sets both back to null together with the
     * main binding.
     */
    override var serverErrorBinding: ServerErrorBinding? = null
    override var viewConnectionErrorBinding: ConnectionErrorBinding? = null
    private var binding: ClubReceivedCodesBinding? = null
    /**
     * Throws if used before bind or after unBind, so every caller depends on that call order.
     */
    private val requireBinding get() = binding!!
    private var presenter: ClubPrileViaPresenter? = null
    /**
     * The cast fails while the presenter is still null, so this needs setPresenter to have run
     * first.
     */
    override val basePresenter: ClubBasePresenter get() = presenter as ClubBasePresenter

    /**
     * Kept as one stored lambda so that removeLoadStateListener and addLoadStateListener receive
     * the same reference; a fresh lambda per call could never be removed.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState -> handleLoadState(loadState) }

    /**
     * The second callback argument is ignored; only the tapped filter item goes to the presenter.
     */
    private val filterAdapter = ReceivedCodesFilterAdapter { filterItem, _ ->
        presenter?.onClickFilter(filterItem)
    }
    internal val prileViaAdapter: PrileViaAdapter = PrileViaAdapter(object : ReceivedCodeListener {
        override fun onClickIcon() {
            presenter?.reportTapOnRedeemedIconEvent()
        }

        override fun onClickCard() {
            presenter?.reportTapOnRedeemedCardEvent()
        }

        override fun onClickCopy(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem) {
            handleOnClickCopy(receivedCodeVoucherProductItem)
        }

        // Retry and end-of-list callbacks do nothing here; retry from the list footer goes through
        // refreshContent instead.
        override fun onClickRetry() = Unit

        override fun onListReachingEnd() = Unit

        override fun onUseCodeClick(
            receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem,
            position: Int
        ) {
            handleOnUseCodeClick(receivedCodeVoucherProductItem, position)
        }
    })

    private fun handleOnClickCopy(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem) {
        // A copy tap is dropped while any item's use-code button is still loading, so copied marks
        // and presenter calls cannot overlap a pending navigation.
        if (!prileViaAdapter.anyLoadingUseCodeExist()) {
            prileViaAdapter.updateCopiedUi(true, receivedCodeVoucherProductItem.id)
            presenter?.onClickCopy(receivedCodeVoucherProductItem)
        }
    }

    private fun handleOnUseCodeClick(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem, position: Int) {
        if (!prileViaAdapter.anyLoadingUseCodeExist()) {
            // Flips the copied mark: an item with isCopied true is set to false and the other way
            // round, before the presenter handles the tap.
            prileViaAdapter.updateCopiedUi(
                !receivedCodeVoucherProductItem.isCopied,
                receivedCodeVoucherProductItem.id
            )
            presenter?.onClickUseCode(receivedCodeVoucherProductItem, position)
        }
    }

    private fun stopAnimatingUseCodeButton(position: Int) {
        prileViaAdapter.stopUseCodeLoadingCta(position)
    }

    override fun setPresenter(presenter: ClubPrileViaPresenter) {
        this.presenter = presenter
    }

    override fun bind(binding: ClubReceivedCodesBinding) {
        this.binding = binding
        requireBinding.clubPrileViaToolbar.setNavigationOnClickListener {
            presenter?.onClickBackButton()
        }
        // With the item animator cleared, filter updates redraw at once instead of animating item
        // changes.
        binding.recyclerViewClubFilter.itemAnimator = null
        binding.recyclerViewClubFilter.adapter = filterAdapter

        // Spacing comes from theme attributes: the small spacing on the start side, the large
        // spacing on the top and end sides.
        val paddingStart = context.getDimenFromAttribute(AttributeIds.spaceSmall)
        val paddingTop = context.getDimenFromAttribute(AttributeIds.spaceLarge)
        val paddingEnd = context.getDimenFromAttribute(AttributeIds.spaceLarge)
        binding.recyclerViewPrileVia.addItemDecoration(
            ReceivedCodesItemDecoration(paddingStart, paddingTop, paddingEnd)
        )
        // Retry in the footer runs the same full refresh as swipe-to-refresh, and the filter list
        // is reset as well.
        val loadStateFooterAdapter = LoadStateFooterAdapter { refreshContent() }
        binding.recyclerViewPrileVia.adapter = prileViaAdapter.withLoadStateFooter(loadStateFooterAdapter)
        binding.recyclerViewPrileVia.itemAnimator = null
        binding.recyclerViewPrileVia.layoutManager = LinearLayoutManager(
            binding.recyclerViewPrileVia.context,
            RecyclerView.VERTICAL,
            false
        )
        // canScrollVertically(-1) is true once the list has moved down from its top, so the app
        // bar gets an elevation of 8 when scrolled and 0 when at the top.
        binding.recyclerViewPrileVia.onScrolling {
            binding.clubPrileViaAppbar.elevation =
                if (binding.recyclerViewPrileVia.canScrollVertically(-1)) {
                    8F
                } else {
                    0F
                }
        }
        binding.prileViaSwipeRefresh
            .setColorSchemeColors(context.getColorFromAttribute(AttributeIds.colorPrimary))
        binding.prileViaSwipeRefresh.setOnRefreshListener { refreshContent() }
        // Scroll state is restored only when the adapter has items, so a restore is not spent on
        // the empty list shown before the first page arrives.
        prileViaAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Removing first means a second bind does not register the listener twice.
        prileViaAdapter.removeLoadStateListener(loadStateListener)
        prileViaAdapter.addLoadStateListener(loadStateListener)
    }

    override fun unBind() {
        prileViaAdapter.removeLoadStateListener(loadStateListener)
        binding = null
        viewConnectionErrorBinding = null
        serverErrorBinding = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach in the owner's lifecycle scope; nothing is launched if no lifecycle
        // owner is found, and requireBinding needs bind to have already run.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            resetScrollPositionPagedAdapter(
                prileViaAdapter.loadStateFlow,
                requireBinding.recyclerViewPrileVia
            )
        }
    }

    private fun refreshContent() {
        filterAdapter.resetList()
        // The refresh is reported with true only when neither the connection-error screen nor the
        // server-error screen is showing.
        presenter?.reportSwipeRefresh(!isConnectionErrorIsShown() && !isServerErrorIsShown())
        presenter?.onRefreshContent()
    }

    fun showEmptyState(emptyState: PrileViaState.ReceivedCodeEmpty) {
        requireBinding.run {
            hideAllStates()
            // A ViewStub keeps a parent only until it is inflated, so the illustration listener is
            // set and the illustration loaded only on that first inflation; later calls just make
            // the view visible again.
            if (viewStubEmptyList.parent != null) {
                viewStubEmptyList.setOnInflateListener { _, inflated ->
                    inflated.findViewById<ImageView>(cab.tallano.passenger.R.id.iv_received_code_empty_list_illus)
                        ?.loadIllustration(emptyState.illustrationResource)
                }

                viewStubEmptyList.inflate()
            } else {
                viewStubEmptyList.visible()
            }
        }
    }

    private fun setupExpiringCount(expiringCount: PrileViaState.ExpiringCount) {
        // Visibility follows the show flag alone; the tap handler passes the same count to the
        // presenter.
        requireBinding.expiringMessage.visibility = if (expiringCount.show) View.VISIBLE else View.GONE
        requireBinding.expiringMessage.setTitleText(
            if (expiringCount.count > 1) {
                getString(
                    KitStrings.club_expiring_codes_message,
                    expiringCount.count
                )
            } else {
                getString(
                    KitStrings.club_expiring_codes_message,
                    expiringCount.count
                )
            }
        )
        requireBinding.expiringMessage.setOnClickListener {
            presenter?.onClickOnExpiringMessage(expiringCount.count)
        }
    }

    /**
     * A custom getter builds a new snackbar on every read, anchored to the app bar at the top; the
     * indefinite length passed to make is replaced by setDuration(1000).
     */
    private val navigatingSnackBar: TallanoSnackbar
        @SuppressLint("WrongConstant")
        get() {
            return TallanoSnackbar.make(
                requireBinding.clubPrileViaAppbar,
                context.getString(KitStrings.club_snack_bar_copied_message),
                Snackbar.LENGTH_INDEFINITE
            ).setDuration(1000)
                .setGravity(Gravity.TOP)
                .setIcon(DrawableRes.uikit_ic_info_outline_24)
                .setType(TallanoSnackbar.TYPE_NEUTRAL)
                .setIconTintColor(context.getResourceFromAttribute(AttributeIds.colorOnSurface))
        }

    /**
     * Presenter-driven states come in here, while paging states arrive separately through
     * handleLoadState.
     */
    fun onReceivedCodeViewState(viewState: PrileViaState) {
        when (viewState) {
            is PrileViaState.PrileViaReady -> {
                requireBinding.prileViaSwipeRefresh.isRefreshing = false
                val items = viewState.items
                // submitData suspends, so it is launched in the lifecycle scope; without a
                // lifecycle owner the items are never submitted.
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    prileViaAdapter.submitData(items)
                }
            }

            PrileViaState.ContentError -> {
                showServerErrorState()
            }

            is PrileViaState.FiltersListReady -> {
                val filters = viewState.filters
                val selectedId = viewState.selectedFilterId
                filterAdapter.setItems(filters)
                // Selection is applied after setItems, so the id is looked up in the new filter
                // list; the filter shimmer is then hidden.
                filterAdapter.setSelectedItemPositionById(selectedId)
                requireBinding.recyclerViewClubFilter.visible()
                requireBinding.shimmerClubFilter.root.gone()
            }

            is PrileViaState.ExpiringCount -> {
                setupExpiringCount(viewState)
            }

            is PrileViaState.ReceivedCodeEmpty -> {
                showEmptyState(viewState)
            }

            // Shows shimmer and hides the empty and error stubs before content is loaded again.
            PrileViaState.ReloadingPrileVia -> {
                showLoadingState()
                requireBinding.run {
                    viewStubEmptyList.gone()
                    viewStubServerError.gone()
                    viewStubConnectionError.gone()
                }
            }

            PrileViaState.ConnectionError -> {
                showConnectionErrorState()
            }

            // Anchored to this whole view, unlike the navigating snackbar, which is anchored to
            // the app bar.
            PrileViaState.ShowSuccessfulCopySnackBar -> {
                TallanoSnackbar.make(
                    this@ClubPrileViaView,
                    getString(KitStrings.club_copy_message),
                    Snackbar.LENGTH_LONG
                )
                    .setGravity(Gravity.TOP)
                    .setIcon(DrawableRes.uikit_ic_info_outline_24)
                    .setType(TallanoSnackbar.TYPE_NEUTRAL)
                    .setIconTintColor(context.getResourceFromAttribute(AttributeIds.colorOnSurface))
                    .show()
            }

            is PrileViaState.ShowNavigatingSnackBar -> {
                val receivedCodeVoucherProductItem = viewState.receivedCodeVoucherProductItem
                val position = viewState.position
                // The use-code button at this position spins while the snackbar is shown; when it
                // is dismissed, the spinner stops and the item's deep link goes to the presenter,
                // so leaving the screen waits for the dismissal.
                prileViaAdapter.startUseCodeLoadingCta(position)
                val navigatingSnackBar =
                    navigatingSnackBar.addCallback(object : BaseTransientBottomBar.BaseCallback<TallanoSnackbar>() {
                        override fun onDismissed(transientBottomBar: TallanoSnackbar?, event: Int) {
                            stopAnimatingUseCodeButton(position)
                            presenter?.onNavigatingSnackBarDismiss(receivedCodeVoucherProductItem.baseReceivedCodeProductModel.deepLink)
                        }
                    })
                navigatingSnackBar.show()
            }

            // Idle changes nothing on screen.
            PrileViaState.Idle -> {}
        }
    }

    fun showLoadingState() {
        requireBinding.run {
            shimmerClubHome.root.visible()
            viewStubServerError.gone()
            viewStubConnectionError.gone()
            // The filter shimmer shows only while the filter list is empty; for example, with
            // three filters loaded it stays gone.
            shimmerClubFilter.root.isGone = filterAdapter.itemCount != 0
        }
    }

    private fun hideAllStates() {
        requireBinding.run {
            viewStubEmptyList.gone()
            viewStubServerError.gone()
            viewStubConnectionError.gone()
            prileViaSwipeRefresh.isRefreshing = false
            shimmerClubHome.root.gone()
            shimmerClubFilter.root.gone()
        }
    }

    fun showServerErrorState() {
        presenter?.reportShowServerError()
        hideAllStates()
        showServerError(context, requireBinding.viewStubServerError)
    }

    fun showConnectionErrorState() {
        presenter?.reportShowConnectionError()
        hideAllStates()
        showConnectionError(context, requireBinding.viewStubConnectionError)
    }

    // Updates loading, empty and error states from the paging load states
    private fun handleLoadState(loadState: CombinedLoadStates) {
        // Item count read when the new load states arrive, used below to decide whether the list
        // is empty.
        val previousViewState: Int? = prileViaAdapter.itemCount
        // A refresh in Loading shows shimmer; once it is NotLoading or Error, both shimmers are
        // hidden.
        when (loadState.refresh) {
            is LoadState.Loading -> {
                showLoadingState()
            }

            is LoadState.NotLoading, is LoadState.Error -> {
                requireBinding.shimmerClubHome.root.gone()
                requireBinding.shimmerClubFilter.root.gone()
            }
        }
        // The list counts as empty only when the source has no more pages to append and the
        // adapter holds 0 items, for example a first page that returned nothing.
        if (loadState.source.append is LoadState.NotLoading &&
            loadState.source.append.endOfPaginationReached &&
            previousViewState == 0
        ) {
            // If the presenter has no empty state, nothing is shown for the empty list.
            presenter?.emptyState?.let {
                showEmptyState(it)
            }
        } else {
            if (requireBinding.viewStubEmptyList.parent != null) {
                requireBinding.viewStubEmptyList.gone()
            }
        }
        // Checks the source states first, then the combined ones; the first Error in that order
        // picks the error screen.
        val errorState = listOf(
            loadState.source.append,
            loadState.source.prepend,
            loadState.source.refresh,
            loadState.append,
            loadState.prepend,
            loadState.refresh
        ).filterIsInstance<LoadState.Error>().firstOrNull()
        errorState?.let {
            // Only a connection error leads to the connection-error screen; server, unknown, parse
            // and every other type, and any exception thrown while showing the screen, end on the
            // server-error screen.
            val networkException = errorState.toErrorType()
            try {
                when (networkException) {
                    is NetworkErrorException.ServerErrorException -> showServerErrorState()
                    is NetworkErrorException.ConnectionErrorException -> showConnectionErrorState()
                    is NetworkErrorException.UnknownErrorException -> showServerErrorState()
                    is NetworkErrorException.ParseException -> showServerErrorState()
                    else -> {
                        showServerErrorState()
                    }
                }
            } catch (e: Exception) {
                showServerErrorState()
            }
        }
    }
}
