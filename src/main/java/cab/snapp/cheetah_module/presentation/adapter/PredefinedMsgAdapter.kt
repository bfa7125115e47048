/*
 * Shows preset message strings as tappable items in one of two modes chosen by type: full-screen
 * or dialog. onCreateViewHolder reads the text appearance and background ids from typedArray into
 * fields, and onBindViewHolder later applies them. For this reason typedArray must be set before
 * the first holder is created. Taps are published as (position, text) pairs on a subject.
 * selectedPosition records the chosen row so that rows bind as selected.
 */
package cab.snapp.cheetah_module.presentation.adapter

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cheetah_module.R
import cab.snapp.cheetah_module.utils.getDrawableStateList
import cab.tallano.display.DisplayUtils
import io.reactivex.subjects.PublishSubject

@SuppressLint("Recycle")
class PredefinedMsgAdapter(
    var predefinedMsgList: ArrayList<String>,
    val type: Int = 0
) : PredefinedMessageAdapter<RecyclerView.ViewHolder>() {

    /**
     * Both ids stay 0 if typedArray is null when holders are created, and 0 is then passed on to
     * setTextAppearance and the background calls.
     */
    private var predefinedMsgBackground = 0
    private var predefinedMsgTextAppearance = 0
    /**
     * In dp; it is converted to pixels on each bind and applied only to the first and last items
     * in full-screen mode.
     */
    private val startEndMargin = 12f
    /**
     * -1 means no item is selected; it is compared with each holder's adapterPosition during bind.
     */
    var selectedPosition = -1
    /**
     * Any type other than 0 or 1 gets the full-screen layout but no margin handling, no styling
     * from typedArray, and taps that do nothing.
     */
    companion object {
        val TYPE_FULL_SCREN = 0
        val TYPE_DIALOG = 1
    }

    var typedArray: TypedArray? = null
    /**
     * A PublishSubject, so subscribers only receive taps made after they subscribe.
     */
    private val itemClicks: PublishSubject<Pair<Int, String>> = PublishSubject.create()
    override fun getItemCount(): Int = predefinedMsgList.size

    override fun itemClick(): PublishSubject<Pair<Int, String>> {
        return itemClicks
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        if (type == TYPE_FULL_SCREN) {
            // Margins are reset to the holder's own defaults first, because a recycled holder may
            // still carry the 12 dp margin from an earlier first or last position. In a one-item
            // list, only the start margin changes, because of the else-if.
            val params = holder.root?.layoutParams as ViewGroup.MarginLayoutParams
            MarginLayoutParamsCompat.setMarginStart(params, holder.defaultMarginStart)
            MarginLayoutParamsCompat.setMarginEnd(params, holder.defaultMarginEnd)
            if (position == 0) {
                MarginLayoutParamsCompat.setMarginStart(
                    holder.root?.layoutParams as ViewGroup.MarginLayoutParams,
                    DisplayUtils.convertDpToPixel(holder.itemView.context, startEndMargin).toInt()
                )
            } else if (position == predefinedMsgList.size - 1) {
                MarginLayoutParamsCompat.setMarginEnd(
                    holder.root?.layoutParams as ViewGroup.MarginLayoutParams,
                    DisplayUtils.convertDpToPixel(holder.itemView.context, startEndMargin).toInt()
                )
            }
        }

        holder.itemView.context?.let {
            holder.messageContent?.setTextAppearance(predefinedMsgTextAppearance)
            // Uses the state-list drawable when one is produced for the id; otherwise it falls
            // back to setting the plain resource.
            val stateListDrawable = it.getDrawableStateList(predefinedMsgBackground)
            if (stateListDrawable != null) {
                holder.messageContent?.background = stateListDrawable
            } else {
                holder.messageContent?.setBackgroundResource(predefinedMsgBackground)
            }
        }

        val item = predefinedMsgList[position]
        holder.messageContent?.text = item
        holder.messageContent?.isSelected = (selectedPosition == holder.adapterPosition)

        // A new listener replaces the old one on every bind, so it always reads the holder's
        // current adapterPosition.
        holder.messageContent?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A row that has left the list (no position) takes no tap.
                if (holder.adapterPosition !in predefinedMsgList.indices) return
                // Full-screen mode only records and emits the tap, and rows redraw their selected
                // state on their next bind. Dialog mode toggles the selection. For example, with
                // row 2 selected, tapping 2 emits (-1, "") and tapping 3 emits (3, text). It then
                // rebinds every row so that only one appears selected.
                when (type) {
                    TYPE_FULL_SCREN -> {
                        selectedPosition = holder.adapterPosition
                        itemClicks.onNext(Pair(selectedPosition, predefinedMsgList[holder.adapterPosition]))
                    }
                    TYPE_DIALOG -> {
                        if (selectedPosition == holder.adapterPosition) {
                            selectedPosition = -1
                            itemClicks.onNext(Pair(selectedPosition, ""))
                        } else {
                            selectedPosition = holder.adapterPosition
                            itemClicks.onNext(Pair(selectedPosition, predefinedMsgList[holder.adapterPosition]))
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This block runs on every holder creation and writes the same shared fields each time.
        // The second argument is the fallback used when the attribute is absent.
        parent.context?.let {
            typedArray.let { array ->
                if (array != null) {
                    when (type) {
                        TYPE_FULL_SCREN -> {
                            predefinedMsgTextAppearance = array.getResourceId(
                                R.styleable.ChatView_chatPredefinedMsgStyle,
                                R.style.cheetah_chatPredefinedMsgStyle
                            )
                            predefinedMsgBackground = array.getResourceId(
                                R.styleable.ChatView_chatPredefinedMsgBackground,
                                R.drawable.cheetah_bg_white_rounded_shadow
                            )
                        }
                        TYPE_DIALOG -> {
                            predefinedMsgTextAppearance = array.getResourceId(
                                R.styleable.ChatDialogView_predefinedMsgTextAppearance,
                                R.style.cheetah_chatPredefinedMsgStyle
                            )
                            predefinedMsgBackground = array.getResourceId(
                                R.styleable.ChatDialogView_predefinedMsgBackground,
                                R.drawable.cheetah_bg_white_rounded_shadow
                            )
                        }
                    }
                }
            }
        }
        // Only TYPE_DIALOG gets the dialog layout; every other type gets the full-screen layout.
        return if (type == TYPE_DIALOG) {
            DialogTypeViewHolder(inflater.inflate(R.layout.item_predefined_msg_dialog, parent, false))
        } else {
            FullScreenTypeViewHolder(inflater.inflate(R.layout.item_predefined_msg, parent, false))
        }
    }

    /**
     * selectedPosition is left unchanged, so it then points at whichever string sits at that index
     * in the new list.
     */
    override fun updateMessages(list: List<String>) {
        predefinedMsgList.clear()
        predefinedMsgList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Subclasses supply messageContent and root through findViewById. On first access, the lazy
     * defaults read root's layout params, which must be non-null MarginLayoutParams or the cast
     * throws. The first bind reads them before any margin is changed.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open var messageContent: AppCompatTextView? = null
        open var root: LinearLayout? = null
        val defaultMarginStart: Int by lazy {
            MarginLayoutParamsCompat.getMarginStart(root?.layoutParams as ViewGroup.MarginLayoutParams)
        }
        val defaultMarginEnd: Int by lazy {
            MarginLayoutParamsCompat.getMarginEnd(root?.layoutParams as ViewGroup.MarginLayoutParams)
        }
    }

    class FullScreenTypeViewHolder(itemView: View) : ViewHolder(itemView) {
        override var messageContent: AppCompatTextView? = itemView.findViewById(R.id.item_preview_msg_title)
        override var root: LinearLayout? = itemView.findViewById(R.id.item_predefined_root)
    }

    class DialogTypeViewHolder(itemView: View) : ViewHolder(itemView) {
        override var messageContent: AppCompatTextView? = itemView.findViewById(R.id.item_dialog_preview_msg_title)
        override var root: LinearLayout? = itemView.findViewById(R.id.item_dialog_predefined_root)
    }
}
