/*
 * Lists the rating reasons of one polarity, positive or negative, from a RideRatingModel, each as
 * a tappable text chip. The reason list is fixed at construction, and it stays empty when the
 * model is null. Each holder draws a rounded outlined background whose stroke and fill follow the
 * view's selected state. Negative reasons are tinted with the error color and positive ones with
 * the primary color, and a chip is marked selected when the model reports its code as selected.
 * Taps pass the holder's adapter position and its bound reason to the listener.
 */
package ride.rating.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources11.AttrResources
import app.resources11.LayoutRes
import app.resources11.ViewIds
import app.ui.extensions.inflate
import app.view.ext.getDimenFromAttribute
import cab.tallano.core.data.model.RideRatingModel
import cab.tallano.core.data.model.ride_rating.RideRatingReason
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class RideRatingReasonAdapter(private val model: RideRatingModel?, private val negative: Boolean) :
        RecyclerView.Adapter<RideRatingReasonAdapter.ReasonViewHolder>() {

    private var reasons: List<RideRatingReason> = arrayListOf()
    private var clickListener: ReasonItemClickListener? = null

    /**
     * Chosen once; later changes to the model's reason lists are not picked up by this adapter.
     */
    init {
        model?.let {
            reasons = if (negative) it.negativeReasons else it.positiveReasons
        }
    }

    override fun getItemCount(): Int = reasons.size

    fun setOnItemClickListener(listener: ReasonItemClickListener?) {
        clickListener = listener
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bind(reasons[position], model, negative)
    }

    /**
     * Each holder captures the listener when it is created, so setOnItemClickListener has to run
     * before holders are made; holders created earlier keep the old listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder = ReasonViewHolder.from(parent, clickListener)

    class ReasonViewHolder private constructor(view: View, clickListener: ReasonItemClickListener?) : RecyclerView.ViewHolder(view) {
        private val messageView: TextView = view.findViewById<TextView>(ViewIds.item_ride_rating_reason_text_view)!!
        private var reason: RideRatingReason? = null

        init {
            messageView.setOnClickListener {
                // Uses the reason from the latest bind and ignores taps before any bind;
                // bindingAdapterPosition is read at tap time and can be NO_POSITION (-1) if the
                // item has left the adapter.
                reason?.let { reason -> clickListener?.onItemClick(bindingAdapterPosition, reason) }
            }
        }

        fun bind(item: RideRatingReason, model: RideRatingModel?, negative: Boolean) {
            reason = item
            messageView.text = item.message

            var selectedColor = MaterialColors.getColor(messageView, AttrResources.colorPrimary)
            // The unselected stroke uses colorOnSurfaceVariant for both polarities.
            val durationColor = MaterialColors.getColor(messageView, AttrResources.colorOnSurfaceVariant)

            val primaryColor = MaterialColors.getColor(messageView, AttrResources.colorPrimary)
            // The fill keeps the primary color's RGB at alpha 40 of 255, about 16% opacity; for
            // example 0xFF6200EE becomes 0x286200EE.
            var selectedFillColor = Color.argb(40, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor))

            // Negative chips take both the selected stroke and the tinted fill from colorError.
            if (negative) {
                selectedColor = MaterialColors.getColor(messageView, AttrResources.colorError)

                val errorColor = MaterialColors.getColor(messageView, AttrResources.colorError)
                selectedFillColor = Color.argb(40, Color.red(errorColor), Color.green(errorColor), Color.blue(errorColor))
            }

            // Theme dimensions are read on every bind to size the corner radius and the border
            // width.
            val radius = messageView.context.getDimenFromAttribute(AttrResources.cornerRadiusSmall).toFloat()
            val strokeWidth = messageView.context.getDimenFromAttribute(AttrResources.borderSizeSmall).toFloat()

            val shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, radius).build()
            val elevationShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            // The first matching state set wins, so selected views get the accent stroke and every
            // other view gets the neutral one.
            elevationShapeDrawable.strokeColor = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)), intArrayOf(selectedColor, durationColor))
            elevationShapeDrawable.strokeWidth = strokeWidth
            // Unselected chips have a transparent fill, so only their stroke shows.
            elevationShapeDrawable.fillColor = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)), intArrayOf(selectedFillColor, Color.TRANSPARENT))

            messageView.background = elevationShapeDrawable

            // With a null model no chip is selected; this flag picks the entries of both state
            // lists above.
            messageView.isSelected = model?.isSelected(item.code) == true
        }

        companion object {
            fun from(parent: ViewGroup, clickListener: ReasonItemClickListener?): ReasonViewHolder = ReasonViewHolder(parent.context.inflate(LayoutRes.item_ride_rating_reason, parent, false), clickListener)
        }
    }

    interface ReasonItemClickListener {
        fun onItemClick(position: Int, reason: RideRatingReason)
    }
}
