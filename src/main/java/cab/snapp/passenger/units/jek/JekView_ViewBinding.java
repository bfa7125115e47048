/*
 * Fills the three bound fields of a JekView with child views looked up by resource id, and clears
 * them on unbind. findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package cab.snapp.passenger.units.jek;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.jek.jek_content_view.LegacyJekView;
import cab.snapp.passenger.units.jek.jek_content_view.NewJekView;

public class JekView_ViewBinding implements Unbinder {
  private JekView target;

  public JekView_ViewBinding(JekView target) {
    // Passing the target as the source too makes the lookups search inside the JekView's own
    // hierarchy.
    this(target, target);
  }

  public JekView_ViewBinding(JekView target, View source) {
    this.target = target;

    target.legacyJekView = Utils.findRequiredViewAsType(source, R.id.view_jek_legacy, "field 'legacyJekView'", LegacyJekView.class);
    target.newJekView = Utils.findRequiredViewAsType(source, R.id.view_jek_new, "field 'newJekView'", NewJekView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.view_main_map, "field 'mapLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JekView target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legacyJekView = null;
    target.newJekView = null;
    target.mapLayout = null;
  }
}
