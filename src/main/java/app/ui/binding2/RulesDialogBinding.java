/*
 * Holds typed references to the scheduling rules dialog's views. inflate creates the layout with
 * no parent and passes it to bind. bind looks up all five views, throws a single
 * NullPointerException if any is absent, and only then calls the private constructor, so every
 * field of a built binding is non-null. The root stays a plain View, so any root type in the
 * layout is accepted.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;
import cab.tallano.passenger.R;

/**
 * The scheduling rules dialog's views (view_schedule_ride_general_rules): the general rules, their
 * version, the cell that opens the cancellation rules, the accept box and the confirm button.
 */
public final class RulesDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final CheckBox cbxAccept;

    @NonNull
    public final TextView cellCancellation;

    @NonNull
    public final TextView tvRules;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so bind is the only way in.
     */
    private RulesDialogBinding(@NonNull View rootView, @NonNull TextView btnConfirm, @NonNull CheckBox cbxAccept,
            @NonNull TextView cellCancellation, @NonNull TextView tvRules, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbxAccept = cbxAccept;
        this.cellCancellation = cellCancellation;
        this.tvRules = tvRules;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params
        // here.
        return bind(inflater.inflate(LayoutRes.view_schedule_ride_general_rules, null, false));
    }

    @NonNull
    public static RulesDialogBinding bind(@NonNull View rootView) {
        TextView btnConfirm = rootView.findViewById(ViewIds.btn_confirm);
        // Looked up through the app's R class where the others use ViewIds; findViewById takes the
        // int id either way.
        CheckBox cbxAccept = rootView.findViewById(R.id.cbx_accept);
        TextView cellCancellation = rootView.findViewById(ViewIds.cell_cancellation);
        TextView tvRules = rootView.findViewById(ViewIds.tv_rules);
        TextView tvVersion = rootView.findViewById(ViewIds.tv_version);
        // The message does not say which of the five was missing.
        if (btnConfirm == null || cbxAccept == null || cellCancellation == null || tvRules == null || tvVersion == null) {
            throw new NullPointerException("Missing a required view of the rules dialog");
        }
        return new RulesDialogBinding(rootView, btnConfirm, cbxAccept, cellCancellation, tvRules, tvVersion);
    }
}
