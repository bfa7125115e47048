/*
 * Binds SuperAppServicesBottomSheet's views for ButterKnife. It finds the services recycler, the
 * title and the close icon under a root view, and links the close icon to onClose. unbind clears
 * the fields and the listener again.
 */
package cab.snapp.passenger.units.super_app.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class SuperAppServicesBottomSheet_ViewBinding implements Unbinder {
  private SuperAppServicesBottomSheet target;

  private View icCloseView;

  @UiThread
  public SuperAppServicesBottomSheet_ViewBinding(SuperAppServicesBottomSheet target) {
    // The dialog's window decor view is used as the root, so the window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperAppServicesBottomSheet_ViewBinding(SuperAppServicesBottomSheet target,
      View source) {
    this.target = target;

    // Both views are required; a layout without either id throws during binding.
    target.recyclerViewServices = Utils.findRequiredViewAsType(source, R.id.recycler_view_services, "field 'recyclerViewServices'", RecyclerView.class);
    target.allServicesTitle = Utils.findRequiredViewAsType(source, R.id.all_services_title, "field 'allServicesTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ic_close, "method 'onClose'");
    icCloseView = view;
    // Taps are debounced so that rapid double taps don't call onClose twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperAppServicesBottomSheet target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewServices = null;
    target.allServicesTitle = null;

    icCloseView.setOnClickListener(null);
    icCloseView = null;
  }
}
