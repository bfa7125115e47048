/*
 * Gathers typed handles to the silent SOS screen's views so callers read fields instead of
 * searching the tree. inflate builds view_safety_center_silent_s_o_s from the sosresources R
 * class, detached, and attaches it to parent only on request; it then hands the root to bind. bind
 * looks up eleven children in a fixed order inside a labelled block. The first absent child breaks
 * out, and its id, left in the local id, names the view in the thrown NullPointerException. Only
 * when all eleven are found is the root cast to TalviViaRalvaViaView and the binding built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.safety.sos.impl.units.safety_center_silent_sos.TalviViaRalvaViaView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import sosresources.R;

/**
 * Typed handles to the silent SOS layout: the toolbar, the illustration, the loading, the request's status,
 * description and SMS notice, the GPS cell, the text-to-agent box with its edit button, and the request and cancel
 * buttons.
 */
public final class SafetyCenterSilentSOSBinding implements ViewBinding {
  /**
   * The layout root after bind's cast; getRoot returns this same object.
   */
  @NonNull
  public final TalviViaRalvaViaView rootView;

  @NonNull
  public final IxbeFen silentSosActivate;

  @NonNull
  public final IxbeFen silentSosCancel;

  @NonNull
  public final TextView silentSosDescription;

  /**
   * An IxbeFen, the same type as the activate and cancel controls, not a TextView like the other
   * text fields.
   */
  @NonNull
  public final IxbeFen silentSosEditText;

  @NonNull
  public final TextView silentSosGpsCell;

  @NonNull
  public final ImageView silentSosIllustration;

  @NonNull
  public final ProgressBar silentSosLoading;

  @NonNull
  public final TextView silentSosSms;

  @NonNull
  public final TextView silentSosStatus;

  @NonNull
  public final TextView silentSosTextToAgent;

  @NonNull
  public final TallanoToolbar toolbar;

  private SafetyCenterSilentSOSBinding(@NonNull TalviViaRalvaViaView rootView, @NonNull IxbeFen silentSosActivate,
      @NonNull IxbeFen silentSosCancel, @NonNull TextView silentSosDescription, @NonNull IxbeFen silentSosEditText,
      @NonNull TextView silentSosGpsCell, @NonNull ImageView silentSosIllustration,
      @NonNull ProgressBar silentSosLoading, @NonNull TextView silentSosSms, @NonNull TextView silentSosStatus,
      @NonNull TextView silentSosTextToAgent, @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.silentSosActivate = silentSosActivate;
    this.silentSosCancel = silentSosCancel;
    this.silentSosDescription = silentSosDescription;
    this.silentSosEditText = silentSosEditText;
    this.silentSosGpsCell = silentSosGpsCell;
    this.silentSosIllustration = silentSosIllustration;
    this.silentSosLoading = silentSosLoading;
    this.silentSosSms = silentSosSms;
    this.silentSosStatus = silentSosStatus;
    this.silentSosTextToAgent = silentSosTextToAgent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public TalviViaRalvaViaView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyCenterSilentSOSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root parent's layout params while leaving it
    // detached. With attachToParent true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.view_safety_center_silent_s_o_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyCenterSilentSOSBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the error code below, so the throw is written
    // once instead of eleven times. The order decides which id is reported when several are
    // absent: if both cancel and toolbar are missing, cancel is named.
    missingId: {
      id = R.id.silent_sos_activate;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and gives null for any id it does not find.
      IxbeFen silentSosActivate = ViewBindings.findChildViewById(rootView, id);
      if (silentSosActivate == null) {
        break missingId;
      }
      id = R.id.silent_sos_cancel;
      IxbeFen silentSosCancel = ViewBindings.findChildViewById(rootView, id);
      if (silentSosCancel == null) {
        break missingId;
      }
      id = R.id.silent_sos_description;
      TextView silentSosDescription = ViewBindings.findChildViewById(rootView, id);
      if (silentSosDescription == null) {
        break missingId;
      }
      id = R.id.silent_sos_edit_text;
      IxbeFen silentSosEditText = ViewBindings.findChildViewById(rootView, id);
      if (silentSosEditText == null) {
        break missingId;
      }
      id = R.id.silent_sos_gps_cell;
      TextView silentSosGpsCell = ViewBindings.findChildViewById(rootView, id);
      if (silentSosGpsCell == null) {
        break missingId;
      }
      id = R.id.silent_sos_illustration;
      ImageView silentSosIllustration = ViewBindings.findChildViewById(rootView, id);
      if (silentSosIllustration == null) {
        break missingId;
      }
      id = R.id.silent_sos_loading;
      ProgressBar silentSosLoading = ViewBindings.findChildViewById(rootView, id);
      if (silentSosLoading == null) {
        break missingId;
      }
      id = R.id.silent_sos_sms;
      TextView silentSosSms = ViewBindings.findChildViewById(rootView, id);
      if (silentSosSms == null) {
        break missingId;
      }
      id = R.id.silent_sos_status;
      TextView silentSosStatus = ViewBindings.findChildViewById(rootView, id);
      if (silentSosStatus == null) {
        break missingId;
      }
      id = R.id.silent_sos_text_to_agent;
      TextView silentSosTextToAgent = ViewBindings.findChildViewById(rootView, id);
      if (silentSosTextToAgent == null) {
        break missingId;
      }
      id = R.id.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all eleven lookups succeed. A root of another class makes the cast throw
      // ClassCastException.
      return new SafetyCenterSilentSOSBinding((TalviViaRalvaViaView) rootView, silentSosActivate, silentSosCancel,
          silentSosDescription, silentSosEditText, silentSosGpsCell, silentSosIllustration, silentSosLoading,
          silentSosSms, silentSosStatus, silentSosTextToAgent, toolbar);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
