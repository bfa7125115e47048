package cab.snapp.superapp.home.impl

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.extensions.gone
import cab.snapp.extensions.visible
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkManager
import cab.snapp.passenger.coachmark.builder.CoachMarkBuilder
import cab.snapp.passenger.dialogs.location.LocationDialogManager
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.snapp.snappuikit.utils.applyCardBackground
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.snapp.snappuikit.utils.getDimenFromAttribute
import cab.snapp.superapp.data.models.home.HomeItem
import cab.tallano.superapp.data.models.home.HomeRideState
import cab.tallano.superapp.data.models.home.banners.HomeDynamicCards
import cab.snapp.superapp.data.models.home.banners.RideRecommendBanner
import cab.tallano.superapp.data.models.home.service.BannerInIconService
import cab.tallano.superapp.data.models.home.service.HomeService
import cab.tallano.superapp.data.models.home.service.IconInIconService
import cab.tallano.superapp.data.models.home.service.IconService
import cab.snapp.superapp.data.network.home.model.RecommendState
import cab.snapp.superapp.data.network.home.model.RideRecommendData
import cab.snapp.superapp.home.impl.adapter.HomeAdapter
import cab.snapp.superapp.home.impl.adapter.sections.service.ServiceIconView
import cab.snapp.superapp.home.impl.bottomsheet.ServiceBottomSheetManager
import cab.snapp.superapp.home.impl.databinding.HomeBinding
import cab.snapp.superapp.home.impl.databinding.ServiceIconViewBinding
import cab.snapp.superapp.util.recycler_view.HomeSectionsDiffCallback

internal class HomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<HomePresenter, HomeBinding>, HomeAdapter.HomeAdapterListener {
    private var binding: HomeBinding? = null
    private var adapter: HomeAdapter? = null
    private var presenter: HomePresenter? = null
    private var dialogHelper: LocationDialogManager? = null
    /**
     * Bottom sheet selections go through the same onHomeServiceClicked path as adapter clicks.
     */
    private val serviceBottomSheetManager: ServiceBottomSheetManager = ServiceBottomSheetManager(context) { homeService -> onHomeServiceClicked(homeService) }
    /**
     * This throws before bind() and after unBind(). Every caller, including onAttachedToWindow,
     * needs a bound view.
     */
    private val requireBinding: HomeBinding
        get() = binding!!

