/*
 * Routes one callback value to one of two actions on a GeoPredictionViewHolder, chosen by the kind
 * fixed at construction. Kind 0 casts the value to SearchResultArea and reports it with the
 * holder's current item and adapter position. Any other kind casts it to Drawable and sets the
 * cell's main icon. A value of the wrong type for the kind throws ClassCastException.
 */
package app.search.list

import android.graphics.drawable.Drawable
import geo.place.SearchResultArea

/**
 * Callback of [GeoPredictionViewHolder]; [kind] 0 forwards a selected gateway, any other kind sets the main icon.
 */
internal class DispatchingCallback : (Any?) -> Unit {

    public final val kind: Int
    public final val holder: GeoPredictionViewHolder

    public constructor(holder: GeoPredictionViewHolder, kind: Int) {
        this.kind = kind
        this.holder = holder
    }

    public override fun invoke(value: Any?) {
        val viewHolder = holder
        when (kind) {
            0 -> {
                val gateway = value as SearchResultArea
                val item = viewHolder.currentItem
                if (item != null) {
                    val absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition()
                    var position: Int? = absoluteAdapterPosition
                    // -1 marks that the holder has no adapter position; the selection is then
                    // dropped, as it is when no item is bound.
                    if (absoluteAdapterPosition == -1) {
                        position = null
                    }
                    if (position == null) {
                        return
                    }
                    viewHolder.onGatewaySelected.invoke(position, item, gateway)
                }
                return
            }
            else -> {
                val drawable = value as Drawable
                viewHolder.searchGeocodeCell.setMainIconDrawable(drawable)
                return
            }
        }
    }
}
