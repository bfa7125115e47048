/*
 * Sets and clears the view's chat widget field. Construction looks up the widget by id in the
 * source view and fails if it is missing or of another type. unbind clears the field and can run
 * only once.
 */
package cab.snapp.passenger.units.tallano_messaging;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.snapp.cheetah_module.presentation.view.chat.PassengerChatView;
import cab.tallano.passenger.R;

public class TallanoMessagingView_ViewBinding implements Unbinder {
  private TallanoMessagingView target;

  public TallanoMessagingView_ViewBinding(TallanoMessagingView target) {
    this(target, target);
  }

  public TallanoMessagingView_ViewBinding(TallanoMessagingView target, View source) {
    this.target = target;

    target.chatView = Utils.findRequiredViewAsType(source, R.id.view_tallano_messaging_chat_view, "field 'chatView'", PassengerChatView.class);
  }

  @Override
  public void unbind() {
    TallanoMessagingView target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatView = null;
  }
}
