/*
 * Binds the status dialog's title and description views to its fields and routes its submit
 * button, through a debouncing click listener, to onSubmitClick. The button has no field of its
 * own and is held only so its listener can be removed. unbind clears the fields and the listener,
 * and throws if called a second time.
 */
package cab.tallano.passenger.units.change_destination.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class ChangeDestinationStatusDialog_ViewBinding implements Unbinder {
  private ChangeDestinationStatusDialog target;

  private View view7f0a0333;

  public ChangeDestinationStatusDialog_ViewBinding(ChangeDestinationStatusDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeDestinationStatusDialog_ViewBinding(final ChangeDestinationStatusDialog target,
      View source) {
    this.target = target;

    View view;
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_status_description_tv, "field 'descriptionTv'", AppCompatTextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_change_destination_status_title_tv, "field 'titleTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_change_destination_status_submit_button, "method 'onSubmitClick'");
    view7f0a0333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeDestinationStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTv = null;
    target.titleTv = null;

    // Removes the listener, which captures target, and drops the button reference.
    view7f0a0333.setOnClickListener(null);
    view7f0a0333 = null;
  }
}
