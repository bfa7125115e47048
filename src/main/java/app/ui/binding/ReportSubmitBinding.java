/*
 * Gives typed access to the tree from R.layout.view_report_submit: a ReportSubmitView root plus
 * five children, among them an image view, a text input with its layout, and an IxbeFen. inflate
 * builds the tree and passes its root to bind, which finds each child by id and either returns a
 * complete binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.drawable.R;

import cab.tallano.chat.impl.gallaro.units.report.submit.ReportSubmitView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ReportSubmitBinding implements ViewBinding {
  @NonNull
  public final ReportSubmitView rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final IxbeFen submitButton;

  @NonNull
  public final SnappTextInputLayout textField;

  @NonNull
  public final MaterialTextView title;

  public ReportSubmitBinding(@NonNull ReportSubmitView rootView, @NonNull AppCompatImageView close,
      @NonNull TextInputEditText input, @NonNull IxbeFen submitButton,
      @NonNull SnappTextInputLayout textField, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.input = input;
    this.submitButton = submitButton;
    this.textField = textField;
    this.title = title;
  }

  @Override
  @NonNull
  public ReportSubmitView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new layout root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.view_report_submit, parent, false);
    // parent is marked nullable, yet it must be set when attachToParent is true because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSubmitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is declared outside the block so it survives the break and tells the throw which lookup
    // failed.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // Example: if close and input resolve but this is null, the exception carries the resource
      // name of R.id.submitButton; textField and title are never looked up.
      IxbeFen submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textField;
      SnappTextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ReportSubmitView cast fails with ClassCastException when the inflated root is any
      // other class.
      return new ReportSubmitBinding((ReportSubmitView) rootView, close, input, submitButton,
          textField, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
