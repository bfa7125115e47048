/*
 * HomeView is the home screen's layout: it shows the feed in a RecyclerView through a
 * BannerItemEvents adapter, draws a bottom bar of service icons, and turns CoachMarkState values
 * from updateState into UI changes. Clicks, visibility events and image-load failures from the
 * adapter, bottom sheet and bottom bar are passed to the HomePresenter. bind must run before any
 * method that reads bindingNotNull; after unBind those methods throw. Scrolling the list calls
 * findVisibleLazyCards, which reports visible ride-recommend items and some dynamic cards to the
 * presenter. setupBottomBar reuses existing icon views and only inflates or removes the
 * difference.
 */
package cab.tallano.superapp.home.impl.presentation

import app.home.adapter.BannerItemEvents
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import home.banners.HomeBottomSheetHelper
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.snapp.superapp.home.impl.presentation.adapter.sections.service.ServiceIconView
import app.dynamic.HomeDynamicCards
import coachmark.CoachMarkConfig
import databinding.DialogContentViewBinding
import databinding.HomeViewBinding
import databinding.ServiceIconViewBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import home.interactor.HomePresenter
import home.interactor.HomeViewCallback
import app.coachmark.BannerService
import app.coachmark.BottomBarServices
import app.coachmark.CoachMarkState
import app.coachmark.ListItem
import app.coachmark.RideRecommend
import app.coachmark.Service2
import app.coachmark.ServiceGroup
import app.coachmark.ServiceItem
import recommend.RecommendContent.RideDestinationItem
import recommend.RecommendContent.RideRecommendItem
import app.resources13.AttrResources
import app.resources13.StringIds
import cab.tallano.snappuikit.utils.applyCardBackground
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute

/**
 * The class acts as the adapter's CardClickListener, so most overrides below only forward the
 * adapter's callbacks to the presenter, and do nothing while no presenter is set.
 */
class HomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BaseViewWithBinding<HomePresenter, HomeViewBinding>, BannerItemEvents.CardClickListener {
    /**
     * Set by bind and cleared by unBind; null outside that window.
     */
    internal var binding: HomeViewBinding? = null
    private var presenter: HomePresenter? = null
    /**
     * Built once per view and kept across rebinds; bind attaches this same instance to whichever
     * RecyclerView the new binding holds.
     */
    private val adapter: BannerItemEvents = BannerItemEvents(this)
    /**
     * Built at construction from the view's context, so it exists before any binding or presenter
     * is set.
     */
    internal val bottomSheetNavigator = HomeBottomSheetHelper(
        context,
        onClickItem = HomeViewCallback(this, 0),
        onServiceClick = ::onBottomSheetImageLoadFailure
    )
    /**
     * Throws a NullPointerException if used before bind or after unBind, so every caller depends
     * on the bind/unBind order.
     */
    private val bindingNotNull get() = binding!!
    /**
     * The first RideRecommend in the adapter's items, or null when the feed has none.
     */
    private val rideRecommenderItem get() = adapter.items.filterIsInstance<RideRecommend>().firstOrNull()
    private val rideRecommenderV2State: Parcelable? get() = adapter.getRecommenderV2State()

