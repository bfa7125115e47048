/*
 * Shows one row per service type with its icon, name, description, price and a surge or discount
 * badge, and lets the user pick one. Prices are fetched from the listener's getServiceTypePrice on
 * every bind and every click. The fields selectedType, isCategorySelected,
 * showCategorySelectionAnimation and lastSelectedPosition are shared between binding and clicks. A
 * click updates the previous and the tapped row's views directly. Setters only store state, so a
 * rebind is needed for bound rows to reflect them.
 */
package cab.snapp.passenger.adapters

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cab.snapp.extensions.gone
import cab.snapp.extensions.getDrawable
import cab.snapp.extensions.getString
import cab.snapp.extensions.inflate
import cab.snapp.extensions.visible
import cab.snapp.extensions.utils.PicassoCircleTransform
import cab.tallano.passenger.data.cab.price.model.CabPriceItem
import cab.tallano.passenger.data.cab.price.model.CabServiceTypeItem
import cab.tallano.passenger.play.R
import cab.snapp.passenger.units.footer.cab_service_type.TallanoServiceTypePriceView
import com.squareup.picasso.Picasso

/**
 * selectedType holds a serviceTypeId, not an adapter position, because bindView compares it
 * against each item's serviceTypeId.
 */
class CabServiceTypeAdapter(private val serviceTypes: List<CabServiceTypeItem>,
                            private var selectedType: Int,
                            val listener: OnServiceTypeSelectedListener) :
    RecyclerView.Adapter<CabServiceTypeAdapter.CabServiceTypeViewHolder>() {
    /**
     * While false, bindView marks every row unselected, whatever selectedType holds.
     */
    private var isCategorySelected = false
    /**
     * One-shot flag that lets the price view animate once per category selection; the first
     * selected bind or any click clears it.
     */
    private var showCategorySelectionAnimation = false
    /**
     * Adapter position of the row last shown as selected, starting at 0; onClick uses it to find
     * and clear that row's views.
     */
    private var lastSelectedPosition = 0
    /**
     * Does not notify the adapter, so rows already bound keep their old selection until they are
     * rebound.
     */
    fun setSelectedServiceType(selectedType: Int) {
        this.selectedType = selectedType
    }

    fun setIsCategorySelected(isCategorySelected: Boolean) {
        // Only a false-to-true change arms the animation: calling with true twice arms it once,
        // and calling with false leaves the flag as it was.
        if (!this.isCategorySelected && isCategorySelected) {
            showCategorySelectionAnimation = true
        }
        this.isCategorySelected = isCategorySelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CabServiceTypeViewHolder {
        val v = inflate(parent.context, R.layout.item_service_type_new, parent, false)
        return CabServiceTypeViewHolder(v)
    }

    override fun onBindViewHolder(holder: CabServiceTypeViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        return serviceTypes.size
    }

    /**
     * Held only while attached; when it is null, onClick skips clearing the previously selected
     * row.
     */
    private var recyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun updateSelectedServiceType(selectedType: Int) {
        setSelectedServiceType(selectedType)
    }

    inner class CabServiceTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val iconImageView: AppCompatImageView
        private val descriptionTextView: AppCompatTextView
        private val serviceTypeNameTextView: AppCompatTextView
        private val serviceTypePriceView: TallanoServiceTypePriceView
        private val rootLayout: View
        private val surgeOrDiscountIcon: AppCompatImageView

        init {
            itemView.setOnClickListener(this)
            iconImageView = itemView.findViewById(R.id.item_service_type_icon_imageview)
            surgeOrDiscountIcon = itemView.findViewById(R.id.item_service_type_surge_or_discount_icon_imageview)
            descriptionTextView = itemView.findViewById(R.id.item_service_type_desc_textview)
            serviceTypeNameTextView = itemView.findViewById(R.id.item_service_type_name_textview)
            serviceTypePriceView = itemView.findViewById(R.id.service_type_price_view)
            rootLayout = itemView.findViewById<ConstraintLayout>(R.id.item_service_type_root)
        }

        override fun onClick(itemView: View) {
            val position = adapterPosition
            // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder is being laid out
            // or removed, so such clicks are dropped.
            if (position < 0 || position >= serviceTypes.size) return
            val serviceTypePrice = listener.getServiceTypePrice(serviceTypes[position].serviceTypeId)
            // Rows without a price, or whose price is disabled, ignore clicks, matching how
            // bindView shows them.
            if (serviceTypePrice == null || !serviceTypePrice.isEnabled) return
            // Returns null when the old row is scrolled off screen; that row is then corrected
            // only when it is next bound.
            val lastSelectedViewHolder = recyclerView?.layoutManager?.findViewByPosition(lastSelectedPosition)
            if (lastSelectedViewHolder != null) {
                lastSelectedViewHolder.isSelected = false
                lastSelectedViewHolder.findViewById<ConstraintLayout>(R.id.item_service_type_root).isSelected = false
                lastSelectedViewHolder.findViewById<AppCompatTextView>(R.id.item_service_type_name_textview)
                    .isSelected = false
                lastSelectedViewHolder.findViewById<TallanoServiceTypePriceView>(R.id.service_type_price_view)
                    .unSelect(true)
            }
            itemView.isSelected = true
            itemView.findViewById<ConstraintLayout>(R.id.item_service_type_root).isSelected = true
            itemView.findViewById<AppCompatTextView>(R.id.item_service_type_name_textview).isSelected = true
            lastSelectedPosition = position
            // Clearing the flag here stops a later bind from replaying the category animation
            // after the user has chosen a row.
            showCategorySelectionAnimation = false
            itemView.findViewById<TallanoServiceTypePriceView>(R.id.service_type_price_view).select(true
            ) {
                // selectedType and the listener are updated only inside the callback given to the
                // price view's select, not at the moment of the click.
                val serviceTypeId = serviceTypes[position].serviceTypeId
                updateSelectedServiceType(serviceTypeId)
                listener.onServiceTypeSelected(serviceTypeId)
            }
        }

        fun bindView(position: Int) {
            // Guards against recycled holders bound with an out-of-range or NO_POSITION index.
            if (position == RecyclerView.NO_POSITION || position >= serviceTypes.size) return
            val serviceType = serviceTypes[position]
            val serviceTypePrice = listener.getServiceTypePrice(serviceType.serviceTypeId)
            val imageUrl = serviceType.photoUrl
            // A null photoUrl falls back to the bundled placeholder; both paths are cropped by the
            // same circle transform.
            if (imageUrl == null) {
                Picasso.get().load(R.drawable.ph_service_type)
                    .transform(PicassoCircleTransform())
                    .into(iconImageView)
            } else {
                Picasso.get().load(imageUrl)
                    .transform(PicassoCircleTransform())
                    .into(iconImageView)
            }
            descriptionTextView.text = serviceType.description
            serviceTypeNameTextView.text = serviceType.name
            // Without a price the row shows no price and is not selected.
            if (serviceTypePrice == null) {
                // Holders are recycled, so every view is reset here; otherwise a badge or
                // selection left from another row would show.
                serviceTypePriceView.clearValues()
                surgeOrDiscountIcon.gone()
                surgeOrDiscountIcon.setImageDrawable(null)
                itemView.isSelected = false
                rootLayout.isSelected = false
                serviceTypeNameTextView.isSelected = false
                serviceTypePriceView.unSelect()
                return
            }
            val serviceEnabled = serviceTypePrice.isEnabled
            if (serviceEnabled) {
                // Example: rawFare 12000 and totalPrice 10000 show 12000 as the secondary price
                // and 10000 as the final price; a totalPrice of 0 or less shows the free price
                // instead.
                if (serviceTypePrice.rawFare > 0) serviceTypePriceView.setSecondaryPrice(serviceTypePrice.rawFare.toInt()) else serviceTypePriceView.clearSecondaryPrice()
                if (serviceTypePrice.totalPrice > 0) serviceTypePriceView.setFinalPrice(serviceTypePrice.totalPrice.toInt()) else serviceTypePriceView.setFreePrice()
            } else {
                serviceTypePriceView.clearValues()
                // A disabled type shows the coming-soon text when it is new and the disabled text
                // otherwise.
                if (serviceType.isNew) {
                    serviceTypePriceView.setInfo(serviceTypePriceView.getString(R.string.service_type_coming_soon))
                } else {
                    serviceTypePriceView.setInfo(serviceTypePriceView.getString(R.string.disabled))
                }
            }
            // Checked first, so a type that is both surged and discounted gets the combined icon
            // rather than either single one.
            if (serviceTypePrice.isSurged && serviceTypePrice.isDiscountedPrice) {
                surgeOrDiscountIcon.visible()
                surgeOrDiscountIcon.setImageDrawable(surgeOrDiscountIcon.getDrawable(R.drawable.ic_service_type_surge_and_discount))
            } else if (serviceTypePrice.isSurged) {
                surgeOrDiscountIcon.visible()
                surgeOrDiscountIcon.setImageDrawable(surgeOrDiscountIcon.getDrawable(R.drawable.ic_service_type_surge))
            } else if (serviceTypePrice.isDiscountedPrice) {
                surgeOrDiscountIcon.visible()
                surgeOrDiscountIcon.setImageDrawable(surgeOrDiscountIcon.getDrawable(R.drawable.ic_service_type_discount))
            } else {
                surgeOrDiscountIcon.gone()
                surgeOrDiscountIcon.setImageDrawable(null)
            }
            // With a selected category, the first item is selected when no item matches the selected type
            val hasSelectedItem = serviceTypes.any { it.serviceTypeId == selectedType }
            // Example: with a category selected and selectedType 7 missing from the list, only
            // position 0 is selected; if 7 is present, only its row is. With no category selected,
            // nothing is selected.
            val selected =
                isCategorySelected && (!hasSelectedItem && position == 0 || serviceType.serviceTypeId == selectedType)
            itemView.isSelected = selected
            rootLayout.isSelected = selected
            serviceTypeNameTextView.isSelected = selected
            if (selected) {
                // Animates only on the first selected bind after setIsCategorySelected(true);
                // later binds select without animation.
                serviceTypePriceView.select(showCategorySelectionAnimation)
                showCategorySelectionAnimation = false
                // Keeps onClick's lookup of the previous row in step with selections made by
                // binding rather than by clicks.
                lastSelectedPosition = position
            } else {
                serviceTypePriceView.unSelect()
            }
        }
    }

    /**
     * getServiceTypePrice returning null means the type has no price. Such rows show no price and
     * no selection when bound, and ignore clicks.
     */
    interface OnServiceTypeSelectedListener {
        fun onServiceTypeSelected(serviceTypeId: Int)
        /**
         * Called on every bind and click, so it should return quickly; null marks a type as having
         * no price.
         */
        fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem?
        fun categoryPricesAreAvailable(categoryId: Int): Boolean?
    }
}
