/*
 * Binds one ride history row: addresses, title, driver, car, map, price, rating badge and the
 * repeat and reverse buttons, with each tap handed back through the constructor callbacks. Flags
 * passed at construction decide which action buttons and dividers show. The ride's latest status
 * decides between a greyed-out look and a normal look with an optional rating. While the row is
 * attached, a coroutine follows the item's rating flow, so a rating that arrives later repaints
 * the badge through the same showRating path used at bind time.
 */
package app.ridehistory.recycler

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.core.graphics.ColorUtils
import app.resources11.AttrResources
import app.resources.Drawable2
import cab.tallano.passenger.PassengerStringResources as MireVikStrings
import app.ui.extensions.NumberFormatUtils
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.loadImage
import app.ui.extensions.visible
import app.ridehistory.databinding.TalviTecItemBinding
import com.google.android.material.color.MaterialColors
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.core.data.model.RideHistoryInfo
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import coachmark.CoachMarkConfig
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import locale.LocaleManager

class RowTalviTecItemViewHolder(
    private val isPriceVisible: Boolean,
    private val isRepeatEnabled: Boolean,
    private val isReverseEnabled: Boolean,
    binding: TalviTecItemBinding,
    private val onRideHistoryRowClick: (info: RideHistoryInfo, fromDetail: Boolean) -> Unit,
    private val onReorderRideBtnClick: (info: RideHistoryInfo) -> Unit,
    private val onReverseRideBtnClick: (info: RideHistoryInfo) -> Unit,
    private val showReverseRideCoachMark: (reverseRideCoachMarkConfig: CoachMarkConfig) -> Unit
) : BaseRideHistoryViewHolder<RideHistoryItem>(isPriceVisible, binding) {

    /**
     * Job of the rating collection started in onAttach. It is replaced on each attach and set to
     * null on detach, so at most one collection per holder runs.
     */
    private var rideHistoryJob: CompletableJob? = null

    /**
     * A zero or negative finalPrice shows the free-ride text. A positive one is formatted by
     * NumberFormatUtils and then has its digits converted to the current locale's numerals.
     */
    override fun handlePrice(historyInfo: RideHistoryItem, isPriceVisible: Boolean) {
        if (historyInfo.rideHistoryInfo.finalPrice > 0) {
            binding.rideHistoryRidePrice.text = LocaleManager.getInstance().changeNumbersBasedOnCurrentLocale((NumberFormatUtils.formatDouble(historyInfo.rideHistoryInfo.finalPrice)))
        } else {
            binding.rideHistoryRidePrice.text = itemView.context.resources.getString(MireVikStrings.cab_free_ride)
        }
    }

    override fun onBindView(data: RideHistoryItem) {
        val historyInfo = data.rideHistoryInfo
        // Listeners are set on every bind so they capture this item's info rather than one from an
        // earlier bind of this reused holder; row taps pass false for fromDetail.
        itemView.setOnClickListener {
            onRideHistoryRowClick(historyInfo, false)
        }
        binding.apply {
            rideHistoryItemRepeatRideBtn.setOnClickListener {
                onReorderRideBtnClick(historyInfo)
            }
            rideHistoryItemReverseRideBtn.setOnClickListener {
                onReverseRideBtnClick(historyInfo)
            }
        }
        val pickup = historyInfo.originFormattedAddress
        val destination = historyInfo.destinationFormattedAddress
        binding.apply {
            rideHistoryOriginTextView.text = pickup
            rideHistoryDestinationTextView.text = destination
            rideHistoryTitleTextView.text = historyInfo.title
            binding.driverName.text = historyInfo.driverName.orEmpty()
            val photo = historyInfo.driverPhotoUrl
            // A null or empty URL shows the placeholder instead of loading an image.
            val photoUrl = photo?.takeIf { it.isNotEmpty() }
            photoUrl?.let { driverImage.loadImage(imagePath = it, placeholder = Drawable2.common_illus_profile_placeholder) }
                ?: driverImage.setImageResource(Drawable2.common_illus_profile_placeholder)
            carInfo.text = historyInfo.vehicleModel.orEmpty()
        }
        handlePrice(data, isPriceVisible)
        loadMapImage(historyInfo.mapUrl)

        // With both flags on, both buttons and the divider between them show, and with one flag
        // only its button shows. With neither, everything is hidden, and dividerRepeatRide is made
        // invisible rather than gone so it keeps its space.
        if (isRepeatEnabled || isReverseEnabled) {
            if (isRepeatEnabled && isReverseEnabled) {
                binding.dividerRepeatRide.visible()
                binding.rideHistoryItemRepeatRideBtn.visible()
                binding.rideHistoryItemReverseRideBtn.visible()
                binding.reverseRepeatRideDivider.visible()
            } else if (isRepeatEnabled) {
                binding.dividerRepeatRide.visible()
                binding.rideHistoryItemRepeatRideBtn.visible()
                binding.rideHistoryItemReverseRideBtn.gone()
                binding.reverseRepeatRideDivider.gone()
            } else {
                binding.dividerRepeatRide.visible()
                binding.rideHistoryItemRepeatRideBtn.gone()
                binding.rideHistoryItemReverseRideBtn.visible()
                binding.reverseRepeatRideDivider.gone()
            }
        } else {
            binding.dividerRepeatRide.invisible()
            binding.rideHistoryItemRepeatRideBtn.gone()
            binding.rideHistoryItemReverseRideBtn.gone()
            binding.reverseRepeatRideDivider.gone()
        }
        // Statuses 6, 7 and 8 are shown greyed out without a rating
        if (historyInfo.lastestRideStatus == 7 || historyInfo.lastestRideStatus == 6 || historyInfo.lastestRideStatus == 8) {
            binding.rideRate.visibility = View.INVISIBLE
            // A saturation of 0 renders the map, driver photo and address icons in grey.
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)

            binding.rideHistoryMapImageView.colorFilter = ColorMatrixColorFilter(matrix)
            binding.driverImage.colorFilter = ColorMatrixColorFilter(matrix)
            binding.rideHistoryOriginAddress.colorFilter = ColorMatrixColorFilter(matrix)
            binding.rideHistoryDestinationAddress.colorFilter = ColorMatrixColorFilter(matrix)
            binding.rideHistoryRidePrice.isEnabled = false
            binding.driverName.setTextColor(MaterialColors.getColor(itemView, AttrResources.colorOnSurfaceWeak))
            binding.carInfo.setTextColor(MaterialColors.getColor(itemView, AttrResources.colorOnSurfaceWeak))
            binding.rideHistoryTitleTextView.setTextColor(MaterialColors.getColor(itemView, AttrResources.colorOnSurfaceWeak))
            binding.rideHistoryOriginTextView.setTextColor(MaterialColors.getColor(itemView, AttrResources.colorOnSurfaceWeak))
            binding.rideHistoryDestinationTextView.setTextColor(MaterialColors.getColor(itemView, AttrResources.colorOnSurfaceWeak))
        } else {
            // Runs on every normal bind because holders are reused and the greyed branch leaves
            // filters and text colors set on the views.
            resetColors()
            if (historyInfo.hasRated) {
                binding.rideRate.visibility = View.VISIBLE
                showRating(historyInfo.rate)
            } else {
                binding.rideRate.visibility = View.INVISIBLE
            }
        }
        // Only a holder bound at layout position 1 with reverse enabled builds this coach mark on
        // the reverse button. It is requested again each time that position is rebound.
        if (isReverseEnabled && layoutPosition == 1) {
            val coachMarkConfig = CoachMarkConfig.Builder(
                id = "show_case_reverse_ride_hint",
                category = CoachMarkCategory.RIDE_HISTORY
            ).setDescription(itemView.context.getString(MireVikStrings.reverse_ride_hint_tolltip))
                .setWidthRatio(0.68f)
                .setTextGravity(Gravity.CENTER)
                .setPosition(CoachMarkPositionTypes.BOTTOM)
                .setView(binding.rideHistoryItemReverseRideBtn)
                .build()
            showReverseRideCoachMark(coachMarkConfig)
        }
    }

    override fun onAttach(data: RideHistoryItem) {
        super.onAttach(data)
        // Any earlier collection is cancelled before a fresh Job is made, so a reattached holder
        // never runs two collectors.
        rideHistoryJob?.cancel()
        rideHistoryJob = Job()
        // Main.immediate lets updates touch views at once when already on the main thread, and
        // collectLatest drops an unfinished handler when a newer map arrives. A null flow ends the
        // coroutine immediately, and a map without this ride's humanReadableID leaves the badge as
        // bound.
        CoroutineScope(Dispatchers.Main.immediate + rideHistoryJob!!).launch {
            data.ratingFlow?.collectLatest {
                it[data.rideHistoryInfo.humanReadableID]?.let { it1 -> showRating(it1) }
            }
        }
    }

    override fun onDetach(data: RideHistoryItem) {
        super.onDetach(data)
        // Cancelling here stops updates to a view no longer shown, and the null lets the next
        // onAttach start cleanly.
        rideHistoryJob?.cancel()
        rideHistoryJob = null
    }

    /**
     * Makes the badge visible whatever the ride status, then picks color and label from the rate:
     * 1 error, 3 warning, 5 primary, with 2 and 4 blended. Any other value gets the error color
     * but the normal label.
     */
    private fun showRating(rate: Int) {
        binding.rideRate.visibility = View.VISIBLE
        val context = itemView.context
        val color = when (rate) {
            1 -> {
                context.getColorFromAttribute(AttrResources.colorError)
            }
            // blendARGB with 0.3 gives 70% of the first color and 30% of the second, so 2 leans
            // toward error and 4 toward primary.
            2 -> {
                ColorUtils.blendARGB(context.getColorFromAttribute(AttrResources.colorError), context.getColorFromAttribute(AttrResources.colorWarning), 0.3f)
            }
            3 -> {
                context.getColorFromAttribute(AttrResources.colorWarning)
            }
            4 -> {
                ColorUtils.blendARGB(context.getColorFromAttribute(AttrResources.colorPrimary), context.getColorFromAttribute(AttrResources.colorWarning), 0.3f)
            }
            5 -> {
                context.getColorFromAttribute(AttrResources.colorPrimary)
            }
            else -> {
                context.getColorFromAttribute(AttrResources.colorError)
            }
        }

        binding.rideRate.setTextColor(color)
        (binding.rideRate.background as? GradientDrawable)?.setColor(ColorUtils.setAlphaComponent(color, 26))

        binding.rideRate.setText(when (rate) {
            1 -> {
                MireVikStrings.cab_ride_history_rating_very_bad
            }
            2 -> {
                MireVikStrings.cab_ride_history_rating_bad
            }
            3 -> {
                MireVikStrings.cab_ride_history_rating_normal
            }
            4 -> {
                MireVikStrings.cab_ride_history_rating_good
            }
            5 -> {
                MireVikStrings.cab_ride_history_rating_very_good
            }
            else -> {
                MireVikStrings.cab_ride_history_rating_normal
            }
        })
    }
}
