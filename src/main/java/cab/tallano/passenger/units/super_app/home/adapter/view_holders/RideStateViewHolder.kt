/*
 * Shows one ride's current state on a home-list card, filled from a CabRideStateItem. bind first
 * puts every child view back into a hidden state, because recycled holders keep whatever the last
 * item set. It then acts only when the item has a ride summary: it wires the action button and
 * call icon, and switches on rideState to one per-state method that reveals just the views that
 * state needs. The states that show a driver share applyRideData, which fills in the vehicle text,
 * avatar and plate. Clicks on the card and on the action controls go only to the adapter's
 * OnClickItem callback.
 */
package cab.tallano.passenger.units.super_app.home.adapter.view_holders

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.passenger.R
import cab.snapp.passenger.data.cab.ride.model.RideSummaryEntity
import cab.tallano.superapp.data.models.CabRideStateItem
import cab.tallano.passenger.helpers.LocaleHelper
import cab.snapp.passenger.helpers.PicassoCircleTransform
import cab.snapp.passenger.units.super_app.home.adapter.HomeContentAdapter
import cab.tallano.snappuikit.TallanoPlateNumberView
import cab.tallano.snapputility.TallanoStringUtility
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import java.util.Locale

class RideStateViewHolder(itemView: View, private val onClickItem: HomeContentAdapter.OnClickItem) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Every lookup uses !!, so a layout missing any of these ids throws NullPointerException when
     * the holder is constructed, not later during bind.
     */
    private val cardLayout: View = itemView.findViewById(R.id.background_layout)!!
    private val arrivedStateBackgroundLayout: View = itemView.findViewById(R.id.arrived_state_background_layout)!!
    private val rideStatusTextView: AppCompatTextView = itemView.findViewById(R.id.ride_status_text_view)!!
    private val driverStatusTextView: AppCompatTextView = itemView.findViewById(R.id.driver_status_text_view)!!
    private val ridePriceTextView: AppCompatTextView = itemView.findViewById(R.id.ride_price_text_view)!!
    private val ridePriceCurrencyTextView: AppCompatTextView = itemView.findViewById(R.id.ride_price_currency_text_view)!!
    private val actionButton: MaterialButton = itemView.findViewById(R.id.action_button)!!
    private val callDriverImageView: ImageView = itemView.findViewById(R.id.ic_call_driver)!!
    private val driverVehicleTextView: AppCompatTextView = itemView.findViewById(R.id.tv_driver_vehicle)!!
    private val driverImageView: ImageView = itemView.findViewById(R.id.iv_assigned_driver_avatar)!!
    private val driverViewDivider: View = itemView.findViewById(R.id.view_driver_info_divider)!!
    private val ridePriceRelatedGroup: Group = itemView.findViewById(R.id.ride_price_related_items_group)!!
    private val chevronIconImageView: ImageView = itemView.findViewById(R.id.chevron_icon_image_view)!!
    private val loadingView: ProgressBar = itemView.findViewById(R.id.circle_progress)!!
    private val actionButtonLoading: View = itemView.findViewById(R.id.action_button_loading)!!
    private val plateLayout: FrameLayout = itemView.findViewById(R.id.plate_layout)!!

    /**
     * The card listener is set once here because it needs no item data, unlike the action
     * listeners, which bind sets again for each item.
     */
    init {
        cardLayout.setOnClickListener { handleCardClick() }
    }

    /**
     * Shared by the action button and the call icon. Only in state 4 does it hide the button, and
     * only when credit is not confirmed as sufficient (false or no summary) and the price is not
     * 0.0. For example, price 12000.0 with creditSufficientForRide false hides the button, while
     * price 0.0 leaves it alone. The callback fires in every case.
     */
    private fun handleActionButtonClick(item: CabRideStateItem) {
        // 4: passenger boarded
        if (item.rideState == 4) {
            if (item.rideSummary?.creditSufficientForRide != true && item.rideSummary?.ridePrice != 0.0) {
                actionButton.visibility = View.INVISIBLE
            }
        }
        onClickItem.onRideStateActionButtonClicked()
    }

    private fun handleCardClick() {
        onClickItem.onRideStateCardClicked()
    }

    /**
     * The reset block must run before the state switch, since the per-state methods only turn
     * views on. Views that should keep their layout space are reset to INVISIBLE, and the others
     * to GONE.
     */
    fun bind(cabRideStateItem: CabRideStateItem) {
        with(cabRideStateItem) {
            ridePriceRelatedGroup.visibility = View.INVISIBLE
            ridePriceCurrencyTextView.visibility = View.INVISIBLE
            actionButton.visibility = View.INVISIBLE
            chevronIconImageView.visibility = View.GONE
            loadingView.visibility = View.GONE
            rideStatusTextView.visibility = View.INVISIBLE
            driverStatusTextView.visibility = View.GONE
            actionButtonLoading.visibility = View.GONE
            plateLayout.visibility = View.GONE
            callDriverImageView.visibility = View.INVISIBLE
            driverImageView.visibility = View.GONE
            driverVehicleTextView.visibility = View.GONE
            driverViewDivider.visibility = View.GONE
            arrivedStateBackgroundLayout.visibility = View.GONE
            // With a null summary, nothing below runs and the card stays in its reset state.
            rideSummary?.let { summary ->
                actionButton.setOnClickListener {
                    handleActionButtonClick(this)
                }
                callDriverImageView.setOnClickListener {
                    handleActionButtonClick(this)
                }
                with(itemView.context.resources) {
                    // States outside 1 to 6 leave the card in its reset state.
                    when (rideState) {
                        1 -> rideRequestedBindings(this, summary)
                        2 -> rideAcceptedBindings(this, summary)
                        3 -> driverArrivedBindings(this, summary)
                        4 -> passengerBoardedBindings(this, summary)
                        5 -> noDriverAcceptedRideBindings(this)
                        6 -> rideCancelledBindings(this)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The chevron is rotated 180 degrees only for left-to-right locales; under right-to-left its
     * rotation is left unchanged.
     */
    private fun rideCancelledBindings(resources: Resources) {
        chevronIconImageView.visibility = View.VISIBLE
        if (!LocaleHelper.isCurrentLocalRtl()) {
            chevronIconImageView.rotation = 180f
        }
        rideStatusTextView.visibility = View.VISIBLE
        rideStatusTextView.text =
            resources.getString(cab.tallano.passenger.play.R.string.home_ride_state_ride_canceled_by_driver)
    }

    /**
     * Same chevron and status-line handling as the cancelled state, with a different message.
     */
    private fun noDriverAcceptedRideBindings(resources: Resources) {
        chevronIconImageView.visibility = View.VISIBLE
        if (!LocaleHelper.isCurrentLocalRtl()) {
            chevronIconImageView.rotation = 180f
        }
        rideStatusTextView.visibility = View.VISIBLE
        rideStatusTextView.text =
            resources.getString(cab.tallano.passenger.play.R.string.home_ride_state_no_ride_was_found)
    }

    /**
     * Shows the price area. A price of exactly 0.0 shows the free-ride text with no currency and
     * no button. Any other price is formatted and shown with its currency and the action button.
     * While the payment-state text is null or empty, a loading view takes the button's place.
     */
    private fun passengerBoardedBindings(resources: Resources, entity: RideSummaryEntity) {
        ridePriceRelatedGroup.visibility = View.VISIBLE
        if (entity.ridePrice == 0.0) {
            val priceText = resources.getString(cab.tallano.passenger.play.R.string.free_ride)
            ridePriceCurrencyTextView.visibility = View.INVISIBLE
            actionButton.visibility = View.INVISIBLE
            ridePriceTextView.text = priceText
        } else {
            // The price is first formatted with the default locale, then passed through
            // LocaleHelper.changeNumbersBasedOnCurrentLocale before display.
            val priceTextWithCurrency = LocaleHelper.changeNumbersBasedOnCurrentLocale(
                TallanoStringUtility.formatDouble(entity.ridePrice, Locale.getDefault())
            )
            ridePriceTextView.text = priceTextWithCurrency
            actionButton.visibility = View.VISIBLE
            ridePriceCurrencyTextView.visibility = View.VISIBLE
            if (entity.ridePaymentStateText == null || entity.ridePaymentStateText.isNullOrEmpty()) {
                actionButton.visibility = View.INVISIBLE
                actionButtonLoading.visibility = View.VISIBLE
            } else {
                actionButtonLoading.visibility = View.GONE
                actionButton.text = entity.ridePaymentStateText
                // Sufficient credit uses the success color for both text and stroke; otherwise the
                // error text and stroke colors are used.
                if (entity.creditSufficientForRide) {
                    makeActionButtonStyle(
                        cab.tallano.passenger.play.R.color.home_ride_state_success_button_text_color,
                        cab.tallano.passenger.play.R.color.home_ride_state_success_button_text_color
                    )
                } else {
                    makeActionButtonStyle(
                        cab.tallano.passenger.play.R.color.home_ride_state_error_button_text_color,
                        cab.tallano.passenger.play.R.color.home_ride_state_error_button_stroke_color
                    )
                }
            }
        }
    }

    /**
     * Fills a template with the service type. If serviceTypeText is null or blank, for example "
     * ", which trims to empty because trim here drops every char up to ' ', the app-name string is
     * used instead.
     */
    private fun rideRequestedBindings(resources: Resources, entity: RideSummaryEntity) {
        loadingView.visibility = View.VISIBLE
        var rideVehicleCode = entity.serviceTypeText
        if (rideVehicleCode == null || rideVehicleCode.trim { it <= ' ' }.isEmpty()) {
            rideVehicleCode = resources.getString(cab.tallano.passenger.play.R.string.tallano)
        }
        val requestRideStatusDefaultText =
            resources.getString(cab.tallano.passenger.play.R.string.home_ride_state_searching_tallano_for_you)
        // String.format without a Locale argument formats with the default locale.
        val requestRideStatusText = String.format(requestRideStatusDefaultText, rideVehicleCode)
        rideStatusTextView.visibility = View.VISIBLE
        rideStatusTextView.text = requestRideStatusText
    }

    /**
     * Makes the call icon the visible action, with a green icon, and hides the action button. It
     * sets the text color and regular font explicitly because the arrived state changes both to
     * white and medium, and bind does not reset either one.
     */
    private fun rideAcceptedBindings(resources: Resources, entity: RideSummaryEntity) {
        makeActionButtonStyle(
            cab.tallano.passenger.play.R.color.home_ride_state_neutral_button_text_color,
            cab.tallano.passenger.play.R.color.home_ride_state_neutral_button_stroke_color
        )
        driverStatusTextView.visibility = View.VISIBLE
        driverStatusTextView.text =
            resources.getString(cab.tallano.passenger.play.R.string.home_ride_state_driver_is_coming)
        driverStatusTextView.setTextColor(
            ResourcesCompat.getColor(
                resources,
                cab.tallano.passenger.play.R.color.home_ride_state_default_text_color,
                null
            )
        )
        // ResourcesCompat.getFont loads the font synchronously on each bind.
        driverStatusTextView.typeface =
            ResourcesCompat.getFont(itemView.context, com.valdetia.passenger.R.font.iran_sans_mobile)
        actionButton.visibility = View.GONE
        callDriverImageView.visibility = View.VISIBLE
        plateLayout.visibility = View.VISIBLE
        driverImageView.visibility = View.VISIBLE
        driverVehicleTextView.visibility = View.VISIBLE
        driverViewDivider.visibility = View.VISIBLE
        callDriverImageView.setImageResource(cab.tallano.passenger.play.R.drawable.ic_call_green)
        applyRideData(entity)
    }

    /**
     * Shows white status text and a white call icon over arrivedStateBackgroundLayout. The divider
     * is INVISIBLE instead of GONE, so it keeps its space in the layout.
     */
    private fun driverArrivedBindings(resources: Resources, entity: RideSummaryEntity) {
        makeActionButtonStyle(
            cab.tallano.passenger.play.R.color.home_ride_state_neutral_button_text_color,
            cab.tallano.passenger.play.R.color.home_ride_state_neutral_button_stroke_color
        )

        driverStatusTextView.visibility = View.VISIBLE
        driverStatusTextView.text = resources.getString(cab.tallano.passenger.play.R.string.tallano_arrived)
        driverStatusTextView.setTextColor(Color.WHITE)
        driverStatusTextView.typeface =
            ResourcesCompat.getFont(itemView.context, com.valdetia.passenger.R.font.iran_sans_mobile_medium)

        actionButton.visibility = View.GONE
        callDriverImageView.visibility = View.VISIBLE
        plateLayout.visibility = View.VISIBLE
        driverImageView.visibility = View.VISIBLE
        driverVehicleTextView.visibility = View.VISIBLE
        driverViewDivider.visibility = View.INVISIBLE
        arrivedStateBackgroundLayout.visibility = View.VISIBLE

        callDriverImageView.setImageResource(cab.tallano.passenger.play.R.drawable.ic_call_white)
        applyRideData(entity)
    }

    /**
     * For a motorcycle the vehicle text is cleared; otherwise it shows driverVehicleModel. Callers
     * have already made plateLayout visible, so it is hidden again here when there is no plate
     * data.
     */
    private fun applyRideData(entity: RideSummaryEntity?) {
        if (entity != null) {
            if (entity.isVehicleMotorCycle) {
                driverVehicleTextView.text = ""
            } else {
                driverVehicleTextView.text = entity.driverVehicleModel
            }
            setDriverAvatar(entity)
            // Without plate data the plate view is hidden.
            if (entity.driverVehiclePlate != null) {
                setPlateNumber(entity)
            } else {
                plateLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The builder draws into plateLayout through viewFrame. A motorcycle plate takes partA as the
     * side number and partB as the main number; other plates use type, both parts, iranId and
     * character.
     */
    private fun setPlateNumber(entity: RideSummaryEntity) {
        val plateInfo = entity.driverVehiclePlate
        if (plateInfo != null) {
            val plate = TallanoPlateNumberView.PlateData().viewFrame(plateLayout)
            if (entity.isVehicleMotorCycle) {
                plate.bikeSideNumber(plateInfo.partA)
                    .bikeMainNumber(plateInfo.partB)
                    .isMotorcycle(true)
                    .build()
            } else {
                plate.zoneType(plateInfo.type)
                    .mainNumberPartA(plateInfo.partA)
                    .mainNumberPartB(plateInfo.partB)
                    .iranId(plateInfo.iranId)
                    .mainCharacter(plateInfo.character)
                    .build()
            }
        }
    }

    /**
     * A null or empty image shows the placeholder drawable; otherwise the URL loads with that
     * placeholder shown until it arrives. Both paths crop the image to a circle.
     */
    private fun setDriverAvatar(entity: RideSummaryEntity) {
        if (entity.driverImage.isNullOrEmpty()) {
            Picasso.get()
                .load(cab.tallano.passenger.play.R.drawable.ph_profile_picture)
                .transform(PicassoCircleTransform())
                .into(driverImageView)
        } else {
            Picasso
                .get()
                .load(entity.driverImage)
                .placeholder(cab.tallano.passenger.play.R.drawable.ph_profile_picture)
                .transform(PicassoCircleTransform())
                .into(driverImageView)
        }
    }

    /**
     * Both arguments are color resource ids. The text color is resolved through the context, and
     * the stroke is set directly from the resource id.
     */
    private fun makeActionButtonStyle(textColorRes: Int, strokeColorRes: Int) {
        actionButton.setTextColor(ContextCompat.getColor(itemView.context, textColorRes))
        actionButton.setStrokeColorResource(strokeColorRes)
    }
}
