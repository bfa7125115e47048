/*
 * Maps an inflated view back to its binding class. getDataBinder turns the layout's R id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and only then
 * builds FragmentTrlHomeBindingImpl or ItemTrlVentureBindingImpl. getLayoutId works the other way,
 * from a tag string to the R id, and convertBrIdToString names the variable ids that BR declares.
 * Layouts this module does not know give null or 0.
 */
package com.fenmetor.trl_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.trl_module.databinding.FragmentTrlHomeBindingImpl;
import com.fenmetor.trl_module.databinding.ItemTrlVentureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The travel room module's layouts, by their R ids and tags, and the bindings made for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTTRLHOME = 1;

  private static final int LAYOUT_ITEMTRLVENTURE = 2;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 below
   * means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trl_home, LAYOUT_FRAGMENTTRLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trl_venture, LAYOUT_ITEMTRLVENTURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only this module's layouts reach this point, so a missing tag is an error and not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTRLHOME: {
          // A known layout id whose root carries any other tag is rejected instead of being bound
          // to the wrong variant.
          if ("layout/fragment_trl_home_0".equals(tag)) {
            return new FragmentTrlHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trl_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRLVENTURE: {
          if ("layout/item_trl_venture_0".equals(tag)) {
            return new ItemTrlVentureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trl_venture is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No layout here is bound from several root views, so this returns null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same not-found value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_trl_home_0", R.layout.fragment_trl_home);
      sKeys.put("layout/item_trl_venture_0", R.layout.item_trl_venture);
    }
  }
}