    /**
     * Reads the first and last visible positions, checks both against adapter.itemCount, then
     * walks every position in between. Example: visible 2..4 means items 2, 3 and 4 are checked. A
     * RideRecommend is always reported. A HomeDynamicCards is reported only if its state is one of
     * dynamicCardStates. The nested synchronized blocks use the same monitor and are reentrant, so
     * they do not deadlock.
     */
    fun findVisibleLazyCards(vararg dynamicCardStates: Int) {
        synchronized(this) {
            val layoutManager = bindingNotNull.recyclerViewHome.layoutManager as? LinearLayoutManager
            // If the layout manager is not a LinearLayoutManager, both positions fall back to 0.
            // With an empty adapter, 0 >= itemCount(0) then makes the check below return.
            var firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            var lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: 0

            synchronized(this) {
                // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when nothing
                // is visible; this return leaves the whole function, not only the block.
                if (firstVisiblePosition < 0 || firstVisiblePosition >= adapter.itemCount) {
                    return
                }
            }

            synchronized(this) {
                if (lastVisiblePosition < 0 || lastVisiblePosition >= adapter.itemCount) {
                    return
                }
            }

            // Exits only the outer synchronized block, which here also ends the function.
            if (firstVisiblePosition > lastVisiblePosition) {
                return@synchronized
            }

            (firstVisiblePosition..lastVisiblePosition).forEach {
                // getOrNull guards against the list shrinking during the walk; items of any other
                // type are skipped.
                when (val item = adapter.items.getOrNull(it)) {
                    is RideRecommend -> {
                        presenter?.onVisibleRideRecommend(item)
                    }

                    is HomeDynamicCards -> {
                        synchronized(this) {
                            // The vararg array is wrapped as a list and searched linearly on each
                            // dynamic card.
                            if (dynamicCardStates.asList().contains(item.state)) {
                                presenter?.onFindVisibleDynamicCard(item)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands out the adapter's items list as the adapter exposes it.
     */
    fun getHomeItems(): MutableList<ListItem> {
        return adapter.items
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Drops item animations each time the view is attached. This needs bind to have run first,
        // or bindingNotNull throws.
        bindingNotNull.recyclerViewHome.itemAnimator = null
    }

    override fun onHomeServiceClicked(service: ServiceItem) {
        presenter?.onHomeServiceClicked(service)
    }

    /**
     * Only the binding is dropped; the presenter and the adapter stay.
     */
    override fun unBind() {
        binding = null
    }

    /**
     * Passed to the bottom sheet helper as its onServiceClick callback in the constructor.
     */
    private fun onBottomSheetImageLoadFailure(imageUrl: String?, imageId: String?, exceptionMessage: String) {
        presenter?.onBottomSheetImageLoadFailure(imageUrl, imageId, exceptionMessage)
    }

    private fun onBannerImageLoadFailure(imageUrl: String?, imageId: String?, exceptionMessage: String) {
        presenter?.onBannerImageLoadFailure(imageUrl, imageId, exceptionMessage)
    }

    /**
     * Dispatches on the kind of state. The loading and nothing states do no work.
     */
    fun updateState(state: CoachMarkState) {
        when (state) {
            is CoachMarkState.BottomBarCoachMark -> {
                val coachMarkManager = state.coachMarkManager
                // The coach mark is added only when the bottom bar is showing, so it depends on a
                // BottomBarServices state having arrived first with at least one service.
                if (bindingNotNull.bottomBar.root.visibility != View.GONE) {
                    coachMarkManager.add(
                        CoachMarkConfig
                            .Builder(
                                "show_case_super_app_bottom_bar",
                                CoachMarkCategory.SUPER_APP
                            ).setDescription(context.getString(StringIds.super_app_bottom_bar_coach_mark))
                            .setTextGravity(Gravity.CENTER)
                            .setDelay(1000L)
                            .setView(bindingNotNull.bottomBar.bottomBarLayout)
                            .build()
                    )
                }
            }

            is CoachMarkState.ViewData<*> -> {
                when (val data = state.data) {
                    is BannerItemEvents.HomeAdapterUpdate -> {
                        // The lambda scrolls the list back to the first item; when it runs is
                        // decided by the adapter's update.
                        adapter.update(data) {
                            bindingNotNull.recyclerViewHome.smoothScrollToPosition(0)
                        }
                    }

                    is BottomBarServices -> setupBottomBar(data.services)
                    is BannerService -> bottomSheetNavigator.openBannerInIconBottomSheet(data)
                    is ServiceGroup -> bottomSheetNavigator.openIconInIconBottomSheet(data)
                }
            }

            is CoachMarkState.WebViewLoadingFailed -> {
                // Inflated with the activity's inflater, so the dialog content takes that
                // activity's theme.
                val dialogContentViewBinding = DialogContentViewBinding.inflate(LayoutInflater.from(state.activity))
                val dialog = TallanoDialog2.Builder(state.activity)
                    .positiveBtnText(StringIds.super_app_try_again)
                    .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                    .negativeBtnText(StringIds.super_app_back)
                    .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                    .withCustomView()
                    .view(dialogContentViewBinding.root)
                    .fullScreen(true)
                    .cancelable(false)
                    .showCancel(false)
                    .build()

                // Holds both button subscriptions so that the dismiss listener can release them
                // together.
                val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

                // positiveClick() may return null; then no subscription is made and nothing is
                // added.
                dialog.positiveClick()?.subscribe {
                    presenter?.recreateActivity()
                    dialog.dismiss()
                }?.let {
                    compositeDisposable.add(it)
                }

                dialog.negativeClick()?.subscribe {
                    presenter?.exitApp()
                    dialog.dismiss()
                }?.let {
                    compositeDisposable.add(it)
                }

                // The dialog is not cancelable, so Back alone would not close it; this handler
                // exits the app and dismisses it. It returns false, so the key event is not marked
                // as consumed.
                dialog.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        presenter?.exitApp()
                        dialog.dismiss()
                    }
                    false
                }

                // Disposing on dismiss ends the button subscriptions whichever path closed the
                // dialog.
                dialog.setOnDismissListener {
                    compositeDisposable.dispose()
                }
                dialog.show()
            }

            CoachMarkState.ViewNothing -> Unit
            CoachMarkState.ViewLoading -> Unit
            // After a ride ends, the saved recommender scroll position is dropped and the current
            // recommender item, if any, is flagged to refresh.
            CoachMarkState.ViewRideFinished -> {
                adapter.removeRideRecommenderScrollState()
                rideRecommenderItem?.shouldRefresh = true
            }

            // On pause, any open services bottom sheet is closed and the recommender V2 scroll
            // state is handed to the presenter to keep.
            CoachMarkState.Paused -> {
                bottomSheetNavigator.closeServicesBottomSheet()
                presenter?.saveRideRecommenderV2ScrollState(rideRecommenderV2State)
            }
        }
    }

    /**
     * An empty list clears and hides the bar. Otherwise existing icon views are rebound in order
     * and only missing ones are inflated. Example: 3 children and 5 services means 3 are rebound
     * and 2 are inflated.
     */
    private fun setupBottomBar(services: List<Service2>) {
        if (services.isEmpty()) {
            bindingNotNull.bottomBar.bottomBarLayout.removeAllViews()
            bindingNotNull.bottomBar.root.gone()
            bindingNotNull.bottomBar.bottomBarLayout.gone()
            return
        }

        // The background and card styling are applied only when the bar goes from hidden to shown,
        // not on every update.
        if (bindingNotNull.bottomBar.root.visibility == View.GONE) {
            bindingNotNull.bottomBar.root.visible()

            // A vertical gradient from transparent through the weak surface variant to the surface
            // colour, top to bottom.
            val backgroundDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    context.getColorFromAttribute(AttrResources.colorTransparent),
                    context.getColorFromAttribute(AttrResources.colorOnSurfaceVariantWeak),
                    context.getColorFromAttribute(AttrResources.colorSurface)
                )
            )

            bindingNotNull.bottomBar.root.background = backgroundDrawable

            bindingNotNull.bottomBar.bottomBarLayout.visible()
            bindingNotNull.bottomBar.bottomBarLayout.applyCardBackground(
                context.getDimenFromAttribute(AttrResources.cornerRadiusLarge).toFloat(),
                context.getColorFromAttribute(AttrResources.colorSurface),
                context.getDimenFromAttribute(AttrResources.elevationLarge).toFloat(),
                false
            )
        }

        services.forEachIndexed { index, serviceItem ->
            val serviceView = if (index < bindingNotNull.bottomBar.bottomBarLayout.childCount) {
                // Assumes every child of bottomBarLayout is a ServiceIconView; this holds only if
                // children come from this method.
                bindingNotNull.bottomBar.bottomBarLayout.getChildAt(index) as ServiceIconView
            } else {
                val createdView = ServiceIconViewBinding
                    .inflate(LayoutInflater.from(context)).root
                bindingNotNull.bottomBar.bottomBarLayout.addView(createdView)
                createdView
            }

            // A null exception message is passed on as an empty string.
            serviceView.bind(serviceItem, onClickService = HomeViewCallback(this, 1)) { imageUrl, imageId, exception ->
                onServiceIconSectionImageLoadFailed(imageUrl, imageId, exception.orEmpty())
            }
        }

        if (bindingNotNull.bottomBar.bottomBarLayout.childCount > services.size) {
            // Removing at index services.size trims the surplus from the end. Example: 5 children
            // and 2 services means index 2 is removed three times, leaving 2.
            while (services.size < bindingNotNull.bottomBar.bottomBarLayout.childCount) {
                bindingNotNull.bottomBar.bottomBarLayout.removeViewAt(services.size)
            }
        }
    }

    /**
     * Attaches the shared adapter and a scroll listener to the new binding's RecyclerView.
     */
    override fun bind(viewBinding: HomeViewBinding?) {
        binding = viewBinding
        binding?.run {
            recyclerViewHome.adapter = adapter
            recyclerViewHome.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Every scroll reports visible ride recommends and only the dynamic cards
                        // whose state is 1.
                        findVisibleLazyCards(1)
                    }
                }
            )
        }
    }

