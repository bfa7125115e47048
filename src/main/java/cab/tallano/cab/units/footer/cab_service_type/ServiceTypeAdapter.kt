/*
 * Lists cab service types in a RecyclerView and renders each row's price, badges and selected
 * state, asking the listener for the price each time a row binds. Until a price exists, a row
 * shows a shimmer loading view. Selection state is shared by the adapter and its holders:
 * selectedServiceTypeId and categorySelected decide which row binds as selected, and
 * selectedPosition records that row so a later click can clear its view directly. Clicks on
 * enabled rows update this state and report the new id, while other rows report a disabled reason.
 * Setters store state only, so rows change on their next bind.
 */
package cab.tallano.cab.units.footer.cab_service_type

import android.content.Context
import android.graphics.Typeface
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
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import coil.load
import cab.tallano.cab.databinding.ItemServiceTypeBinding as ServiceTypeCellBinding
import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell
import app.ui.extensions.NumberFormatUtils
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.getDimensionPixelSize
import app.ui.extensions.ViewUtils.getString
import app.cab.pricing2.CabPriceItem
import app.cab.pricing2.CabServiceTypeItem as ServiceTypeItem
import app.resources11.AttrResources
import app.resources11.DrawableIds
import resources.LayoutIds
import app.resources11.StringResources
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.ThemeUtils.getDimensionFromThemeAttribute

/**
 * serviceTypes is indexed by adapter position for both binding and clicks, and reversePriceOrder
 * flips the order of every price range built by joinPriceParts.
 */
