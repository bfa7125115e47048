/*
 * Gives typed access to the welcome screen: a language button, the main RelativeLayout, and two
 * MaterialTextViews for the terms and the log-in entry, under a root that must be a WelcomeView.
 * Both inflate overloads end in bind, which finds each view by id in a fixed order. It constructs
 * the binding only when all four exist and throws otherwise. The constructor and rootView field
 * are public.
 */
package cab.snapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.snapp.core.units.splash.welcome.WelcomeView;
import cab.tallano.core.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

/** ViewBinding for {@code view_welcome.xml}. */
public final class ViewWelcomeBinding implements ViewBinding {

    @NonNull
    public final WelcomeView rootView;

    @NonNull
    public final IxbeFen viewWelcomeFirstLanguageButton;

    @NonNull
    public final RelativeLayout viewWelcomeMainLayout;

    @NonNull
    public final MaterialTextView viewWelcomeTermsAndConditionsTv;

    @NonNull
    public final MaterialTextView viewWelcomeToLogInInput;

    public ViewWelcomeBinding(@NonNull WelcomeView rootView,
                              @NonNull IxbeFen viewWelcomeFirstLanguageButton,
                              @NonNull RelativeLayout viewWelcomeMainLayout,
                              @NonNull MaterialTextView viewWelcomeTermsAndConditionsTv,
                              @NonNull MaterialTextView viewWelcomeToLogInInput) {
        this.rootView = rootView;
        this.viewWelcomeFirstLanguageButton = viewWelcomeFirstLanguageButton;
        this.viewWelcomeMainLayout = viewWelcomeMainLayout;
        this.viewWelcomeTermsAndConditionsTv = viewWelcomeTermsAndConditionsTv;
        this.viewWelcomeToLogInInput = viewWelcomeToLogInInput;
    }

    @Override
    @NonNull
    public WelcomeView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root is inflated without a parent's layout
     * params and is not added anywhere.
     */
    @NonNull
    public static ViewWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it after inflating
     * unattached.
     */
    @NonNull
    public static ViewWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves it on the first missing view. For example,
        // a layout lacking both the main layout and the terms text reports
        // view_welcome_main_layout.
        missingId:
        {
            id = R.id.view_welcome_first_language_button;
            // findViewById searches rootView and its descendants, so each view is found wherever
            // it sits under the root.
            IxbeFen viewWelcomeFirstLanguageButton = rootView.findViewById(id);
            if (viewWelcomeFirstLanguageButton == null) {
                break missingId;
            }
            id = R.id.view_welcome_main_layout;
            RelativeLayout viewWelcomeMainLayout = rootView.findViewById(id);
            if (viewWelcomeMainLayout == null) {
                break missingId;
            }
            id = R.id.view_welcome_terms_and_conditions_tv;
            MaterialTextView viewWelcomeTermsAndConditionsTv = rootView.findViewById(id);
            if (viewWelcomeTermsAndConditionsTv == null) {
                break missingId;
            }
            id = R.id.view_welcome_to_log_in_input;
            MaterialTextView viewWelcomeToLogInInput = rootView.findViewById(id);
            if (viewWelcomeToLogInInput == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a WelcomeView.
            return new ViewWelcomeBinding((WelcomeView) rootView, viewWelcomeFirstLanguageButton,
                    viewWelcomeMainLayout, viewWelcomeTermsAndConditionsTv, viewWelcomeToLogInInput);
        }
        // Reached only by a break; the int id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
