/*
 * Shows a non-cancelable bottom sheet for a destination-change price: the earlier price struck
 * through, a counting animation that loops while the new price is pending, then a count from zero
 * to the new price with a per-second countdown until the offer expires. Callers build it through
 * getInstance, chain the listener, old price and description flag, then call show, which reads
 * those values and starts the loading loop. updatePrice must come after show, because show resets
 * the ready flag and restarts the loop. Button clicks, show and dismiss are reported through the
 * optional DialogListener.
 */
package cab.tallano.passenger.units.change_destination.dialogs;

import static cab.tallano.extensions.ImageExtensionsKt.loadImage;
import static cab.tallano.extensions.ImageExtensionsKt.loadImageUrl;
import static cab.tallano.extensions.StringExtensionsKt.formatDouble;
import static cab.tallano.extensions.ViewExtensionsKt.gone;
import static cab.tallano.extensions.ViewExtensionsKt.visible;
import static cab.tallano.passenger.helpers.LocaleHelper.changeNumbersBasedOnCurrentLocale;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cab.tallano.passenger.R;
import cab.tallano.passenger.units.footer.ride_request_footer.TallanoCountingTextView;
import cab.tallano.snappuikit_old.TallanoLoading;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ChangeDestinationPriceDialog extends BottomSheetDialog {
    /**
     * Length of one counting round in milliseconds, used for every round of the loading loop.
     */
    private final int priceAnimationDuration = 1000;

    /**
     * Uses the default bottom-sheet theme; reached only through the getInstance overload that also
     * takes a listener.
     */
    private ChangeDestinationPriceDialog(Context context) {
        super(context);
        init();
    }

    /**
     * The listener hears onDismiss after the sheet is dismissed, whichever path called dismiss.
     */
    @Override public void dismiss() {
        super.dismiss();
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }

    /**
     * Callbacks for the host; every call site checks for a null listener first, so leaving it
     * unset is allowed.
     */
    public interface DialogListener {
        void onRefreshClick();

        void onSubmitClick();

        void onCancelClick();

        void onShow();

        void onDismiss();
    }

    private DialogListener dialogListener;

    /**
     * Returns this so setters can be chained before show.
     */
    public ChangeDestinationPriceDialog setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    @BindView(R.id.dialog_change_destination_price_old_price_currency_tv) AppCompatTextView oldPriceCurrencyTv;
    @BindView(R.id.dialog_change_destination_price_group) View priceGroup;
    @BindView(R.id.dialog_change_destination_free_ride_tv) AppCompatTextView freeRideTv;
    @BindView(R.id.dialog_change_destination_price_counting_tv) TallanoCountingTextView priceCountingTv;
    @BindView(R.id.dialog_change_destination_price_currency_tv) AppCompatTextView priceCurrencyTv;
    @BindView(R.id.dialog_change_destination_price_old_price_tv) AppCompatTextView oldPriceTv;
    @BindView(R.id.dialog_change_destination_price_service_type_icon_iv) AppCompatImageView serviceTypeIconIv;
    @BindView(R.id.dialog_change_destination_price_refresh_button) AppCompatTextView refreshBtn;
    @BindView(R.id.dialog_change_destination_price_expires_in_tv) AppCompatTextView expiresInTv;
    @BindView(R.id.dialog_change_destination_price_submit_button) AppCompatButton submitBtn;
    @BindView(R.id.dialog_change_destination_price_options_description_tv) AppCompatTextView optionsDescTv;
    @BindView(R.id.dialog_change_destination_price_submit_loading) TallanoLoading submitLoading;

    /**
     * Read only in show, so it must be set before show to take effect; this class never hides the
     * description again once shown.
     */
    private boolean shouldShowOptionsDescription;

    public ChangeDestinationPriceDialog setShouldShowOptionsDescription(boolean shouldShowOptionsDescription) {
        this.shouldShowOptionsDescription = shouldShowOptionsDescription;
        return this;
    }

    /**
     * Offer lifetime in milliseconds, as CountDownTimer takes it; set by updatePrice.
     */
    private int expirationTime;
    /**
     * Zero or negative means the earlier ride was free, which show renders as the free-ride label.
     */
    private double oldPrice;

    public ChangeDestinationPriceDialog setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
        return this;
    }

    @Override
    public void show() {
        super.show();
        if (dialogListener != null) {
            dialogListener.onShow();
        }

        // A positive old price is formatted with localized digits; otherwise the free-ride label
        // replaces it and the currency is hidden.
        if (oldPrice > 0) {
            oldPriceTv.setText(changeNumbersBasedOnCurrentLocale(formatDouble(oldPrice)));
        } else {
            oldPriceTv.setText(cab.tallano.passenger.play.R.string.free_ride);
            gone(oldPriceCurrencyTv);
        }

        // OR keeps the existing paint flags while adding strike-through, so the old price, or the
        // free-ride label, appears crossed out.
        oldPriceTv.setPaintFlags(oldPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceCurrencyTv.setPaintFlags(oldPriceCurrencyTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (shouldShowOptionsDescription) {
            optionsDescTv.setVisibility(View.VISIBLE);
        }

        // Drives the loading loop: each round disables submit when it starts. When a round ends
        // before a price has arrived, the next round starts; the first round from
        // startPriceLoading counts 5000 up to 15000, and since isReversePriceAnimation stays false
        // every restart passes true, counting 15000 down to 5000. After updatePrice sets the ready
        // flag, its count-from-zero round ends by enabling submit.
        priceCountingTv.setAnimatorListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                submitBtn.setEnabled(false);
            }

            @Override public void onAnimationEnd(Animator animation) {
                if (!newPriceIsReady) {
                    setAnimationValues(!isReversePriceAnimation);
                } else {
                    submitBtn.setEnabled(true);
                }
            }

            // A cancelled round re-enables submit instead of starting another.
            @Override public void onAnimationCancel(Animator animation) {
                submitBtn.setEnabled(true);
            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });

        // Starts the loop and clears newPriceIsReady, so a price set before show would be
        // overwritten by the loading animation.
        startPriceLoading();
    }

    @OnClick(R.id.dialog_change_destination_price_submit_button) void onSubmitClick() {
        if (dialogListener != null) {
            dialogListener.onSubmitClick();
        }
    }

    @OnClick(R.id.dialog_change_destination_price_cancel_button) void onCancelClick() {
        if (dialogListener != null) {
            dialogListener.onCancelClick();
        }
    }

    @OnClick(R.id.dialog_change_destination_price_refresh_button) void onRefreshClick() {
        if (dialogListener != null) {
            dialogListener.onRefreshClick();
        }
    }

    /**
     * Builds the dialog with the rounded bottom-sheet theme and no listener; a null context throws
     * IllegalStateException here, while the other overload throws NullPointerException.
     */
    public static ChangeDestinationPriceDialog getInstance(Context context) {
        if (context == null) {
            throw new IllegalStateException("Context mus nut be null!!");
        }
        return new ChangeDestinationPriceDialog(context, cab.tallano.passenger.play.R.style.RoundedBottomSheetDialog);
    }

    private ChangeDestinationPriceDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        init();
    }

    /**
     * Both constructors run this: it inflates the layout, binds the annotated fields and click
     * handlers to this dialog, and makes the sheet non-cancelable so the user cannot cancel it and
     * it closes only through dismiss.
     */
    private void init() {
        setContentView(cab.tallano.passenger.play.R.layout.dialog_change_destination_price);
        ButterKnife.bind(this, this);
        setCancelable(false);
    }

    /**
     * Sets the ready flag before starting the count-from-zero round, so when that round ends the
     * animator listener enables submit instead of looping. The price is cast to int, so 12345.9
     * shows as 12345.
     */
    public void updatePrice(double price, int expirationTime, String serviceTypeIcon) {
        newPriceIsReady = true;

        // Update new price and stop loading
        this.expirationTime = expirationTime;
        priceCountingTv.animateFromZero((int) price);

        // A price of zero or less hides the price group with INVISIBLE, which keeps its space, and
        // shows the free-ride label instead.
        if (price > 0) {
            hideFreeRide();
            showPriceGroup();
        } else {
            priceGroup.setVisibility(View.INVISIBLE);
            freeRideTv.setVisibility(View.VISIBLE);
        }

        // A null icon URL falls back to the placeholder drawable.
        if (serviceTypeIcon == null) {
            loadImage(serviceTypeIconIv, cab.tallano.passenger.play.R.drawable.ph_service_type, true);
        } else {
            loadImageUrl(serviceTypeIconIv, serviceTypeIcon, true);
        }

        expiresInTv.setText(getTimeToRefreshText(this.expirationTime));
        expiresInTv.setVisibility(View.VISIBLE);
        // Ticks once a second, so with expirationTime 30000 the label starts at 30 and counts
        // down. On finish the offer counts as expired: refresh appears, submit is disabled and the
        // price turns gray.
        new CountDownTimer(this.expirationTime, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                expiresInTv.setText(getTimeToRefreshText(millisUntilFinished));
            }

            @Override public void onFinish() {
                expiresInTv.setVisibility(View.INVISIBLE);
                refreshBtn.setVisibility(View.VISIBLE);
                submitBtn.setEnabled(false);
                setNewPriceColor(cab.tallano.passenger.play.R.color.ash_gray);
            }
        }.start();
    }

    /**
     * Blanks the text and blocks clicks while the spinner shows; stopSubmitLoading restores both.
     */
    public void startSubmitLoading() {
        submitBtn.setText(null);
        submitBtn.setClickable(false);
        visible(submitLoading);
    }

    public void stopSubmitLoading() {
        gone(submitLoading);
        submitBtn.setText(cab.tallano.passenger.play.R.string.submit);
        submitBtn.setClickable(true);
    }

    @NonNull String getTimeToRefreshText(long millisUntilFinished) {
        // Whole seconds by integer division, so 29999 ms reads as 29; the digits are then
        // localized.
        return changeNumbersBasedOnCurrentLocale(String.format(getContext().getString(cab.tallano.passenger.play.R.string.change_destination_x_seconds_until_update_price), String.valueOf(millisUntilFinished / 1000)));
    }

    /**
     * False while the loading loop runs; set by updatePrice, cleared by startPriceLoading and read
     * when each counting round ends.
     */
    boolean newPriceIsReady;

    void setNewPriceColor(@ColorRes int colorResId) {
        // Skips recoloring when the context has no resources.
        if (getContext().getResources() == null) {
            return;
        }
        priceCountingTv.setTextColor(getContext().getResources().getColor(colorResId));
        priceCurrencyTv.setTextColor(getContext().getResources().getColor(colorResId));
    }

    /**
     * Direction of the first loading round; nothing in this class reassigns it.
     */
    boolean isReversePriceAnimation = false;

    /**
     * Returns the dialog to its loading state: it clears the ready flag, applies the loading
     * color, shows the price group, starts the first round and hides refresh; it is public so
     * callers can restart it.
     */
    public void startPriceLoading() {
        newPriceIsReady = false;
        setNewPriceColor(cab.tallano.snappdialog.R.color.grayish_brown);
        hideFreeRide();
        showPriceGroup();
        setAnimationValues(isReversePriceAnimation);
        refreshBtn.setVisibility(View.GONE);
    }

    /**
     * Sets the round's range, true counting 15000 down to 5000 and false counting 5000 up to
     * 15000, then runs it for one second with plain number formatting.
     */
    void setAnimationValues(boolean isReverse) {
        if (isReverse) {
            priceCountingTv.setStartValue(15000);
            priceCountingTv.setEndValue(5000);
        } else {
            priceCountingTv.setStartValue(5000);
            priceCountingTv.setEndValue(15000);
        }
        priceCountingTv.setFormat("%s");
        priceCountingTv.animateText(priceAnimationDuration);
    }

    private void showPriceGroup() {
        priceGroup.setVisibility(View.VISIBLE);
    }

    private void hideFreeRide() {
        freeRideTv.setVisibility(View.GONE);
    }

    /**
     * Uses the default-theme constructor, unlike the one-argument overload, and attaches the
     * listener, which may be null.
     */
    public static ChangeDestinationPriceDialog getInstance(Context context, @Nullable DialogListener dialogListener) {
        if (context == null) {
            throw new NullPointerException("Context is Null");
        }
        ChangeDestinationPriceDialog changeDestinationPriceDialog = new ChangeDestinationPriceDialog(context);
        changeDestinationPriceDialog.setDialogListener(dialogListener);
        return changeDestinationPriceDialog;
    }
}
