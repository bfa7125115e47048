/*
 * Connects the services bottom sheet to its views. It requires the recycler view and title text
 * view, wires the close icon to onClose through a debounced listener, and on unbind clears those
 * fields and the listener.
 */
package cab.tallano.superapp.units.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class SuperAppServicesBottomSheet_ViewBinding implements Unbinder {
    private SuperAppServicesBottomSheet target;
    private View closeIconView;

    public SuperAppServicesBottomSheet_ViewBinding(SuperAppServicesBottomSheet sheet) {
        // Searches the dialog window's decor view, so the content view must be set before binding,
        // or the required lookups throw.
        this(sheet, sheet.getWindow().getDecorView());
    }

    public SuperAppServicesBottomSheet_ViewBinding(SuperAppServicesBottomSheet target,
                                                   View view) {
        this.target = target;

        // Both lookups are required: a missing view or a view of the wrong type throws with the
        // quoted field name in the message.
        target.recyclerViewServices =
                Utils.findRequiredViewAsType(view, R.id.recycler_view_services,
                        "field 'recyclerViewServices'", RecyclerView.class);
        target.allServicesTitle =
                Utils.findRequiredViewAsType(view, R.id.all_services_title, "field 'allServicesTitle'",
                        TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.ic_close, "method 'onClose'");
        // Kept so unbind can detach the close listener.
        closeIconView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View clickedView) {
                target.onClose();
            }
        });
    }

    public void unbind() {
        SuperAppServicesBottomSheet target = this.target;
        // A second unbind finds the target null and throws.
        if (target != null) {
            this.target = null;
            target.recyclerViewServices = null;
            target.allServicesTitle = null;
            closeIconView.setOnClickListener(null);
            closeIconView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