class ServiceTypeAdapter(
    private val serviceTypes: List<ServiceTypeItem>,
    private var selectedServiceTypeId: Int,
    private val listener: ServiceTypeListener,
    private val reversePriceOrder: Boolean,
) : RecyclerView.Adapter<ServiceTypeAdapter.ServiceTypeViewHolder>() {

    /**
     * Selection only shows when this is true, so with it false no row binds as selected, whatever
     * the id.
     */
    private var categorySelected = false
    private var showCategorySelectionAnimation = true
    /**
     * Held only while attached, so onClick can find the previously selected row's view through the
     * layout manager; it is null before attach and after detach.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Starts at 0, so a click before any row has bound as selected clears the selected flag on row
     * 0's view, if that view is laid out.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int = serviceTypes.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Only stores the flag; rows already on screen keep their state until they are bound again.
     */
    fun setIsCategorySelected(isCategorySelected: Boolean) {
        categorySelected = isCategorySelected
    }

    fun setSelectedServiceType(selectedServiceTypeId: Int) {
        this.selectedServiceTypeId = selectedServiceTypeId
    }

    /**
     * Same effect as setSelectedServiceType; onClick uses it to store the tapped id.
     */
    fun updateSelectedServiceType(newServiceTypeId: Int) {
        setSelectedServiceType(newServiceTypeId)
    }

    override fun onBindViewHolder(holder: ServiceTypeViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTypeViewHolder {
        val itemBinding = ServiceTypeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceTypeViewHolder(itemBinding)
    }

    /**
     * getServiceTypePrice is called on every bind and every click, and a null result means no
     * price yet: the row shows its loading view on bind, and a click reports it as disabled.
     */
    interface ServiceTypeListener {
        fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem?
        fun onServiceTypeSelected(serviceTypeId: Int)
        fun onDisabledServiceTypeClicked(serviceTypeId: Int, disabledReason: String)
        fun categoryPricesAreAvailable(categoryId: Int): Boolean?
    }

    /**
     * Listens for clicks on its own root view, so the tap target is the whole row.
     */
    inner class ServiceTypeViewHolder(itemBinding: ServiceTypeCellBinding) : RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener {
        private val serviceTypeCell: ServiceTypeCell = itemBinding.root
        /**
         * The theme margin is the default, but a positive value end margin read during a bind
         * replaces it for this holder's later binds too.
         */
        private var subValueMargin =
            getDimensionFromThemeAttribute(itemView.context, AttrResources.spaceXLarge, 0f).toInt()

        /**
         * New holders start in the loading state, and bindView hides it only once a price is
         * available.
         */
        init {
            itemBinding.root.setOnClickListener(this)
            serviceTypeCell.run {
                loadingViewResource = LayoutIds.item_service_type_cell_shimmer
                showLoadingView()
            }
        }

        /**
         * Chooses one of four content paths: coming soon, disabled for a friend ride, an enabled
         * price or unavailable. It then sets the badge and the selected state for each bound row,
         * with only the missing-price case returning early.
         */
        fun bindView(bindingAdapterPosition: Int) {
            // A position outside the list leaves the row unchanged.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION && bindingAdapterPosition < serviceTypes.size) {
                val serviceTypeItem = serviceTypes[bindingAdapterPosition]
                // With no price yet, the shimmer shows again, as in init, so a recycled holder hides
                // its earlier item.
                val priceItem = listener.getServiceTypePrice(serviceTypeItem.serviceTypeId) ?: run {
                    serviceTypeCell.showLoadingView()
                    return
                }
                val serviceTypeCell = serviceTypeCell
                serviceTypeCell.apply {
                    hideLoading()
                    val photoUrl = serviceTypeItem.photoUrl
                    // With a null URL, a loader that does nothing is passed, and otherwise Coil
                    // loads the URL into the image view it is given.
                    if (photoUrl == null) {
                        delegateIconLoading { _ -> }
                    } else {
                        delegateIconLoading { imageView ->
                            imageView.load(photoUrl)
                        }
                    }
                    setDescriptionText(serviceTypeItem.description)
                    setTitleText(serviceTypeItem.name)
                    // Coming soon wins over every price state, and no value is set on this path.
                    if (serviceTypeItem.comingSoon) {
                        showInformationView()
                        setInformationText(getString(itemView, StringResources.service_type_coming_soon, ""))
                    } else if (priceItem.isEnabled) {
                        if (priceItem.isDisabledForFriend) {
                            setInformationText(getString(itemView, StringResources.service_type_ride_for_friend_is_disabled))
                            // Continues to the badge and selection steps below, so this cell's
                            // badge and selected state are updated in this bind.
                        } else if (priceItem.serviceTypeId == 24) { // service type 24 shows its fares as a range
                            val upperBound = priceItem.priceLowerBound
                            // Shows the free ride text only when the total and the lower bound are
                            // both exactly 0, so a null lower bound falls through to the range.
                            if (priceItem.totalPrice == 0L && upperBound != null && upperBound == 0L) {
                                setValue(getString(itemView, StringResources.cab_price_free_ride, ""))
                            } else {
                                val rawPrice = priceItem.rawFare

                                // With no positive raw fare and no raw lower bound, only the
                                // current range is shown. Otherwise the raw range is shown struck
                                // through in the value slot, and the current range moves to the
                                // sub value.
                                if (rawPrice <= 0 && priceItem.rawFareLowerBound == null) {
                                    // A null lower bound becomes -1, which is not 0, so
                                    // formatPriceRange formats it as a number instead of using the
                                    // free text.
                                    val lowerBound = priceItem.priceLowerBound ?: -1L

                                    val rangedPrices =
                                        formatPriceRange(
                                            lowerBound = lowerBound,
                                            upper = priceItem.totalPrice,
                                            suffix = itemView.context.getString(StringResources.or)
                                        )
                                    setValue(
                                        buildStyledPrice(
                                            context = itemView.context,
                                            first = rangedPrices,
                                            second = getString(itemView, StringResources.rial, "")
                                        ),
                                    )
                                } else {
                                    // The constraints are set on a new, empty ConstraintSet
                                    // through the cell's own methods, before the margins below are
                                    // changed.
                                    val tmpConstraintSet = ConstraintSet()
                                    serviceTypeCell.setSubValueConstraint(tmpConstraintSet, 7, 7, serviceTypeCell.id)
                                    serviceTypeCell.bindValueHorizontalConstraintToSubValue(tmpConstraintSet)

                                    val containerValueMargin = serviceTypeCell.getValueEndMargin() // we should configure margin of the subValue
                                    // For example, with a theme margin of 24 px and a value end
                                    // margin of 16, the sub value gets 16, while a margin of 0
                                    // keeps whatever this holder last used.
                                    if (containerValueMargin > 0) {
                                        subValueMargin = containerValueMargin
                                    }

                                    val valueLayoutParams = serviceTypeCell.getValueLayoutParams() as ConstraintLayout.LayoutParams
                                    val subValueLayoutParams = serviceTypeCell.getSubValueLayoutParams() as ConstraintLayout.LayoutParams
                                    subValueLayoutParams.marginEnd = subValueMargin
                                    serviceTypeCell.setSubValueLayoutParams(subValueLayoutParams)

                                    // Only the sub value keeps an end margin, and both horizontal
                                    // margins of the value view are cleared.
                                    valueLayoutParams.marginEnd = 0
                                    valueLayoutParams.marginStart = 0
                                    serviceTypeCell.setValueLayoutParams(valueLayoutParams)
                                    // The raw lower bound is passed as formatPriceRange's
                                    // lowerBound, and the raw fare as its upper end, joined with
                                    // the dash text.
                                    val upperPrice = priceItem.rawFareLowerBound ?: -1L

                                    val rangedValue =
                                        formatPriceRange(
                                            lowerBound = upperPrice,
                                            upper = rawPrice,
                                            suffix = itemView.context.getString(StringResources.dash)
                                        )
                                    val context = itemView.context
                                    // All four spans cover the whole raw range, so it is drawn
                                    // entirely struck through, in the weak color, at caption size
                                    // and centered.
                                    serviceTypeCell.setValue(
                                        SpannableString(rangedValue).apply {
                                            setSpan(
                                                StrikethroughSpan(),
                                                0,
                                                rangedValue.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                ForegroundColorSpan(
                                                    context.getColorFromAttribute(AttrResources.colorOnSurfaceWeak)
                                                ),
                                                0,
                                                rangedValue.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                AbsoluteSizeSpan(
                                                    getFontDimensionPixelSize(
                                                        context,
                                                        AttrResources.textSizeCaption
                                                    )
                                                        ?: 0,
                                                    false
                                                ),
                                                0,
                                                rangedValue.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                                                0,
                                                rangedValue.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    )

                                    // This is the same current range as in the single-range case,
                                    // but here it goes to the sub value under the struck-through
                                    // raw range.
                                    val lowerBound = priceItem.priceLowerBound ?: -1L

                                    val prices =
                                        formatPriceRange(
                                            lowerBound = lowerBound,
                                            upper = priceItem.totalPrice,
                                            suffix = itemView.context.getString(StringResources.or)
                                        )
                                    setSubValue(
                                        buildStyledPrice(
                                            context = itemView.context,
                                            first = prices,
                                            second = getString(itemView, StringResources.rial, "")
                                        )
                                    )
                                }
                            }
                        } else {
                            when {
                                // A positive raw fare shows three space-separated parts: the
                                // total, the raw fare and the currency text.
                                priceItem.rawFare > 0 -> {
                                    val context = itemView.context
                                    val regularPrice = NumberFormatUtils.formatLong(priceItem.totalPrice)
                                        .changeNumbersBasedOnCurrentLocale(itemView.context)
                                    val rawPriceInList = NumberFormatUtils.formatLong(priceItem.rawFare)
                                        .changeNumbersBasedOnCurrentLocale(itemView.context)
                                    val rial = getString(itemView, StringResources.rial, "")
                                    // For example, with regularPrice of 6 characters,
                                    // rawPriceInList of 6 and rial of 4, the total spans 0 to 6,
                                    // the raw fare spans 7 to 13 and the currency spans 14 to 18,
                                    // while the spaces at 6 and 13 get no span.
                                    val spannableString =
                                        SpannableString(
                                            "$regularPrice $rawPriceInList $rial",
                                        ).apply {
                                            // The total is bold at body size; the raw fare is
                                            // struck through, weak colored, at caption size and
                                            // centered; the currency text is at caption size and
                                            // centered.
                                            setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                0,
                                                regularPrice.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )

                                            setSpan(
                                                AbsoluteSizeSpan(
                                                    getFontDimensionPixelSize(context, AttrResources.textSizeBody1) ?: 0,
                                                    false
                                                ),
                                                0,
                                                regularPrice.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )

                                            setSpan(
                                                StrikethroughSpan(),
                                                regularPrice.length + 1,
                                                regularPrice.length + 1 + rawPriceInList.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                ForegroundColorSpan(
                                                    context.getColorFromAttribute(AttrResources.colorOnSurfaceWeak)
                                                ),
                                                regularPrice.length + 1,
                                                regularPrice.length + 1 + rawPriceInList.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                AbsoluteSizeSpan(
                                                    getFontDimensionPixelSize(context, AttrResources.textSizeCaption)
                                                        ?: 0,
                                                    false
                                                ),
                                                regularPrice.length + 1,
                                                regularPrice.length + 1 + rawPriceInList.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                                                regularPrice.length + 1,
                                                regularPrice.length + 1 + rawPriceInList.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                AbsoluteSizeSpan(
                                                    getFontDimensionPixelSize(context, AttrResources.textSizeCaption)
                                                        ?: 0,
                                                    false
                                                ),
                                                regularPrice.length + 1 + rawPriceInList.length + 1,
                                                regularPrice.length + 1 + rawPriceInList.length + 1 + rial.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                                                regularPrice.length + 1 + rawPriceInList.length + 1,
                                                regularPrice.length + 1 + rawPriceInList.length + 1 + rial.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    setValue(spannableString)
                                }

                                else -> {
                                    // With no positive raw fare, only the total and the currency
                                    // text are shown, through buildStyledPrice.
                                    val context = itemView.context
                                    val regularPrice = NumberFormatUtils.formatLong(priceItem.totalPrice)
                                        .changeNumbersBasedOnCurrentLocale(itemView.context)
                                    setValue(
                                        buildStyledPrice(
                                            context = context,
                                            first = regularPrice,
                                            second = getString(itemView, StringResources.rial, "")
                                        ),
                                    )
                                }
                            }
                            // Runs after both styled forms, so a zero total always ends up as the
                            // free ride text, even when a raw fare was shown.
                            if (priceItem.totalPrice == 0L) {
                                setValue(getString(itemView, StringResources.cab_price_free_ride, ""))
                            }
                        }
                    } else {
                        // An item that is not enabled has its value cleared and gets the
                        // unavailable information text.
                        setValue("")
                        hideInformationView()
                        setInformationText(getString(itemView, StringResources.unavailable, ""))
                    }
                    when {
                        // when takes the first match, so the combined surge and discount case must
                        // come before either single case.
                        priceItem.isSurged && priceItem.isDiscountedPrice -> {
                            showBadgeOnIcon(DrawableIds.common_illus_ic_surge_discount)
                        }

                        priceItem.isSurged -> {
                            showBadgeOnIcon(DrawableIds.common_illus_ic_surge)
                        }

                        priceItem.isDiscountedPrice -> {
                            showBadgeOnIcon(DrawableIds.common_illus_ic_discount)
                        }

                        else -> {
                            // Clearing badges here keeps a recycled row from showing its previous
                            // item's badge.
                            removeIconBadges()
                        }
                    }
                    // When the stored id is not in this list, row 0 counts as selected. For
                    // example, with ids [3, 5, 8] and categorySelected true, a stored id of 9
                    // selects row 0 and a stored id of 5 selects row 1.
                    val isServiceTypeInCurrentList = serviceTypes.any { it.serviceTypeId == selectedServiceTypeId }
                    val isSelectedServiceType = categorySelected &&
                        ((!isServiceTypeInCurrentList && bindingAdapterPosition == 0) || serviceTypeItem.serviceTypeId == selectedServiceTypeId)
                    itemView.isSelected = isSelectedServiceType
                    isSelected = isSelectedServiceType
                    // Records the selected row's position so the next click can unselect its view
                    // without rebinding.
                    if (isSelectedServiceType) {
                        showCategorySelectionAnimation = false
                        selectedPosition = bindingAdapterPosition
                    }
                }
            }
        }

        /**
         * If lowerBound is 0, the free text takes the lower side, giving "U suffix free".
         * Otherwise both formatted bounds are joined as "L suffix U", and reversePriceOrder flips
         * either order.
         */
        private fun formatPriceRange(lowerBound: Long, upper: Long, suffix: String): String {
            val upperPrice = NumberFormatUtils.formatLong(upper)
                .changeNumbersBasedOnCurrentLocale(itemView.context)
            val prices = if (lowerBound == 0L) {
                joinPriceParts(
                    upperPrice,
                    getString(itemView, StringResources.cab_price_free_ride_without_exclamation_point, ""),
                    suffix
                )
            } else {
                val lowerPrice = NumberFormatUtils.formatLong(lowerBound)
                    .changeNumbersBasedOnCurrentLocale(itemView.context)
                joinPriceParts(lowerPrice, upperPrice, suffix)
            }
            return prices
        }

        /**
         * For example, with first "A", second "B" and third "or", this gives "A or B", or "B or A"
         * when reversePriceOrder is true.
         */
        private fun joinPriceParts(first: String, second: String, third: String): String {
            return if (reversePriceOrder) {
                "$second $third $first"
            } else {
                "$first $third $second"
            }
        }

        /**
         * Resolves the theme attribute with references followed, then looks up the pixel size by
         * the resolved resource id. Every caller turns a null result into 0.
         */
        fun getFontDimensionPixelSize(context: Context, @AttrRes attrId: Int): Int? {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(
                attrId,
                typedValue,
                true
            )
            return context.getDimensionPixelSize(typedValue.resourceId)
        }

        override fun onClick(v: View) {
            // Only a position from 0 up to the list size is handled, and coming soon rows ignore
            // taps without any callback.
            val adapterPosition = this.adapterPosition
            if (adapterPosition > RecyclerView.NO_POSITION && adapterPosition < serviceTypes.size &&
                !serviceTypes[adapterPosition].comingSoon
            ) {
                val priceItem = listener.getServiceTypePrice(serviceTypes[adapterPosition].serviceTypeId)
                val isEnabled = priceItem?.isEnabled
                // A null price, a disabled item and an item disabled for a friend ride all take
                // the disabled path, which passes an empty reason when there is no price.
                if (isEnabled == true && priceItem?.isDisabledForFriend == false) {
                    // findViewByPosition returns null when the earlier row is off screen or the
                    // adapter is detached, and that row is then only unselected when it next
                    // binds.
                    val selectedView = recyclerView?.layoutManager?.findViewByPosition(selectedPosition)
                    selectedView?.isSelected = false
                    v.isSelected = true
                    selectedPosition = adapterPosition
                    showCategorySelectionAnimation = false
                    // The id is stored before the listener is told, so a rebind the listener
                    // triggers already sees the new selection.
                    val newSelectedServiceTypeId = serviceTypes[adapterPosition].serviceTypeId
                    updateSelectedServiceType(newSelectedServiceTypeId)
                    listener.onServiceTypeSelected(newSelectedServiceTypeId)
                } else {
                    listener.onDisabledServiceTypeClicked(
                        serviceTypes[adapterPosition].serviceTypeId,
                        priceItem?.disabledReasonText.orEmpty()
                    )
                }
            }
        }

        /**
         * Joins the two strings with one space. The first part is bold at body size in the surface
         * color, and the second is at caption size, aligned normally, in the same color.
         */
        private fun buildStyledPrice(context: Context, first: String, second: String): SpannableString {
            return SpannableString("$first $second").apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    AbsoluteSizeSpan(
                        getFontDimensionPixelSize(context, AttrResources.textSizeBody1) ?: 0,
                        false
                    ),
                    0,
                    first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(context.getColorFromAttribute(AttrResources.colorOnSurface)),
                    0,
                    first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // For example, with a first part of 6 characters, the second part's spans start at
                // 7, after the single space.
                setSpan(
                    AbsoluteSizeSpan(
                        getFontDimensionPixelSize(context, AttrResources.textSizeCaption) ?: 0,
                        false
                    ),
                    first.length + 1,
                    first.length + 1 + second.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                    first.length + 1,
                    first.length + 1 + second.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(context.getColorFromAttribute(AttrResources.colorOnSurface)),
                    first.length + 1,
                    first.length + 1 + second.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
