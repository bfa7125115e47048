/*
 * Generated ButterKnife binding that fills RewardView's two bound fields with views found by id,
 * then clears them on unbind. The one-argument constructor searches the target view itself for the
 * ids. Unbind may run only once per binding; a second call throws IllegalStateException.
 */
package cab.snapp.passenger.units.voucher_platform.inner_views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class RewardView_ViewBinding implements Unbinder {
  private RewardView target;

  @UiThread
  public RewardView_ViewBinding(RewardView target) {
    this(target, target);
  }

  @UiThread
  public RewardView_ViewBinding(RewardView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // quoting the field description in its message.
    target.rewardRecyclerView = Utils.findRequiredViewAsType(source, R.id.reward_recycler_view, "field 'rewardRecyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_reward_views_group, "field 'emptyLayout'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the guard above.
    this.target = null;

    target.rewardRecyclerView = null;
    target.emptyLayout = null;
  }
}
