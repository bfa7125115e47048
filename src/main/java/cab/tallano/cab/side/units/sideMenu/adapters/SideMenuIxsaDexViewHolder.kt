/*
 * Binds the side menu's safety check-up item and shows either a progress banner or a picture. bind
 * checks the item's class, wires the tap to the callback, and chooses the mode from
 * isDynamicBannerAvailable. Only true shows the banner with its segment counts; false or null
 * shows the picture, which Glide loads from a file or a URL. from inflates the row without
 * attaching it, as a RecyclerView holder needs.
 */
package cab.tallano.cab.side.units.sideMenu.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import app.sidemenu.SideMenuItem
import app.sidemenu.SideMenuItemIxsaDex
import cab.snapp.cab.side.utils.view.DynamicBanner
import cab.tallano.passenger.R
import com.bumptech.glide.Glide
import illustration.IllustrationResource
import sidemenu.view.SideMenuViewHolder

/**
 * The side menu's safety check-up row (`item_side_menu_safety_checkup`): the dynamic banner with the
 * check-up's steps done of all while the config turns it on, else the text or number banner's picture.
 */
class SideMenuIxsaDexViewHolder private constructor(view: View, private val clickCallback: (SideMenuItem) -> Unit) :
    SideMenuViewHolder(view) {

    /**
     * requireViewById throws at construction if the layout lacks the id, so a missing view fails
     * when the holder is created, not during bind.
     */
    private val banner = ViewCompat.requireViewById<DynamicBanner>(view, R.id.side_menu_safety_checkup_banner)
    private val image = ViewCompat.requireViewById<ImageView>(view, R.id.side_menu_safety_checkup_image)

    override fun bind(item: SideMenuItem, isLast: Boolean) {
        // A wrong item class throws IllegalArgumentException. The adapter creates this holder only
        // for SideMenuItemIxsaDex items.
        require(item is SideMenuItemIxsaDex) { "This item model = $item is not supported" }
        itemView.setOnClickListener { clickCallback(item) }
        val dynamic = item.isDynamicBannerAvailable == true
        banner.visibility = if (dynamic) View.VISIBLE else View.GONE
        // The picture shows only in picture mode with a resource present. For example, a
        // non-dynamic item with a null resource hides both views.
        image.visibility = if (dynamic || item.illustrationResource == null) View.GONE else View.VISIBLE
        if (dynamic) {
            // Null counts become 0, so an item with no counts draws 0 of 0 segments.
            banner.submitProgressbarSegments(item.progressCount ?: 0, item.totalCount ?: 0)
        } else {
            // With no resource, Glide receives a null model, which clears the target. A recycled
            // row therefore does not keep an earlier picture.
            Glide.with(image).load(
                when (val picture = item.illustrationResource) {
                    is IllustrationResource.FileIllustration -> picture.file
                    is IllustrationResource.UrlIllustration -> picture.imageUrl
                    null -> null
                },
            ).into(image)
        }
    }

    companion object {
        fun from(parent: ViewGroup, clickCallback: (SideMenuItem) -> Unit) = SideMenuIxsaDexViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_side_menu_safety_checkup, parent, false),
            clickCallback,
        )
    }
}
