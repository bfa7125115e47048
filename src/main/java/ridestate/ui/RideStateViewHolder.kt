/*
 * Binds a single banner card in a RecyclerView row to the ride in a RideState. bind maps the
 * numeric rideState to one of the card's visual states, then fills the icon, title, description,
 * plate, call button and call-to-action for that state. Each tap target gets a
 * RideStateClickListener holding this holder and a fixed integer: the card body uses 0 and each
 * state's button or CTA uses its own value from 1 to 6. The private helpers bindDriverInfo and
 * applyStatusDescription are called only from bind's branches and write onto the same binding
 * root.
 */
package ridestate.ui

import androidx.recyclerview.widget.RecyclerView
import app.coachmark.RideState
import app.home.adapter.BannerItemEvents
import app.image.loadCircular
import app.resources13.R
import cab.tallano.snappuikit.TallanoPlateNumberView
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.NumberFormatUtils.formatDouble
import app.ui.extensions.getString
import app.view.ext.isCurrentLocalRtl
import illustration.IllustrationKeyRegistry
import illustration.loadIllustration
import supernova.illustration.data.model.IllustrationRequest
import java.util.Locale
import ride.model.RideSummaryEntity
import ridestate.databinding.ItemRideStateBinding

/**
 * onClickItem is stored as a public property and is not used in this file; only the holder itself
 * is handed to RideStateClickListener.
 */
