/*
 * Maps the view_main_footer layout to typed references. inflate loads the layout and passes its
 * root to bind. bind looks up fifteen child views by ID in a fixed order and hands them, with the
 * root cast to MainFooterView, to the constructor, which stores each in a final field. The first
 * ID that is not found ends the lookup and raises a NullPointerException naming that ID. Once
 * built, callers reach every view through the fields or getRoot without further lookups, and the
 * binding keeps no other state.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.footer.mainfooter.MainFooterMotionLayout;
import cab.snapp.cab.units.footer.mainfooter.MainFooterView;
import cab.snapp.map.recurring.presentation.frequent.FrequentPointsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.searchfield.SearchField;

import com.google.android.material.textview.MaterialTextView;

public final class ViewMainFooterBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to MainFooterView there; getRoot returns it.
   */
  @NonNull
  public final MainFooterView rootView;

  @NonNull
  public final View viewMainFooterAnchor;

  @NonNull
  public final FrameLayout viewMainFooterButtonContainer;

  @NonNull
  public final View viewMainFooterExpandLine;

  @NonNull
  public final FrequentPointsView viewMainFooterFrequentPointContainer;

  @NonNull
  public final View viewMainFooterHeaderLine;

  @NonNull
  public final LinearLayout viewMainFooterListContainer;

  @NonNull
  public final MainFooterMotionLayout viewMainFooterMotionContainer;

  @NonNull
  public final IxbeFen viewMainFooterMyLocationBtn;

  @NonNull
  public final MaterialTextView viewMainFooterSavedPlacesTitle;

  @NonNull
  public final RecyclerView viewMainFooterSavedRecycler;

  @NonNull
  public final View viewMainFooterSavedSuggestedSeparator;

  @NonNull
  public final SearchField viewMainFooterSearchField;

  @NonNull
  public final View viewMainFooterSearchSeparator;

  @NonNull
  public final IxbeFen viewMainFooterSubmitBtn;

  @NonNull
  public final MaterialTextView viewMainMapboxCopyrightTv;

  /**
   * Only assigns the arguments; it checks neither nulls nor types, so code calling it directly
   * must supply the views that bind would have found.
   */
  public ViewMainFooterBinding(@NonNull MainFooterView rootView, @NonNull View viewMainFooterAnchor,
      @NonNull FrameLayout viewMainFooterButtonContainer, @NonNull View viewMainFooterExpandLine,
      @NonNull FrequentPointsView viewMainFooterFrequentPointContainer,
      @NonNull View viewMainFooterHeaderLine, @NonNull LinearLayout viewMainFooterListContainer,
      @NonNull MainFooterMotionLayout viewMainFooterMotionContainer,
      @NonNull IxbeFen viewMainFooterMyLocationBtn,
      @NonNull MaterialTextView viewMainFooterSavedPlacesTitle,
      @NonNull RecyclerView viewMainFooterSavedRecycler,
      @NonNull View viewMainFooterSavedSuggestedSeparator,
      @NonNull SearchField viewMainFooterSearchField, @NonNull View viewMainFooterSearchSeparator,
      @NonNull IxbeFen viewMainFooterSubmitBtn,
      @NonNull MaterialTextView viewMainMapboxCopyrightTv) {
    this.rootView = rootView;
    this.viewMainFooterAnchor = viewMainFooterAnchor;
    this.viewMainFooterButtonContainer = viewMainFooterButtonContainer;
    this.viewMainFooterExpandLine = viewMainFooterExpandLine;
    this.viewMainFooterFrequentPointContainer = viewMainFooterFrequentPointContainer;
    this.viewMainFooterHeaderLine = viewMainFooterHeaderLine;
    this.viewMainFooterListContainer = viewMainFooterListContainer;
    this.viewMainFooterMotionContainer = viewMainFooterMotionContainer;
    this.viewMainFooterMyLocationBtn = viewMainFooterMyLocationBtn;
    this.viewMainFooterSavedPlacesTitle = viewMainFooterSavedPlacesTitle;
    this.viewMainFooterSavedRecycler = viewMainFooterSavedRecycler;
    this.viewMainFooterSavedSuggestedSeparator = viewMainFooterSavedSuggestedSeparator;
    this.viewMainFooterSearchField = viewMainFooterSearchField;
    this.viewMainFooterSearchSeparator = viewMainFooterSearchSeparator;
    this.viewMainFooterSubmitBtn = viewMainFooterSubmitBtn;
    this.viewMainMapboxCopyrightTv = viewMainMapboxCopyrightTv;
  }

  /**
   * Narrows ViewBinding's View return type to MainFooterView so callers can use the footer's own
   * methods without casting.
   */
  @Override
  @NonNull
  public MainFooterView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, so the caller
   * must supply params when it adds the view somewhere.
   */
  @NonNull
  public static ViewMainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not the parent,
    // which is what bind needs. A non-null parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_main_footer, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // ID. Falling through every check reaches the return inside the block, so the code after the
    // block runs only on a missing view.
    missingId: {
      id = R.id.view_main_footer_anchor;
      View viewMainFooterAnchor = rootView.findViewById(id);
      if (viewMainFooterAnchor == null) {
        break missingId;
      }

      id = R.id.view_main_footer_button_container;
      // findViewById is generic, so if the view with this ID is not a FrameLayout, the implicit
      // cast here throws ClassCastException instead of breaking out.
      FrameLayout viewMainFooterButtonContainer = rootView.findViewById(id);
      if (viewMainFooterButtonContainer == null) {
        break missingId;
      }

      id = R.id.view_main_footer_expand_line;
      View viewMainFooterExpandLine = rootView.findViewById(id);
      if (viewMainFooterExpandLine == null) {
        break missingId;
      }

      id = R.id.view_main_footer_frequent_point_container;
      FrequentPointsView viewMainFooterFrequentPointContainer = rootView.findViewById(id);
      if (viewMainFooterFrequentPointContainer == null) {
        break missingId;
      }

      id = R.id.view_main_footer_header_line;
      View viewMainFooterHeaderLine = rootView.findViewById(id);
      if (viewMainFooterHeaderLine == null) {
        break missingId;
      }

      id = R.id.view_main_footer_list_container;
      LinearLayout viewMainFooterListContainer = rootView.findViewById(id);
      if (viewMainFooterListContainer == null) {
        break missingId;
      }

      id = R.id.view_main_footer_motion_container;
      MainFooterMotionLayout viewMainFooterMotionContainer = rootView.findViewById(id);
      if (viewMainFooterMotionContainer == null) {
        break missingId;
      }

      id = R.id.view_main_footer_my_location_btn;
      IxbeFen viewMainFooterMyLocationBtn = rootView.findViewById(id);
      if (viewMainFooterMyLocationBtn == null) {
        break missingId;
      }

      id = R.id.view_main_footer_saved_places_title;
      MaterialTextView viewMainFooterSavedPlacesTitle = rootView.findViewById(id);
      if (viewMainFooterSavedPlacesTitle == null) {
        break missingId;
      }

      id = R.id.view_main_footer_saved_recycler;
      RecyclerView viewMainFooterSavedRecycler = rootView.findViewById(id);
      if (viewMainFooterSavedRecycler == null) {
        break missingId;
      }

      id = R.id.view_main_footer_saved_suggested_separator;
      View viewMainFooterSavedSuggestedSeparator = rootView.findViewById(id);
      if (viewMainFooterSavedSuggestedSeparator == null) {
        break missingId;
      }

      id = R.id.view_main_footer_search_field;
      SearchField viewMainFooterSearchField = rootView.findViewById(id);
      if (viewMainFooterSearchField == null) {
        break missingId;
      }

      id = R.id.view_main_footer_search_separator;
      View viewMainFooterSearchSeparator = rootView.findViewById(id);
      if (viewMainFooterSearchSeparator == null) {
        break missingId;
      }

      id = R.id.view_main_footer_submit_btn;
      IxbeFen viewMainFooterSubmitBtn = rootView.findViewById(id);
      if (viewMainFooterSubmitBtn == null) {
        break missingId;
      }

      id = R.id.view_main_mapbox_copyright_tv;
      MaterialTextView viewMainMapboxCopyrightTv = rootView.findViewById(id);
      if (viewMainMapboxCopyrightTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a MainFooterView. It is reached
      // only after all fifteen lookups succeed.
      return new ViewMainFooterBinding((MainFooterView) rootView, viewMainFooterAnchor,
          viewMainFooterButtonContainer, viewMainFooterExpandLine,
          viewMainFooterFrequentPointContainer, viewMainFooterHeaderLine,
          viewMainFooterListContainer, viewMainFooterMotionContainer, viewMainFooterMyLocationBtn,
          viewMainFooterSavedPlacesTitle, viewMainFooterSavedRecycler,
          viewMainFooterSavedSuggestedSeparator, viewMainFooterSearchField,
          viewMainFooterSearchSeparator, viewMainFooterSubmitBtn, viewMainMapboxCopyrightTv);
    }
    // Turns the numeric ID into its package:id/name form. For example, a missing submit button
    // gives a message ending in id/view_main_footer_submit_btn. The local variable may share the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
