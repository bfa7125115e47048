/*
 * Renders the home screen as a ConstraintLayout: a RecyclerView of sections backed by
 * HomeContentAdapter, a floating bottom bar of service icons, loading shimmers, a bottom sheet for
 * grouped services, location dialogs and a top snackbar. The presenter pushes data in through
 * onHomeContentProvided, setupBottomBar and the update methods. Item and icon clicks come back
 * through the OnClickItem callbacks and are forwarded to the presenter. Every scroll scans the
 * visible rows for dynamic cards in state 1 and reports them. bind must run before any method that
 * reads binding, and unBind ends that window.
 */
package cab.tallano.superapp.units.home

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
import cab.tallano.core.helper.coachmark.CoachMarkCategory
import cab.tallano.core.helper.coachmark.CoachMarkManager
import cab.snapp.core.helper.coachmark.CoachMarkOptions
import cab.tallano.core.helper.dialog.LocationDialogHelper
import cab.tallano.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.applyCardBackground
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.superapp.R
import cab.tallano.superapp.data.models.home.HomeListItem
import cab.tallano.superapp.data.models.home.HomeRideState
import cab.tallano.superapp.data.models.home.banners.HomeDynamicCards
import cab.tallano.superapp.data.models.home.service.BannerService
import cab.tallano.superapp.data.models.home.service.DynamicService
import cab.tallano.superapp.data.models.home.service.HomeService
import cab.tallano.superapp.data.models.home.service.SingleService
import cab.snapp.superapp.databinding.SuperAppItemHomeServiceBinding
import cab.snapp.superapp.databinding.SuperAppItemHomeServicesSectionBinding
import cab.tallano.superapp.databinding.SuperAppViewHomeBinding
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter
import cab.tallano.superapp.units.home.adapter.sections.service.ServiceIconView
import cab.snapp.superapp.util.recycler_view.AdapterUpdateCallback
import cab.tallano.superapp.util.recycler_view.SectionsDiffCallback

class HomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<HomePresenter, SuperAppViewHomeBinding>,
    HomeContentAdapter.OnClickItem {
    /**
     * Backing field for binding. The getter's !! throws NullPointerException whenever this is
     * null, that is, before bind or after unBind.
     */
    private var _binding: SuperAppViewHomeBinding? = null
    private val binding: SuperAppViewHomeBinding
        get() = _binding!!

    private var presenter: HomePresenter? = null
    private var dialogHelper: LocationDialogHelper? = null
    private var homeContentAdapter: HomeContentAdapter? = null
    private var superAppServicesBottomSheet: TallanoDialog2? = null

    /**
     * A null binding still creates dialogHelper but attaches no scroll listener. Each call adds
     * one more listener, so binding the same view twice would report visible cards twice per
     * scroll.
     */
    override fun bind(binding: SuperAppViewHomeBinding?) {
        this._binding = binding
        dialogHelper = LocationDialogHelper()

        binding?.recyclerViewHome?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This runs on every scroll callback. A card that stays on screen is reported
                    // again on each scroll event, not only once.
                    findVisibleDynamicCards(1)
                }
            }
        )
    }

    /**
     * Scans the visible range and reports each dynamic card whose state is in dynamicCardStates.
     * Without a LinearLayoutManager both ends fall back to 0. RecyclerView's NO_POSITION (-1)
     * fails the validity check, so nothing is reported. Example: with 6 items and visible
     * positions 2 to 4, rows 2, 3 and 4 are checked.
     */
    @Synchronized
    fun findVisibleDynamicCards(vararg dynamicCardStates: Int) {
        val layoutManager = binding.recyclerViewHome.layoutManager as? LinearLayoutManager
        val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        if (isValidRecyclerViewPosition(firstVisiblePosition) && isValidRecyclerViewPosition(lastVisiblePosition)) {
            for (i in firstVisiblePosition..lastVisiblePosition) {
                if (isDynamicCardStateInGivenStates(i, dynamicCardStates.asList())) {
                    // The cast holds because the check on the line above returns true only when
                    // the item at i is a HomeDynamicCards.
                    presenter?.onFindVisibleDynamicCard(homeContentAdapter?.items?.get(i) as HomeDynamicCards)
                }
            }
        }
    }

    @Synchronized
    fun isValidRecyclerViewPosition(position: Int): Boolean {
        // With no adapter the range is 0 until 0, which is empty, so every position is invalid.
        return position in 0 until (homeContentAdapter?.itemCount ?: 0)
    }

    /**
     * Requires both view type 5 and a HomeDynamicCards item. With a null adapter the comparison
     * null == 5 is false, so the method returns false before any cast.
     */
    @Synchronized
    fun isDynamicCardStateInGivenStates(position: Int, states: List<Int>): Boolean {
        // View type 5 is the dynamic card section
        val isValidItemPosition = homeContentAdapter?.getItemViewType(position) == 5 && homeContentAdapter?.items?.get(position) is HomeDynamicCards
        if (!isValidItemPosition) {
            return false
        }
        val dynamicCard = homeContentAdapter?.items?.get(position) as HomeDynamicCards
        return states.contains(dynamicCard.state)
    }

    /**
     * Clears only the binding. The presenter, adapter, dialog helper and bottom sheet references
     * stay set.
     */
    override fun unBind() {
        _binding = null
    }

    override fun setPresenter(presenter: HomePresenter) {
        this.presenter = presenter
    }

    /**
     * Skipped while the bottom bar is hidden, which is the case when setupBottomBar got an empty
     * list or has not shown it yet. The mark is anchored to bottomBarLayout.
     */
    fun addCoachMark(coachMarkManager: CoachMarkManager) {
        if (binding.bottomBar.root.visibility == View.GONE) return
        val coachMark = CoachMarkOptions
            .Builder("show_case_super_app_bottom_bar", CoachMarkCategory.SUPER_APP)
            .setDescription(context.getString(R.string.super_app_bottom_bar_coach_mark))
            .setTextGravity(Gravity.CENTER)
            .setHorizontalMargin(R.attr.spaceXLarge)
            .setDelay(1000)
            .setView(binding.bottomBar.bottomBarLayout)
            .build()

        coachMarkManager.add(coachMark)
    }

    fun showShimmers() {
        binding.superAppViewHomeShimmerOuter.root.visible()
        binding.superAppFloatingBottomBarShimmer.root.visible()
    }

    fun hideShimmers() {
        binding.superAppViewHomeShimmerOuter.root.gone()
        binding.superAppFloatingBottomBarShimmer.root.gone()
    }

    /**
     * The adapter is created once and reused across later deliveries.
     */
    fun onHomeContentProvided(homeItems: List<HomeListItem>) {
        if (homeContentAdapter == null) {
            homeContentAdapter = HomeContentAdapter(this)
        }

        homeContentAdapter?.apply {
            val diffCallback = SectionsDiffCallback(items, homeItems)
            // calculateDiff runs here, before the list is cleared. The callback is handed the
            // adapter's own items list, which is overwritten right after.
            val diffResult = DiffUtil.calculateDiff(diffCallback)

            items.clear()
            items.addAll(homeItems)

            // On the first delivery the adapter is only attached and reads the already-filled
            // items, so no diff is dispatched.
            if (binding.recyclerViewHome.adapter == null) {
                binding.recyclerViewHome.adapter = this
                return
            }

            val adapterUpdateCallback = AdapterUpdateCallback()
            adapterUpdateCallback.bind(this)
            // The adapter is notified of the computed changes. The list then scrolls to
            // adapterUpdateCallback.firstInsert.
            diffResult.dispatchUpdatesTo(this)

            binding.recyclerViewHome.scrollToPosition(adapterUpdateCallback.firstInsert)
        }
    }

    fun setupBottomBar(services: List<SingleService>) {
        // An empty list clears all icons and hides both the bar and its layout. That also makes
        // addCoachMark skip.
        if (services.isEmpty()) {
            binding.bottomBar.bottomBarLayout.removeAllViews()
            binding.bottomBar.root.gone()
            binding.bottomBar.bottomBarLayout.gone()
            return
        }

        // The gradient background and card styling are applied only when the bar goes from gone to
        // shown, so repeated calls with services keep the existing styling.
        if (binding.bottomBar.root.visibility == View.GONE) {
            binding.bottomBar.root.visible()

            // Top-to-bottom gradient from transparent through the weak variant color to the
            // surface color.
            binding.bottomBar.root.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(context.getColorFromAttribute(R.attr.colorTransparent), context.getColorFromAttribute(R.attr.colorOnSurfaceVariantWeak), context.getColorFromAttribute(R.attr.colorSurface))
            )

            binding.bottomBar.bottomBarLayout.visible()
            binding.bottomBar.bottomBarLayout.applyCardBackground(
                context.getDimenFromAttribute(R.attr.cornerRadiusLarge).toFloat(),
                context.getColorFromAttribute(R.attr.colorSurface),
                context.getDimenFromAttribute(R.attr.elevationLarge).toFloat(),
                false
            )
        }

        // Existing child icons are reused by index and only the missing ones are inflated.
        // Example: 3 children and 5 services rebind indexes 0 to 2 and inflate two new icons. The
        // cast relies on every child having been added by this method.
        services.forEachIndexed { index: Int, service: SingleService ->
            val view = if (index < binding.bottomBar.bottomBarLayout.childCount) {
                binding.bottomBar.bottomBarLayout.getChildAt(index) as ServiceIconView
            } else {
                SuperAppItemHomeServiceBinding.inflate(LayoutInflater.from(context)).root.also {
                    binding.bottomBar.bottomBarLayout.addView(it)
                }
            }

            view.bind(service) { onClickServiceItem(it) }
        }

        // Extra icons are trimmed from the end. Example: 5 children and 3 services remove index 3
        // twice.
        if (binding.bottomBar.bottomBarLayout.childCount > services.size) {
            while (services.size < binding.bottomBar.bottomBarLayout.childCount) {
                binding.bottomBar.bottomBarLayout.removeViewAt(services.size)
            }
        }
    }

    fun removeDynamicCardView(homeDynamicCards: HomeDynamicCards) {
        homeContentAdapter?.removeDynamicCardItem(homeDynamicCards)
    }

    fun updateDynamicCardView(homeDynamicCards: HomeDynamicCards) {
        homeContentAdapter?.updateDynamicCardItem(homeDynamicCards)
    }

    fun updateRideView(homeRideState: HomeRideState) {
        homeContentAdapter?.updateRideItem(homeRideState)
    }

    /**
     * Type 9 opens a bottom sheet of its nested services. If services is null, no sheet opens, but
     * the tap is still reported at the end.
     */
    override fun onClickServiceItem(service: SingleService) {
        // Type 9 groups several services shown in a bottom sheet
        if (service.type == 9) {
            service.services?.let { serviceList ->
                val title = service.title ?: getString(R.string.super_app_home_all_services)

                // Any open sheet is cancelled first, so only one grouped-services sheet exists at
                // a time.
                closeServicesBottomSheet()

                val sectionBinding = SuperAppItemHomeServicesSectionBinding.inflate(LayoutInflater.from(context))

                superAppServicesBottomSheet = TallanoDialog2.Builder(context)
                    .title(title)
                    .withCustomView()
                    .view(
                        sectionBinding.servicesGridLayout.apply {
                            setPadding(
                                paddingLeft,
                                context.getDimenFromAttribute(R.attr.spaceLarge),
                                paddingRight,
                                context.getDimenFromAttribute(R.attr.spaceXLarge)
                            )
                            // Nested taps re-enter this method. A non-9 item closes the sheet and
                            // selects the service, while a nested type 9 replaces the sheet.
                            bindItems(serviceList) {
                                onClickServiceItem(it)
                            }
                        }
                    )
                    .showCancel(true)
                    .showOnBuild(true)
                    .cancelable(true)
                    .build()
            }
        } else {
            // Any open sheet is closed before the selection reaches the presenter.
            closeServicesBottomSheet()
            presenter?.serviceSelected(service)
        }
        // Runs for every tap, whichever branch was taken.
        presenter?.reportTapOnServicesToAppMetrica(service.trackId)
    }

    override fun onClickBannerItem(banner: BannerService) {
        presenter?.bannerSelected(banner)
    }

    override fun onClickDynamicCardItem(dynamicCard: DynamicService) {
        presenter?.dynamicCardSelected(dynamicCard)
    }

    override fun onClickBannerSeeMoreItem(service: HomeService) {
        presenter?.bannerSeeMoreItemSelected(service)
    }

    override fun onRideStateActionButtonClicked() {
        presenter?.onRideStateActionButtonClicked()
    }

    override fun onRideStateCardClicked() {
        presenter?.onRideStateCardClicked()
    }

    override fun onGoToTopClicked() {
        // Smooth-scrolls to the first row before reporting the tap.
        binding.recyclerViewHome.smoothScrollToPosition(0)
        presenter?.reportGoToTopClickToAppMetrica()
    }

    fun closeServicesBottomSheet() {
        // The reference is kept after cancel, so later calls cancel the same dialog again until a
        // new sheet replaces it.
        superAppServicesBottomSheet?.cancel()
    }

    fun showNoLocationDialog(firstListener: View.OnClickListener?, secondListener: View.OnClickListener?) {
        context?.let {
            // dialogHelper is created in bind. Before that, this call does nothing.
            dialogHelper?.showNoLocationDialog(it, firstListener, secondListener)
        }
    }

    fun showNoPermissionDialog(firstListener: View.OnClickListener?, secondListener: View.OnClickListener?) {
        context?.let {
            dialogHelper?.showNoPermissionDialog(it, firstListener, secondListener)
        }
    }

    fun cancelNoLocationDialog() {
        context?.let {
            // The context check only guards the call. Dismissal is delegated to
            // dialogHelper.dismissAll.
            dialogHelper?.dismissAll()
        }
    }

    fun showToast(message: String) {
        TallanoSnackbar.make(this, message, SNACKBAR_DURATION)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .setGravity(Gravity.TOP)
            .setType(2)
            .show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dropping the item animator makes adapter updates apply without RecyclerView item
        // animations. The binding must already be set when the view is attached, or the getter
        // throws.
        binding.recyclerViewHome.itemAnimator = null
    }

    companion object {
        /**
         * Passed as-is to TallanoSnackbar.make as the snackbar duration.
         */
        private const val SNACKBAR_DURATION = 5000
    }
}
