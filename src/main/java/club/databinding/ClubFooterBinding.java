/*
 * Binds the FAQ footer, whose root is a LinearLayout, exposing the see-all and go-to-top buttons.
 * The three-argument inflate may attach the view afterwards. Either way, bind runs the lookups in
 * a labeled block and throws on the first button it cannot find.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;

/**
 * The club home's footer (club_item_footer): the FAQ's title, then its questions, the see-all and go-to-top buttons.
 */
public final class ClubFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSeeAllFaq;

    @NonNull
    public final MaterialButton btnGoToTop;

    private ClubFooterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSeeAllFaq, @NonNull MaterialButton btnGoToTop) {
        this.rootView = rootView;
        this.btnSeeAllFaq = btnSeeAllFaq;
        this.btnGoToTop = btnGoToTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent: no parent layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.club_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubFooterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id on the failed one. With
        // btn_see_all_faq present but btn_go_to_top absent, for example, the exception names
        // btn_go_to_top.
        missingId: {
            id = R.id.btn_see_all_faq;
            MaterialButton btnSeeAllFaq = ViewBindings.findChildViewById(rootView, id);
            if (btnSeeAllFaq == null) {
                break missingId;
            }
            id = R.id.btn_go_to_top;
            MaterialButton btnGoToTop = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToTop == null) {
                break missingId;
            }
            // Only reached when both buttons were found; the root cast assumes the layout's root
            // is a LinearLayout.
            return new ClubFooterBinding((LinearLayout) rootView, btnSeeAllFaq, btnGoToTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
