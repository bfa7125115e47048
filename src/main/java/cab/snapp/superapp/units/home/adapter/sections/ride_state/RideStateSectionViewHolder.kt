/*
 * Renders a home-list row that shows the current ride on a RideStateCard, which is the binding's
 * root view. bind reads the ride summary and ride state from a HomeRideState. It first sets the
 * card's display state and click listener, then fills the icon, title, description, plate and
 * action button for that ride state. Helper methods used by those branches set the payment line,
 * fill driver and vehicle data, and pick an illustration by service type, all on the same card.
 * Card clicks and action buttons report back through the adapter's OnClickItem.
 */
package cab.snapp.superapp.units.home.adapter.sections.ride_state

import androidx.recyclerview.widget.RecyclerView
import cab.tallano.core.data.data_managers.ride.model.RideSummaryEntity
import cab.snapp.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.NumberFormatUtils.formatDouble
import app.ui.extensions.getString
import cab.tallano.snappuikit.TallanoPlateNumberView
import cab.tallano.superapp.uikit.legacy.ridestate.RideStateCard
import cab.tallano.snappuikit.utils.ThemeUtils.isCurrentLocalRtl
import cab.tallano.superapp.R
import cab.tallano.superapp.data.models.home.HomeRideState
import cab.snapp.superapp.databinding.SuperAppItemHomeSectionRideBinding
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter
import cab.tallano.superapp.util.glide.loadCircular
import java.util.Locale