    override fun setPresenter(presenter: HomePresenter?) {
        this.presenter = presenter
    }

    /**
     * Scrolls locally first, then tells the presenter.
     */
    override fun onGoToTopClicked() {
        bindingNotNull.recyclerViewHome.smoothScrollToPosition(0)
        presenter?.onGoToTopClicked()
    }

    override fun onDynamicCardVisible(trackId: String) {
        presenter?.onDynamicCardVisible(trackId)
    }

    override fun onSmallDynamicCardImageLoadFailed(
        imageUrl: String?,
        imageId: String?,
        exception: String
    ) {
        presenter?.reportSmallDynamicCardImageLoadFailed(
            imageUrl,
            imageId,
            exception
        )
    }

    override fun onDynamicCardImageLoadFailed(imageUrl: String?, imageId: String?, exception: String) {
        presenter?.reportDynamicCardImageLoadFailed(
            imageUrl,
            imageId,
            exception
        )
    }

    override fun onRideStateActionButtonClicked() {
        presenter?.onRideStateActionButtonClicked()
    }

    override fun onRideStateCardClicked() {
        presenter?.onRideStateCardClicked()
    }

    /**
     * Forwards the header id of the section to expire unchanged.
     */
    override fun onExpireSection(headerItemId: String) {
        presenter?.onExpireSection(headerItemId)
    }

