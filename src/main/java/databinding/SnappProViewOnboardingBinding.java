/*
 * Binds the onboarding layout's root and its four child views to typed fields, so callers reach
 * them without doing their own lookups. inflate builds the view tree and hands its root to bind.
 * bind looks up each child by id in field order, and either returns a binding holding all four or
 * throws naming the first id it could not find. The root must be an OnboardingView, because bind
 * casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.indicator.IndicatorView;
import cab.tallano.superapp.pro.impl.onboarding.presentation.OnboardingView;
import com.google.android.material.button.MaterialButton;

/**
 * The pro onboarding page (tallano_pro_view_onboarding): its slides' pager, the pager's indicator and
 * the next and skip buttons.
 */
public final class SnappProViewOnboardingBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as OnboardingView
     * rather than as a plain View.
     */
    @NonNull
    private final OnboardingView rootView;

    @NonNull
    public final MaterialButton btnOnboardingNext;

    @NonNull
    public final MaterialButton btnOnboardingSkip;

    @NonNull
    public final IndicatorView onboardingIndicatorView;

    @NonNull
    public final ViewPager2 viewPagerOnboarding;

    private SnappProViewOnboardingBinding(@NonNull OnboardingView rootView, @NonNull MaterialButton btnOnboardingNext,
            @NonNull MaterialButton btnOnboardingSkip, @NonNull IndicatorView onboardingIndicatorView,
            @NonNull ViewPager2 viewPagerOnboarding) {
        this.rootView = rootView;
        this.btnOnboardingNext = btnOnboardingNext;
        this.btnOnboardingSkip = btnOnboardingSkip;
        this.onboardingIndicatorView = onboardingIndicatorView;
        this.viewPagerOnboarding = viewPagerOnboarding;
    }

    @Override
    @NonNull
    public OnboardingView getRoot() {
        return rootView;
    }

    @NonNull
    public static SnappProViewOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params, while
        // the returned view is still the layout's own root; with attach set to true the inflater
        // would return the parent instead.
        View root = inflater.inflate(R.layout.tallano_pro_view_onboarding, parent, false);
        if (attachToParent) {
            // parent is dereferenced only here, so it may be null only when attachToParent is
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnappProViewOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed; for
        // example, a missing skip button leaves id at R.id.btn_onboarding_skip, and the message
        // names that view.
        missingId: {
            id = R.id.btn_onboarding_next;
            MaterialButton btnOnboardingNext = ViewBindings.findChildViewById(rootView, id);
            if (btnOnboardingNext == null) {
                break missingId;
            }
            id = R.id.btn_onboarding_skip;
            MaterialButton btnOnboardingSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnOnboardingSkip == null) {
                break missingId;
            }
            id = R.id.onboarding_indicator_view;
            IndicatorView onboardingIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (onboardingIndicatorView == null) {
                break missingId;
            }
            id = R.id.view_pager_onboarding;
            ViewPager2 viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerOnboarding == null) {
                break missingId;
            }
            // A root of any other type makes this cast throw ClassCastException instead of the
            // missing-view error.
            return new SnappProViewOnboardingBinding((OnboardingView) rootView, btnOnboardingNext, btnOnboardingSkip,
                    onboardingIndicatorView, viewPagerOnboarding);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
