/*
 * Binds the passkey login layout's views to typed fields. inflate builds the layout and passes it
 * to bind, which looks up each required child by its id and throws if any of them is absent. The
 * layout's root view must be a LoginByPasskeyView.
 */
package app.passkey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;
import cab.tallano.passenger.passkey.impl.units.loginByPasskey.LoginByPasskeyView;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the {@code view_login_by_passkey} layout.
 */
public final class LoginByPasskeyBinding implements ViewBinding {

    /**
     * Typed as LoginByPasskeyView because bind casts the layout's root view to that type.
     */
    @NonNull
    public final LoginByPasskeyView rootView;

    @NonNull
    public final IxbeFen loginByPasskeyChangeLocaleBTN;

    @NonNull
    public final MaterialTextView viewLoginByPasskeyCellphone;

    @NonNull
    public final MaterialTextView viewLoginByPasskeyEditCellphone;

    @NonNull
    public final IxbeFen viewLoginByPasskeyLoginBtn;

    @NonNull
    public final MaterialTextView viewLoginByPasskeyOtpLogin;

    public LoginByPasskeyBinding(@NonNull final LoginByPasskeyView rootView,
                                 @NonNull final IxbeFen loginByPasskeyChangeLocaleBTN,
                                 @NonNull final MaterialTextView viewLoginByPasskeyCellphone,
                                 @NonNull final MaterialTextView viewLoginByPasskeyEditCellphone,
                                 @NonNull final IxbeFen viewLoginByPasskeyLoginBtn,
                                 @NonNull final MaterialTextView viewLoginByPasskeyOtpLogin) {
        this.rootView = rootView;
        this.loginByPasskeyChangeLocaleBTN = loginByPasskeyChangeLocaleBTN;
        this.viewLoginByPasskeyCellphone = viewLoginByPasskeyCellphone;
        this.viewLoginByPasskeyEditCellphone = viewLoginByPasskeyEditCellphone;
        this.viewLoginByPasskeyLoginBtn = viewLoginByPasskeyLoginBtn;
        this.viewLoginByPasskeyOtpLogin = viewLoginByPasskeyOtpLogin;
    }

    @Override
    @NonNull
    public LoginByPasskeyView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginByPasskeyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginByPasskeyBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup parent,
                                                final boolean attachToParent) {
        // The inflater itself never attaches the root. When attachToParent is true, the root is
        // added to parent afterward, so parent must then be non-null.
        View root = inflater.inflate(R.layout.view_login_by_passkey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks every required child, so a layout that lacks one of them fails here.
        return bind(root);
    }

    @NonNull
    public static LoginByPasskeyBinding bind(@NonNull final View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Each lookup breaks out of this labeled block when it finds null. The return inside the
        // block runs only when all five views are found.
        missingId: {
            // The id is set before each lookup so that the error message after the block can name
            // this view if it is absent.
            id = R.id.loginByPasskeyChangeLocaleBTN;
            IxbeFen loginByPasskeyChangeLocaleBTN = ViewBindings.findChildViewById(rootView, id);
            if (loginByPasskeyChangeLocaleBTN == null) {
                break missingId;
            }
            id = R.id.view_login_by_passkey_cellphone;
            MaterialTextView viewLoginByPasskeyCellphone = ViewBindings.findChildViewById(rootView, id);
            if (viewLoginByPasskeyCellphone == null) {
                break missingId;
            }
            id = R.id.view_login_by_passkey_edit_cellphone;
            MaterialTextView viewLoginByPasskeyEditCellphone = ViewBindings.findChildViewById(rootView, id);
            if (viewLoginByPasskeyEditCellphone == null) {
                break missingId;
            }
            id = R.id.view_login_by_passkey_login_btn;
            IxbeFen viewLoginByPasskeyLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewLoginByPasskeyLoginBtn == null) {
                break missingId;
            }
            id = R.id.view_login_by_passkey_otp_login;
            MaterialTextView viewLoginByPasskeyOtpLogin = ViewBindings.findChildViewById(rootView, id);
            if (viewLoginByPasskeyOtpLogin == null) {
                break missingId;
            }
            // This cast throws ClassCastException if the layout's root view is not a
            // LoginByPasskeyView.
            return new LoginByPasskeyBinding((LoginByPasskeyView) rootView, loginByPasskeyChangeLocaleBTN,
                    viewLoginByPasskeyCellphone, viewLoginByPasskeyEditCellphone, viewLoginByPasskeyLoginBtn,
                    viewLoginByPasskeyOtpLogin);
        }
        // Turns the numeric id left over from the failed lookup into its resource name for the
        // message.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Reached only after a break from the block above, never after a successful return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
