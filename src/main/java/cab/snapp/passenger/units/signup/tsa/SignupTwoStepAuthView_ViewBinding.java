/*
 * Connects a two-step sign-up verification view to its layout with ButterKnife. The constructor
 * looks up the email label and the code input and stores them in the target's fields. It also
 * attaches click handlers to the back and confirm views, and keeps those views so unbind can
 * detach them. Unbind must run once, after binding.
 */
package cab.snapp.passenger.units.signup.tsa;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.snappuikit_old.pinEntryEditText.SnappPinEntryEditText;

@SuppressWarnings("ALL")
public class SignupTwoStepAuthView_ViewBinding implements Unbinder {
    private SignupTwoStepAuthView target;

    private View view109e;

    private View view1109;

    public SignupTwoStepAuthView_ViewBinding(SignupTwoStepAuthView target) {
        // Passing the target as its own source means views are searched inside the view being
        // bound.
        this(target, target);
    }

    public SignupTwoStepAuthView_ViewBinding(final SignupTwoStepAuthView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted string names the failing field in that error.
        target.emailAddressTextView = Utils.findRequiredViewAsType(source, R.id.view_signup_two_step_auth_email_text_view, "field 'emailAddressTextView'", AppCompatTextView.class);
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.view_signup_two_step_auth_input_otp_edit_text, "field 'codeEditText'", SnappPinEntryEditText.class);
        view = Utils.findRequiredView(source, R.id.view_signup_two_step_auth_back, "method 'onBackPressed'");
        view109e = view;
        // A debouncing listener collapses rapid repeated taps into one handled click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The back handler receives the clicked view, while the confirm handler below
                // takes no argument.
                target.onBackPressed(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_signup_two_step_auth_confirm_btn, "method 'onConfirmClicked'");
        view1109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onConfirmClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SignupTwoStepAuthView target = this.target;
        // A null target means bindings were already cleared, so a second unbind throws instead of
        // silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailAddressTextView = null;
        target.codeEditText = null;

        // Removing the listeners stops these views from keeping the target reachable through the
        // anonymous classes.
        view109e.setOnClickListener((null));
        view109e = null;
        view1109.setOnClickListener((null));
        view1109 = null;
    }
}
