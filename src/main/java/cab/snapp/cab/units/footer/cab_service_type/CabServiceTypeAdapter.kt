/*
 * Shows a list of service types as cells in a RecyclerView, filling each cell's price, icon, badge
 * and selection state from a price that the listener supplies per service type id. A cell starts
 * with a shimmer and keeps it until bindView gets a non-null price for its item. Selection is
 * shared state: selectedType and isCategorySelected decide in bindView which row looks selected,
 * while a click clears the previously selected view, records the new id and tells the listener.
 * The adapter keeps its RecyclerView only while attached, so a click can reach the old selected
 * row's view.
 */
package cab.snapp.cab.units.footer.cab_service_type

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cab.R
import cab.tallano.cab.databinding.ItemServiceTypeBinding
import app.cab.pricing2.CabPriceItem
import app.cab.pricing2.CabServiceTypeItem
import cab.snapp.extensions.changeNumbersBasedOnCurrentLocale
import cab.tallano.display.formatLong
import app.ui.extensions.getDimensionPixelSize
import app.ui.extensions.getString
import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell
import cab.tallano.snappuikit.utils.getColorFromAttribute
import com.bumptech.glide.Glide

class CabServiceTypeAdapter(
    private val serviceTypes: List<CabServiceTypeItem>,
    private var selectedType: Int,
    private val listener: OnServiceTypeSelectedListener
) : RecyclerView.Adapter<CabServiceTypeAdapter.CabServiceTypeViewHolder>() {

    /**
     * Position of the row last shown or clicked as selected; onClick looks it up to clear its
     * selected state, and it starts at the first row.
     */
    private var lastSelectedPosition = 0
    /**
     * Gates every selection: while false, bindView marks no row as selected, whatever selectedType
     * holds.
     */
    private var isCategorySelected = false
    /**
     * Set only between attach and detach; when it is null, onClick skips clearing the old row and
     * only marks the clicked one.
     */
    private var recyclerView: RecyclerView? = null

    // Set when the category becomes selected, cleared once a service type gets selected
    private var showCategorySelectionAnimation = false

    override fun getItemCount(): Int {
        return serviceTypes.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Only a change from false to true raises the animation flag, so calling this with true twice
     * does not raise it again. Neither this nor the setters below notify the adapter, so cells
     * already shown change only once they are rebound.
     */
    fun setIsCategorySelected(categorySelected: Boolean) {
        if (!isCategorySelected && categorySelected) {
            showCategorySelectionAnimation = true
        }
        isCategorySelected = categorySelected
    }

    fun setSelectedServiceType(selectedServiceType: Int) {
        this.selectedType = selectedServiceType
    }

    /**
     * Called from onClick with the clicked service type id, so that later binds select that row.
     */
    fun updateSelectedServiceType(newCategory: Int) {
        setSelectedServiceType(newCategory)
    }

    override fun onBindViewHolder(holder: CabServiceTypeViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CabServiceTypeViewHolder {
        val binding = ItemServiceTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CabServiceTypeViewHolder(binding)
    }

    inner class CabServiceTypeViewHolder(binding: ItemServiceTypeBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private val serviceTypeCell: ServiceTypeCell

        /**
         * The root view is the ServiceTypeCell itself, so the click listener and the cell are the
         * same view, and each new holder starts on the shimmer layout.
         */
        init {
            binding.root.setOnClickListener(this)
            serviceTypeCell = binding.root
            serviceTypeCell.loadingViewResource = R.layout.item_service_type_cell_shimmer
            serviceTypeCell.showLoadingView()
        }

        fun bindView(position: Int) {
            // Guards against a stale or invalid position, such as NO_POSITION (-1), so an
            // out-of-range bind leaves the cell unchanged.
            if (position != RecyclerView.NO_POSITION && position < serviceTypes.size) {
                val serviceType = serviceTypes[position]
                // The price is fetched from the listener on every bind rather than stored, so a
                // rebind picks up prices that arrived after the list was built.
                val price = listener.getServiceTypePrice(serviceType.serviceTypeId)
                // A null price shows the shimmer again, as in init, so a recycled holder hides its
                // earlier item. Bindings resume once a price arrives and the item is rebound.
                if (price == null) {
                    serviceTypeCell.showLoadingView()
                } else {
                    serviceTypeCell.hideLoading()

                    val photoUrl = serviceType.photoUrl
                    // With no photo URL, Glide is given a plain drawable in the theme's
                    // colorOnSurfaceVariant, so a recycled cell does not keep the previous item's
                    // image.
                    if (photoUrl == null) {
                        serviceTypeCell.delegateIconLoading { iconView ->
                            Glide.with(itemView.context).load(ColorDrawable(itemView.context.getColorFromAttribute(R.attr.colorOnSurfaceVariant))).centerInside().into(iconView)
                        }
                    } else {
                        serviceTypeCell.delegateIconLoading { iconView -> Glide.with(itemView.context).load(photoUrl).centerInside().into(iconView) }
                    }

                    serviceTypeCell.setDescriptionText(serviceType.description)
                    serviceTypeCell.setTitleText(serviceType.name)

                    val context = itemView.context

                    if (price.isEnabled) {
                        // A positive raw fare builds "total raw currency" with single spaces, and
                        // the span offsets depend on that layout. If total has 4 characters and
                        // raw has 5, total is bold over 0 to 4, raw is struck through, dimmed and
                        // centered over 5 to 10, and the currency starts at 11.
                        if (price.rawFare > 0) {
                            val total = formatLong(price.totalPrice).changeNumbersBasedOnCurrentLocale(context)
                            val raw = formatLong(price.rawFare).changeNumbersBasedOnCurrentLocale(context)
                            val rialString = itemView.getString(R.string.rial, "")
                            val finalString = "$total $raw $rialString"
                            val spannable = SpannableString(finalString)
                            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, total.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // getFontDimensionPixelSize may return null, and then the span gets
                            // size 0.
                            spannable.setSpan(AbsoluteSizeSpan(getFontDimensionPixelSize(context, R.attr.textSizeBody1) ?: 0, false), 0, total.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannable.setSpan(
                                StrikethroughSpan(),
                                total.length + 1,
                                total.length + 1 + raw.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                ForegroundColorSpan(context.getColorFromAttribute(R.attr.colorOnSurfaceWeak)),
                                total.length + 1,
                                total.length + 1 + raw.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                AbsoluteSizeSpan(getFontDimensionPixelSize(context, R.attr.textSizeCaption) ?: 0, false),
                                total.length + 1,
                                total.length + 1 + raw.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                                total.length + 1,
                                total.length + 1 + raw.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                AbsoluteSizeSpan(getFontDimensionPixelSize(context, R.attr.textSizeCaption) ?: 0, false),
                                total.length + 1 + raw.length + 1,
                                total.length + 1 + raw.length + 1 + rialString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                                total.length + 1 + raw.length + 1,
                                total.length + 1 + raw.length + 1 + rialString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            serviceTypeCell.setValue(spannable)
                        } else {
                            serviceTypeCell.setValue(
                                getPriceValueSpannable(
                                    context,
                                    formatLong(price.totalPrice).changeNumbersBasedOnCurrentLocale(context),
                                    itemView.getString(R.string.rial, "")
                                )
                            )
                        }
                        // Runs after the price text is set, so a total of exactly 0 replaces
                        // either layout above with the free-ride text.
                        if (price.totalPrice == 0L) {
                            serviceTypeCell.setValue(itemView.getString(R.string.cab_price_free_ride, ""))
                        }
                    } else {
                        // Disabled items show no price. A new item shows the information view with
                        // coming-soon text, while any other disabled item hides that view but
                        // still sets its text to unavailable.
                        serviceTypeCell.setValue("")
                        if (serviceType.isNew) {
                            serviceTypeCell.showInformationView()
                            serviceTypeCell.setInformationText(itemView.getString(R.string.service_type_coming_soon, ""))
                        } else {
                            serviceTypeCell.hideInformationView()
                            serviceTypeCell.setInformationText(itemView.getString(R.string.unavailable, ""))
                        }
                    }

                    // region Surge Badge
                    if (price.isSurged && price.isDiscountedPrice) {
                        // Show surge and discount badge
                        serviceTypeCell.showBadgeOnIcon(R.drawable.common_illus_ic_surge_discount)
                    } else if (price.isSurged) {
                        // Show surge badge
                        serviceTypeCell.showBadgeOnIcon(R.drawable.common_illus_ic_surge)
                    } else if (price.isDiscountedPrice) {
                        // Show discount badge
                        serviceTypeCell.showBadgeOnIcon(R.drawable.common_illus_ic_discount)
                    } else {
                        // Remove Badge from the icon if any
                        serviceTypeCell.removeIconBadges()
                    }
                    // endregion

                    val hasSelectedServiceType = serviceTypes.any { it.serviceTypeId == selectedType }
                    // Within a selected category, a row is selected when its id equals
                    // selectedType, or when no row has that id and this is position 0. For
                    // example, with selectedType 7 and no row carrying 7, the first row shows as
                    // selected.
                    val isServiceTypeSelected =
                        isCategorySelected && (!hasSelectedServiceType && position == 0 || serviceType.serviceTypeId == selectedType)
                    itemView.isSelected = isServiceTypeSelected
                    serviceTypeCell.setSelected(isServiceTypeSelected)
                    // Records the bound selected row so a later click can find it and clear it.
                    if (isServiceTypeSelected) {
                        showCategorySelectionAnimation = false
                        lastSelectedPosition = position
                    }
                }
            }
        }

        /**
         * Resolves the theme attribute to its resource id, then reads that dimension in pixels;
         * callers fall back to 0 if the result is null.
         */
        fun getFontDimensionPixelSize(context: Context, attribute: Int): Int? {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attribute, typedValue, true)
            return context.getDimensionPixelSize(typedValue.resourceId)
        }

        /**
         * Builds "price currency" with one space, so the currency span starts at price.length + 1;
         * with a 4-character price, price is bold over 0 to 4 and currency covers 5 onward.
         */
        fun getPriceValueSpannable(context: Context, price: String, currency: String): Spannable {
            val built = SpannableString("$price $currency")
            built.setSpan(StyleSpan(Typeface.BOLD), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            built.setSpan(AbsoluteSizeSpan(getFontDimensionPixelSize(context, R.attr.textSizeBody1) ?: 0, false), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            built.setSpan(
                AbsoluteSizeSpan(getFontDimensionPixelSize(context, R.attr.textSizeCaption) ?: 0, false),
                price.length + 1,
                price.length + 1 + currency.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The currency here uses normal alignment, unlike the centered currency in the
            // raw-fare layout.
            built.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), price.length + 1, price.length + 1 + currency.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return built
        }

        override fun onClick(v: View) {
            // adapterPosition can be NO_POSITION during layout changes, and the check below then
            // ignores the click.
            val serviceClickedPosition = adapterPosition
            if (serviceClickedPosition > RecyclerView.NO_POSITION && serviceClickedPosition < serviceTypes.size) {
                val price = listener.getServiceTypePrice(serviceTypes[serviceClickedPosition].serviceTypeId)

                // Clicks on rows with no price yet, or with a disabled price, are ignored, so they
                // never become selected.
                if (price != null && price.isEnabled) {
                    val layoutManager = recyclerView?.layoutManager
                    // findViewByPosition returns null when the old row is not laid out; that row
                    // then only loses its selected look when it is rebound, because selectedType
                    // changes below.
                    val lastSelectedItemView = layoutManager?.findViewByPosition(lastSelectedPosition)
                    lastSelectedItemView?.isSelected = false

                    // Clearing the old view first and then selecting the clicked one keeps a click
                    // on the already selected row selected, since both steps touch the same view.
                    v.isSelected = true
                    lastSelectedPosition = serviceClickedPosition
                    showCategorySelectionAnimation = false
                    val selectedServiceType = serviceTypes[serviceClickedPosition].serviceTypeId
                    // selectedType is updated before the listener is called, so any rebind the
                    // listener triggers already selects the new id.
                    updateSelectedServiceType(selectedServiceType)
                    listener.onServiceTypeSelected(selectedServiceType)
                }
            }
        }
    }

    /**
     * getServiceTypePrice is asked on every bind and click; a null result means the price is not
     * ready, and the row stays loading and cannot be clicked.
     */
    interface OnServiceTypeSelectedListener {
        fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem?

        fun onServiceTypeSelected(serviceType: Int)

        fun categoryPricesAreAvailable(category: Int): Boolean?
    }
}
