/*
 * Renders the club home screen as a swipe-to-refresh layout. ClubHomePresenter pushes ClubState
 * values into handleClubHomeViewState, and user actions go back to the presenter. The header holds
 * filters, a search chip, top ventures, a horizontal feature list and an auto-scrolling slider.
 * The main vertical list joins the paged codes, a footer for the empty state and a FAQ footer.
 * Paging load states drive the shimmers, the empty item and the server or connection error views,
 * while lifecycle and unit pause/resume start and cancel a repeating job that advances the slider.
 * bind must run before any state is handled, and unBind clears the binding and the load-state
 * listener.
 */
package cab.snapp.superapp.club.impl.units.home

import app.club.home.ClubHomePresenter
import app.club.home.PointsExpirationBottomSheet

import filter.ReceivedCodesFilterAdapter

import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible

import app.club.items.ClubFeatureItem
import app.club.items.EmptyItem
import app.club.items.FilterItem
import app.club.items.FooterItem
import app.club.items.PointInfoItem
import app.club.items.PromotionalItem
import app.club.items.SliderItem

import club.databinding.ClubHomeBinding
import servererror.ServerErrorBinding

import connectionerror.ConnectionErrorBinding

import app.connection.error.BaseErrorView
import app.connection.error.BasePresenter2 as ClubBasePresenter
import app.club.home.ClubBannerClickListener

import club.calralio.ClubListener
import app.venture.VentureItemListener

import app.club.ui.ClubHomeAdapter
import app.club.ui.ClubItemAdapter
import app.club.ui.InfinitePagerAdapter
import topventures.TopVenturesAdapter
import voucher.list.VoucherAdapter

import app.club.state.ClubState
import app.club.state.ClubState.ClubCodesReady
import app.club.state.ClubState.ClubContentError
import app.club.state.ClubState.ClubEmptyItemReady
import app.club.state.ClubState.ClosePointsExpirationBottomSheet
import app.club.state.ClubState.FaqListReady
import app.club.state.ClubState.FiltersListReady
import app.club.state.ClubState.HideFeaturesList
import app.club.state.ClubState.ConnectionError
import app.club.state.ClubState.OnPromotionalSectionEmpty
import app.club.state.ClubState.OnPromotionalSectionReady
import app.club.state.ClubState.SetupBottomBar
import app.club.state.ClubState.ShowExpirationPoints
import app.club.state.ClubState.ShowFeaturesList
import app.club.state.ClubState.SliderReady
import app.club.state.ClubState.ClubPointInfoShimmer

import app.superapp.ui.ExpirationDescriptionFormatter
import utils.onFirstPositionVisible
import utils.onScrollChanged
import utils.startRepeatingJob

import cab.tallano.snappuikit.utils.applyStroke
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getDimensionFromThemeAttribute

import pagingutils.resetScrollPositionPagedAdapter
import pro.ui.toErrorType

import ui.loadstate.LoadStateFooterAdapter
import decoration.ItemSpacing

import cab.tallano.passenger.R
import cab.tallano.passenger.R as ThemeR

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.appcompat.content.res.AppCompatResources
import androidx.paging.PagingData
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.snappuikit.swipeRefreshLayout.SnappSwipeRefreshLayout
import app.superapp.ui.SnapPositionListener
import cab.tallano.superapp.club.impl.util.AppBarLayoutState
import cab.tallano.superapp.club.impl.util.SnapOnScrollListener
import cab.tallano.superapp.club.impl.util.attachSnapHelperWithListener

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view is its own listener for club rows and venture items, and it observes the host lifecycle
 * only when its context is a LifecycleOwner.
 */
class ClubHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SnappSwipeRefreshLayout(context, attrs),
    BaseViewWithBinding<ClubHomePresenter, ClubHomeBinding>,
    BaseErrorView,
    ClubListener,
    VentureItemListener,
    DefaultLifecycleObserver {
    private var _binding: ClubHomeBinding? = null
    /**
     * Throws before bind and after unBind, because it dereferences the nullable backing field with
     * !!.
     */
    val binding: ClubHomeBinding
        get() = _binding!!

    override var viewConnectionErrorBinding: ConnectionErrorBinding? = null
    override var serverErrorBinding: ServerErrorBinding? = null
    internal var presenter: ClubHomePresenter? = null
    /**
     * A cast of the nullable presenter, so reading this before setPresenter, or with a presenter
     * that is not a ClubBasePresenter, throws.
     */
    override val basePresenter: ClubBasePresenter
        get() = presenter as ClubBasePresenter

    /**
     * The bottom sheet sends its see-more clicks back to the presenter with the value it passes
     * in.
     */
    private val bottomSheetController: PointsExpirationBottomSheet =
        PointsExpirationBottomSheet(context) { presenter?.onClickExpirationBottomSheetSeeMore(it) }
    private val filterAdapter: ReceivedCodesFilterAdapter = ReceivedCodesFilterAdapter(::onFilterApplied)
    /**
     * Holds only the single FAQ FooterItem submitted for FaqListReady. It is the last section of
     * the concatenated list.
     */
    private val itemsAdapter: ClubHomeAdapter = ClubHomeAdapter(this)
    private val clubHomeAdapter: ClubHomeAdapter = ClubHomeAdapter(this).apply {
        // Each row that comes into view is reported with its position; a row no longer bound
        // (NO_POSITION) is not.
        onAttachView = { position ->
            if (position >= 0) peek(position)?.let { presenter?.onPromotionalItemIsVisible(it, position) }
        }
    }
    /**
     * Kept as one field so that the same instance can be removed in unBind and before it is added
     * again in bind; a fresh lambda each time would never match the registered one.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { handleLoadState(it) }
    /**
     * Its content is set only by handleLoadState: it is either empty or holds the single
     * emptyItem.
     */
    private val footerAdapter = ClubItemAdapter()
    /**
     * Order on screen: paged codes first with their load-state footer, then the footer that carries
     * the empty state, then the FAQ items.
     */
    private val concatenatedAdapter = ConcatAdapter(
        clubHomeAdapter.withLoadStateFooter(LoadStateFooterAdapter { clubHomeAdapter.retry() }),
        footerAdapter,
        itemsAdapter,
    )
    /**
     * A default until ClubEmptyItemReady replaces it. It is shown only by a later load state that
     * finds the list empty.
     */
    private var emptyItem = EmptyItem()
    /**
     * Each venture that is attached to the window is reported to the presenter with its position
     * as a visible promotional item.
     */
    private val topVenturesAdapter: TopVenturesAdapter = TopVenturesAdapter(this).apply {
        this.setOnViewAttachedToWindow { ventureResponse, position ->
            presenter?.onPromotionalItemIsVisible(ventureResponse, position)
        }
    }
    /**
     * The horizontal feature list under the header, filled with submitList from ShowFeaturesList.
     */
    private val pagingAdapter = VoucherAdapter(onItemClickListener = ::onClickVoucherFeatureItem)
    /**
     * Created on the first non-null slider in setupSlider and reused afterwards. restartAutoScroll
     * reads its item count to decide whether to run.
     */
    private var featuresAdapter: InfinitePagerAdapter? = null

    /**
     * At most one repeating job is kept here. Restarting cancels the previous job before it
     * replaces the reference.
     */
    private var autoScrollJob: Job? = null

    /**
     * One helper instance is attached to the slider in bind and passed again to each setupSlider
     * call.
     */
    private val snapHelper = PagerSnapHelper()
    /**
     * Without a LifecycleOwner context the lifecycle callbacks never fire, and only onUnitPause
     * and onUnitResume control the auto-scroll.
     */
    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * Removes the load-state listener first, so that no paging callback reaches handleLoadState
     * after the binding is nulled.
     */
    override fun unBind() {
        clubHomeAdapter.removeLoadStateListener(loadStateListener)
        _binding = null
        viewConnectionErrorBinding = null
        serverErrorBinding = null
    }

    /**
     * Every branch touches binding or the adapters, so this must only be called between bind and
     * unBind.
     */
    fun handleClubHomeViewState(viewState: ClubState) {
        when (viewState) {
            is ShowFeaturesList -> {
                // Only a change in size resubmits. For example, three items arriving while three
                // are shown are ignored, and the row's visibility is left as it is.
                if (pagingAdapter.itemCount != viewState.clubFeatureItems.size) {
                    binding.clubHeader.rvFeatures.visible()
                    pagingAdapter.submitList(viewState.clubFeatureItems)
                }
            }

            is HideFeaturesList -> {
                binding.clubHeader.rvFeatures.gone()
                // Clearing the list resets the count to zero, so the next ShowFeaturesList with
                // items passes the size check above.
                pagingAdapter.submitList(emptyList())
            }

            is OnPromotionalSectionReady -> {
                val section = viewState.promotionalSection
                binding.clubHeader.tvClubTopVentures.apply {
                    visible()
                    text = section.title
                }
                binding.clubHeader.recyclerViewClubTopVentures.apply {
                    visible()
                    this@ClubHomeView.topVenturesAdapter.addItems(section.items)
                }
            }

            OnPromotionalSectionEmpty -> {
                binding.clubHeader.recyclerViewClubTopVentures.gone()
                binding.clubHeader.tvClubTopVentures.gone()
            }

            is ClubCodesReady -> {
                val codes = viewState.codes
                // The refresh spinner stops as soon as codes arrive, before the paging data is
                // submitted.
                binding.root.isRefreshing = false
                // submitData suspends, so it runs in the view tree's lifecycle scope. If no owner
                // is found, for example when the view is detached, nothing is submitted.
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    clubHomeAdapter.submitData(codes)
                }
            }

            ConnectionError -> {
                setShimmerBottomBarVisible(false)
                showConnectionErrorState()
            }

            is FiltersListReady -> {
                with(binding.clubHeader) {
                    layoutHomeFilters.root.visible()
                    with(filterAdapter) {
                        // The items are set before the selection, so that the selected id can be
                        // resolved against the new list.
                        setItems(viewState.filters)
                        setSelectedItemPositionById(viewState.selectedFilterId)
                    }
                }
                setupSearch(
                    searchPlaceHolderRes = viewState.clubHomeSearchText
                )
            }

            is FaqListReady -> {
                // The FAQ entries are wrapped as one FooterItem in a static PagingData, so the FAQ
                // section always shows as a single row.
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    itemsAdapter.submitData(
                        PagingData.from(
                            listOf(
                                FooterItem(
                                    faqItems = viewState.items
                                )
                            )
                        )
                    )
                }
            }

            ClubContentError -> {
                with(binding) {
                    // This counts every section of the concatenated adapter: codes, the load
                    // footer, the empty footer and the FAQ. The server error is shown only when
                    // all of them are empty, and a FAQ row alone is enough to suppress it.
                    val isRecyclerContentHidden =
                        recyclerViewClubHome.adapter?.itemCount == 0
                    if (isRecyclerContentHidden) {
                        showServerErrorState()
                        setShimmerBottomBarVisible(false)
                    }
                }
            }

            is SetupBottomBar -> {
                // The expiration message and the bottom bar are filled before the bottom shimmer
                // is hidden.
                setupExpirationMessage(viewState.pointInfoItem)
                setupBottomBar(viewState.pointInfoItem)
                setShimmerBottomBarVisible(false)

            }

            is ClubPointInfoShimmer -> {
                setShimmerBottomBarVisible(true)
            }

            is ClubEmptyItemReady -> {
                setEmptyItem(viewState.emptyItem)
            }

            is ShowExpirationPoints -> {
                bottomSheetController.openBottomSheet(viewState.expirationItem)
            }

            ClosePointsExpirationBottomSheet -> bottomSheetController.closeBottomSheet()

            is SliderReady -> {
                setupSlider(viewState.sliderItems)
            }
        }
    }

    /**
     * Only stores the item. It appears on screen at the next handleLoadState that finds an empty,
     * fully loaded list.
     */
    private fun setEmptyItem(emptyItem: EmptyItem) {
        this.emptyItem = emptyItem
    }

    /**
     * The list counts as at the top while the app bar is not lifted.
     */
    fun isTopOfList(): Boolean = !binding.clubHeader.appBar.isLifted

    override fun onListReachingEnd() = Unit

    override fun setPresenter(presenter: ClubHomePresenter?) {
        this.presenter = presenter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach in the view tree's lifecycle scope, and uses the codes adapter's
        // load-state flow against the main list.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            resetScrollPositionPagedAdapter(clubHomeAdapter.loadStateFlow, binding.recyclerViewClubHome)
        }
    }

    /**
     * Stores the binding first, because every following step reads it through the non-null getter.
     */
    override fun bind(binding: ClubHomeBinding) {
        _binding = binding

        with(this.binding) {
            clubHeader.layoutHomeFilters.recyclerViewClubFilter.apply {
                // Item animators are turned off on the filter, ventures and main lists.
                itemAnimator = null
                adapter = filterAdapter
            }
            clubHeader.recyclerViewClubTopVentures.apply {
                itemAnimator = null
                adapter = topVenturesAdapter
            }
            recyclerViewClubHome.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = concatenatedAdapter
            }
            clubHeader.appBar.onScrollChanged { onAppBarScrolled() }
            root.setColorSchemeColors(
                root.context.getColorFromAttribute(R.attr.colorPrimary)
            )
            // A pull resets the filters and reports whether it happened while no error view was
            // shown, then asks the presenter to reload.
            root.setOnRefreshListener {
                filterAdapter.resetList()
                val isErrorViewShown = isConnectionErrorIsShown() || isServerErrorIsShown()
                presenter?.reportSwipeRefresh(!isErrorViewShown)
                presenter?.onRefreshContent()
            }
            // The expanded or collapsed state of the header drives the swipe-refresh enabling and
            // the tab title mode in onAppBarStateChanged.
            clubHeader.root.onScrollChanged { state -> onAppBarStateChanged(state) }
        }

        binding.clubHeader.rvFeatures.apply {
            // The same spaceXLarge value is used as the adapter's start and end space and in the
            // ItemSpacing decoration; spaceLarge is the divider.
            val startEndSpace = context.getDimenFromAttribute(R.attr.spaceXLarge)
            pagingAdapter.startSpace = startEndSpace
            pagingAdapter.endSpace = startEndSpace
            pagingAdapter.dividerSpace = context.getDimenFromAttribute(R.attr.spaceLarge)
            adapter = pagingAdapter
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            this.addItemDecoration(ItemSpacing(startEndSpace, startEndSpace, pagingAdapter.dividerSpace))
        }
        snapHelper.attachToRecyclerView(binding.clubHeader.slider.clubSliderRecyclerView)
        clubHomeAdapter.apply {
            // Scroll restoration waits until the codes adapter has items, so an empty first frame
            // does not consume the saved position.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // Removing before adding keeps a repeated bind from registering the listener twice.
            removeLoadStateListener(loadStateListener)
            addLoadStateListener(loadStateListener)
        }
    }

    fun setShimmerBottomBarVisible(isVisible: Boolean) {
        binding.shimmerBottomBar.apply { if (isVisible) visible() else gone() }
    }

    /**
     * Called for every combined load state of the paged codes. It sets the shimmers, clears the
     * error views, decides the empty footer and shows the first error found.
     */
    private fun handleLoadState(loadState: CombinedLoadStates) {
        // Shimmers follow the loading state of the first page
        val size = clubHomeAdapter.itemCount
        val isLoadingRefresh = loadState.refresh is LoadState.Loading
        // The header and filter shimmers follow the refresh state only while no filters are
        // loaded. Once filters exist they stay hidden, as does the bottom shimmer.
        if (filterAdapter.itemCount == 0) {
            binding.clubHeader.shimmerClubFilters.root.apply {
                if (isLoadingRefresh) visible() else gone()
            }
            binding.clubHeader.shimmerClubHeader.apply { if (isLoadingRefresh) visible() else gone() }
            setShimmerBottomBarVisible(true)
        } else {
            binding.clubHeader.shimmerClubFilters.root.gone()
            binding.clubHeader.shimmerClubHeader.gone()
            setShimmerBottomBarVisible(false)
        }
        // The error stubs are hidden on every state change, and an error found below shows them
        // again.
        binding.layoutClubHomeShimmer.root.apply { if (isLoadingRefresh) visible() else gone() }
        binding.viewStubServerError.gone()
        binding.viewStubConnectionError.gone()
        // Empty means the source append is not loading, the end has been reached and the codes
        // adapter has no rows. For example, append NotLoading(endOfPaginationReached = true) with
        // zero items shows the empty item.
        val shouldShowEmptyState = loadState.source.append is LoadState.NotLoading && loadState.source.append.endOfPaginationReached && size == 0
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // The footer is cleared first; the empty item comes back only when it is to show.
            footerAdapter.submitData(PagingData.empty())
            if (shouldShowEmptyState) {
                footerAdapter.submitData(PagingData.from(listOf(emptyItem)))
                // Scrolls to the top so that the empty item just added is in view.
                binding.recyclerViewClubHome.scrollToPosition(0)
            }
        }
        // Handle the first error found, source states before mediator states
        (
            loadState.source.append as? LoadState.Error
                ?: loadState.source.prepend as? LoadState.Error
                ?: loadState.source.refresh as? LoadState.Error
                ?: loadState.append as? LoadState.Error
                ?: loadState.prepend as? LoadState.Error
                ?: loadState.refresh as? LoadState.Error
            )?.let { error ->
            val errorType = error.toErrorType()
            // Any exception thrown while a specific error view is being shown falls back to the
            // server error state.
            try {
                when (errorType) {
                    is NetworkErrorException.ServerErrorException -> {
                        showServerErrorState()
                        setShimmerBottomBarVisible(false)
                    }

                    is NetworkErrorException.ConnectionErrorException -> {
                        // A connection error leaves the bottom shimmer as it is, unlike the other
                        // branches.
                        showConnectionErrorState()
                    }

                    is NetworkErrorException.UnknownErrorException -> {
                        showServerErrorState()
                        setShimmerBottomBarVisible(false)
                        setShimmerBottomBarVisible(false)
                    }

                    is NetworkErrorException.ParseException -> {
                        showServerErrorState()
                        setShimmerBottomBarVisible(false)
                    }

                    else -> {
                        showServerErrorState()
                        setShimmerBottomBarVisible(false)
                    }
                }
            } catch (e: Exception) {
                showServerErrorState()
                setShimmerBottomBarVisible(false)
            }
        }
    }

    /**
     * With a resource id, the chip wraps its content, uses the small spacing and shows the text.
     * With null, its text paddings are set to zero. The click listener is set in both cases.
     */
    private fun setupSearch(@StringRes searchPlaceHolderRes: Int?) {
        binding.clubHeader.layoutHomeFilters.chipClubSearch.apply {
            searchPlaceHolderRes?.let {
                this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                setChipEndPadding(
                    context.getDimenFromAttribute(R.attr.spaceXSmall).toFloat()
                )
                setIconStartPadding(
                    context.getDimenFromAttribute(R.attr.spaceXSmall).toFloat()
                )
                text = getString(it)
            }
            setOnClickListener { presenter?.onClickSearch() }
            if (searchPlaceHolderRes == null) {
                this.setTextEndPadding(0f)
                this.setTextStartPadding(0f)
            }
        }
    }

    private fun setupSlider(sliderItems: SliderItem?) {
        // Stopped first, so that no scroll runs while the slider items are replaced. Nothing in
        // this method starts it again.
        stopAutoScroll()

        // Handle empty slider
        if (sliderItems == null) {
            binding.clubHeader.slider.root.visibility = GONE
            return
        }

        binding.clubHeader.slider.root.visibility = View.VISIBLE

        // Setup slider indicators
        val pageIndicators = sliderItems.items.size
        binding.clubHeader.slider.clubSliderIndicatorView.apply {
            // Indicators are shown only for two or more items; the second argument is the selected
            // index.
            if (pageIndicators <= 1) {
                gone()
            } else {
                visible()
                setCustomSize(pageIndicators, 0)
            }
        }

        val itemList = sliderItems.items

        // Setup recycler view
        val clubSliderRecyclerView = binding.clubHeader.slider.clubSliderRecyclerView
        clubSliderRecyclerView.run {
            isNestedScrollingEnabled = false
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        // Keep the scroll position to restore it after the items are submitted
        val layoutManager = binding.clubHeader.slider.clubSliderRecyclerView.layoutManager
        // The layout manager state is saved before the items are submitted and restored in the
        // addAll callback, so updating the items keeps the current page.
        val scroll = layoutManager?.onSaveInstanceState()

        // Initialize adapter if needed
        clubSliderRecyclerView.run {
            // The adapter is created only once. Later sliders reuse it through addAll.
            if (adapter == null) {
                featuresAdapter = createInfinitePagerAdapter()
                adapter = featuresAdapter
            }
        }

        // Submit the slider items to the adapter
        (clubSliderRecyclerView.adapter as? InfinitePagerAdapter)?.let { infiniteAdapter ->
            if (itemList.size <= 1) {
                stopAutoScroll()
            }
            infiniteAdapter.addAll(itemList) {
                layoutManager?.onRestoreInstanceState(scroll)
            }
        }

        // Setup snap behavior
        binding.clubHeader.slider.clubSliderRecyclerView.attachSnapHelperWithListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            object : SnapPositionListener {
                override fun onSnapPositionChange(position: Int) {
                    val currentList = itemList

                    // Negative snap positions, including RecyclerView.NO_POSITION, and an empty
                    // list are ignored.
                    if (currentList.isEmpty() || position < 0) return

                    val actualSize = currentList.size
                    // Maps the adapter position to an item index with an offset of one. With three
                    // items, position 1 gives 0, position 4 gives 0 and position 0 gives -1, which
                    // the check below rejects, since Kotlin's % keeps the sign.
                    val realPosition = (position - 1) % actualSize

                    if (realPosition < 0 || realPosition >= actualSize) {
                        return
                    }
                    binding.clubHeader.slider.clubSliderIndicatorView.setCustomSize(actualSize, realPosition)
                }
            }
        )
    }

    /**
     * Auto-scroll stops whenever the host pauses.
     */
    override fun onPause(owner: LifecycleOwner) {
        stopAutoScroll()
        super.onStop(owner)
    }

    /**
     * Auto-scroll restarts on resume, which has no effect until the slider has items.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        restartAutoScroll()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopAutoScroll()
        super.onDestroy(owner)
    }

    /**
     * Layout is frozen on the main list and the slider stops while the unit is not in front.
     */
    fun onUnitPause() {
        binding.recyclerViewClubHome.suppressLayout(true)
        stopAutoScroll()
    }

    fun onUnitResume() {
        binding.recyclerViewClubHome.suppressLayout(false)
        restartAutoScroll()
        // Applies the presenter's last known title mode again, because app bar callbacks may have
        // been missed while paused.
        presenter?.lastShowPoint?.let { presenter?.changeClubTabTitleMode(it) }
    }

    /**
     * Does nothing while the slider adapter is missing or empty. Otherwise it cancels any running
     * job and starts a new one that advances the slider every AUTO_SCROLL_TIME milliseconds.
     */
    fun restartAutoScroll() {
        if ((featuresAdapter?.itemCount ?: 0) < 1) {
            return
        }
        with(autoScrollJob) {
            this?.cancel()
            autoScrollJob = startRepeatingJob(AUTO_SCROLL_TIME) {
                scrollSliderToNext()
            }
            autoScrollJob?.start()
        }
    }

    /**
     * Cancels the job but keeps its reference. A later restart cancels it again before replacing
     * it.
     */
    fun stopAutoScroll() = autoScrollJob?.run {
        cancel()
    }

    /**
     * The cast holds because setupSlider installs a LinearLayoutManager. With no visible item,
     * findFirstVisibleItemPosition gives -1, so the next position is 0. At Int.MAX_VALUE it jumps
     * to Int.MAX_VALUE shr 1, which is 1073741823.
     */
    private fun scrollSliderToNext() {
        binding.clubHeader.slider.clubSliderRecyclerView.apply {
            val layoutManager = layoutManager as LinearLayoutManager
            val currentPosition = layoutManager.findFirstVisibleItemPosition()
            val nextPosition = if (currentPosition == Int.MAX_VALUE) {
                Int.MAX_VALUE shr 1 // Middle of range
            } else {
                currentPosition + 1
            }
            smoothScrollToPosition(nextPosition)
        }
    }

    /**
     * A long press on a banner pauses auto-scroll, and releasing it starts the repeating job
     * again.
     */
    private fun createInfinitePagerAdapter(): InfinitePagerAdapter {
        return InfinitePagerAdapter(ClubBannerClickListener(this)).apply {
            onLongPressed = {
                stopAutoScroll()
            }
            onLongPressedReleased = {
                restartAutoScroll()
            }
        }
    }

    override fun onClickClubProduct(productId: Long, title: String, position: Int) {
        // The code click is forwarded with the filter currently selected in the filter adapter,
        // together with the row position.
        presenter?.onClickClubCode(productId, filterAdapter.selectedFilterId, position)
    }

    override fun onClickClubProductViewDetails(productId: Long, title: String, position: Int) {
        // Same as a row click, but routed to the call-to-action handler.
        presenter?.onClickClubCodeCta(productId, filterAdapter.selectedFilterId, position)
    }

    override fun onClickFaqItem(position: Int) {
        presenter?.onClickFooterFaqItem(position)
    }

    override fun onClickViewAllFaq() {
        presenter?.onClickFooterViewAllFaq()
    }

    override fun onClickRetry() = Unit

    private fun onClickVoucherFeatureItem(clubFeatureItem: ClubFeatureItem) {
        presenter?.onClickClubFeatureItem(clubFeatureItem)
    }

    /**
     * The presenter is told first. Swipe refresh is enabled again only once the first row is
     * visible, then the list smooth-scrolls to the top.
     */
    override fun onClickGoToTop() {
        with(binding) {
            presenter?.onClickGoToTop()
            recyclerViewClubHome.onFirstPositionVisible {
                root.isEnabled = true
            }
            recyclerViewClubHome.smoothScrollToPosition(0)
        }
    }

    override fun onClickVentureItem(data: PromotionalItem) {
        presenter?.onClickVentureItem(data)
    }

    /**
     * Reports the error, stops refreshing, scrolls to the top and expands the header without
     * animation. It then shows the server error stub and paints its root with the surface color.
     */
    fun showServerErrorState() {
        presenter?.reportShowServerError()
        with(binding) {
            root.isRefreshing = false
            recyclerViewClubHome.scrollToPosition(0)
            clubHeader.root.setExpanded(true, false)
        }
        // The background is set after showServerError, since serverErrorBinding is only read once
        // that call has run.
        showServerError(context, binding.viewStubServerError)
        serverErrorBinding?.root?.setBackgroundColor(context.getColorFromAttribute(R.attr.colorSurface))
    }

    /**
     * Follows the same steps as the server error state, for the connection error stub.
     */
    fun showConnectionErrorState() {
        presenter?.reportShowConnectionError()
        with(binding) {
            root.isRefreshing = false
            recyclerViewClubHome.scrollToPosition(0)
            clubHeader.root.setExpanded(true, false)
        }
        showConnectionError(context, binding.viewStubConnectionError)
        viewConnectionErrorBinding?.root?.setBackgroundColor(context.getColorFromAttribute(R.attr.colorSurface))
    }

    /**
     * Hides the header shimmer and fills the bottom bar. Both click listeners pass the point state
     * from this pointInfoItem to the presenter.
     */
    private fun setupBottomBar(pointInfoItem: PointInfoItem) {
        binding.clubHeader.shimmerClubHeader.gone()
        binding.clubBottomBar.visible()
        binding.clubBottomBar.setReceivedCodeCtaText(context.getString(R.string.club_dorrotra_codes))
        binding.clubBottomBar.setPointDisplayText(
            ExpirationDescriptionFormatter.getBottomBarPointsDescription(context, pointInfoItem.points).toString()
        )
        binding.clubBottomBar.visible()
        binding.clubBottomBar.setOnPointClickListener {
            presenter?.onClickBottomBarPoints(pointInfoItem.state)
        }
        binding.clubBottomBar.setOnReceivedCodeClickListener {
            presenter?.onClickBottomBarPrileVia(pointInfoItem.state)
        }
    }

    private fun onFilterApplied(ClubFilterItem: FilterItem, filterPosition: Int) {
        presenter?.onClickFilter(ClubFilterItem)
    }

    /**
     * With a null or empty description, the message loses its bottom margin and is hidden.
     * Otherwise it gets a spaceLarge margin, colors from the state's attributes and a chevron
     * tinted like the text. The click listener is set in both cases.
     */
    private fun setupExpirationMessage(pointInfoItem: PointInfoItem) {
        binding.clubHeader.expirationPointMessage.apply {
            if (pointInfoItem.description.isNullOrEmpty()) {
                (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                gone()
            } else {
                (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    context.getDimensionFromThemeAttribute(R.attr.spaceLarge, 0f)
                        .toInt()

                visible()
                text = pointInfoItem.description

                val textColor = pointInfoItem.state.contentColor
                val backgroundColor = pointInfoItem.state.backgroundColor
                val drawableRes = R.drawable.uikit_ic_chevron_arrow_next_24

                with(binding.clubHeader.expirationPointMessage) {
                    val color = context.getColorFromAttribute(textColor)
                    setTextColor(color)
                    this.applyStroke(
                        cornerRadius = context.getDimenFromAttribute(ThemeR.attr.cornerRadiusSmall).toFloat(),
                        backgroundTint = context.getColorFromAttribute(backgroundColor).toColorStateList()
                    )
                    AppCompatResources.getDrawable(context, drawableRes)?.apply {
                        val sizeRes = context.getDimenFromAttribute(ThemeR.attr.iconSizeXSmall)
                        this.setTint(color)
                        // setCompoundDrawablesRelative uses the drawable's bounds as given, so
                        // they are set here to a square of iconSizeXSmall.
                        this.bounds = Rect(0, 0, sizeRes, sizeRes)
                        setCompoundDrawablesRelative(null, null, this, null)
                    }
                }
            }
            setOnClickListener { presenter?.onClickExpirationMessage(pointInfoItem) }
        }
    }

    private fun Int.toColorStateList(): ColorStateList {
        return ColorStateList.valueOf(this)
    }

    /**
     * Any state other than EXPANDED switches the tab title mode and disables swipe refresh.
     * Expanding enables it again and slides the bottom bar back up.
     */
    private fun onAppBarStateChanged(state: AppBarLayoutState) {
        with(binding) {
            presenter?.changeClubTabTitleMode(state != AppBarLayoutState.EXPANDED)
            if (state == AppBarLayoutState.EXPANDED) {
                root.enabled()
                val behavior = clubBottomBar.layoutParams as CoordinatorLayout.LayoutParams
                @Suppress("UNCHECKED_CAST")
                val hideBottomBehavior = behavior.behavior as HideBottomViewOnScrollBehavior<View>
                hideBottomBehavior.slideUp(clubBottomBar)
            } else {
                root.disabled()
            }
        }
    }

    private fun onAppBarScrolled() {
        binding.clubHeader.appBar.let {
            // Any app bar scroll with a positive scroll range switches the tab title to its
            // alternate mode.
            if (it.totalScrollRange > 0) {
                presenter?.changeClubTabTitleMode(true)
            }
        }
    }

    companion object {
        /**
         * The slider advances every 5000 ms, that is every 5 seconds.
         */
        private const val AUTO_SCROLL_TIME = 5000L
    }
}
