/*
 * Bottom sheet that lists cities from the order repo's delivery-category response and lets the
 * user pick one. The adapter is built on first use, with a single provider that makes CityCells
 * through CityCellFactory. registerObservers feeds each response into CityDataObserver. The
 * observer toggles the error state and the retry button, replaces the list with one cell per city
 * on success, and shows shimmer placeholders while loading. Tapping a city stores it as the
 * current city and hides the sheet. The sheet can be dismissed only once a current city exists.
 */
package com.valdetia.passenger.bottomsheet.cityselection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.SectionAdapter;
import com.valdetia.passenger.adapter.SectionAdapter.CellProvider;
import com.valdetia.passenger.adapter.SectionItem;
import com.valdetia.passenger.adapter.ShimmerHelper;
import com.valdetia.passenger.binding.CitySelectionViewBinding;
import com.valdetia.passenger.bottomsheet.BaseBottomSheet;
import com.valdetia.passenger.repository.AppRepositories;
import com.valdetia.passenger.data.model.Resource;
import com.valdetia.passenger.data.response.City;
import com.valdetia.passenger.data.response.DeliveryCategoryResponse;
import com.valdetia.passenger.fragments.FragmentExtensions;
import com.valdetia.passenger.view.ValdeTiaButton;
import com.valdetia.passenger.view.cell.CityCell;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;
import com.valdetia.passenger.viewmodel.VMStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CitySelectionBottomSheet extends BaseBottomSheet<CitySelectionViewBinding, BottomSheetViewModel> {

    /**
     * The adapter is created on the first getAdapter call, so its cell factory captures this fully
     * constructed sheet.
     */
    private final Lazy adapterLazy = LazyKt.lazy(new AdapterFactory());

    @NotNull
    public final SectionAdapter getAdapter() {
        return (SectionAdapter) adapterLazy.getValue();
    }

    /**
     * A single listener instance is shared by every CityCell, through getOnItemClick.
     */
    private final Function1<City, Unit> onItemClick = new ItemClickListener();

    @NotNull
    public final Function1<City, Unit> getOnItemClick() {
        return onItemClick;
    }

    // Lets the cell factory in this package reach the protected view model.
    static BottomSheetViewModel viewModelOf(CitySelectionBottomSheet sheet) {
        return sheet.getViewModel();
    }

    @Override
    @LayoutRes
    public int layout() {
        return AppResources.Layout2.box_bottomsheet_city_selection;
    }

    @Override
    protected VMStore getVMStore() {
        return VMStore.Activity;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        // The binding is read only after the base onViewCreated has run.
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = getBinding().recyclerView;
        // This first access to getAdapter creates the adapter, if nothing has created it earlier.
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resource<City> value = getViewModel().getOrderRepo().getCurrentCity().getValue();
        // If no current city is set yet, either as a null value or null data, the sheet is not
        // cancelable, so back presses and outside taps cannot dismiss it until a city is picked.
        setCancelable((value == null ? null : value.getData()) != null);
    }

    @NotNull
    @Override
    protected StickyViewPair[] getStickyViewPairs() {
        // Hands the retry button to the base sheet's sticky-view handling.
        return new StickyViewPair[]{new StickyViewPair(getBinding().btnretry, 0, 2, null)};
    }

    @Override
    public void registerObservers() {
        // The response is observed with this fragment as the owner, and each emission goes to
        // CityDataObserver.
        FragmentExtensions.observe(this, getViewModel().getOrderRepo().getDeliveryCategoryResponse(), new CityDataObserver());
    }

    public final void reload() {
        // Writes null to the delivery-category request of the global AppRepositories order repo,
        // not through this sheet's view model.
        AppRepositories.INSTANCE.getOrderRepo().getDeliveryCategoryRequest().setValue(null);
    }

    private final class AdapterFactory extends Lambda<SectionAdapter> implements Function0<SectionAdapter> {
        @Override
        public final SectionAdapter invoke() {
            SectionAdapter adapter = new SectionAdapter();
            Function1<Context, CityCell> cellFactory = new CityCellFactory(CitySelectionBottomSheet.this);
            // The provider is registered under viewType(CityCell.class, false), while the observer
            // tags its items with viewType(CityCell.class, true); how the two keys relate is
            // decided by SectionAdapter.viewType.
            adapter.getProviders().put(adapter.viewType(CityCell.class, false), new CellProvider(cellFactory));
            return adapter;
        }

        AdapterFactory() {
            super(0);
        }
    }

    private final class ItemClickListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            // Bridges the erased Function1 call to the typed invoke and returns Unit.
            invoke((City) o);
            return Unit.INSTANCE;
        }

        public final void invoke(City city) {
            // A null city fails here, before the repo is touched.
            Intrinsics.checkNotNullParameter(city, "city");
            CitySelectionBottomSheet.this.getViewModel().getOrderRepo().setCurrentCity(city);
            // The city is stored before the sheet hides, so observers of the current city see the
            // choice when the sheet closes.
            CitySelectionBottomSheet.this.hide();
        }

        ItemClickListener() {
            super(1);
        }
    }

    private final class CityDataObserver extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((Resource) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Resource<DeliveryCategoryResponse> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            CitySelectionBottomSheet.this.getBinding().setIsError(it.isError());
            ValdeTiaButton btnretry = CitySelectionBottomSheet.this.getBinding().btnretry;
            // The retry button is visible only on error; INVISIBLE keeps its layout space
            // otherwise.
            btnretry.setVisibility(!it.isError() ? View.INVISIBLE : View.VISIBLE);
            // The list is rebuilt only when a success carries non-null data with a non-null city
            // list; otherwise the existing sections stay as they were.
            if (it.isSuccess()) {
                DeliveryCategoryResponse data = it.getData();
                if (data != null) {
                    ArrayList<City> cities = data.getCities();
                    if (cities != null) {
                        SectionAdapter adapter = CitySelectionBottomSheet.this.getAdapter();
                        // Sections are cleared and then rebuilt. For example, 3 cities give 3
                        // SectionItems, all with the same view type and a null third argument,
                        // followed by one full refresh.
                        adapter.getSections().clear();
                        int viewType = adapter.viewType(CityCell.class, true);
                        ArrayList sections = adapter.getSections();
                        // collectionSizeOrDefault returns the list's size here, so the capacity
                        // matches the city count.
                        Collection<SectionItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cities, 10));
                        for (City city : cities) {
                            items.add(new SectionItem(viewType, city, null));
                        }
                        sections.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // While loading, ShimmerHelper is given the adapter, a count of 3 and the order-item
            // skeleton layout.
            if (it.isLoading()) {
                ShimmerHelper.showShimmer(CitySelectionBottomSheet.this.getAdapter(), 3,
                        AppResources.Layout.box_skeleton_order_item);
            }
        }

        CityDataObserver() {
            super(1);
        }
    }
}
