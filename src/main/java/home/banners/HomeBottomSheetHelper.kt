/*
 * Opens a dialog bottom sheet that holds either a vertical list of banners or a grid of services,
 * titled by the group's own title or a default all-services string. Only one sheet is tracked:
 * each open first cancels and forgets the current one, then builds a new dialog around the freshly
 * inflated content. A null or empty group returns early and leaves any open sheet in place.
 */
package home.banners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.snappuikit.dialog.TallanoDialog2
import databinding.BannersBottomSheetBinding
import databinding.ServicesBottomSheetBinding
import app.coachmark.BannerService
import app.coachmark.ServiceGroup
import app.coachmark.ServiceItem
import app.resources13.AttrResources
import app.resources13.StringIds
import recyclerview.spacing.VerticalItemSpacing
import cab.tallano.snappuikit.utils.getDimenFromAttribute

class HomeBottomSheetHelper(
    private val context: Context,
    private val onClickItem: (ServiceItem) -> Unit,
    private val onBannerClick: ((id: String, link: String, title: String) -> Unit)? = null,
    private val onServiceClick: ((id: String, link: String, title: String) -> Unit)? = null
) {

    /**
     * The sheet currently shown, or null; it is cleared on close, so a second close does nothing.
     */
    private var bottomSheet: TallanoDialog2? = null

    fun showBottomSheet(view: ViewGroup, title: String) {
        // No separate show call follows, so display relies on showOnBuild being set.
        bottomSheet = TallanoDialog2.Builder(context)
            .title(title)
            .withCustomView()
            .view(view)
            .showCancel(true)
            .showOnBuild(true)
            .cancelable(true)
            .build()
    }

    fun closeServicesBottomSheet() {
        bottomSheet?.cancel()
        bottomSheet = null
    }

    fun openBannerInIconBottomSheet(service: BannerService) {
        val banners = service.banners
        // No sheet is opened for a null or empty banner list, and the current one stays open.
        if (banners.isNullOrEmpty()) return

        val bottomSheetBinding = BannersBottomSheetBinding.inflate(LayoutInflater.from(context))
        bottomSheetBinding.recyclerViewBanners.apply {
            itemAnimator = null
            val topOffset = context.getDimenFromAttribute(AttrResources.spaceXLarge)
            val middleOffset = context.getDimenFromAttribute(AttrResources.space3XLarge)
            val bottomOffset = context.getDimenFromAttribute(AttrResources.space2XLarge)
            // Top, middle and bottom offsets are resolved from theme spacing attributes against
            // this context.
            addItemDecoration(VerticalItemSpacing(topOffset, middleOffset, bottomOffset))
            // The list is set before the adapter reaches the RecyclerView, so no notify is needed;
            // onBannerClick is passed as the adapter's button callback.
            adapter = BannerAdapter(onClickItem, onBannerClick).apply { this.banners = banners }
        }
        val title = service.title ?: context.getString(StringIds.super_app_home_all_services)
        // Closing first keeps a single tracked sheet; without it, the old dialog would stay on
        // screen with no reference left to cancel it.
        closeServicesBottomSheet()
        showBottomSheet(bottomSheetBinding.root, title)
    }

    fun openIconInIconBottomSheet(service: ServiceGroup) {
        val services = service.services
        if (services.isNullOrEmpty()) return

        val bottomSheetBinding = ServicesBottomSheetBinding.inflate(LayoutInflater.from(context))
        with(bottomSheetBinding.servicesGridLayout) {
            // Only the top and bottom padding change; left and right keep the layout's own values.
            setPadding(
                paddingLeft,
                context.getDimenFromAttribute(AttrResources.spaceLarge),
                paddingRight,
                context.getDimenFromAttribute(AttrResources.spaceXLarge)
            )
            // A null id, link or title is turned into an empty string before reaching
            // onServiceClick, and nothing is called if onServiceClick is null.
            bindItems(services, { onClickItem(it) }) { id, link, title -> onServiceClick?.invoke(id.orEmpty(), link.orEmpty(), title.orEmpty()) }
        }
        val title = service.title ?: context.getString(StringIds.super_app_home_all_services)
        closeServicesBottomSheet()
        // The grid itself, not the binding root, becomes the dialog content.
        showBottomSheet(bottomSheetBinding.servicesGridLayout, title)
    }
}
