/*
 * Binds the FAQ component's header component, question list and see-all text under one root.
 * inflate attaches the layout to a non-null parent and binds the parent; bind can also be called
 * on a root that already holds these views. The lookups run in the order header, list, see-all,
 * and the first one not found ends binding with a NullPointerException naming its id.
 */
package probinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import cab.tallano.superapp.pro.impl.common.presentation.component.HeaderComponent;

/** The views of layout tallano_pro_faq_component, merged into the pro FAQ component: its header, questions and see-all link. */
public final class FaqBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderComponent headerComponent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView showAll;

  private FaqBinding(@NonNull View rootView, @NonNull HeaderComponent headerComponent, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView showAll) {
    this.rootView = rootView;
    this.headerComponent = headerComponent;
    this.recyclerView = recyclerView;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tallano_pro_faq_component, parent);
    return bind(parent);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. Breaking out of this block leaves id on the view that
    // was not found, and the code after the block reports it.
    missingId: {
      id = R.id.header_component;
      HeaderComponent headerComponent = ViewBindings.findChildViewById(rootView, id);
      if (headerComponent == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.show_all;
      AppCompatTextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }
      return new FaqBinding((View) rootView, headerComponent, recyclerView, showAll);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
