/*
 * Shows predefined message strings in a RecyclerView, in a full-screen or a dialog layout chosen
 * by `type`. onCreateViewHolder reads a text appearance and a background resource id from the
 * optional `typedArray` into shared fields, then inflates the matching layout. onBindViewHolder
 * applies those ids, adds edge margins in full-screen mode and tracks a selected position. Clicks
 * are pushed as (position, text) pairs through the subject returned by itemClick(). `typedArray`
 * has to be set before holders are created, or both style fields stay 0.
 */
package cab.tallano.cheetah_module.presentation

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cheetah_module.R
import cab.snapp.cheetah_module.utils.getDrawableStateList
import cab.tallano.snapputility.TallanoMathematicsUtility
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList

@SuppressLint("Recycle")
class PredefinedMsgAdapter(var predefinedMsgList: ArrayList<String>, val type: Int = TYPE_FULL_SCREN) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lets onBindViewHolder handle both layouts through one type; each subclass overrides these
     * with views found in its own layout.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open var messageContent: AppCompatTextView? = null
        open var root: LinearLayout? = null
    }

    class FullScreenTypeViewHolder(itemView: View) : ViewHolder(itemView) {
        override var messageContent =
            itemView.findViewById<AppCompatTextView>(R.id.item_preview_msg_title)
        override var root = itemView.findViewById<LinearLayout>(R.id.item_predefined_root)
    }

    class DialogTypeViewHolder(itemView: View) : ViewHolder(itemView) {
        override var messageContent =
            itemView.findViewById<AppCompatTextView>(R.id.item_dialog_preview_msg_title)
        override var root = itemView.findViewById<LinearLayout>(R.id.item_dialog_predefined_root)
    }

    companion object {
        val TYPE_FULL_SCREN = 0
        var TYPE_DIALOG = 1
    }


    /**
     * Resource ids written in onCreateViewHolder and read in onBindViewHolder; all holders share
     * them.
     */
    private var predefinedMsgTextAppearance = 0
    private var predefinedMsgBackground = 0

    @SuppressLint("SupportAnnotationUsage")
    var typedArray: TypedArray? = null
    /**
     * In dp; converted to pixels on each bind using the item's context.
     */
    private val startEndMargin = 12F
    /**
     * Index of the selected item, or NO_POSITION when nothing is selected; compared with each
     * holder's adapterPosition during bind.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    private val itemClicks = PublishSubject.create<Pair<Int, String>>()

    override fun getItemCount(): Int {
        return predefinedMsgList.size
    }

    /**
     * Returns the subject itself, so callers subscribe to the same stream the click listeners push
     * to.
     */
    fun itemClick(): PublishSubject<Pair<Int, String>> {
        return itemClicks
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        if (type == TYPE_FULL_SCREN) {
            // Both margins are reset first because a recycled holder may still carry an edge
            // margin from its previous position.
            val params = holder.root?.layoutParams as ViewGroup.MarginLayoutParams
            MarginLayoutParamsCompat.setMarginStart(params, 0)
            MarginLayoutParamsCompat.setMarginEnd(params, 0)
            // With three items, position 0 gets a 12dp start margin, position 2 gets a 12dp end
            // margin and position 1 keeps 0. With a single item, only the first branch matches, so
            // it gets only the start margin.
            when (position) {
                0 -> MarginLayoutParamsCompat.setMarginStart(
                    viewHolder.root?.layoutParams as ViewGroup.MarginLayoutParams,
                    TallanoMathematicsUtility.convertDpToPixel(
                        holder.itemView.context,
                        startEndMargin
                    ).toInt()
                )
                predefinedMsgList.size - 1 -> MarginLayoutParamsCompat.setMarginEnd(
                    holder.root?.layoutParams as ViewGroup.MarginLayoutParams, TallanoMathematicsUtility.convertDpToPixel(
                        holder.itemView.context,
                        startEndMargin
                    ).toInt()
                )
            }
        }


        holder.itemView.context?.let { context ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                holder.messageContent?.setTextAppearance(
                    context,
                    predefinedMsgTextAppearance
                )

            } else {
                holder.messageContent?.setTextAppearance(predefinedMsgTextAppearance)
            }

            // A drawable from getDrawableStateList is set directly; when that returns null, the
            // same id is applied as a plain background resource.
            context.getDrawableStateList(predefinedMsgBackground)?.let {
                holder.messageContent?.background = it
            } ?: run {
                holder.messageContent?.setBackgroundResource(predefinedMsgBackground)
            }
        }

        val item = predefinedMsgList[position]

        holder.messageContent?.text = item
        // adapterPosition is used, not `position`, so the check matches the index stored by the
        // click listeners.
        holder.messageContent?.isSelected = selectedPosition == holder.adapterPosition
        holder.messageContent?.setOnClickListener {
            // In full-screen mode every click selects the item and emits it, with no toggle; no
            // rebind is requested here.
            if (type == TYPE_FULL_SCREN) {
                selectedPosition = holder.adapterPosition
                itemClicks.onNext(selectedPosition to predefinedMsgList[holder.adapterPosition])
            } else if (type == TYPE_DIALOG) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Tapping the selected item again clears the selection and emits (NO_POSITION,
                // ""), i.e. (-1, "").
                if (selectedPosition == holder.adapterPosition) {
                    selectedPosition = RecyclerView.NO_POSITION
                    itemClicks.onNext(selectedPosition to "")
                } else {
                    selectedPosition = holder.adapterPosition
                    itemClicks.onNext(selectedPosition to predefinedMsgList[holder.adapterPosition])
                }
                // Rebinds every item so that isSelected reflects the new selection everywhere.
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)

        // The style ids are re-read on each holder creation; with a null typedArray they keep
        // their earlier values.
        parent.context?.let {
            typedArray?.let {
                if (type == TYPE_FULL_SCREN) {
                    predefinedMsgTextAppearance = it.getResourceId(
                        R.styleable.ChatView_chatPredefinedMsgStyle,
                        R.style.cheetah_chatPredefinedMsgStyle
                    )
                    predefinedMsgBackground = it.getResourceId(
                        R.styleable.ChatView_chatPredefinedMsgBackground,
                        R.drawable.cheetah_bg_white_rounded_shadow
                    )
                } else if (type == TYPE_DIALOG) {
                    predefinedMsgTextAppearance = it.getResourceId(
                        R.styleable.ChatDialogView_predefinedMsgTextAppearance,
                        R.style.cheetah_chatPredefinedMsgStyle
                    )
                    predefinedMsgBackground = it.getResourceId(
                        R.styleable.ChatDialogView_predefinedMsgBackground,
                        R.drawable.cheetah_bg_white_rounded_shadow
                    )
                }
            }

        }

        // Any type other than TYPE_DIALOG gets the full-screen layout.
        if (type == TYPE_DIALOG) {
            holder = DialogTypeViewHolder(
                layoutInflater.inflate(
                    R.layout.item_predefined_msg_dialog,
                    parent,
                    false
                )
            )
        } else {
            holder = FullScreenTypeViewHolder(
                layoutInflater.inflate(
                    R.layout.item_predefined_msg,
                    parent,
                    false
                )
            )
        }
        return holder
    }

    /**
     * Replaces the contents of the list passed to the constructor in place; selectedPosition is
     * left as it was.
     */
    fun updateMessages(list: List<String>) {
        predefinedMsgList.clear()
        predefinedMsgList.addAll(list)
        notifyDataSetChanged()
    }
}
