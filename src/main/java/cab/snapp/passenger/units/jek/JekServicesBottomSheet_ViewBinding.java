/*
 * Connects the bottom sheet's annotated fields and its close handler to real views, and clears
 * them again in unbind.
 */
package cab.snapp.passenger.units.jek;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;

public class JekServicesBottomSheet_ViewBinding implements Unbinder {
    private JekServicesBottomSheet target;

    private View icCloseView;

    public JekServicesBottomSheet_ViewBinding(JekServicesBottomSheet target) {
        // With no explicit root view, views are searched from the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public JekServicesBottomSheet_ViewBinding(final JekServicesBottomSheet target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view has a different type; the quoted
        // description goes into the message.
        target.recyclerViewServices = Utils.findRequiredViewAsType(source, R.id.recycler_view_services, "field 'recyclerViewServices'", RecyclerView.class);
        target.allServicesTitle = Utils.findRequiredViewAsType(source, R.id.all_services_title, "field 'allServicesTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ic_close, "method 'onClose'");
        icCloseView = view;
        // The debouncing listener ignores repeat clicks until a posted reset runs, so a rapid
        // double tap calls onClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        JekServicesBottomSheet target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewServices = null;
        target.allServicesTitle = null;

        // Removing the listener stops the close view from holding a reference back to the dialog.
        icCloseView.setOnClickListener(null);
        icCloseView = null;
    }
}