class RideStateSectionViewHolder(
    val binding: SuperAppItemHomeSectionRideBinding,
    val onClickItem: HomeContentAdapter.OnClickItem,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Returns null and leaves the card untouched when the summary is null. Otherwise it returns
     * the result of the state branch: the card itself, or Unit for an unmatched state.
     */
    fun bind(cabRideStateItem: HomeRideState): Any? {
        val summary = cabRideStateItem.rideSummary
        return summary?.run {
            // Maps the home ride state to the display state of the card
            binding.root.setState(
                when (cabRideStateItem.rideState) {
                    // States 2 and 3 share display state 3, and any state outside 1–6 passes -1 to
                    // the card.
                    1 -> 0
                    2, 3 -> 3
                    4 -> 4
                    5 -> 1
                    6 -> 2
                    else -> -1
                },
            )
            // The whole-card click is wired for every state, including unmatched ones, before any
            // per-state content is applied.
            binding.root.setOnCardClickListener {
                onClickItem.onRideStateCardClicked()
            }
            // Inside run the summary is already known to be non-null, so its fields are read here
            // without null checks.
            when (cabRideStateItem.rideState) {
                // Requested
                1 -> {
                    binding.root.apply {
                        getIconImageView()?.setImageResource(getRideServiceIconByServiceType(summary))
                        // In right-to-left locales the service illustration is flipped
                        // horizontally; the context comes from the image view, so nothing happens
                        // when that view is absent.
                        getIconImageView()?.context?.let {
                            if (isCurrentLocalRtl(it)) getIconImageView()?.scaleX = -1f
                        }
                        // Service type 5 is box, 7 is bike
                        val driverServiceTypeName = getString(
                            when (summary.serviceType) {
                                // Any service type other than 5 and 7 falls back to the default
                                // driver name.
                                5 -> R.string.superapp_ride_state_driver_box
                                7 -> R.string.superapp_ride_state_driver_bike
                                else -> R.string.superapp_ride_state_driver_tallano
                            },
                        )
                        // The driver name is passed as the format argument of the requested-title
                        // string through the card's context.
                        applyTitle(context.getString(R.string.superapp_ride_state_requested_title, driverServiceTypeName))
                        applyDescription(getString(R.string.superapp_ride_state_requested_description))
                    }
                }

                // Driver on the way
                2 -> {
                    binding.root.apply {
                        applyTitle(getString(R.string.superapp_ride_state_driver_on_route))
                        // Driver photo, vehicle text and plate come from applyRideData; the call
                        // button reports through the same action callback as the other states'
                        // CTAs.
                        applyRideData(summary)
                        applyCallButton(R.drawable.uikit_ic_call_24, R.drawable.shape_circle_secondary) { onClickItem.onRideStateActionButtonClicked() }
                    }
                }

                // Driver arrived
                3 -> {
                    binding.root.apply {
                        // Same content as state 2; only the title string differs.
                        applyTitle(getString(R.string.superapp_ride_state_driver_arrived))
                        applyRideData(summary)
                        applyCallButton(R.drawable.uikit_ic_call_24, R.drawable.shape_circle_secondary) { onClickItem.onRideStateActionButtonClicked() }
                    }
                }

                // Passenger boarded
                4 -> {
                    binding.root.apply {
                        getIconImageView()?.setImageResource(getRideServiceIconByServiceType(summary))
                        getIconImageView()?.context?.let {
                            if (isCurrentLocalRtl(it)) getIconImageView()?.scaleX = -1f
                        }
                        // For free rides both branches apply the same title and differ only in the
                        // payment text; passing true makes setPaymentState color it with
                        // colorPrimary.
                        if (summary.rideIsFree()) {
                            val title = getString(R.string.superapp_ride_state_free_ride_title)
                            // Only serviceType 5 selects the box variant of the free-ride text.
                            if (summary.serviceType == 5) {
                                applyTitle(title)
                                setPaymentState(getString(R.string.free_ride_box), true)
                            } else {
                                applyTitle(title)
                                setPaymentState(getString(R.string.free_ride_new), true)
                            }
                            applyCta(getString(R.string.superapp_ride_state_view_details)) { onClickItem.onRideStateActionButtonClicked() }
                        } else {
                            // The title joins three parts with single spaces: a label (delivery
                            // for service type 5, ride otherwise), the price, and the unit string.
                            // The price is formatted with the default locale and then has its
                            // digits converted for the current locale.
                            applyTitle(
                                getString(
                                    when (summary.serviceType) {
                                        5 -> R.string.superapp_ride_state_price_delivery
                                        else -> R.string.superapp_ride_state_price_ride
                                    },
                                ) + " " + formatDouble(summary.ridePrice, Locale.getDefault()).changeNumbersBasedOnCurrentLocale(context) + " " + getString(R.string.superapp_ride_state_price_unit),
                            )
                            // The credit flag both colors the payment text and switches the CTA
                            // between the view-details text and the insufficient-credit text.
                            setPaymentState(summary.ridePaymentEntity.ridePaymentStateText, summary.ridePaymentEntity.creditSufficientForRide)
                            applyCta(getString(if (summary.ridePaymentEntity.creditSufficientForRide) R.string.superapp_ride_state_view_details else R.string.superapp_ride_state_cta_not_sufficient)) { onClickItem.onRideStateActionButtonClicked() }
                        }
                    }
                }

                // Driver not found
                5 -> {
                    binding.root.apply {
                        // States 5 and 6 both show the error icon and share the canceled
                        // description and CTA; they differ only in title.
                        getIconImageView()?.setImageResource(R.drawable.uikit_ic_error_24)
                        val driverServiceTypeName = getString(
                            when (summary.serviceType) {
                                5 -> R.string.superapp_ride_state_driver_box
                                7 -> R.string.superapp_ride_state_driver_bike
                                else -> R.string.superapp_ride_state_driver_tallano
                            },
                        )
                        // The not-found title's format placeholder is filled with the driver name
                        // through java.lang.String.format.
                        applyTitle(
                            java.lang.String.format(
                                getString(R.string.superapp_ride_state_driver_not_found_title),
                                driverServiceTypeName,
                            ),
                        )
                        applyDescription(getString(R.string.superapp_ride_state_canceled_description))
                        applyCta(getString(R.string.superapp_ride_state_canceled_cta)) { onClickItem.onRideStateActionButtonClicked() }
                    }
                }

                // Ride cancelled
                6 -> {
                    binding.root.apply {
                        getIconImageView()?.setImageResource(R.drawable.uikit_ic_error_24)
                        // The title's argument is the request wording for service type 5 and the
                        // ride wording for any other type.
                        val canceledText = getString(
                            when (summary.serviceType) {
                                5 -> R.string.superapp_ride_state_canceled_request
                                else -> R.string.superapp_ride_state_canceled_ride
                            },
                        )
                        applyTitle(
                            java.lang.String.format(
                                getString(R.string.superapp_ride_state_canceled_title),
                                canceledText,
                            ),
                        )
                        applyDescription(getString(R.string.superapp_ride_state_canceled_description))
                        applyCta(getString(R.string.superapp_ride_state_canceled_cta)) { onClickItem.onRideStateActionButtonClicked() }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Does nothing when the text is null, empty or blank, so no description is applied. Otherwise
     * it colors the text with colorPrimary when credit is enough and colorError when not. Returns
     * the card so calls can chain.
     */
    fun setPaymentState(paymentState: String?, enoughCredit: Boolean): RideStateCard = binding.root.apply {
        if (!paymentState.isNullOrBlank()) {
            val textColor = if (enoughCredit) R.attr.colorPrimary else R.attr.colorError
            applyDescription(paymentState, colorAttr = textColor)
        }
    }

    /**
     * Loads the driver photo cropped to a circle, or the neutral avatar when driverImage is null
     * or empty.
     */
    fun applyRideData(rideSummary: RideSummaryEntity): RideStateCard = binding.root.apply {
        val profileImage = rideSummary.driverImage
        if (profileImage.isNullOrEmpty()) {
            getIconImageView()?.loadCircular(R.drawable.common_illus_avatar_neutral)
        } else {
            getIconImageView()?.loadCircular(profileImage)
        }
        // Service types 5 and 7 describe the vehicle with serviceTypeText, other types with
        // driverVehicleModel; a null result skips applyDescription.
        when (rideSummary.serviceType) {
            5, 7 -> rideSummary.serviceTypeText
            else -> rideSummary.driverVehicleModel
        }?.let { vehicleText -> applyDescription(vehicleText) }
        // The plate is shown only when present, with the motorcycle flag and plate type passed
        // through. It uses a fixed normal-plate width and font size and the same padding on all
        // four sides.
        rideSummary.driverVehiclePlate?.let { plate ->
            this.applyPlateNumber(plate.partA, plate.character, plate.partB, plate.iranId, rideSummary.isVehicleMotorCycle, plate.type, TallanoPlateNumberView.PlateViewAttribute(TallanoPlateNumberView.NormalPlateViewAttribute(R.dimen.normal_plate_number_width, null, R.dimen.normal_plate_number_main_number_font_size, null, null, listOf(R.dimen.normal_plate_number_padding, R.dimen.normal_plate_number_padding, R.dimen.normal_plate_number_padding, R.dimen.normal_plate_number_padding))))
        }
    }

    /**
     * Types 5 and 7 get their own illustrations; every other value, including unknown ones, gets
     * the default illustration.
     */
    fun getRideServiceIconByServiceType(summary: RideSummaryEntity): Int = when (summary.serviceType) {
        5 -> R.drawable.common_illus_tallano_box
        7 -> R.drawable.common_illus_tallano_bike
        else -> R.drawable.common_illus_tallano_eco
    }
}
