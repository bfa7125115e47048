/*
 * Builds and drives the new-price dialog for a changed destination. show() fills in the
 * struck-through old price, installs an animator listener and starts a loading loop in which the
 * counting text swings between 5000 and 15000. The loop runs until updatePrice marks the price
 * ready and animates to it. Submit is disabled while any animation runs and is enabled again only
 * when one ends with the price ready. updatePrice also starts a countdown; when it runs out,
 * submit is disabled, the price is dimmed and a refresh button appears that restarts loading.
 */
package cab.snapp.cab.units.change_destination.dialogs;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import cab.tallano.cab.R;
import cab.snapp.cab.databinding.DialogChangeDestinationPriceBinding;
import cab.snapp.core.helper.LocaleHelper;
import cab.snapp.extensions.StringExtensionsKt;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.snapp.snappuikit.countingTextView.SnappCountingTextView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import com.google.android.material.color.MaterialColors;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

/**
 * Wraps a full-screen, non-cancelable TallanoDialog2 that shows the old price struck through and an
 * animated new price. Submit becomes enabled only after a delivered price has finished animating.
 */
@SuppressWarnings("ConstantConditions")
public class ChangeDestinationPriceDialog {

    public DialogChangeDestinationPriceBinding binding;
    public TallanoDialog2 newPriceDialog;
    public CompositeDisposable compositeDisposable;

    public Context context;

    public AppCompatTextView refreshBtn;
    public SnappCountingTextView priceCountingTv;
    public AppCompatTextView priceCurrencyTv;
    public AppCompatTextView expiresInTv;
    public AppCompatTextView oldPriceTv;
    public AppCompatTextView oldPriceCurrencyTv;
    public AppCompatTextView freeRideTv;
    public AppCompatTextView optionsDescTv;
    public View priceGroup;

    public DialogListener dialogListener;
    /**
     * Set by updatePrice and cleared by startPriceLoading; the animator listener reads it to
     * choose between looping and enabling submit.
     */
    public boolean newPriceIsReady;
    /**
     * Validity of the delivered price in milliseconds, used both for the countdown length and for
     * the seconds label.
     */
    public int expirationTime;
    public double oldPrice;
    public boolean shouldShowOptionsDescription;
    private CountDownTimer countDownTimer;

    public ChangeDestinationPriceDialog(@NonNull Context context) {
        this.context = context;
        compositeDisposable = new CompositeDisposable();
        binding = DialogChangeDestinationPriceBinding.inflate(LayoutInflater.from(context));
        // Positive maps to submit; negative and the cancel control both map to cancel through the
        // subscriptions below.
        newPriceDialog = new TallanoDialog2.Builder(context)
            .withCustomView()
            .view(binding.getRoot())
            .title(R.string.change_destination_new_price_title)
            .titleCentered(true)
            .positiveBtnText(R.string.submit)
            .positiveBtnMode(2001)
            .negativeBtnText(R.string.dismiss)
            .negativeBtnMode(2004)
            .fullScreen(true)
            .cancelable(false)
            .showCancel(true)
            .build();

        // Click streams are held in compositeDisposable so that onDestroy can release them.
        compositeDisposable.add(newPriceDialog.positiveClick().subscribe(unit -> onSubmitClicked()));
        compositeDisposable.add(newPriceDialog.negativeClick().subscribe(unit -> onCancelClicked()));
        compositeDisposable.add(newPriceDialog.cancelClick().subscribe(unit -> onCancelClicked()));

        priceCountingTv = binding.dialogChangeDestinationPriceCountingTv;
        priceCurrencyTv = binding.dialogChangeDestinationPriceCurrencyTv;
        priceGroup = binding.dialogChangeDestinationPriceGroup;
        freeRideTv = binding.dialogChangeDestinationFreeRideTv;
        oldPriceTv = binding.dialogChangeDestinationPriceOldPriceTv;
        oldPriceCurrencyTv = binding.dialogChangeDestinationPriceOldPriceCurrencyTv;
        refreshBtn = binding.dialogChangeDestinationPriceRefreshButton;
        expiresInTv = binding.dialogChangeDestinationPriceExpiresInTv;
        optionsDescTv = binding.dialogChangeDestinationPriceOptionsDescriptionTv;

        refreshBtn.setOnClickListener(v -> onRefreshClicked());
    }

    public static ChangeDestinationPriceDialog getInstance(Context context) {
        if (context == null) {
            throw new IllegalStateException("Context mus nut be null!!");
        }
        return new ChangeDestinationPriceDialog(context);
    }

