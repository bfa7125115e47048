/*
 * Supplies the data-binding mapper for this module: both getDataBinder overloads return null, so
 * no layout here yields a binding from this class, while getLayoutId and convertBrIdToString
 * resolve tags and binding ids through two static lookup tables. collectDependencies hands back
 * the mappers of the base adapters library and of the box_native module, which the data-binding
 * runtime can consult for bindings this class does not create. Each table is filled once, when its
 * holder class is first loaded.
 */
package cab.tallano.superapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray requiredTagIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and requiredTagIds never receives an entry,
    // so this condition is false for every layoutId and the exception below is not reached.
    if (requiredTagIds.get(layoutId) > 0) {
      // check tag
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // check tag
    if (requiredTagIds.get(layoutId) > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not inspected.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag absent from layoutIdMap, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    // Without the null check, unboxing the result for a missing tag would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Any id outside 0 to 88 returns null, since SparseArray.get yields null for an absent key.
    return BrIds.brIdNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; each call builds new mapper instances rather
    // than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cab.snapp.superapp.box_native.DataBinderMapperImpl());
    return result;
  }

  private static class BrIds {
    /**
     * Capacity 89 matches the 89 entries put below, ids 0 through 88, so the array never needs to
     * grow.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(89);

    static {
      brIdNames.put(1, "VM");
      // Putting id 1 before id 0 does not matter, because SparseArray keeps its keys sorted on
      // insertion.
      brIdNames.put(0, "_all");
      brIdNames.put(2, "address");
      brIdNames.put(3, "appPreferences");
      brIdNames.put(4, "args");
      brIdNames.put(5, "backIconVisibility");
      brIdNames.put(6, "balance");
      brIdNames.put(7, "city");
      brIdNames.put(8, "code");
      brIdNames.put(9, "commentHasChanged");
      brIdNames.put(10, "constant");
      brIdNames.put(11, "containChanges");
      brIdNames.put(12, "costOfMerchandise");
      brIdNames.put(13, "currentAddress");
      brIdNames.put(14, "deliveryCategory");
      brIdNames.put(15, "disablePayByReceiver");
      brIdNames.put(16, "enableWalletLoading");
      brIdNames.put(17, "error");
      brIdNames.put(18, "errorMessage");
      brIdNames.put(19, "favoriteAddressItem");
      brIdNames.put(20, "feedback");
      brIdNames.put(21, "hasGooglePlayService");
      brIdNames.put(22, "hasStore");
      brIdNames.put(23, "icon");
      brIdNames.put(24, "imAtSource");
      brIdNames.put(25, "ipg");
      brIdNames.put(26, "isCollapse");
      brIdNames.put(27, "isDebug");
      brIdNames.put(28, "isDropOffList");
      brIdNames.put(29, "isEdit");
      brIdNames.put(30, "isEmpty");
      brIdNames.put(31, "isEnable");
      brIdNames.put(32, "isEnableConfirmButton");
      brIdNames.put(33, "isEnableEditButton");
      brIdNames.put(34, "isError");
      brIdNames.put(35, "isLast");
      brIdNames.put(36, "isLoading");
      brIdNames.put(37, "isSelected");
      brIdNames.put(38, "isStandAlone");
      brIdNames.put(39, "isValid");
      brIdNames.put(40, "isValidFormData");
      brIdNames.put(41, "item");
      brIdNames.put(42, "loading");
      brIdNames.put(43, "localeHelper");
      brIdNames.put(44, "message");
      brIdNames.put(45, "motionVal");
      brIdNames.put(46, "nameHasChanged");
      brIdNames.put(47, "needForEdit");
      brIdNames.put(48, "noBtn");
      brIdNames.put(49, "order");
      brIdNames.put(50, "orderItemLoading");
      brIdNames.put(51, "orderListType");
      brIdNames.put(52, "pendingOrder");
      brIdNames.put(53, "phoneNumber");
      brIdNames.put(54, "pricingError");
      brIdNames.put(55, "profile");
      brIdNames.put(56, "reasonOfMerchandise");
      brIdNames.put(57, "result");
      brIdNames.put(58, "rideItem");
      brIdNames.put(59, "settingItem");
      brIdNames.put(60, "shareLoading");
      brIdNames.put(61, "shareVm");
      brIdNames.put(62, "sharedVM");
      brIdNames.put(63, "sharedVm");
      brIdNames.put(64, "shimmerRes");
      brIdNames.put(65, "showFavoriteAddressList");
      brIdNames.put(66, "showSearch");
      brIdNames.put(67, "signOutItem");
      brIdNames.put(68, "store");
      brIdNames.put(69, "submitLoading");
      brIdNames.put(70, "supportItem");
      brIdNames.put(71, "terminal");
      brIdNames.put(72, "terminalNumber");
      brIdNames.put(73, "text");
      brIdNames.put(74, "timer");
      brIdNames.put(75, "title");
      brIdNames.put(76, "titleHasChanged");
      brIdNames.put(77, "trackingFragment");
      brIdNames.put(78, "transaction");
      brIdNames.put(79, "transactionItem");
      brIdNames.put(80, "updateIsEnable");
      brIdNames.put(81, "userName");
      brIdNames.put(82, "view");
      brIdNames.put(83, "visibilityVar");
      brIdNames.put(84, "vm");
      brIdNames.put(85, "wallet");
      brIdNames.put(86, "walletIcon");
      brIdNames.put(87, "width");
      brIdNames.put(88, "yesBtn");
    }
  }

  private static class LayoutIds {
    /**
     * The map stays empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
