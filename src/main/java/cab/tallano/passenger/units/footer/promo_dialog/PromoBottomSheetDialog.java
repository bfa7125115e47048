/*
 * Shows a bottom sheet where the user types a promo code, and implements PromoContract so other
 * code can drive its loading, error, success and submit-button states. A static factory builds it
 * with its layout, the submit click listener and an optional preset code. onCreate binds the
 * views; onStart fills the preset, hooks up the submit button, clears errors on typing and raises
 * the keyboard; onStop releases the bindings. While the sheet is on screen the top activity's soft
 * input mode is set not to adjust, and dismissing or cancelling sets it to resize.
 */
package cab.tallano.passenger.units.footer.promo_dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.extensions.KeyboardExtensionsKt;
import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.TallanoHorizontalProgressBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PromoBottomSheetDialog extends BottomSheetDialog implements PromoContract {
    /**
     * The bound fields below hold views only between onCreate and onStop; methods that check for
     * null can run outside that window, the others cannot.
     */
    @BindView(R.id.view_promo_dialog_enter_promo_et)
    AppCompatEditText promoEditText;
    @BindView(R.id.view_promo_dialog_error_tv)
    AppCompatTextView errorTextView;
    @BindView(R.id.view_promo_button_apply)
    AppCompatButton submitButton;
    @BindView(R.id.view_promo_dialog_progress)
    TallanoHorizontalProgressBar loadingDialog;
    @BindView(R.id.view_promo_dialog_success_msg)
    AppCompatTextView successMsgTextView;

    /**
     * Supplied by the caller and attached to the submit button in onStart; the dialog itself does
     * not read the code on click.
     */
    private View.OnClickListener clickListener;
    /**
     * Set by getInstance after construction and applied in onStart; null or empty leaves the input
     * as it is.
     */
    private String promoDefaultValue;
    /**
     * Non-null from onCreate until onStop, which uses it to unbind once and then clears it.
     */
    private Unbinder unBinder;

    /**
     * The constructor is private, so this is the only way to build the dialog; the content view is
     * set here, before show runs onCreate, so the layout exists when binding happens.
     */
    public static PromoBottomSheetDialog getInstance(Context context, View.OnClickListener clickListener
            , String promoDefaultCodeValue) {
        PromoBottomSheetDialog bottomSheetDialog = new PromoBottomSheetDialog(context, clickListener);
        bottomSheetDialog.setContentView(cab.tallano.passenger.play.R.layout.view_promo_dialog);
        bottomSheetDialog.promoDefaultValue = promoDefaultCodeValue;

        return bottomSheetDialog;
    }

    private PromoBottomSheetDialog(Context context, View.OnClickListener clickListener) {
        super(context, cab.tallano.passenger.play.R.style.BottomSheetDialogFragmentStyleWithShowKeyboard);
        this.clickListener = clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds against the dialog itself, whose binder searches the window's decor view for the
        // content set by getInstance.
        unBinder = ButterKnife.bind(this, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Filled before the watcher below is attached, so on the first start setting the preset
        // text does not trigger hideError.
        setPromoText(promoDefaultValue);
        submitButton.setOnClickListener(clickListener);
        promoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Hides any error as soon as the text is about to change, so a stale message does
                // not stay beside edited input.
                hideError();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Posted so the keyboard request runs after the view is attached and laid out; the null
        // check covers onStop unbinding before the post runs.
        promoEditText.post(() -> {
            if (promoEditText != null) KeyboardExtensionsKt.showSoftKeyboard(promoEditText);
        });
    }

    @Override
    public void onStop() {
        // Guarded so a repeat stop does not unbind twice, which the binder would reject with an
        // exception.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
        super.onStop();
    }

    @Override
    public void showLoading() {
        ViewExtensionsKt.visible(loadingDialog);
    }

    @Override
    public void hideLoading() {
        // Null-guarded so a late call after onStop does nothing.
        if (loadingDialog != null) ViewExtensionsKt.gone(loadingDialog);
    }

    @Override
    public void showError(String errorMsg) {
        // Null or empty messages are ignored, leaving any error already shown unchanged.
        if (errorMsg != null && !errorMsg.isEmpty()) {
            errorTextView.setText(errorMsg);
            ViewExtensionsKt.visible(errorTextView);
        }
    }

    @Override
    public void showError(int errorRes) {
        // Zero is not a valid resource ID, so it is ignored in the same way.
        if (errorRes != 0) {
            errorTextView.setText(getContext().getString(errorRes));
            ViewExtensionsKt.visible(errorTextView);
        }
    }

    @Override
    public void hideError() {
        ViewExtensionsKt.gone(errorTextView);
    }

    @Override
    public String getPromoText() {
        // Returns an empty string when the views are unbound or the input holds no text, so
        // callers never get null.
        if (promoEditText != null && promoEditText.getText() != null)
            return promoEditText.getText().toString();
        else
            return "";
    }

    @Override
    public void enableSubmitButton() {
        ViewExtensionsKt.enabled(submitButton);
    }

    @Override
    public void disableSubmitButton() {
        ViewExtensionsKt.disabled(submitButton);
    }

    @Override
    public void setPromoText(String promoText) {
        if (promoText != null && !promoText.isEmpty()) {
            promoEditText.setText(promoText);
        }
    }

    @Override
    public void showSucceed() {
        ViewExtensionsKt.visible(successMsgTextView);
    }

    @Override
    public void show() {
        // Only the top activity, when one exists, gets ADJUST_NOTHING, so the window under the
        // sheet does not resize while the keyboard is up.
        if (BaseApplication.getTopActivity() != null)
            KeyboardExtensionsKt.setSoftInputMode(BaseApplication.getTopActivity(),
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        super.show();
    }

    @Override
    public void dismiss() {
        // Sets ADJUST_RESIZE, not whatever mode was in force before show.
        if (BaseApplication.getTopActivity() != null)
            KeyboardExtensionsKt.setSoftInputMode(BaseApplication.getTopActivity(),
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.dismiss();
    }

    @Override
    public void cancel() {
        // Cancel does the same reset as dismiss before handing over to the superclass.
        if (BaseApplication.getTopActivity() != null)
            KeyboardExtensionsKt.setSoftInputMode(BaseApplication.getTopActivity(),
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.cancel();
    }
}
