/*
 * Binds the delete-account code screen, rooted at a DeleteAccountOtpView, to its toolbar, sent-to
 * number text, code entry, error and expiry texts, and the retry and confirm buttons. The single
 * inflate creates the layout and passes its root to bind. bind resolves seven children in a fixed
 * order inside a labelled block. The first missing one breaks out to a throw naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources16.LayoutResources;
import cab.tallano.cab.side.units.setting.account_security.delete_account.otp.DeleteAccountOtpView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * The delete-account code screen (view_delete_account_otp): its toolbar, the number the code went to,
 * the code entry, its error and expiry texts, the confirm and retry buttons.
 */
public final class DeleteAccountOtpBinding implements ViewBinding {
    /**
     * Public, so callers can reach the root directly as well as through getRoot.
     */
    @NonNull
    public final DeleteAccountOtpView rootView;

    @NonNull
    public final TallanoToolbar toolbar;

    @NonNull
    public final MaterialTextView viewOtpDeleteAccountPhoneTXT;

    @NonNull
    public final TallanoPinEntryEditText viewDeleteAccountOtpPinET;

    @NonNull
    public final MaterialTextView viewDeleteAccountOtpErrorTXT;

    @NonNull
    public final MaterialTextView viewDeleteAccountOtpExpireTXT;

    @NonNull
    public final IxbeFen viewDeleteAccountOtpRetryBtn;

    /**
     * Shares its type with the retry button; only argument order in the constructor call tells the
     * two apart.
     */
    @NonNull
    public final IxbeFen viewDeleteAccountOtpPositiveBtn;

    private DeleteAccountOtpBinding(@NonNull DeleteAccountOtpView rootView, @NonNull TallanoToolbar toolbar, @NonNull MaterialTextView viewOtpDeleteAccountPhoneTXT, @NonNull TallanoPinEntryEditText viewDeleteAccountOtpPinET, @NonNull MaterialTextView viewDeleteAccountOtpErrorTXT, @NonNull MaterialTextView viewDeleteAccountOtpExpireTXT, @NonNull IxbeFen viewDeleteAccountOtpRetryBtn, @NonNull IxbeFen viewDeleteAccountOtpPositiveBtn) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewOtpDeleteAccountPhoneTXT = viewOtpDeleteAccountPhoneTXT;
        this.viewDeleteAccountOtpPinET = viewDeleteAccountOtpPinET;
        this.viewDeleteAccountOtpErrorTXT = viewDeleteAccountOtpErrorTXT;
        this.viewDeleteAccountOtpExpireTXT = viewDeleteAccountOtpExpireTXT;
        this.viewDeleteAccountOtpRetryBtn = viewDeleteAccountOtpRetryBtn;
        this.viewDeleteAccountOtpPositiveBtn = viewDeleteAccountOtpPositiveBtn;
    }

    @Override
    @NonNull
    public DeleteAccountOtpView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from LayoutResources, while bind looks children up by R.id, so that
        // layout must contain every one of those ids. Attach is false so the screen root is
        // returned, not parent.
        View root = inflater.inflate(LayoutResources.view_delete_account_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAccountOtpBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        // Each failed lookup breaks here, skipping the constructor and reaching the throw below.
        missingId: {
            id = R.id.toolbar;
            // ViewBindings.findChildViewById searches rootView's descendants only, not rootView
            // itself.
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.view_otp_delete_account_phone_TXT;
            // The locals use short names; each maps to the matching field through the
            // constructor's argument order.
            MaterialTextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.view_delete_account_otp_pin_ET;
            TallanoPinEntryEditText pin = ViewBindings.findChildViewById(rootView, id);
            if (pin == null) {
                break missingId;
            }
            id = R.id.view_delete_account_otp_error_TXT;
            MaterialTextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            id = R.id.view_delete_account_otp_expire_TXT;
            MaterialTextView expire = ViewBindings.findChildViewById(rootView, id);
            if (expire == null) {
                break missingId;
            }
            id = R.id.view_delete_account_otp_retry_btn;
            // Found before the confirm button; a break at this point leaves id as the retry
            // button's id.
            IxbeFen retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }
            id = R.id.view_delete_account_otp_positive_btn;
            IxbeFen positive = ViewBindings.findChildViewById(rootView, id);
            if (positive == null) {
                break missingId;
            }
            // The arguments follow the constructor's order. phone, error and expire share a type,
            // as do retry and positive, so swapping any pair would still compile but bind the
            // wrong views. The cast throws ClassCastException if the root is not a
            // DeleteAccountOtpView.
            return new DeleteAccountOtpBinding((DeleteAccountOtpView) rootView, toolbar, phone, pin, error, expire, retry, positive);
        }
        // Reached only through a break; the resource name of the last assigned id completes the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
