/*
 * Maps layout tags and binding variable ids to what the data binding library asks for in this
 * module. Layout lookups find nothing, because the tag-required table and the tag-to-layout table
 * hold no entries. The BR table turns ids 0 to 88 into variable names. collectDependencies names
 * the two other mappers that are consulted next to this one. All tables are static final, so they
 * are filled once when the class loads and are shared by every instance.
 */
package cab.snapp.superapp.box_native;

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

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {

        // SparseIntArray.get returns 0 for a missing key, and tagRequiredLayouts is empty, so the
        // left side is false for every layoutId and the method returns null. It throws only for a
        // layout marked as needing a tag whose root view has no tag.
        if (!(tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null)) return null;
        throw new RuntimeException("view must have a tag");

    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {

        // An empty or null array returns null before views[0] is read, which keeps an empty array
        // from causing an ArrayIndexOutOfBoundsException. After that, the tag rule is the same as
        // in the single-view overload.
        if ((views == null || views.length == 0) || !(tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null)) return null;
        throw new RuntimeException("view must have a tag");

    }

    @Override
    public int getLayoutId(String tag) {

        // 0 means "no layout" here. A null tag and a tag missing from the map, which is empty,
        // both end there rather than in an exception.
        if (tag == null) return 0;
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        return tmpVal != null ? tmpVal : 0;

    }

    @Override
    public String convertBrIdToString(int localId) {

        // SparseArray.get returns null for an id that was never put. For example, 84 gives "vm"
        // and 89 gives null.
        return BrIds.brIdNames.get(localId);

    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {

        // The list is sized for exactly the two mappers added below. The base adapters mapper
        // comes first, then the passenger module's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valdetia.passenger.DataBinderMapperImpl());
        return result;

    }

    /**
     * It starts with capacity 0 and gets no entries, so every lookup yields the default 0.
     */
    private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    private static class LayoutIds {

        /**
         * It is created empty, so getLayoutId finds no tag in it.
         */
        static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);

    }

    private static class BrIds {

        /**
         * The capacity of 89 matches the ids 0 through 88 stored below.
         */
        static final SparseArray<String> brIdNames = new SparseArray<String>(89);

        static {

            // Names go in alphabetical order, not id order, so "VM" with id 1 comes before "_all"
            // with id 0. SparseArray keeps its keys sorted, so the order of puts does not change
            // lookups. Names that differ only in case, such as "VM" and "vm" or "sharedVM" and
            // "sharedVm", are separate variables with their own ids.
            brIdNames.put(1, "VM");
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

}
