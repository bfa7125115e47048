/*
 * Binds the fragment's image and title fields to views in the inflated root by id, and clears them
 * again on unbind.
 */
package cab.snapp.passenger.units.tallano_services;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;

public class TallanoJekChildFragment_ViewBinding implements Unbinder {
  private TallanoJekChildFragment target;

  public TallanoJekChildFragment_ViewBinding(TallanoJekChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view has
    // another type; the quoted field name goes into that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.dialog_tallano_jek_child_image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.dialog_tallano_jek_child_text, "field 'titleView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TallanoJekChildFragment target = this.target;
    // Unbinding works once; a second call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
  }
}
