/*
 * Implements one untyped callback for four unrelated uses, picking the branch by kind and casting
 * value and the three stored objects to that branch's types. The two secondary constructors fix
 * kind to 3 for SVG request setup and to 1 for the campaign marker, and reorder their arguments so
 * that the Int becomes position. Kinds 0 and 2 are built through the primary constructor. Every
 * branch returns Unit except the last, which returns the configured request builder.
 */
package ui.chips

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.command.MapExtensions.addMarker
import app.campaign2.TileInfo
import app.club.items.FilterItem
import app.image.onLoadFailed
import app.image.sizeInPx
import app.map.campaign.CampaignMarkerManager
import app.map.model.MarkerContent
import app.map.model.MarkerContent2
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo
import app.velbevia.VelbeVia
import app.recurring.favorites.FavoritesDataManager
import app.sequence.PaymentStateHandler
import com.bumptech.glide.RequestBuilder
import com.google.android.material.chip.Chip
import map.icon.SvgImageLoader

/**
 * Shared callback whose behaviour is selected by [kind]:
 * 0 = loaded chip icon, 1 = campaign marker bitmap, 2 = favorite update,
 * otherwise = SVG Glide request setup.
 *
 * @param position Adapter position, favorite id or icon size, depending on [kind].
 */
class FilterCallback(
    private val position: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Any? {

    constructor(
        position: Int,
        first: () -> Unit,
        second: (String) -> Unit,
        third: SvgImageLoader,
    ) : this(position, 3, first, second, third)

    constructor(
        payload1: CampaignMarkerManager,
        payload2: VelbeVia,
        payload3: TileInfo,
        payload4: Int,
    ) : this(payload4, 1, payload1, payload2, payload3)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val drawable = value as Drawable
                (first as FilterItem).iconDrawable = drawable
                // The icon is cached on the item first. It is placed on the chip only if the
                // holder still shows the same adapter position, so a recycled holder does not get
                // another item's icon.
                if (position == (second as FilterChipViewHolder).bindingAdapterPosition) {
                    (third as Chip).chipIcon = drawable
                }
                return Unit
            }
            1 -> {
                val bitmap = value as Bitmap
                val manager = first as CampaignMarkerManager
                val campaign = second as VelbeVia
                val tile = third as TileInfo
                // Draws the marker with the loaded bitmap, the tile's zoom range and the icon name
                // as label text with the shared default anchors. Suggested campaigns are scaled
                // 1.25 and all others 1.0.
                manager.mapModule.addMarker(
                    manager.mapViewId,
                    campaign.id,
                    campaign.coordinates,
                    MarkerContent.MarkerBitmap(bitmap),
                    ZoomInfo(tile.activeZoomInfo.minZoom, tile.activeZoomInfo.maxZoom),
                    MarkerContent2.WithText(
                        tile.iconName,
                        position,
                        listOf(*CampaignMarkerManager.defaultAnchors),
                        12.0,
                    ),
                    MarkerIcon(
                        if (campaign.isSuggested) 1.25 else 1.0,
                        0.0,
                        1.0,
                    ),
                )
                return Unit
            }
            2 -> {
                val manager = first as FavoritesDataManager
                val favorites = manager.recurringModel.favorites
                if (favorites != null) {
                    // Here position holds the favorite id. When the list is null or no id matches,
                    // nothing changes, but the favorites are still published and saved.
                    val index = favorites.indexOfFirst { favoriteItem -> favoriteItem.id == position }
                    if (index != -1) {
                        val updated = favorites.toMutableList()
                        // The item and then the model are copied and reassigned rather than
                        // changed in place.
                        updated[index] = favorites[index].copy(
                            title = second as String,
                            address = third as String,
                        )
                        manager.recurringModel = manager.recurringModel.copy(favorites = updated)
                    }
                }
                manager.publishFavorites()
                manager.saveRecurringData()
                return Unit
            }
            else -> {
                val builder = value as RequestBuilder<Drawable>
                // Here position is the target size in pixels. The failure callback is attached
                // both as a load-failed hook and inside the SVG listener.
                builder.sizeInPx(position)
                val onLoadFailed = first as () -> Unit
                builder.onLoadFailed(PaymentStateHandler(10, onLoadFailed))
                return builder.listener(
                    SvgImageLoader.SvgLoadListener(
                        position,
                        onLoadFailed,
                        second as (String) -> Unit,
                        third as SvgImageLoader,
                    )
                )
            }
        }
    }
}