internal class RideStateViewHolder(private val binding: ItemRideStateBinding, val onClickItem: BannerItemEvents.CardClickListener) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Returns null without touching the card when the item has no ride summary, so a recycled row
     * keeps whatever it showed last. Otherwise it fills the card and returns Unit, which lets a
     * caller tell the two cases apart.
     */
    fun bind(cabRideStateItem: RideState): Unit? {
        val rideSummery = cabRideStateItem.rideSummary ?: return null

        val bannerCard = binding.root
        bannerCard.apply {
            // Maps the ride state to the card's visual state
            val state = when (cabRideStateItem.rideState) {
                // Example: rideState 2 (on route) and 3 (arrived) both map to card state 3, 5 maps
                // to 1 and 6 maps to 2. Any value outside 1..6 yields -1, and because the branch
                // below has no else, only the click listener and focus flags are then applied.
                1 -> 0
                2, 3 -> 3
                4 -> 4
                5 -> 1
                6 -> 2
                else -> -1
            }
            setState(state)

            // The card body gets action code 0 for every state, including unknown ones; buttons
            // and CTAs set later carry their own codes.
            setOnCardClickListener(RideStateClickListener(this@RideStateViewHolder, 0))
            when (cabRideStateItem.rideState) {
                // Requested
                1 -> {
                    getIconImageView()?.apply {
                        // Service type 5 selects the box illustration and 7 the bike one, and any
                        // other value falls back to the eco illustration. The payment branch
                        // repeats this same mapping.
                        val drawableId = when (rideSummery.serviceType) {
                            5 -> R.drawable.common_illus_tallano_box
                            7 -> R.drawable.common_illus_tallano_bike
                            else -> R.drawable.common_illus_tallano_eco
                        }
                        setImageResource(drawableId)
                    }
                    getIconImageView()?.let {
                        // Mirrors the illustration horizontally only when the current locale is
                        // right-to-left.
                        if (it.context.isCurrentLocalRtl()) {
                            it.scaleX = -1f
                        }
                    }
                    // The driver label follows the same 5/7/other split and fills the format
                    // argument of the requested title.
                    val driverTitle = getString(when (rideSummery.serviceType) {
                        5 -> R.string.superapp_ride_state_driver_box
                        7 -> R.string.superapp_ride_state_driver_bike
                        else -> R.string.superapp_ride_state_driver_tallano
                    })
                    applyTitle(
                            context.getString(R.string.superapp_ride_state_requested_title, driverTitle),
                    )
                    applyDescription(getString(R.string.superapp_ride_state_requested_description))
                }

                // Driver on route
                2 -> {
                    // Title
                    applyTitle(getString(R.string.superapp_ride_state_driver_on_route))

                    // Driver details & Plate
                    bindDriverInfo(rideSummery)

                    // Call button
                    applyCallButton(
                            icon = R.drawable.uikit_ic_call_24,
                            backgroundDrawable = R.drawable.shape_circle_secondary,
                            onClickListener = RideStateClickListener(this@RideStateViewHolder, 3)
                    )
                }

                // Driver arrived
                3 -> {
                    // Title
                    applyTitle(getString(R.string.superapp_ride_state_driver_arrived))

                    // Driver details & Plate
                    bindDriverInfo(rideSummery)

                    // Call button
                    applyCallButton(
                            icon = R.drawable.uikit_ic_call_24,
                            backgroundDrawable = R.drawable.shape_circle_secondary,
                            onClickListener = RideStateClickListener(this@RideStateViewHolder, 2)
                    )
                }

                // Ride price / payment
                4 -> {
                    // Icon
                    getIconImageView()?.apply {
                        val drawableId = when (rideSummery.serviceType) {
                            5 -> R.drawable.common_illus_tallano_box
                            7 -> R.drawable.common_illus_tallano_bike
                            else -> R.drawable.common_illus_tallano_eco
                        }
                        setImageResource(drawableId)
                    }
                    getIconImageView()?.let {
                        if (it.context.isCurrentLocalRtl()) {
                            it.scaleX = -1f
                        }
                    }

                    // Status description / Price

                    when {
                        // A free ride takes precedence over the price: the title is fixed, the
                        // status is drawn in the good-state colour, and the CTA sends code 6
                        // instead of the paid branch's 4.
                        rideSummery.rideIsFree() -> {
                            val title = getString(R.string.superapp_ride_state_free_ride_title)

                            // Only service type 5 gets the box-specific free-ride text; every
                            // other type shares the general one.
                            if (rideSummery.serviceType == 5) {
                                applyTitle(title)
                                applyStatusDescription(getString(R.string.superapp_ride_state_free_box_ride), true)
                            } else {
                                applyTitle(title)
                                applyStatusDescription(getString(R.string.superapp_ride_state_free_ride), true)
                            }
                            applyCta(
                                    text = getString(R.string.superapp_ride_state_view_details),
                                    onClickListener = RideStateClickListener(this@RideStateViewHolder, 6)
                            )
                        }

                        else -> {
                            val price = rideSummery.ridePrice
                            val priceTitle = getString(when (rideSummery.serviceType) {
                                5 -> R.string.superapp_ride_state_price_delivery
                                else -> R.string.superapp_ride_state_price_ride
                            })

                            // The price is formatted with the default locale and its digits are
                            // then converted for the context's locale. The title is assembled as
                            // label, number and unit joined by single spaces in that fixed order.
                            val formattedPrice = formatDouble(price, Locale.getDefault()).changeNumbersBasedOnCurrentLocale(context)
                            applyTitle(
                                    title = "$priceTitle ${formattedPrice} ${getString(R.string.superapp_ride_state_price_unit)}"
                            )

                            // The payment state text is coloured by creditSufficientForRide:
                            // primary when credit suffices and error otherwise. A null or blank
                            // text leaves the previous description in place.
                            applyStatusDescription(
                                    description = rideSummery.ridePaymentEntity.ridePaymentStateText,
                                    isGoodState = rideSummery.ridePaymentEntity.creditSufficientForRide
                            )

                            // Only the CTA label depends on credit sufficiency; both labels send
                            // action code 4.
                            applyCta(
                                    text = getString(when (rideSummery.ridePaymentEntity.creditSufficientForRide) {
                                        true -> R.string.superapp_ride_state_view_details
                                        else -> R.string.superapp_ride_state_cta_not_sufficient
                                    }),
                                    onClickListener = RideStateClickListener(this@RideStateViewHolder, 4)
                            )
                        }
                    }
                }

                // Driver not found
                5 -> {
                    // Driver-not-found reuses the driver labels from the requested state and
                    // inserts one through String.format, which formats with the default locale.
                    val serviceTitle = getString(when (rideSummery.serviceType) {
                        5 -> R.string.superapp_ride_state_driver_box
                        7 -> R.string.superapp_ride_state_driver_bike
                        else -> R.string.superapp_ride_state_driver_tallano
                    })
                    getIconImageView()?.setImageResource(R.drawable.uikit_ic_error_24)
                    applyTitle(String.format(
                            getString(R.string.superapp_ride_state_driver_not_found_title),
                            serviceTitle
                    ))
                    // Shares the canceled description and CTA text with state 6, but the CTA sends
                    // action code 1 instead of 5.
                    applyDescription(getString(R.string.superapp_ride_state_canceled_description))
                    applyCta(
                            text = getString(R.string.superapp_ride_state_canceled_cta),
                            onClickListener = RideStateClickListener(this@RideStateViewHolder, 1)
                    )
                }

                // Canceled
                6 -> {
                    // Only service type 5 counts as a request here; bike and all other types use
                    // the ride wording.
                    val serviceTitle = getString(when (rideSummery.serviceType) {
                        5 -> R.string.superapp_ride_state_canceled_request
                        else -> R.string.superapp_ride_state_canceled_ride
                    })
                    getIconImageView()?.setImageResource(R.drawable.uikit_ic_error_24)
                    applyTitle(String.format(
                            getString(R.string.superapp_ride_state_canceled_title),
                            serviceTitle
                    ))
                    applyDescription(getString(R.string.superapp_ride_state_canceled_description))
                    applyCta(
                            text = getString(R.string.superapp_ride_state_canceled_cta),
                            onClickListener = RideStateClickListener(this@RideStateViewHolder, 5)
                    )
                }
            }
            // Focus and click flags are set after the branch for every rideState, including values
            // the branch does not handle.
            isFocusable = true
            isClickable = true

        }
        return Unit
    }

    /**
     * Used by the on-route and arrived states. It fills the icon with the driver photo or a
     * neutral avatar, the description with vehicle information, and the plate when one exists.
     */
    private fun bindDriverInfo(rideSummery: RideSummaryEntity) {
        val bannerCard = binding.root
        bannerCard.apply {
            // A null or empty image value falls back to the neutral avatar illustration looked up
            // by its resource key. Otherwise the photo is loaded clipped to a circle.
            if (rideSummery.driverImage.isNullOrEmpty()) {
                getIconImageView()?.loadIllustration(
                    IllustrationRequest(IllustrationKeyRegistry.getKey(R.string.avatar_neutral_2xlarge))
                )
            } else {
                getIconImageView()?.loadCircular(rideSummery.driverImage)
            }
            // For service types 5 and 7 the description shows the service type text instead of the
            // vehicle model. A null result skips applyDescription, so the description set earlier
            // stays.
            val driverDetails = when (rideSummery.serviceType) {
                5,
                7 -> rideSummery.serviceTypeText
                else -> rideSummery.driverVehicleModel
            }
            if (driverDetails != null) {
                applyDescription(driverDetails)
            }
            // The plate is drawn only when present, and its fields are passed crosswise: the
            // plate's character goes to partB and its partB goes to partC. Motorcycle status comes
            // from the ride summary, not from the plate object.
            rideSummery.driverVehiclePlate?.apply {
                applyPlateNumber(
                    partA = partA,
                    partB = character,
                    partC = partB,
                    provinceId = iranId,
                    isMotorcycle = rideSummery.isVehicleMotorCycle,
                    type = type,
                    style = TallanoPlateNumberView.PlateViewAttribute(
                        TallanoPlateNumberView.NormalPlateViewAttribute(
                            R.dimen.normal_plate_number_width,
                            null,
                            R.dimen.normal_plate_number_main_number_font_size,
                            null,
                            null,
                            listOf(
                                R.dimen.normal_plate_number_padding,
                                R.dimen.normal_plate_number_padding,
                                R.dimen.normal_plate_number_padding,
                                R.dimen.normal_plate_number_padding
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Draws a non-blank description in colorPrimary when isGoodState is true and in colorError
     * otherwise. Null or blank input is skipped, so the card keeps the description it already had.
     */
    private fun applyStatusDescription(description: String?, isGoodState: Boolean) {
        binding.root.apply {
            if (!description.isNullOrBlank()) {
                applyDescription(description, colorAttr = if (isGoodState) R.attr.colorPrimary else R.attr.colorError)
            }
        }
    }
}