    /**
     * Stops the countdown so it stops updating views; unlike dismiss, it does not call onDismiss.
     */
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        newPriceDialog.cancel();
    }

    /**
     * Stops the countdown before closing, then reports onDismiss, which the presenter uses to
     * decide whether to revert the pin.
     */
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        newPriceDialog.dismiss();
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }

    /**
     * Integer division drops the remainder: 29999 ms yields 29 and 30000 yields 30; the digits are
     * then localized.
     */
    public final String getTimeToRefreshText(long timesMillis) {
        return LocaleHelper.changeNumbersBasedOnCurrentLocale(
            String.format(context.getString(R.string.change_destination_x_seconds_until_update_price), String.valueOf(timesMillis / 1000))
        );
    }

    public boolean isShowing() {
        return newPriceDialog.isShowing();
    }

    public void onCancelClicked() {
        if (dialogListener != null) {
            dialogListener.onCancelClick();
        }
    }

    /**
     * Releases the countdown and click subscriptions; binding is nulled, so nothing may use it
     * after this call.
     */
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Notifies the listener, then resets the dialog to its loading animation itself.
     */
    private void onRefreshClicked() {
        if (dialogListener != null) {
            dialogListener.onRefreshClick();
        }

        startPriceLoading();
    }

    private void onSubmitClicked() {
        if (dialogListener != null) {
            dialogListener.onSubmitClick();
        }
    }

    /**
     * When true, animates from 15000 down to 5000; when false, from 5000 up to 15000. Each run
     * lasts 1000 ms, and alternating calls from onAnimationEnd produce the back-and-forth loading
     * effect.
     */
    public final void setAnimationValues(final boolean forceEndValueEqualZero) {
        if (forceEndValueEqualZero) {
            priceCountingTv.setStartValue(15000);
            priceCountingTv.setEndValue(5000);
        } else {
            priceCountingTv.setStartValue(5000);
            priceCountingTv.setEndValue(15000);
        }
        priceCountingTv.setFormat("%s");
        priceCountingTv.animateText(1000);
    }

    public ChangeDestinationPriceDialog setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public ChangeDestinationPriceDialog setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
        return this;
    }

    public ChangeDestinationPriceDialog setShouldShowOptionsDescription(boolean shouldShowOptionsDescription) {
        this.shouldShowOptionsDescription = shouldShowOptionsDescription;
        return this;
    }

    /**
     * The animator listener is installed here, so animations started before show() neither toggle
     * submit nor loop.
     */
    public void show() {
        newPriceDialog.show();
        if (dialogListener != null) {
            dialogListener.onShow();
        }
        // A positive price is formatted and localized; otherwise the free-ride text replaces it
        // and the old currency label is hidden. Both labels are then struck through.
        if (oldPrice > 0) {
            oldPriceTv.setText(LocaleHelper.changeNumbersBasedOnCurrentLocale(StringExtensionsKt.formatDouble(oldPrice)));
        } else {
            oldPriceTv.setText(R.string.cab_free_ride);
            ViewExtensionsKt.gone(oldPriceCurrencyTv);
        }
        oldPriceTv.setPaintFlags(oldPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceCurrencyTv.setPaintFlags(oldPriceCurrencyTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (shouldShowOptionsDescription) {
            optionsDescTv.setVisibility(View.VISIBLE);
        }
        priceCountingTv.setAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Submit stays disabled while any price animation runs.
                newPriceDialog.disablePositiveButton();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // While no price has arrived, each finished swing starts the reverse swing; once a
                // swing ends with the price ready, submit is enabled.
                if (!newPriceIsReady) {
                    setAnimationValues(true);
                } else {
                    newPriceDialog.enablePositiveButton();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animation enables submit whatever newPriceIsReady holds.
                newPriceDialog.enablePositiveButton();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        startPriceLoading();
    }

    public void startPriceLoading() {
        // Resets readiness, tints the price with the medium color, hides the free-ride label and
        // refresh button, and starts the first upward swing.
        newPriceIsReady = false;
        @ColorInt int color = MaterialColors.getColor(priceGroup, R.attr.colorOnSurfaceMedium);
        if (context.getResources() != null) {
            priceCountingTv.setTextColor(color);
            priceCurrencyTv.setTextColor(color);
        }
        freeRideTv.setVisibility(View.GONE);
        priceGroup.setVisibility(View.VISIBLE);
        setAnimationValues(false);
        refreshBtn.setVisibility(View.GONE);
    }

    public void startSubmitLoading() {
        newPriceDialog.showPositiveButtonLoading();
    }

    public void stopSubmitLoading() {
        newPriceDialog.stopPositiveButtonLoading();
    }

    public void updatePrice(final double price, int expirationTime) {
        newPriceIsReady = true;
        this.expirationTime = expirationTime;
        // Readiness is set before animating, so the end of this animation enables submit; the
        // value is truncated to int, e.g. 12345.9 becomes 12345.
        priceCountingTv.animateFromZero((int) price);
        // A price of zero or less hides the number while keeping its space, and shows the
        // free-ride label.
        if (price > 0) {
            freeRideTv.setVisibility(View.GONE);
            priceGroup.setVisibility(View.VISIBLE);
        } else {
            priceGroup.setVisibility(View.INVISIBLE);
            freeRideTv.setVisibility(View.VISIBLE);
        }
        expiresInTv.setText(getTimeToRefreshText(this.expirationTime));
        expiresInTv.setVisibility(View.VISIBLE);
        // Any previous countdown is cancelled, so only one timer updates the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every second: with 30000 ms the label counts 30, 29 and downward, and onFinish
        // marks the price as expired.
        countDownTimer = new CountDownTimer(this.expirationTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                expiresInTv.setText(getTimeToRefreshText(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // On expiry, submit is disabled, refresh is shown and the price is dimmed with the
                // weak color until a refresh restarts loading.
                expiresInTv.setVisibility(View.INVISIBLE);
                refreshBtn.setVisibility(View.VISIBLE);
                newPriceDialog.disablePositiveButton();
                @ColorInt int color = MaterialColors.getColor(priceGroup, R.attr.colorOnSurfaceWeak);
                if (context.getResources() != null) {
                    priceCountingTv.setTextColor(color);
                    priceCurrencyTv.setTextColor(color);
                }
            }
        };
        countDownTimer.start();
    }

    public interface DialogListener {
        void onRefreshClick();

        void onSubmitClick();

        void onCancelClick();

        void onDismiss();

        void onShow();
    }

    /**
     * Unlike the one-argument factory, this one throws NullPointerException for a null context,
     * and it attaches the listener before returning.
     */
    public static ChangeDestinationPriceDialog getInstance(Context context, DialogListener dialogListener) {
        Objects.requireNonNull(context, "Context is Null");
        ChangeDestinationPriceDialog changeDestinationPriceDialog = new ChangeDestinationPriceDialog(context);
        changeDestinationPriceDialog.setDialogListener(dialogListener);
        return changeDestinationPriceDialog;
    }
}