    override fun onClickBannerSeeMoreItem(service: ServiceItem) {
        presenter?.bannerSeeMoreItemSelected(service)
    }

    override fun onRideRecommendSeeFareClicked(data: RideDestinationItem) {
        presenter?.onRideRecommenderSeeFareClicked(data)
    }

    override fun onRideRecommendCloseClicked(data: RideDestinationItem) {
        presenter?.onRideRecommendCloseClicked(data)
    }

    override fun onRideRecommendSeeDetailClicked(data: RideRecommendItem) {
        presenter?.onRideRecommendSeeDetailClicked(data)
    }

    override fun onRideRecommendConfirmClicked(data: RideRecommendItem) {
        presenter?.onRideRecommendConfirmClicked(data)
    }

    override fun onRideRecommendNotConfirmClicked(data: RideRecommendItem) {
        presenter?.onRideRecommendNotConfirmClicked(data)
    }

    override fun onServiceIconSectionImageLoadFailed(imageUrl: String?, imageId: String?, exception: String) {
        presenter?.reportServiceIconSectionImageLoadFailed(imageUrl, imageId, exception)
    }

    override fun onSingleBannerImageLoadFailed(imageUrl: String?, imageId: String?, exception: String) {
        presenter?.reportSingleBannerImageLoadFailed(imageUrl, imageId, exception)
    }

    override fun onSliderImageLoadFailed(imageUrl: String?, imageId: String?, exception: String) {
        presenter?.reportSliderImageLoadFailed(imageUrl, imageId, exception)
    }

    override fun onBannerListImageLoadFailed(imageUrl: String?, imageId: String?, exception: String) {
        presenter?.reportBannerListImageLoadFailed(imageUrl, imageId, exception)
    }

    /**
     * The index from the adapter is forwarded as received.
     */
    override fun onRideDestinationClicked(index: Int, data: RideDestinationItem) {
        presenter?.onRideRecommendV2DestinationClicked(index, data)
    }

    companion object
}
