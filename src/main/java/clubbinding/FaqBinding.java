/*
 * Binds the club_view_faq layout: a toolbar, the questions' RecyclerView and stubs for a
 * connection error and a server error. inflate builds the layout unattached, attaches it when
 * asked and passes the root to bind. bind checks the four ids in field order and builds the
 * binding only if all are present; otherwise it throws a NullPointerException with the first
 * absent id's resource name. The root is kept as LordaRioView and returned by getRoot.
 */
package clubbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.club.impl.units.faq.LordaRioView;

/** The club's FAQ page (club_view_faq): the toolbar, the questions' list and the error stubs. */
public final class FaqBinding implements ViewBinding {
  @NonNull
  private final LordaRioView rootView;

  @NonNull
  public final TallanoToolbar lordaRioToolbar;

  @NonNull
  public final RecyclerView recyclerViewFaq;

  /**
   * Kept as the stub: inflating it swaps it out of the hierarchy, and this field still refers to
   * the stub afterwards.
   */
  @NonNull
  public final ViewStub viewStubConnectionError;

  @NonNull
  public final ViewStub viewStubServerError;

  private FaqBinding(@NonNull LordaRioView rootView, @NonNull TallanoToolbar lordaRioToolbar, @NonNull RecyclerView recyclerViewFaq, @NonNull ViewStub viewStubConnectionError, @NonNull ViewStub viewStubServerError) {
    this.rootView = rootView;
    this.lordaRioToolbar = lordaRioToolbar;
    this.recyclerViewFaq = recyclerViewFaq;
    this.viewStubConnectionError = viewStubConnectionError;
    this.viewStubServerError = viewStubServerError;
  }

  @Override
  @NonNull
  public LordaRioView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.club_view_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves the missing id in it.
      id = R.id.lorda_rio_toolbar;
      TallanoToolbar lordaRioToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lordaRioToolbar == null) {
        break missingId;
      }
      id = R.id.recycler_view_faq;
      RecyclerView recyclerViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaq == null) {
        break missingId;
      }
      id = R.id.view_stub_connection_error;
      ViewStub viewStubConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubConnectionError == null) {
        break missingId;
      }
      id = R.id.view_stub_server_error;
      ViewStub viewStubServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubServerError == null) {
        break missingId;
      }
      // The root must be a LordaRioView, or the cast fails.
      return new FaqBinding((LordaRioView) rootView, lordaRioToolbar, recyclerViewFaq, viewStubConnectionError, viewStubServerError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, without recycler_view_faq the toolbar is found, the list lookup breaks out, and
    // the message names recycler_view_faq; the two stubs are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
