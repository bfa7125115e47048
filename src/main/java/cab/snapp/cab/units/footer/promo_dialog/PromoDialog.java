/*
 * Builds and runs a full-screen promo-code dialog and reports submit, cancel and dismiss to a
 * PromoDialogListener. getInstance stores a starting code. show must run before the PromoContract
 * methods, because it inflates the layout and assigns the edit text, input layout and button those
 * methods use. Typing clears the error, and submit stays enabled only while the text is non-empty.
 * The listener reads the code back through getPromoText. dismiss disposes the subscriptions
 * created in show.
 */
package cab.snapp.cab.units.footer.promo_dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import cab.tallano.cab.R;
import cab.snapp.cab.databinding.ViewPromoDialogBinding;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.dialog.TallanoDialog2;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.CompositeDisposable;

public class PromoDialog implements PromoContract {
    public final String serviceTypePhotoUrl;
    public final PromoDialogListener dialogListener;
    public final Context context;
    /**
     * Code written into the field when show runs; null or empty leaves the field blank and submit
     * disabled.
     */
    public String promoDefaultValue;

    public TallanoDialog2 promoTallanoDialog;
    public AppCompatEditText promoEditText;
    public SnappTextInputLayout promoTextInputLayout;
    public IxbeFen promoButton;
    public ViewPromoDialogBinding binding;

    /**
     * Holds the cancel-click subscription; recreated on each show and disposed in dismiss.
     */
    public CompositeDisposable compositeDisposable;

    public PromoDialog(@NonNull Context context, String serviceTypePhotoUrl, PromoDialogListener listener) {
        this.context = context;
        this.dialogListener = listener;
        this.serviceTypePhotoUrl = serviceTypePhotoUrl;
    }

    public static PromoDialog getInstance(Context context, String promoCode, String serviceTypePhotoUrl, PromoDialogListener listener) {
        PromoDialog promoDialog = new PromoDialog(context, serviceTypePhotoUrl, listener);
        promoDialog.promoDefaultValue = promoCode;
        return promoDialog;
    }

    /**
     * Cancels the dialog if it was built, and notifies the listener even if show never ran.
     */
    public void cancel() {
        if (promoTallanoDialog != null)
            promoTallanoDialog.cancel();
        if (dialogListener != null)
            dialogListener.onCancel();
    }

    /**
     * Must follow show, since the dialog field is used directly. The binding is released only when
     * subscriptions exist, which holds after show.
     */
    public void dismiss() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            binding = null;
        }
        promoTallanoDialog.dismiss();
        if (dialogListener != null)
            dialogListener.onDismiss();
    }

    /**
     * Like dismiss, depends on show having built the dialog.
     */
    public Boolean isShowing() {
        return promoTallanoDialog.isShowing();
    }

    @Override
    public void enableSubmitButton() {
        promoButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        promoButton.setEnabled(false);
    }

    @Override
    public void showLoading() {
        promoButton.startAnimating();
    }

    @Override
    public void hideLoading() {
        promoButton.stopAnimating();
    }

    @Override
    public void hideError() {
        promoTextInputLayout.setErrorEnabled(false);
    }

    /**
     * A zero resource id is ignored, so any current error stays visible.
     */
    @Override
    public void showError(@StringRes int messageId) {
        if (messageId != 0) {
            promoTextInputLayout.setErrorEnabled(true);
            promoTextInputLayout.setError(context.getString(messageId));
        }
    }

    @Override
    public void showError(String message) {
        // Null or empty messages are ignored the same way.
        if (message != null && !message.isEmpty()) {
            promoTextInputLayout.setErrorEnabled(true);
            promoTextInputLayout.setError(message);
        }
    }

    @Override
    public void setPromoText(String promoText) {
        // Writing a non-empty code fires the text watcher, which enables submit. Otherwise the
        // field is left as is and submit is disabled directly.
        if (promoText != null && !promoText.isEmpty())
            promoEditText.setText(promoText);
        else disableSubmitButton();
    }

    @Override
    public String getPromoText() {
        // Returns an empty string, never null, when the field is not built or holds no text.
        String result = "";
        if (promoEditText != null && promoEditText.getText() != null)
            result = promoEditText.getText().toString();
        return result;
    }


    @SuppressLint("CheckResult")
    public void show() {
        // Each show rebuilds the subscriptions, binding and view references, so the contract
        // methods act on the newest layout.
        compositeDisposable = new CompositeDisposable();
        binding = ViewPromoDialogBinding.inflate(LayoutInflater.from(context));
        promoEditText = binding.viewPromoDialogEnterPromoEt;
        promoTextInputLayout = binding.viewPromoDialogTextInputLayout;
        promoButton = binding.viewPromoButtonApply;

        promoTallanoDialog = new TallanoDialog2.Builder(context)
                .withCustomView()
                .view(binding.getRoot())
                .title(R.string.promo_code_title)
                .titleCentered(true)
                .showCancel(true)
                .fullScreen(true)
                .cancelable(true)
                .build();

        // When the dialog offers a cancel-click stream, each click calls the listener's onCancel.
        // The subscription is tracked so dismiss can dispose it.
        if (promoTallanoDialog.cancelClick() != null)
            compositeDisposable.add(promoTallanoDialog.cancelClick().subscribe(v ->
            {
                if (dialogListener != null) {
                    dialogListener.onCancel();
                }
            }));

        // Loads the service-type image; if loading fails, the bundled discount illustration is
        // shown.
        Glide.with(context)
                .load(serviceTypePhotoUrl)
                .centerInside()
                .error(R.drawable.common_illus_discount)
                .into(binding.viewPromoDialogServiceTypeImage);
        promoButton.setOnClickListener(v -> {
            if (dialogListener != null)
                dialogListener.onSubmitClicked();
        });
        // Any edit hides the error first. Afterwards, non-empty text enables submit and empty text
        // disables it; for example, deleting the last character disables it.
        promoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                hideError();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    disableSubmitButton();
                } else {
                    enableSubmitButton();
                }
            }
        });
        // Runs after the watcher is attached, so a default code enables the button through
        // afterTextChanged.
        setPromoText(promoDefaultValue);
        promoTallanoDialog.show();
        // Focus and the keyboard request wait 300 ms after the dialog is shown. The soft input is
        // requested implicitly and skipped if the input service is unavailable.
        binding.getRoot().postDelayed(() -> {
            promoEditText.requestFocus();
            InputMethodManager mgr = (InputMethodManager) context.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mgr != null)
                mgr.showSoftInput(promoEditText, InputMethodManager.SHOW_IMPLICIT);
        }, 300);
    }

    /**
     * Callbacks the host implements; onCancel can come both from cancel() and from the dialog's
     * cancel button.
     */
    public interface PromoDialogListener {
        void onSubmitClicked();

        void onCancel();

        void onDismiss();
    }

}
