package app.ridehistory.recycler

import com.bumptech.glide.load.MultiTransformation
import android.graphics.drawable.ColorDrawable
import app.ridehistory.R
import app.ridehistory.databinding.TalviTecItemBinding
import app.ui.extensions.convertDpToPixel
import com.google.android.material.color.MaterialColors
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.report.crashlytics.CrashlyticsProviders
import com.bumptech.glide.Glide
import crashlytics.CrashlyticsProvider
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * The base view holder class of ride history item.
 * @property binding The binding which holds the view.
 */
@Suppress("TooManyFunctions")
abstract class BaseRideHistoryViewHolder<T : ListItem>(
    isPreFactor: Boolean,
    val binding: TalviTecItemBinding
) : ItemViewHolder<T>(binding.root) {

    /**
     * Converted once and shared by every holder, since the dp value is fixed.
     */
    companion object {

        /** Specifies the radius used for rounding the corners. */
        private val cornerRadius = convertDpToPixel(4f)
    }

    /**
     * Resets the colors and the enabled state of the item's views.
     */
    fun resetColors() {
        // Holders are reused, so tints, colors and the disabled price left by an earlier item are
        // undone here.
        binding.rideHistoryDestinationAddress.clearColorFilter()
        binding.rideHistoryOriginAddress.clearColorFilter()
        binding.driverImage.clearColorFilter()
        binding.rideHistoryMapImageView.clearColorFilter()

        binding.rideHistoryRidePrice.isEnabled = true
        binding.driverName.setTextColor(MaterialColors.getColor(itemView, R.attr.colorOnSurface))
        binding.carInfo.setTextColor(MaterialColors.getColor(itemView, R.attr.colorOnSurface))
        binding.rideHistoryTitleTextView.setTextColor(MaterialColors.getColor(itemView, R.attr.colorOnSurface))
        binding.rideHistoryOriginTextView.setTextColor(MaterialColors.getColor(itemView, R.attr.colorOnSurfaceMedium))
        binding.rideHistoryDestinationTextView.setTextColor(MaterialColors.getColor(itemView, R.attr.colorOnSurfaceMedium))
    }

    /**
     * Manages handling of price
     * @param rideHistoryInfo The item whose price is shown.
     * @param isPreFactor Whether the price is a pre-factor.
     */
    abstract fun handlePrice(rideHistoryInfo: T, isPreFactor: Boolean)

    /**
     * This method uses Glide, to fill the [binding.rideHistoryMapImageView] with the passed [imageUrl].
     * @param imageUrl The URL of the ride's map image.
     */
    fun loadMapImage(imageUrl: String?) {
        try {
            // The explicit null check gives load a non-null String; for a null or empty URL
            // nothing is loaded and the view keeps its current image.
            if (imageUrl != null && !imageUrl.isNullOrEmpty()) {
                val requestOptions = RequestOptions()
                val placeholderDrawable = ColorDrawable(itemView.context.getColorFromAttribute(R.attr.colorOnSurfaceVariant))
                // Shown in the theme's colorOnSurfaceVariant until the map image arrives, then
                // rounded by cornerRadius.
                val appliedOptions = requestOptions.placeholder(placeholderDrawable)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius.toInt())))
                Glide.with(itemView.context)
                    .load(imageUrl)
                    .apply(appliedOptions)
                    .into(binding.rideHistoryMapImageView)
            }
        } catch (e: NumberFormatException) {
            // Only NumberFormatException is caught and reported as non-fatal to both AppMetrica
            // and Firebase; any other exception reaches the caller.
            e.printStackTrace()
            CrashlyticsProvider.crashlytics.logNonFatalException(
                e,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase
            )
        }
    }
}
