/*
 * Maps layout resource ids and view tags to the data-binding classes for sixteen layouts of this
 * module. getDataBinder turns an R.layout id into a local number from 1 to 16 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the expected "_0"
 * variant and builds the matching binding, returning null for ids that are not in the table.
 * getLayoutId runs the other way, from a tag string to a layout id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding-variable id into its name. The three static tables and the
 * switch cases must stay in step, with one entry per layout in each.
 */
package com.fenmetor.devkit_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.devkit_module.databinding.ComponentPlusMinusBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStChosenViewBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStEdittextBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStOriginDestinationBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStPriceDetailBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStProgButtonBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStRateBarCompactViewBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStRateBarEditorViewBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStRateBarViewBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStSwitcherBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStTextviewFormatableBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStTitleDoubleValueBindingImpl;
import com.fenmetor.devkit_module.databinding.ComponentStTitleValueBindingImpl;
import com.fenmetor.devkit_module.databinding.DialogAlertSheetBindingImpl;
import com.fenmetor.devkit_module.databinding.ItemHotelProfileImageBindingImpl;
import com.fenmetor.devkit_module.databinding.ItemHotelSearchResultSortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local numbers start at 1 and 0 means the
   * layout does not belong to this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // For example, R.layout.component_plus_minus maps to 1, which selects case 1 in both
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_plus_minus, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_chosen_view, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_edittext, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_origin_destination, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_price_detail, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_prog_button, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_rate_bar_compact_view, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_rate_bar_editor_view, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_rate_bar_view, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_switcher, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_textview_formatable, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_title_double_value, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_st_title_value, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_sheet, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_profile_image, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_search_result_sort, 16);
  }

  /**
   * Returns one other mapper, the base adapters mapper from the androidx data-binding library, and
   * sizes the list for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);

    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number belongs to this module; anything else skips to the final return null.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant was inflated. A null tag is treated as an error
      // and throws, rather than returning null as an unknown layout does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "_0" tag and throws IllegalArgumentException with the
      // received tag otherwise. For example, dialog_alert_sheet gives 14, and the tag must equal
      // "layout/dialog_alert_sheet_0".
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/component_plus_minus_0".equals(tag)) {
            return new ComponentPlusMinusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_plus_minus is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/component_st_chosen_view_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single view is wrapped; the
            // array overload below builds the same class.
            return new ComponentStChosenViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_st_chosen_view is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/component_st_edittext_0".equals(tag)) {
            return new ComponentStEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_edittext is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/component_st_origin_destination_0".equals(tag)) {
            return new ComponentStOriginDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_origin_destination is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/component_st_price_detail_0".equals(tag)) {
            return new ComponentStPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_price_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/component_st_prog_button_0".equals(tag)) {
            return new ComponentStProgButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_prog_button is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/component_st_rate_bar_compact_view_0".equals(tag)) {
            return new ComponentStRateBarCompactViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_rate_bar_compact_view is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/component_st_rate_bar_editor_view_0".equals(tag)) {
            return new ComponentStRateBarEditorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_rate_bar_editor_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/component_st_rate_bar_view_0".equals(tag)) {
            return new ComponentStRateBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_rate_bar_view is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/component_st_switcher_0".equals(tag)) {
            return new ComponentStSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_switcher is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/component_st_textview_formatable_0".equals(tag)) {
            return new ComponentStTextviewFormatableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_textview_formatable is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/component_st_title_double_value_0".equals(tag)) {
            return new ComponentStTitleDoubleValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_title_double_value is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/component_st_title_value_0".equals(tag)) {
            return new ComponentStTitleValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_st_title_value is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_alert_sheet_0".equals(tag)) {
            return new DialogAlertSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_sheet is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_hotel_profile_image_0".equals(tag)) {
            return new ItemHotelProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_profile_image is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_hotel_search_result_sort_0".equals(tag)) {
            return new ItemHotelSearchResultSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_search_result_sort is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table, because every stored number from 1
    // to 16 has a case that either returns or throws.
    return null;
  }

  /**
   * Handles only component_st_chosen_view. For any other layout in the table the switch finds no
   * case, and the method returns null even though the id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed through to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  2: {
          if ("layout/component_st_chosen_view_0".equals(tag)) {
            return new ComponentStChosenViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_st_chosen_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check above. For example, "layout/component_st_switcher_0" gives
   * R.layout.component_st_switcher, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for an unknown tag, and unboxing that null would throw, hence the
    // explicit 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id it lacks, so 5 gives "viewModel" but 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static table from binding-variable ids 0–5 to their names, with 0 reserved for "_all". The
   * private constructor leaves only the static map in use.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "coverMedia");
      sKeys.put(2, "data");
      sKeys.put(3, "plusMinusViewModel");
      sKeys.put(4, "rateModel");
      sKeys.put(5, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same "layout/..._0" strings compared in getDataBinder. Changing one without
     * the other makes tag lookup and binder creation disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/component_plus_minus_0", R.layout.component_plus_minus);
      sKeys.put("layout/component_st_chosen_view_0", R.layout.component_st_chosen_view);
      sKeys.put("layout/component_st_edittext_0", R.layout.component_st_edittext);
      sKeys.put("layout/component_st_origin_destination_0", R.layout.component_st_origin_destination);
      sKeys.put("layout/component_st_price_detail_0", R.layout.component_st_price_detail);
      sKeys.put("layout/component_st_prog_button_0", R.layout.component_st_prog_button);
      sKeys.put("layout/component_st_rate_bar_compact_view_0", R.layout.component_st_rate_bar_compact_view);
      sKeys.put("layout/component_st_rate_bar_editor_view_0", R.layout.component_st_rate_bar_editor_view);
      sKeys.put("layout/component_st_rate_bar_view_0", R.layout.component_st_rate_bar_view);
      sKeys.put("layout/component_st_switcher_0", R.layout.component_st_switcher);
      sKeys.put("layout/component_st_textview_formatable_0", R.layout.component_st_textview_formatable);
      sKeys.put("layout/component_st_title_double_value_0", R.layout.component_st_title_double_value);
      sKeys.put("layout/component_st_title_value_0", R.layout.component_st_title_value);
      sKeys.put("layout/dialog_alert_sheet_0", R.layout.dialog_alert_sheet);
      sKeys.put("layout/item_hotel_profile_image_0", R.layout.item_hotel_profile_image);
      sKeys.put("layout/item_hotel_search_result_sort_0", R.layout.item_hotel_search_result_sort);
    }

    private InnerLayoutIdLookup() {}
  }
}
