/*
 * Fills NewJekView's two @BindView fields from its own view tree and nulls them again on unbind.
 * It runs when NewJekView calls ButterKnife.bind on attach. A missing or wrongly typed view throws
 * at bind time.
 */
package cab.snapp.passenger.units.jek.jek_content_view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;

public class NewJekView_ViewBinding implements Unbinder {
  private NewJekView target;

  public NewJekView_ViewBinding(NewJekView target) {
    this(target, target);
  }

  public NewJekView_ViewBinding(NewJekView target, View source) {
    this.target = target;

    target.recyclerViewJek2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_jek2, "field 'recyclerViewJek2'", RecyclerView.class);
    target.jekFakeStatusBar = Utils.findRequiredView(source, R.id.jek2_fake_status_bar_background, "field 'jekFakeStatusBar'");
  }

  @Override
  public void unbind() {
    NewJekView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewJek2 = null;
    target.jekFakeStatusBar = null;
  }
}
