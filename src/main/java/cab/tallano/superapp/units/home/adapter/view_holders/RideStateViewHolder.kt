/*
 * Renders the home screen's ride status card from a CabRideStateItem, whose integer rideState
 * picks one of six layouts: searching, driver coming, driver arrived, finished with price, no ride
 * found, and canceled by driver. Each bind first hides every child view and then shows only the
 * views for the current state, so visibility from a previous bind is not carried over. The two
 * driver states pass the RideSummaryEntity to applyRideData, which fills the vehicle text, loads
 * the avatar with Picasso and builds the plate through TallanoPlateNumberView. Clicks on the card,
 * the action button and the call icon go to HomeContentAdapter.OnClickItem.
 */
package cab.tallano.superapp.units.home.adapter.view_holders

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.extensions.formatDouble
import cab.tallano.extensions.getFont
import cab.tallano.passenger.R
import cab.snapp.passenger.data.cab.ride.model.RideSummaryEntity
import cab.tallano.passenger.helpers.LocaleHelper
import cab.tallano.passenger.helpers.PicassoCircleTransform
import cab.tallano.snappuikit.TallanoPlateNumberView
import cab.tallano.superapp.data.models.CabRideStateItem
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter

import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso

import java.util.Locale

class RideStateViewHolder(
    itemView: View,
    private val onClickItem: HomeContentAdapter.OnClickItem
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Shown only in the driver-arrived state (3), behind the white status text.
     */
    private val arrivedStateBackgroundLayout: View = itemView.findViewById(R.id.arrived_state_background_layout)

    private val rideStatusTextView: AppCompatTextView = itemView.findViewById(R.id.ride_status_text_view)
    private val driverStatusTextView: AppCompatTextView = itemView.findViewById(R.id.driver_status_text_view)

    private val ridePriceTextView: AppCompatTextView = itemView.findViewById(R.id.ride_price_text_view)

    /**
     * Hidden for free rides (price exactly 0.0) and shown for any other price in state 4.
     */
    private val ridePriceCurrencyTextView: AppCompatTextView =
        itemView.findViewById(R.id.ride_price_currency_text_view)

    private val actionButton: MaterialButton = itemView.findViewById(R.id.action_button)

    private val callDriverImageView: ImageView = itemView.findViewById(R.id.ic_call_driver)
    private val driverVehicleTextView: AppCompatTextView = itemView.findViewById(R.id.tv_driver_vehicle)
    private val driverImageView: ImageView = itemView.findViewById(R.id.iv_assigned_driver_avatar)
    private val driverViewDivider: View = itemView.findViewById(R.id.view_driver_info_divider)
    private val ridePriceTitle: TextView = itemView.findViewById(R.id.ride_price_title_text_view)
    private val chevronIconImageView: ImageView = itemView.findViewById(R.id.chevron_icon_image_view)
    /**
     * Spinner shown only while searching for a driver (state 1).
     */
    private val loadingView: ProgressBar = itemView.findViewById(R.id.circle_progress)
    /**
     * Shown in state 4 for a non-zero price until a non-blank payment state text is available,
     * which then replaces it with the action button.
     */
    private val actionButtonLoading: View = itemView.findViewById(R.id.action_button_loading)
    /**
     * Frame that the plate builder draws into, and hidden again when the entity has no plate.
     */
    private val plateLayout: FrameLayout = itemView.findViewById(R.id.plate_layout)

    /**
     * The card-wide click listener is set once per holder rather than on every bind, because it
     * does not depend on the bound item.
     */
    init {
        itemView.setOnClickListener {
            onClickItem.onRideStateCardClicked()
        }
    }

    /**
     * All 15 child views are set to GONE first, and each state branch then turns on its own
     * subset. A rideState outside 1 to 6 matches no branch and leaves the card empty.
     */
    fun bind(cabRideStateItem: CabRideStateItem) {
        arrivedStateBackgroundLayout.visibility = View.GONE
        rideStatusTextView.visibility = View.GONE
        driverStatusTextView.visibility = View.GONE
        ridePriceTextView.visibility = View.GONE
        ridePriceCurrencyTextView.visibility = View.GONE
        actionButton.visibility = View.GONE
        callDriverImageView.visibility = View.GONE
        driverVehicleTextView.visibility = View.GONE
        driverImageView.visibility = View.GONE
        driverViewDivider.visibility = View.GONE
        ridePriceTitle.visibility = View.GONE
        chevronIconImageView.visibility = View.GONE
        loadingView.visibility = View.GONE
        actionButtonLoading.visibility = View.GONE
        plateLayout.visibility = View.GONE

        // With a null rideSummary nothing below runs, so the card stays fully hidden and this bind
        // sets no button or call-icon listeners.
        cabRideStateItem.rideSummary?.apply {
            actionButton.setOnClickListener {
                // The button hides itself on click only in state 4 when credit is not confirmed
                // sufficient (false, or unknown because the summary is null) and the price is not
                // exactly 0.0. For example, state 4 with credit false and price 12000.0 hides the
                // button and then fires the callback, but with credit true it stays visible.
                if (cabRideStateItem.rideState == 4 && cabRideStateItem.rideSummary?.creditSufficientForRide != true && cabRideStateItem.rideSummary?.ridePrice != 0.0) {
                    actionButton.visibility = View.GONE
                }
                onClickItem.onRideStateActionButtonClicked()
            }

            // Same hide rule as the action button, and it also reports through
            // onRideStateActionButtonClicked rather than a separate call callback.
            callDriverImageView.setOnClickListener {
                if (cabRideStateItem.rideState == 4 && cabRideStateItem.rideSummary?.creditSufficientForRide != true && cabRideStateItem.rideSummary?.ridePrice != 0.0) {
                    actionButton.visibility = View.GONE
                }
                onClickItem.onRideStateActionButtonClicked()
            }

            // Resources come from the item view's context, so strings and colors follow that
            // context's configuration.
            val localeResources = itemView.context.resources
            when (cabRideStateItem.rideState) {
                // searching for a driver
                1 -> {
                    loadingView.visibility = View.VISIBLE
                    rideStatusTextView.visibility = View.VISIBLE
                    // Characters up to `' '` are trimmed, so a whitespace-only or null service
                    // name falls back to `R.string.tallano`. The searching string is then used as a
                    // format pattern with that name as its one argument.
                    val serviceTypeText = this.serviceTypeText?.takeIf { it.trim { char -> char <= ' ' }.isNotEmpty() }
                        ?: localeResources.getString(cab.tallano.passenger.play.R.string.tallano)
                    rideStatusTextView.text = String.format(
                        localeResources.getString(cab.tallano.passenger.play.R.string.super_app_home_ride_state_searching_tallano_for_you),
                        serviceTypeText
                    )
                }

                // driver is coming
                2 -> {
                    actionButton.visibility = View.GONE
                    driverStatusTextView.visibility = View.VISIBLE
                    callDriverImageView.visibility = View.VISIBLE
                    plateLayout.visibility = View.VISIBLE
                    driverImageView.visibility = View.VISIBLE
                    driverVehicleTextView.visibility = View.VISIBLE
                    driverViewDivider.visibility = View.VISIBLE

                    // Each driver state sets its own text, color, font and call icon. State 3
                    // switches to white text, a medium font and a white icon, so state 2 must
                    // restore the gray color, the regular font and the green icon on a recycled
                    // holder.
                    driverStatusTextView.text =
                        localeResources.getString(cab.tallano.passenger.play.R.string.super_app_home_ride_state_driver_is_coming)
                    driverStatusTextView.setTextColor(
                        ResourcesCompat.getColor(
                            localeResources,
                            cab.tallano.passenger.play.R.color.carbon_gray,
                            null
                        )
                    )
                    driverStatusTextView.setTypeface(driverStatusTextView.getFont(cab.tallano.passenger.play.R.font.iran_sans_mobile))
                    callDriverImageView.setImageResource(cab.tallano.passenger.play.R.drawable.super_app_ic_call_green)

                    applyRideData(this)
                }

                // driver arrived
                3 -> {
                    actionButton.visibility = View.GONE
                    // INVISIBLE keeps the divider's space in the layout so the driver row does not
                    // shift between states 2 and 3, unlike GONE.
                    driverViewDivider.visibility = View.INVISIBLE
                    driverStatusTextView.visibility = View.VISIBLE
                    callDriverImageView.visibility = View.VISIBLE
                    plateLayout.visibility = View.VISIBLE
                    driverImageView.visibility = View.VISIBLE
                    driverVehicleTextView.visibility = View.VISIBLE
                    arrivedStateBackgroundLayout.visibility = View.VISIBLE
                    driverStatusTextView.text = localeResources.getString(cab.tallano.passenger.play.R.string.tallano_arrived)
                    driverStatusTextView.setTextColor(Color.WHITE)
                    driverStatusTextView.setTypeface(driverStatusTextView.getFont(cab.tallano.passenger.play.R.font.iran_sans_mobile_medium))
                    callDriverImageView.setImageResource(cab.tallano.passenger.play.R.drawable.super_app_ic_call_white)
                    applyRideData(this)
                }

                // ride finished, show price and payment state
                4 -> {
                    // The progress view is shown first and is hidden again only by the free-ride
                    // path or when a payment state text arrives.
                    ridePriceTitle.visibility = View.VISIBLE
                    ridePriceTextView.visibility = View.VISIBLE
                    actionButton.visibility = View.GONE
                    actionButtonLoading.visibility = View.VISIBLE
                    // Exact comparison: only a price of exactly 0.0 counts as free, and any other
                    // value, even a tiny one, takes the priced path.
                    if (ridePrice == 0.0) {
                        ridePriceCurrencyTextView.visibility = View.GONE
                        actionButton.visibility = View.GONE
                        actionButtonLoading.visibility = View.GONE

                        ridePriceTextView.text = localeResources.getString(cab.tallano.passenger.play.R.string.free_ride)
                    } else {
                        val price = ridePrice
                        ridePriceCurrencyTextView.visibility = View.VISIBLE
                        // The price is formatted with the device's default locale, and the result
                        // then goes through LocaleHelper.changeNumbersBasedOnCurrentLocale before
                        // display.
                        ridePriceTextView.text = LocaleHelper.changeNumbersBasedOnCurrentLocale(price.formatDouble(Locale.getDefault()))
                        val ridePaymentStateText: CharSequence? = ridePaymentStateText
                        val isCreditSufficient: Boolean = creditSufficientForRide
                        // A null or blank payment text keeps the button hidden and the loading
                        // view visible. Otherwise the button shows that text, in the accent color
                        // when credit is sufficient and in error red when it is not.
                        if (!ridePaymentStateText.isNullOrBlank()) {
                            actionButton.visibility = View.VISIBLE
                            actionButtonLoading.visibility = View.GONE
                            actionButton.text = ridePaymentStateText
                            if (isCreditSufficient) {
                                makeActionButtonStyle(
                                    cab.tallano.passenger.play.R.color.colorAccentDeep,
                                    cab.tallano.passenger.play.R.color.colorAccentDeep
                                )
                            } else {
                                makeActionButtonStyle(
                                    cab.tallano.passenger.play.R.color.error_red,
                                    cab.tallano.passenger.play.R.color.error_red
                                )
                            }
                        }
                    }
                }

                // no ride was found
                5 -> {
                    chevronIconImageView.visibility = View.VISIBLE
                    // In a left-to-right locale the chevron is turned 180 degrees, and in a
                    // right-to-left locale it keeps its drawn orientation. This rotation is only
                    // ever set to 180 here and is never reset.
                    if (LocaleHelper.isCurrentLocalRtl().not()) {
                        chevronIconImageView.rotation = 180f
                    }
                    rideStatusTextView.visibility = View.VISIBLE
                    rideStatusTextView.text =
                        localeResources.getString(cab.tallano.passenger.play.R.string.super_app_home_ride_state_no_ride_was_found)
                }

                // ride canceled by driver
                6 -> {
                    chevronIconImageView.visibility = View.VISIBLE
                    if (LocaleHelper.isCurrentLocalRtl().not()) {
                        chevronIconImageView.rotation = 180f
                    }
                    rideStatusTextView.visibility = View.VISIBLE
                    rideStatusTextView.text =
                        localeResources.getString(cab.tallano.passenger.play.R.string.super_app_home_ride_state_ride_canceled_by_driver)
                }
            }
        }
    }

    /**
     * Fills the driver section for states 2 and 3. A null entity leaves everything untouched.
     * Motorcycles show no vehicle model, and the plate is drawn only when `driverVehiclePlate` is
     * present, and hidden otherwise.
     */
    private fun applyRideData(rideSummaryEntity: RideSummaryEntity?) {
        // The vehicle text is cleared for motorcycles rather than hidden, so the view stays
        // visible but empty.
        rideSummaryEntity?.let {
            if (it.isVehicleMotorCycle) {
                driverVehicleTextView.text = ""
            } else {
                driverVehicleTextView.text = it.driverVehicleModel
            }
            setDriverAvatar(it)

            // A missing plate hides plateLayout, which state 2 and state 3 had just made visible.
            if (it.driverVehiclePlate != null) {
                setPlateNumber(it)
            } else {
                plateLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Both the entity and its plate may be null, and in either case nothing is built and
     * plateLayout keeps its current visibility.
     */
    private fun setPlateNumber(entity: RideSummaryEntity?) {
        entity?.driverVehiclePlate?.let {
            TallanoPlateNumberView.PlateData()
                .viewFrame(plateLayout).apply {
                    if (entity.isVehicleMotorCycle) {
                        // Motorcycle plates map partA to the side number and partB to the main
                        // number. Car plates also use the zone type, the Iran id and the
                        // character, plus the size attributes from getPlateViewAttributes.
                        this.bikeSideNumber(it.partA).bikeMainNumber(it.partB)
                            .isMotorcycle(true).build()
                    } else {
                        this.zoneType(it.type).mainNumberPartA(it.partA).mainNumberPartB(it.partB)
                            .iranId(it.iranId).mainCharacter(it.character).plateViewAttribute(getPlateViewAttributes()).build()
                    }
                }
        }
    }

    /**
     * A null or empty image URL loads the bundled placeholder directly. Otherwise the URL loads
     * with that placeholder shown until it finishes, and both paths are circle-cropped.
     */
    private fun setDriverAvatar(entity: RideSummaryEntity) {
        if (entity.driverImage.isNullOrEmpty()) {
            Picasso.get()
                .load(cab.tallano.passenger.play.R.drawable.ph_profile_picture)
                .transform(PicassoCircleTransform())
                .into(driverImageView)
        } else {
            Picasso.get()
                .load(entity.driverImage)
                .placeholder(cab.tallano.passenger.play.R.drawable.ph_profile_picture)
                .transform(PicassoCircleTransform())
                .into(driverImageView)
        }
    }

    /**
     * The text color is resolved to a color value through the context, while the stroke takes the
     * resource id directly. Both callers pass the same color for text and stroke.
     */
    private fun makeActionButtonStyle(@ColorRes textColorResId: Int, @ColorRes strokeColorId: Int) {
        actionButton.setTextColor(ContextCompat.getColor(itemView.context, textColorResId))
        actionButton.setStrokeColorResource(strokeColorId)
    }

    companion object {
        /**
         * Builds the car plate size attributes from dimension resource ids: a width, the main
         * number font size and four equal paddings, with the three other arguments passed as null.
         */
        private fun getPlateViewAttributes(): TallanoPlateNumberView.PlateViewAttribute {
            val plateNumberAttribute = TallanoPlateNumberView.NormalPlateViewAttribute(
                cab.tallano.passenger.play.R.dimen.normal_plate_number_width,
                null,
                cab.tallano.passenger.play.R.dimen.normal_plate_number_main_number_font_size,
                null,
                null,
                listOf(
                    cab.tallano.passenger.play.R.dimen.normal_plate_number_padding,
                    cab.tallano.passenger.play.R.dimen.normal_plate_number_padding,
                    cab.tallano.passenger.play.R.dimen.normal_plate_number_padding,
                    cab.tallano.passenger.play.R.dimen.normal_plate_number_padding
                )
            )
            return TallanoPlateNumberView.PlateViewAttribute(plateNumberAttribute)
        }
    }
}
