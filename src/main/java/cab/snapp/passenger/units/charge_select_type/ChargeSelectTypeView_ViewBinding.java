/*
 * The two-argument constructor sets the target's recyclerView and gives the close image a
 * debounced click that calls onCloseClicked. The one-argument form uses the view as its own
 * source. unbind clears both bindings and can run only once.
 */
package cab.snapp.passenger.units.charge_select_type;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

/**
 * Connects ChargeSelectTypeView's list and close click to views found under a source view, and
 * undoes it in unbind().
 */
public class ChargeSelectTypeView_ViewBinding implements Unbinder {
    private ChargeSelectTypeView target;

    private View viewClose;

    public ChargeSelectTypeView_ViewBinding(ChargeSelectTypeView target) {
        this(target, target);
    }

    public ChargeSelectTypeView_ViewBinding(final ChargeSelectTypeView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The description string is what findRequiredView reports if the id is missing from the
        // source.
        viewClose = Utils.findRequiredView(source, R.id.imageView_sadadpardakht_charge_close, "method 'onCloseClicked'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChargeSelectTypeView target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
