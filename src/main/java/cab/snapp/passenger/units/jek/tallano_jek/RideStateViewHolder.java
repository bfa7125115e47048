/*
 * Draws one ride card, choosing its visible views from the ride state: searching, driver coming,
 * driver arrived, on board with price and payment, no driver found, or cancelled. Callers pass in
 * the ride state, driver info, motorcycle flag and listener through the setters, then call
 * bindView. bindView hides every optional view and then lets at most one state branch turn on the
 * views it needs. The accepted and arrived branches share setDriverAvatar and setPlateNumber,
 * which read driverInfo and isMotorcycle, so those must be set before binding. Taps on the action
 * button, the call icon and the card reach the listener with the current ride state.
 */
package cab.snapp.passenger.units.jek.tallano_jek;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.core.data.model.DriverInfo;
import cab.snapp.passenger.data.models.super_app.RideStateItem;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.snapp.passenger.helpers.PicassoCircleTransform;
import cab.tallano.passenger.play.R;
import cab.tallano.snappuikit.TallanoPlateNumberView;
import cab.tallano.snapputility.TallanoStringUtility;

import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class RideStateViewHolder extends RecyclerView.ViewHolder {

    private AppCompatTextView rideStatusTextView;
    private AppCompatTextView driverStatusTextView;
    private AppCompatTextView ridePriceTextView;
    private AppCompatTextView ridePriceCurrencyTextView;
    private MaterialButton actionButton;
    private ImageView callDriverImageView;
    private Group ridePriceRelatedGroup;
    private ImageView chevronIconImageView;
    private ProgressBar loadingView;
    private View actionButtonLoading;
    /**
     * Not private, unlike most views here, so code in the same package can reach this card and the
     * arrived background directly.
     */
    final View cardLayout;
    /**
     * Must be set before bindView or any tap, because both read it without a null check.
     */
    private RideStateItem rideState;
    private RideItemActionButtonListener rideItemActionButtonListener;
    private FrameLayout plateLayout;
    private ImageView driverImageView;
    private AppCompatTextView driverVehicleTextView;
    private View driverViewDivider;
    View arrivedStateBackgroundLayout;
    private DriverInfo driverInfo;
    /**
     * Selects the bike plate layout and leaves the vehicle model text blank.
     */
    private boolean isMotorcycle;

    public RideStateViewHolder(@NonNull View itemView) {
        super(itemView);
        rideStatusTextView = itemView.findViewById(R.id.ride_status_text_view);
        driverStatusTextView = itemView.findViewById(R.id.driver_status_text_view);
        ridePriceTextView = itemView.findViewById(R.id.ride_price_text_view);
        ridePriceCurrencyTextView = itemView.findViewById(R.id.ride_price_currency_text_view);
        actionButton = itemView.findViewById(R.id.action_button);
        callDriverImageView = itemView.findViewById(R.id.ic_call_driver);
        ridePriceRelatedGroup = itemView.findViewById(R.id.ride_price_related_items_group);
        chevronIconImageView = itemView.findViewById(R.id.chevron_icon_image_view);
        loadingView = itemView.findViewById(R.id.circle_progress);
        actionButtonLoading = itemView.findViewById(R.id.action_button_loading);
        cardLayout = itemView.findViewById(R.id.background_layout);
        plateLayout = itemView.findViewById(R.id.plate_layout);
        driverImageView = itemView.findViewById(R.id.iv_assigned_driver_avatar);
        driverVehicleTextView = itemView.findViewById(R.id.tv_driver_vehicle);
        driverViewDivider = itemView.findViewById(R.id.view_driver_info_divider);
        arrivedStateBackgroundLayout = itemView.findViewById(R.id.arrived_state_background_layout);

        // The action button and the call icon share one handler, so the credit check in it also
        // decides whether a tap on the call icon reaches the listener.
        actionButton.setOnClickListener(v -> handleActionButtonClick());
        callDriverImageView.setOnClickListener(v -> handleActionButtonClick());
        cardLayout.setOnClickListener(v -> handleCardClick());
    }

    public void setRideState(RideStateItem rideStateItem) {
        this.rideState = rideStateItem;
    }

    public void setMotorcycle(boolean isMotorcycle) {
        this.isMotorcycle = isMotorcycle;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public void setOnRideItemActionButtonListener(RideItemActionButtonListener rideItemActionButtonListener) {
        this.rideItemActionButtonListener = rideItemActionButtonListener;
    }

    /**
     * When credit is sufficient the tap is dropped and the listener is not told. In the boarded
     * state with a non-zero price, the button is swapped for its loading view before the listener
     * runs, so the now invisible button takes no second tap until the next bindView redraws it.
     */
    private void handleActionButtonClick() {
        if (rideState.isCreditSufficient()) {
            return;
        }
        if (rideItemActionButtonListener != null) {

            if (rideState.isInPassengerBoardedState() && rideState.getRidePrice() != 0) {
                actionButton.setVisibility(View.INVISIBLE);
                actionButtonLoading.setVisibility(View.VISIBLE);
            }

            rideItemActionButtonListener.onRideStateActionButtonClicked(rideState);
        }
    }

    private void handleCardClick() {
        if (rideItemActionButtonListener != null) {
            rideItemActionButtonListener.onRideStateCardClicked(rideState);
        }
    }

    /**
     * The reset below is needed because holders are recycled and each branch turns on only its own
     * views. States are tested in this order and the first match wins. A state matching none
     * leaves every optional view hidden.
     */
    void bindView() {
        // make every thing invisible at first then make needed item visible
        ridePriceRelatedGroup.setVisibility(View.INVISIBLE);
        ridePriceCurrencyTextView.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        chevronIconImageView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        rideStatusTextView.setVisibility(View.INVISIBLE);
        driverStatusTextView.setVisibility(View.GONE);
        actionButtonLoading.setVisibility(View.GONE);
        plateLayout.setVisibility(View.GONE);
        callDriverImageView.setVisibility(View.INVISIBLE);
        driverImageView.setVisibility(View.GONE);
        driverVehicleTextView.setVisibility(View.GONE);
        driverViewDivider.setVisibility(View.GONE);
        arrivedStateBackgroundLayout.setVisibility(View.GONE);

        // Fetched once and passed to the chosen branch for its strings and colors.
        final Resources resources = itemView.getContext().getResources();

        if (rideState.isGallaRoRequestedState()) {
            rideRequestedBindings(resources);
        } else if (rideState.isGallaRoAcceptedState()) {
            rideAcceptedBindings(resources);
        } else if (rideState.isInDriverArrivedState()) {
            driverArrivedBindings(resources);
        } else if (rideState.isInPassengerBoardedState()) {
            passengerBoardedBindings(resources);
        } else if (rideState.isInNoDriverAcceptedState()) {
            noDriverAcceptedRideBindings(resources);
        } else if (rideState.isGallaRoCancelledState()) {
            rideCancelledBindings(resources);
        }

    }

    private void rideCancelledBindings(Resources resources) {
        chevronIconImageView.setVisibility(View.VISIBLE);
        // In left-to-right locales the chevron is turned 180 degrees, so it faces the other way
        // than in right-to-left locales.
        if(!LocaleHelper.isCurrentLocalRtl()) {
            chevronIconImageView.setRotation(180);
        }
        rideStatusTextView.setVisibility(View.VISIBLE);
        rideStatusTextView.setText(resources.getString(R.string.ride_canceled_by_driver_in_jek));
    }

    /**
     * Same views as the cancelled state; only the message differs.
     */
    private void noDriverAcceptedRideBindings(Resources resources) {
        chevronIconImageView.setVisibility(View.VISIBLE);
        if(!LocaleHelper.isCurrentLocalRtl()) {
            chevronIconImageView.setRotation(180);
        }
        rideStatusTextView.setVisibility(View.VISIBLE);
        rideStatusTextView.setText(resources.getString(R.string.no_ride_was_found));
    }

    private void passengerBoardedBindings(Resources resources) {
        ridePriceRelatedGroup.setVisibility(View.VISIBLE);

        // A zero price shows a free-ride label with no currency and no button, since there is
        // nothing to pay.
        if (rideState.getRidePrice() == 0) {
            String price = resources.getString(R.string.free_ride);
            ridePriceCurrencyTextView.setVisibility(View.INVISIBLE);
            actionButton.setVisibility(View.INVISIBLE);
            ridePriceTextView.setText(price);
        } else {
            String price = LocaleHelper.changeNumbersBasedOnCurrentLocale(TallanoStringUtility.formatDouble(rideState.getRidePrice(), Locale.getDefault()));
            ridePriceTextView.setText(price);
            actionButton.setVisibility(View.VISIBLE);
            ridePriceCurrencyTextView.setVisibility(View.VISIBLE);

            // The payment text acts as a ready signal. While it is null or empty, the button stays
            // hidden and its loading view shows. Once present, it becomes the button label.
            // Example: a price of 25000 with no payment text shows the price and currency plus the
            // loading view.
            if (rideState.getPaymentText() != null && !rideState.getPaymentText().isEmpty()) {
                actionButtonLoading.setVisibility(View.GONE);
                actionButton.setText(rideState.getPaymentText());

                // Sufficient credit gets the success color for both text and stroke; otherwise the
                // error text and stroke colors apply.
                if (rideState.isCreditSufficient()) {
                    makeActionButtonStyle(R.color.jek_ride_state_success_button_text_color, R.color.jek_ride_state_success_button_text_color, 0);
                } else {
                    makeActionButtonStyle(R.color.jek_ride_state_error_button_text_color, R.color.jek_ride_state_error_button_stroke_color, 0);
                }
            } else {
                actionButton.setVisibility(View.INVISIBLE);
                actionButtonLoading.setVisibility(View.VISIBLE);
            }
        }
    }

    private void rideRequestedBindings(Resources resources) {
        loadingView.setVisibility(View.VISIBLE);
        // An empty service type name falls back to a string resource, and the result is inserted
        // into the searching message.
        String serviceType = rideState.getServiceTypeName().isEmpty() ?
                resources.getString(R.string.tallano) :
                rideState.getServiceTypeName();

        rideStatusTextView.setVisibility(View.VISIBLE);
        rideStatusTextView.setText(resources.getString(R.string.searching_tallano_for_you_in_jek, serviceType));
    }

    /**
     * Accepted and arrived differ only in message, text color (default vs white), font
     * (iran_sans_mobile vs its medium variant), call icon drawable, whether the divider is
     * visible, and the arrived background. The action button is styled here but then set GONE.
     */
    private void rideAcceptedBindings(Resources resources) {
        makeActionButtonStyle(R.color.jek_ride_state_neutral_button_text_color, R.color.jek_ride_state_neutral_button_stroke_color, 0);
        driverStatusTextView.setVisibility(View.VISIBLE);
        driverStatusTextView.setText(resources.getString(R.string.driver_is_coming));
        driverStatusTextView.setTextColor(resources.getColor(R.color.jek_ride_state_default_text_color));
        driverStatusTextView.setTypeface(ResourcesCompat.getFont(itemView.getContext(), com.valdetia.passenger.R.font.iran_sans_mobile));
        actionButton.setVisibility(View.GONE);
        callDriverImageView.setVisibility(View.VISIBLE);
        plateLayout.setVisibility(View.VISIBLE);
        driverImageView.setVisibility(View.VISIBLE);
        driverVehicleTextView.setVisibility(View.VISIBLE);
        driverViewDivider.setVisibility(View.VISIBLE);
        callDriverImageView.setImageResource(R.drawable.ic_call_green);

        // With no driver info, or for motorcycles, the model view stays visible but empty.
        if (driverInfo == null || isMotorcycle) {
            driverVehicleTextView.setText("");
        } else {
            driverVehicleTextView.setText(driverInfo.getVehicleModel());
        }
        setDriverAvatar();
        setPlateNumber();
    }

    private void driverArrivedBindings(Resources resources) {
        makeActionButtonStyle(R.color.jek_ride_state_neutral_button_text_color, R.color.jek_ride_state_neutral_button_stroke_color, 0);
        driverStatusTextView.setVisibility(View.VISIBLE);
        driverStatusTextView.setText(resources.getString(R.string.tallano_arrived));
        driverStatusTextView.setTextColor(Color.WHITE);
        driverStatusTextView.setTypeface(ResourcesCompat.getFont(itemView.getContext(), com.valdetia.passenger.R.font.iran_sans_mobile_medium));
        actionButton.setVisibility(View.GONE);
        callDriverImageView.setVisibility(View.VISIBLE);
        plateLayout.setVisibility(View.VISIBLE);
        driverImageView.setVisibility(View.VISIBLE);
        driverVehicleTextView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the divider's space, so the layout lines up with the
        // accepted state.
        driverViewDivider.setVisibility(View.INVISIBLE);
        // Shown only in this state, because bindView hides it for every other one.
        arrivedStateBackgroundLayout.setVisibility(View.VISIBLE);
        callDriverImageView.setImageResource(R.drawable.ic_call_white);

        if (driverInfo == null  || isMotorcycle) {
            driverVehicleTextView.setText("");
        } else {
            driverVehicleTextView.setText(driverInfo.getVehicleModel());
        }
        setDriverAvatar();
        setPlateNumber();
    }

    /**
     * Does nothing when driver info or its plate is missing, so the plate frame is shown but not
     * filled here. For motorcycles, part A becomes the side number and part B the main number.
     * Cars also pass the zone type, iranId and character.
     */
    private void setPlateNumber() {
        if (driverInfo != null && driverInfo.getPlateNumber() != null) {

            final TallanoPlateNumberView.PlateData plateData = new TallanoPlateNumberView.PlateData()
                    .viewFrame(plateLayout);

            if (isMotorcycle) {
                plateData.bikeSideNumber(driverInfo.getPlateNumber().getPartA())
                        .bikeMainNumber(driverInfo.getPlateNumber().getPartB())
                        .isMotorcycle(true).build();
            } else {
                plateData.zoneType(driverInfo.getPlateNumber().getType())
                        .mainNumberPartA(driverInfo.getPlateNumber().getPartA())
                        .mainNumberPartB(driverInfo.getPlateNumber().getPartB())
                        .iranId(driverInfo.getPlateNumber().getIranId())
                        .mainCharacter(driverInfo.getPlateNumber().getCharacter())
                        .build();
            }
        }
    }

    private void setDriverAvatar() {
        // With no driver info, the image view keeps whatever it held before.
        if (driverInfo == null) {
            return;
        }
        // A null or empty URL loads the placeholder drawable itself, run through the same
        // PicassoCircleTransform so both cases look alike.
        if (driverInfo.getImageUrl() != null && !driverInfo.getImageUrl().isEmpty()) {
            Picasso.get().load(driverInfo.getImageUrl())
                    .placeholder(R.drawable.ph_profile_picture)
                    .transform(new PicassoCircleTransform())
                    .into(driverImageView);
        } else {
            Picasso.get().load(R.drawable.ph_profile_picture)
                    .transform(new PicassoCircleTransform())
                    .into(driverImageView);
        }
    }

    /**
     * strokeColor is a color resource id, like textColorRes. A rippleColor of 0 leaves the ripple
     * as is; any other resource is applied, or transparent below Lollipop. Every call here passes
     * 0.
     */
    private void makeActionButtonStyle(int textColorRes, int strokeColor, int rippleColor) {
        actionButton.setTextColor(ContextCompat.getColor(itemView.getContext(), textColorRes));
        actionButton.setStrokeColorResource(strokeColor);
        if (rippleColor != 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                actionButton.setRippleColorResource(R.color.transparent);
            } else {
                actionButton.setRippleColorResource(rippleColor);
            }
        }
    }

    /**
     * Both methods receive the ride state held by the holder at the moment of the tap.
     */
    public interface RideItemActionButtonListener {
        void onRideStateActionButtonClicked(RideStateItem rideStateItem);
        void onRideStateCardClicked(RideStateItem rideStateItem);
    }
}
