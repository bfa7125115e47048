/*
 * Shows a safety screen as up to three sections (settings, checkup items, FAQ), each a title row
 * followed by one row per item, with divider rows between sections. The adapter flattens the three
 * nullable lists into visibleTypes, a list of view-type codes. That list is rebuilt on every
 * getItemCount call, and getItemViewType and onBindViewHolder read it to find which list and index
 * a position belongs to. Each submit method swaps one list and forces a full rebind. Row taps are
 * pushed into the three PublishSubjects passed in, so the caller observes clicks instead of
 * setting listeners.
 */
package beldarix

import io.reactivex.subjects.PublishSubject
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ixbefen.ThemeAttrs
import app.res2.Drawable2
import app.res2.IxsaDexStrings
import app.safety.model.IxsaDexFaqModel
import app.safety.model.IxsaDexModel
import app.ui.extensions.getColorAttribute
import app.ui.extensions.ViewUtils.getString
import cab.tallano.snappuikit.cell.IconCell
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tallano.safety.api.model.SafetySettingModel
import safety.databinding.CheckupFaqItemBinding
import safety.databinding.DividerBinding
import safety.databinding.IxsaDexItemBinding
import safety.databinding.SafetySettingItemBinding
import safety.databinding.TitleBinding

class CheckupAdapter(
    private var settingItems: List<SafetySettingModel>?,
    private var checkupItems: List<IxsaDexModel>?,
    private var faqItems: List<IxsaDexFaqModel>?,
    private val onCheckupItemClick: PublishSubject<IxsaDexModel>,
    private val onFaqItemClick: PublishSubject<IxsaDexFaqModel>,
    private val onSettingItemClick: PublishSubject<SafetySettingModel>
) : RecyclerView.Adapter<CheckupAdapter.BaseViewHolder>() {
    /**
     * One view-type code per row for the current lists. getItemCount, getItemViewType and
     * onBindViewHolder all share it, so a position only means something against the list as last
     * rebuilt.
     */
    private val visibleTypes: ArrayList<Int> = arrayListOf()

    companion object {
        // View-type codes only need to be distinct; row order comes from getItemCount, not from
        // these values. All three title codes share TitleViewHolder, which tells them apart by the
        // code itself.
        const val SETTING_TITLE = 1
        const val SETTING_ITEMS = 2

        const val CHECKUP_TITLE = 3
        const val CHECKUP_ITEMS = 4

        const val FAQ_TITLE = 6
        const val FAQ_ITEMS = 7

        const val DIVIDER = 5
    }

    /**
     * Appends one title code, then one item code per list element; a null list still adds the
     * title.
     */
    private fun addSection(checkupSection: Int, checkupItem: Int, item: List<*>?) {
        visibleTypes.add(checkupSection)
        item?.let { list -> list.forEach { _ -> visibleTypes.add(checkupItem) } }
    }

    // Rebuilds the flat list of view types from the current sections.
    override fun getItemCount(): Int {
        visibleTypes.clear()
        // The settings section, including its trailing divider, is left out entirely when the list
        // is null or empty.
        if (settingItems?.isNotEmpty() == true) {
            addSection(SETTING_TITLE, SETTING_ITEMS, settingItems)
            visibleTypes.add(DIVIDER)
        }
        // Unlike settings, the checkup and FAQ titles and the divider between them are always
        // added, even for null or empty lists. Example: 1 setting, 2 checkups and 1 FAQ give
        // [1,2,5,3,4,4,5,6,7], a count of 9.
        addSection(CHECKUP_TITLE, CHECKUP_ITEMS, checkupItems)
        visibleTypes.add(DIVIDER)
        addSection(FAQ_TITLE, FAQ_ITEMS, faqItems)
        return visibleTypes.size
    }

    override fun getItemViewType(position: Int): Int {
        // Reads the list built by getItemCount, so it assumes that call has already run against
        // the same data.
        return visibleTypes[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitCheckupItems(checkupItems: List<IxsaDexModel>?) {
        this.checkupItems = checkupItems
        // notifyDataSetChanged makes RecyclerView ask for the count again, which rebuilds
        // visibleTypes from the new list.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitFaqItems(faqItems: List<IxsaDexFaqModel>?) {
        this.faqItems = faqItems
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitSettingItems(settingItems: List<SafetySettingModel>?) {
        this.settingItems = settingItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder type maps the position back to its own list; DividerViewHolder needs no
        // binding.
        if (holder is TitleViewHolder)
            holder.bind(visibleTypes[position])

        if (holder is FaqItemViewHolder) {
            // The item index is the offset after the section's single title row. In the example,
            // the FAQ title is at 7, so position 8 gives index 0; with one FAQ that is the last
            // item, which hides its divider.
            val faqItemIndex = position - visibleTypes.indexOf(FAQ_TITLE) - 1
            faqItems?.get(faqItemIndex)?.let { item ->
                holder.bind(item, faqItems?.size?.minus(1) == faqItemIndex)
            }
        }

        if (holder is CheckupItemViewHolder) {
            // Same offset rule: the checkup title is at 3, so position 5 maps to index 1, the last
            // of two items.
            val itemIndex = position - visibleTypes.indexOf(CHECKUP_TITLE) - 1
            checkupItems?.get(itemIndex)?.let { item ->
                holder.bind(item, checkupItems?.size?.minus(1) == itemIndex)
            }
        }

        if (holder is SettingItemViewHolder) {
            val itemIndex = position - visibleTypes.indexOf(SETTING_TITLE) - 1
            settingItems?.get(itemIndex)?.let { item ->
                holder.bind(item, settingItems?.size?.minus(1) == itemIndex)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {

            SETTING_TITLE, CHECKUP_TITLE, FAQ_TITLE -> {
                val binding = TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }

            SETTING_ITEMS -> {
                val binding =
                    SafetySettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SettingItemViewHolder(binding)
            }

            CHECKUP_ITEMS -> {
                val binding =
                    IxsaDexItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CheckupItemViewHolder(binding)
            }

            DIVIDER -> {
                val binding =
                    DividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DividerViewHolder(binding)
            }

            FAQ_ITEMS -> {
                val binding =
                    CheckupFaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FaqItemViewHolder(binding)
            }

            else -> {
                // Any unrecognised type code falls back to a checkup item row.
                val binding =
                    IxsaDexItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CheckupItemViewHolder(binding)
            }
        }
    }

    /**
     * Common base so the adapter can hold every row type; it is open so the holders below can
     * extend it.
     */
    open class BaseViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    class TitleViewHolder(private val binding: TitleBinding) : BaseViewHolder(binding.root) {

        /**
         * Picks the heading string from the section's title code; any other code leaves the
         * heading empty.
         */
        fun bind(checkupSection: Int) {
            val title = when (checkupSection) {

                SETTING_TITLE -> binding.root.context.getString(
                    IxsaDexStrings.safety_setting_items_title
                )

                CHECKUP_TITLE -> binding.root.context.getString(
                    IxsaDexStrings.safety_checkup_items_title
                )

                FAQ_TITLE -> binding.root.context.getString(
                    IxsaDexStrings.safety_checkup_faq_items_title
                )

                else -> ""
            }
            binding.viewItemIxsaDexTitle.setText(title)
        }
    }

    class DividerViewHolder(binding: DividerBinding) : BaseViewHolder(binding.root)

    /**
     * Declared inner so the click handler can reach the adapter's onCheckupItemClick subject.
     */
    inner class CheckupItemViewHolder(private val binding: IxsaDexItemBinding) :
        BaseViewHolder(binding.root) {
        private val iconTarget = CheckupItemIconTarget(binding.ixsaDexItem)

        fun bind(item: IxsaDexModel, isLastItem: Boolean) {
            binding.ixsaDexItem.apply {
                // Holders are recycled, so each optional text is hidden when absent and shown
                // again when present, rather than keeping the state left by an earlier item.
                if (item.parentTitle == null) setTitleVisibility(View.GONE)
                if (item.title == null) setCaptionVisibility(View.GONE)
                item.parentTitle?.let { ixsaDexItemHeaderText ->
                    setTitleText(ixsaDexItemHeaderText)
                    setTitleVisibility(View.VISIBLE)
                }
                item.title?.let { ixsaDexItemMainText ->
                    setCaptionText(ixsaDexItemMainText)
                    setCaptionVisibility(View.VISIBLE)
                }
                // The badge is only configured for unseen items. Its visibility is set on every
                // bind, so a reused holder never keeps a stale badge.
                if (!item.seen) {
                    setBadge(0, "", null, null)
                    setBadgeColor(context.getColorAttribute(ThemeAttrs.colorSecondary))
                }
                setBadgeVisible(!item.seen)
                // The last row of a section drops its bottom divider.
                setDividerVisibility(if (isLastItem) View.GONE else View.VISIBLE)
                // The loaded icon reaches the cell through the holder's one CheckupItemIconTarget, so
                // a new load cancels the earlier one. Items without a URL clear the icon.
                item.iconUrl?.let { iconUrl ->
                    Glide.with(binding.root.context)
                        .asDrawable()
                        .load(iconUrl)
                        .into(iconTarget)
                } ?: Glide.with(binding.root.context).clear(iconTarget)
                // A new listener on each bind replaces the previous one, so a tap emits the item
                // currently shown.
                setOnClickListener { onCheckupItemClick.onNext(item) }
            }
        }

        /**
         * Forwards Glide results to the icon cell. On clear it passes whatever drawable Glide
         * supplies, possibly null, which replaces the old icon.
         */
        inner class CheckupItemIconTarget(private val cell: IconCell) : CustomTarget<Drawable>() {

            override fun onLoadCleared(drawable: Drawable?) {
                cell.setMainIconDrawable(drawable)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                cell.setMainIconDrawable(resource)
            }
        }
    }

    /**
     * Same pattern as the checkup row, with only a title and no icon or badge.
     */
    inner class FaqItemViewHolder(private val binding: CheckupFaqItemBinding) : BaseViewHolder(binding.root) {

        fun bind(faqItem: IxsaDexFaqModel, isLastItem: Boolean) {
            binding.checkupFaqCell.apply {
                if (faqItem.title == null) setTitleVisibility(View.GONE)
                faqItem.title?.let { cellTitle ->
                    setTitleText(cellTitle)
                    setTitleVisibility(View.VISIBLE)
                }
                setDividerVisibility(if (isLastItem) View.GONE else View.VISIBLE)
                setOnClickListener { onFaqItemClick.onNext(faqItem) }
            }
        }
    }

    inner class SettingItemViewHolder(private val binding: SafetySettingItemBinding) :
        BaseViewHolder(binding.root) {
        fun bind(item: SafetySettingModel, isLastItem: Boolean) {
            binding.safetySettingItem.apply {
                // Only the TrustedContact type maps to a title, caption and icon; other types
                // resolve to null, and those setters are skipped.
                val title = when (item.type) {
                    SafetySettingModel.SafetySettingType.TrustedContact ->
                        IxsaDexStrings.safety_setting_trusted_contact_cell_title
                    else -> null
                }

                val caption = when (item.type) {
                    SafetySettingModel.SafetySettingType.TrustedContact ->
                        IxsaDexStrings.safety_setting_trusted_contact_cell_caption
                    else -> null
                }

                val icon = when (item.type) {
                    SafetySettingModel.SafetySettingType.TrustedContact ->
                        Drawable2.safety_ic_trusted_contact
                    else -> null
                }

                title?.let { _ ->
                    setTitleText(getString(this, title))
                    setTitleVisibility(View.VISIBLE)
                }

                caption?.let { message ->
                    setCaptionText(getString(this, message))
                    setCaptionVisibility(View.VISIBLE)
                }

                icon?.let {
                    setMainIcon(icon)
                }

                // Here badge visibility is set before the badge content, the reverse of the
                // checkup row; both end in the same state.
                setBadgeVisible(!item.seen)

                if (!item.seen) {
                    setBadge(0, "", null, null)
                    setBadgeColor(context.getColorAttribute(ThemeAttrs.colorSecondary))
                }

                setDividerVisibility(if (isLastItem) View.GONE else View.VISIBLE)
                setOnClickListener { onSettingItemClick.onNext(item) }
            }
        }
    }
}