    override fun bind(binding: HomeBinding?) {
        this.binding = binding
        dialogHelper = LocationDialogManager()
        binding?.recyclerViewHome?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Scrolling reports only dynamic cards whose state is 1. Ride recommend
                    // banners are reported regardless of state.
                    findVisibleLazyCards(1)
                }
            },
        )
    }

    override fun unBind() {
        binding = null
    }

    override fun setPresenter(presenter: HomePresenter?) {
        this.presenter = presenter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disabling the item animator stops change animations when single items such as the ride
        // state or dynamic cards are updated in place.
        requireBinding.recyclerViewHome.itemAnimator = null
    }

    override fun onRideStateActionButtonClicked() {
        presenter?.onRideStateActionButtonClicked()
    }

    override fun onRideStateCardClicked() {
        presenter?.onRideStateCardClicked()
    }

    override fun onClickBannerSeeMoreItem(service: HomeService) {
        presenter?.bannerSeeMoreItemSelected(service)
    }

    override fun onGoToTopClicked() {
        presenter?.onGoToTopClicked()
    }

    override fun onHomeServiceClicked(service: HomeService) {
        presenter?.onHomeServiceClicked(service)
    }

    override fun onDynamicCardVisible(trackId: String) {
        presenter?.onDynamicCardVisible(trackId)
    }

    override fun onRideRecommendConfirmClicked(data: RideRecommendData) {
        presenter?.onRideRecommendConfirmClicked(data)
    }

    override fun onRideRecommendNotConfirmClicked(data: RideRecommendData) {
        presenter?.onRideRecommendNotConfirmClicked(data)
    }

    override fun onRideRecommendSeeDetailClicked(data: RideRecommendData) {
        presenter?.onRideRecommendSeeDetailClicked(data)
    }

    fun scrollToTop() {
        requireBinding.recyclerViewHome.smoothScrollToPosition(0)
    }

    fun openIconInIconBottomSheet(service: IconInIconService) {
        serviceBottomSheetManager.openIconInIconBottomSheet(service)
    }

    fun openBannerInIconBottomSheet(service: BannerInIconService) {
        serviceBottomSheetManager.openBannerInIconBottomSheet(service)
    }

    fun closeIconServiceBottomSheet() {
        serviceBottomSheetManager.closeServicesBottomSheet()
    }

    fun showToast(message: String) {
        TallanoSnackbar.make(this, message, 5000)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .setGravity(Gravity.TOP)
            .setType(2)
            .show()
    }

    fun onHomeContentProvided(homeItems: List<HomeItem>) {
        // The adapter is created once and reused, so each later content update is diffed against
        // the list shown last.
        if (adapter == null) {
            adapter = HomeAdapter(this)
        }

        adapter?.let {
            // The diff must be calculated against the old items before they are replaced.
            // Computing it after clear() would compare the new list with an empty one.
            val callback = HomeSectionsDiffCallback(it.items, homeItems)
            val result = DiffUtil.calculateDiff(callback)
            // The adapter's list is replaced before the diff is dispatched, so rebinds triggered
            // by the dispatch read the new items.
            it.items.clear()
            it.items.addAll(homeItems)
            // On the first call the adapter is attached with the full list and no diff is
            // dispatched. Later calls animate only the changes.
            if (requireBinding.recyclerViewHome.adapter == null) {
                requireBinding.recyclerViewHome.adapter = it
            } else {
                // The tracker is attached before dispatchUpdatesTo so it observes the insert
                // events the diff produces. The list is then scrolled to the tracker's firstInsert
                // position.
                val tracker = InsertPositionTracker()
                tracker.bind(it)
                result.dispatchUpdatesTo(it)
                requireBinding.recyclerViewHome.scrollToPosition(tracker.firstInsert)
            }
        }
    }

    fun showShimmers() {
        visible(requireBinding.superAppViewHomeShimmerOuter.root)
        visible(requireBinding.superAppFloatingBottomBarShimmer.root)
    }

    fun hideShimmers() {
        gone(requireBinding.superAppViewHomeShimmerOuter.root)
        gone(requireBinding.superAppFloatingBottomBarShimmer.root)
    }

    @Synchronized
    fun findVisibleLazyCards(vararg dynamicCardStates: Int) {
        // Get Visible item to check is LazyLoad banner
        val layoutManager = requireBinding.recyclerViewHome.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        val firstVisiblePosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastVisiblePosition = linearLayoutManager?.findLastVisibleItemPosition() ?: 0

        // Both ends must lie within the adapter's item count. The NO_POSITION value (-1) returned
        // when nothing is laid out fails this check, and a null adapter gives a count of 0, which
        // rejects every position.
        if (!isValidPosition(firstVisiblePosition) || !isValidPosition(lastVisiblePosition)) {
            return
        }

        for (index in firstVisiblePosition..lastVisiblePosition) {
            val item = adapter?.items?.getOrNull(index)
            if (item == null) {
                continue
            } else if (item is RideRecommendBanner) {
                presenter?.onVisibleRideRecommend(item)
            } else if (isDynamicCardInStates(index, dynamicCardStates.asList())) {
                // This cast holds because isDynamicCardAt confirmed the item is a
                // HomeDynamicCards.
                presenter?.onFindVisibleDynamicCard(item as HomeDynamicCards)
            }
        }
    }

    @Synchronized
    private fun isDynamicCardInStates(index: Int, states: List<Int>): Boolean {
        if (isDynamicCardAt(index)) {
            val state = (adapter?.items?.get(index) as HomeDynamicCards).state
            return state in states
        }

        return false
    }

    @Synchronized
    private fun isDynamicCardAt(index: Int): Boolean {
        // Both the view type 5 and the item class are checked, so the casts made by callers cannot
        // fail.
        if (adapter != null && adapter?.getItemViewType(index) == 5) {
            return adapter?.items?.get(index) is HomeDynamicCards
        }

        return false
    }

    @Synchronized
    private fun isValidPosition(position: Int): Boolean {
        // Elvis binds tighter than '<', so this reads position < (itemCount ?: 0).
        return position >= 0 && position < adapter?.itemCount ?: 0
    }

    fun updateRideView(homeRideState: HomeRideState) {
        adapter?.updateRideItem(homeRideState)
    }

    fun updateDynamicCardView(homeDynamicCards: HomeDynamicCards) {
        adapter?.updateDynamicCardItem(homeDynamicCards)
    }

    fun showNoLocationDialog(listener: View.OnClickListener?, secondListener: View.OnClickListener?) {
        context?.let { dialogHelper?.showNoLocationDialog(it, listener, secondListener) }
    }

    fun showNoPermissionDialog(listener: View.OnClickListener?, secondListener: View.OnClickListener?) {
        context?.let { dialogHelper?.showNoPermissionDialog(it, listener, secondListener) }
    }

    fun cancelNoLocationDialog() {
        context?.let { dialogHelper?.dismissAll() }
    }

    fun setupBottomBar(services: List<IconService>) {
        // An empty service list clears and hides the bar instead of leaving stale icons visible.
        if (services.isEmpty()) {
            requireBinding.bottomBar.bottomBarLayout.removeAllViews()
            gone(requireBinding.bottomBar.root)
            gone(requireBinding.bottomBar.bottomBarLayout)
            return
        }
        // Styling is applied only when the bar goes from GONE to visible, so repeated updates do
        // not rebuild the background and card styling.
        if (requireBinding.bottomBar.root.visibility == GONE) {
            val view = requireBinding.bottomBar.root
            visible(view)

            val background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    getColorFromAttribute(context, R.attr.colorTransparent),
                    getColorFromAttribute(context, R.attr.colorOnSurfaceVariantWeak),
                    getColorFromAttribute(context, R.attr.colorSurface),
                ),
            )
            view.background = background
            visible(requireBinding.bottomBar.bottomBarLayout)
            val cornerRadius = getDimenFromAttribute(context, R.attr.cornerRadiusLarge)
            val elevation = getDimenFromAttribute(context, R.attr.elevationLarge)
            val colorBackground = getColorFromAttribute(context, R.attr.colorSurface)
            applyCardBackground(requireBinding.bottomBar.bottomBarLayout, cornerRadius, colorBackground, elevation, false)
        }

        for ((index, service) in services.withIndex()) {
            // Existing children are reused by index and rebound, and only missing ones are
            // inflated. This assumes every child of bottomBarLayout is a ServiceIconView.
            val view: ServiceIconView = if (index < requireBinding.bottomBar.bottomBarLayout.childCount) {
                requireBinding.bottomBar.bottomBarLayout.getChildAt(index) as ServiceIconView
            } else {
                val binding = ServiceIconViewBinding.inflate(LayoutInflater.from(context))
                requireBinding.bottomBar.bottomBarLayout.addView(
                    binding.root,
                )
                binding.root
            }
            view.bind(service) {
                onHomeServiceClicked(it as HomeService)
            }
        }

        if (requireBinding.bottomBar.bottomBarLayout.childCount > services.size) {
            // Surplus children are removed by repeatedly dropping the view at index services.size.
            // With 5 children and 3 services, index 3 is removed twice, leaving 3.
            while (services.size < requireBinding.bottomBar.bottomBarLayout.childCount) {
                requireBinding.bottomBar.bottomBarLayout.removeViewAt(services.size)
            }
        }
    }

    fun addCoachMark(coachMarkManager: CoachMarkManager) {
        // The coach mark anchors to bottomBarLayout, so none is added while the bar is hidden.
        if (requireBinding.bottomBar.root.visibility == GONE) {
            return
        }
        coachMarkManager.add(
            CoachMarkBuilder(
                "show_case_super_app_bottom_bar",
                CoachMarkCategory.SUPER_APP,
            )
                .setDescription(context.getString(R.string.super_app_bottom_bar_coach_mark))
                .setTextGravity(Gravity.CENTER)
                .setHorizontalMargin(R.attr.spaceXLarge)
                .setDelay(1000)
                .setView(requireBinding.bottomBar.bottomBarLayout)
                .build(),
        )
    }

    fun removeDynamicCardView(homeDynamicCards: HomeDynamicCards) {
        adapter?.removeDynamicCardItem(homeDynamicCards)
    }

    fun updateRecommendItem(state: RecommendState) {
        adapter?.updateRecommendItem(state)
    }

    companion object
}
