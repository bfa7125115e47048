/*
 * Binds the call-support safety layout to typed view references. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up six required child views in a fixed order
 * and builds an immutable holder, which callers read through the public final fields or getRoot. A
 * missing child stops bind at the first absent id and throws with that id's resource name, so a
 * returned binding has every field filled from the layout.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutRes;
import app.res2.ViewIdRes;

import cab.tallano.safety.impl.units.safety_call_support.AlvaNiaView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.cell.SwitchCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class AlvaNiaBinding implements ViewBinding {
  @NonNull
  public final AlvaNiaView rootView;

  @NonNull
  public final IxbeFen callSafetyTeamButton;

  @NonNull
  public final IconCell callTallanoSupport;

  @NonNull
  public final MaterialTextView callSupportDescription;

  @NonNull
  public final SwitchCell callSupportTalkingSwitch;

  @NonNull
  public final MaterialTextView callSupportTitle;

  @NonNull
  public final TallanoToolbar toolbar;

  /**
   * Stores the references as given, with no null checks. The NonNull annotations are not enforced
   * at runtime, so a caller that builds the binding directly instead of through bind must supply
   * every view itself.
   */
  public AlvaNiaBinding(@NonNull AlvaNiaView rootView,
      @NonNull IxbeFen callSafetyTeamButton, @NonNull IconCell callTallanoSupport,
      @NonNull MaterialTextView callSupportDescription,
      @NonNull SwitchCell callSupportTalkingSwitch,
      @NonNull MaterialTextView callSupportTitle, @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.callSafetyTeamButton = callSafetyTeamButton;
    this.callTallanoSupport = callTallanoSupport;
    this.callSupportDescription = callSupportDescription;
    this.callSupportTalkingSwitch = callSupportTalkingSwitch;
    this.callSupportTitle = callSupportTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AlvaNiaView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlvaNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlvaNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and the explicit addView below does the attach, so the returned View is the layout
    // root rather than the parent.
    View root = inflater.inflate(LayoutRes.view_safety_call_support, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, otherwise this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlvaNiaBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block. Only a full pass reaches the return inside it,
    // and leaving the block always leads to the throw below.
    missingId: {
      id = ViewIdRes.callSafetyTeamButton;
      IxbeFen callSafetyTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (callSafetyTeamButton == null) {
        break missingId;
      }

      id = ViewIdRes.callTallanoSupport;
      IconCell callTallanoSupport = ViewBindings.findChildViewById(rootView, id);
      if (callTallanoSupport == null) {
        break missingId;
      }

      id = ViewIdRes.callSupportDescription;
      MaterialTextView callSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (callSupportDescription == null) {
        break missingId;
      }

      id = ViewIdRes.callSupportTalkingSwitch;
      SwitchCell callSupportTalkingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callSupportTalkingSwitch == null) {
        break missingId;
      }

      id = ViewIdRes.callSupportTitle;
      MaterialTextView callSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (callSupportTitle == null) {
        break missingId;
      }

      id = ViewIdRes.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a AlvaNiaView.
      return new AlvaNiaBinding((AlvaNiaView) rootView, callSafetyTeamButton,
          callTallanoSupport, callSupportDescription, callSupportTalkingSwitch, callSupportTitle,
          toolbar);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing
    // toolbar is reported by its full id name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
