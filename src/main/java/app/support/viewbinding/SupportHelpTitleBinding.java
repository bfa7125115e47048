/*
 * Inflates a help section title and finds its text view and animation view by id once, when the
 * binding is built. The root must be a FrameLayout.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A section title of the help tab (item_support_help_titles): its text and the animation that the
 * in-ride title shows beside it.
 */
public final class SupportHelpTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final MaterialTextView supportHelpTitleTv;
    @NonNull
    public final LottieAnimationView supportHelpTitleLottieAnimView;

    private SupportHelpTitleBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        supportHelpTitleTv = rootView.findViewById(R.id.supportHelpTitleTv);
        // Each lookup returns the first view with that id anywhere below the row's root.
        supportHelpTitleLottieAnimView = rootView.findViewById(R.id.supportHelpTitleLottieAnimView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportHelpTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater create the root's
        // layout params. A true attachToParent then adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_support_help_titles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SupportHelpTitleBinding((FrameLayout) root);
    }
}
