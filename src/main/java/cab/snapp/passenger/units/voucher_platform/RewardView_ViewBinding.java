/*
 * Assigns RewardView's two view fields by id lookup in a source view, and clears them again on
 * unbind. A binding can be unbound once.
 */
package cab.snapp.passenger.units.voucher_platform;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;

public class RewardView_ViewBinding implements Unbinder {
  private RewardView target;

  public RewardView_ViewBinding(RewardView target) {
    // The target itself serves as the view tree to search.
    this(target, target);
  }

  public RewardView_ViewBinding(RewardView target, View source) {
    this.target = target;

    // The required lookup fails with an exception if the id is absent or the view has a different
    // type. The quoted field name is used in that message.
    target.rewardRecyclerView = Utils.findRequiredViewAsType(source, R.id.reward_recycler_view, "field 'rewardRecyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_reward_views_group, "field 'emptyLayout'", Group.class);
  }

  @Override
  public void unbind() {
    RewardView target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardRecyclerView = null;
    target.emptyLayout = null;
  }
}
