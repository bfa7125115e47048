/*
 * Shows the user's favourite addresses in a RecyclerView backed by a SectionAdapter and lets them
 * open options for an address or start adding a new one. The list comes from a
 * FavoriteAddressListFragmentVM shared through the host activity. onViewCreated asks that model to
 * reload, and the observer from registerObservers rebuilds the adapter's sections on each
 * successful response. Clicking an item's options opens a single bottom sheet instance with the
 * address as an argument.
 */
package com.valdetia.passenger.fragments.favoriteAddressList;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.SectionAdapter;
import com.valdetia.passenger.adapter.SectionAdapter.CellProvider;
import com.valdetia.passenger.adapter.SectionItem;
import com.valdetia.passenger.binding.FavoriteAddressListBinding;
import com.valdetia.passenger.bottomsheet.favoriteAddressOption.FavoriteAddressBottomSheet;
import com.valdetia.passenger.data.model.Resource;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.delegates.ViewModelDelegate;
import com.valdetia.passenger.fragments.BaseFragment;
import com.valdetia.passenger.fragments.FragmentExtensions;
import com.valdetia.passenger.util.NavAnimations;
import com.valdetia.passenger.view.cell.FavoriteAddressInListCell;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FavoriteAddressListFragment extends BaseFragment<FavoriteAddressListBinding, BottomSheetViewModel>
    implements FavoriteAddressInListCell.ItemClickListener {

  /**
   * Property metadata whose entry 0 names sharedVM; it is passed to the delegate's getValue, which
   * in SharedViewModelDelegate is not read.
   */
  static final KProperty[] propertyDelegates = {(KProperty) Reflection.property1((PropertyReference1) new PropertyReference1Impl(FavoriteAddressListFragment.class, "sharedVM", "getSharedVM()Lcom/valdetia/passenger/fragments/favoriteAddressList/FavoriteAddressListFragmentVM;", 0))};
  private final ViewModelDelegate sharedVMDelegate = new SharedViewModelDelegate(this);

  /**
   * Resolves the view model from the host activity on every call and throws if the fragment has no
   * activity.
   */
  private final FavoriteAddressListFragmentVM getRebindInterval() {
    return (FavoriteAddressListFragmentVM) sharedVMDelegate.getValue(this, propertyDelegates[0]);
  }

  @Override
  public int layout() {
    return AppResources.Layout2.box_fragment_favorite_address_list;
  }

  public final SectionAdapter getAdapter() {
    return adapterLazy.getValue();
  }

  @Override
  public  void registerObservers() {
    // Failed responses and successful ones with null data are ignored, so the list on screen stays
    // as it was.
    final class AddressListObserver extends Lambda implements Function1 {
      AddressListObserver() {
        super(1);
      }

      @Override
      public Object invoke(Object resource) {
        invoke((Resource) resource); return Unit.INSTANCE;
      }

      public final void invoke(Resource<ArrayList<FavoriteAddress>> resource) {
        if (resource.isSuccess()) {
          ArrayList<FavoriteAddress> value = resource.getData();
          if (value != null) {
            FavoriteAddressListFragment fragment = FavoriteAddressListFragment.this;
            // The empty flag drives the binding's empty state; an empty list clears the adapter
            // instead of building zero sections.
            boolean isEmpty = value.size() == 0;

            fragment.getBinding().setIsEmpty(isEmpty);
            if (isEmpty) {
              fragment.getAdapter().clearDataAndNotify();
            } else {
              SectionAdapter adapter = fragment.getAdapter();
              // Sections are cleared first, so each emission replaces the list: three addresses
              // followed by two leaves two rows, not five.
              adapter.getSections().clear();
              int forProgress = adapter.viewType(FavoriteAddressInListCell.class, true);
              ArrayList sections = adapter.getSections();
              Iterable iterable = (Iterable)value;
              // Capacity is the list size, since an ArrayList is a Collection; 10 is used only for
              // non-collection iterables.
              Collection collection = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
              Iterator iterator = iterable.iterator();
              while (iterator.hasNext()) {
                Object item = iterator.next();

                // Each address is wrapped in a SectionItem tagged with the cell view type, keeping
                // the list order.
                collection.add((Object)(new SectionItem(forProgress, item, null)));
              }

              sections.addAll((Collection)((List)collection));
              // A full refresh is needed because the whole section list was swapped.
              adapter.notifyDataSetChanged();
            }
          }
        }
      }
    }

    FragmentExtensions.observe((Fragment) this, (LiveData) this.getRebindInterval().getFavoriteAddressListResponse(), (Function1) (new AddressListObserver()));
  }

  @Override
  public void onCreateView(final Bundle bundle) {
    super.onCreateView(bundle);
    // The adapter is first created here if nothing has asked for it yet; the toolbar's navigation
    // icon navigates up.
    this.getBinding().recyclerView.setAdapter(getAdapter());
    this.getBinding().toolbar.setNavigationOnClickListener(view -> onToolbarNavigationClick(FavoriteAddressListFragment.this, view));
  }

  /**
   * Opens the add-address screen with a new FavoriteAddress as its argument and a left-to-right
   * animation; nothing happens when no NavController is found.
   */
  public final void addFavoriteAddress() {
    final NavController navController = findNavController();
    if (navController != null) {
      final FavoriteAddress favoriteAddress = new FavoriteAddress();
      navController.navigate(FavoriteAddressListFragmentDirections.Companion.navigateAddressListToAddAddress(favoriteAddress), NavAnimations.INSTANCE.getLeftToRight());
    }
  }

  @Override
  public void onItemClick(FavoriteAddress addressItem) {

  }

  @Override
  public void onItemOptionClick(final FavoriteAddress addressItem) {
    // The address is stored under "Address" on the single shared bottom sheet, so each click
    // replaces the previous arguments.
    final Bundle args = new Bundle();
    args.putParcelable("Address", (Parcelable) addressItem);
    setupRebindTransition().setArguments(args);

    // The sheet is shown only while the fragment is added, because the parent FragmentManager is
    // needed.
    if (this.isAdded()) {
      FragmentManager fragmentManager = getParentFragmentManager();
      setupRebindTransition().show(fragmentManager);
    }
  }

  @Override
  public void onViewCreated(final View view, final Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Reloading after super causes a new list response, which the observer then renders.
    getRebindInterval().reloadAddressList();
  }

  private static final void onToolbarNavigationClick(final FavoriteAddressListFragment fragment, final View view) {
    fragment.navigateUp();
  }

  /**
   * Always returns the same bottom sheet instance for the life of this fragment.
   */
  private FavoriteAddressBottomSheet setupRebindTransition() {
    return bottomSheetLazy.getValue();
  }

  /**
   * Both lazies build their value on first getValue, not when the fragment is constructed.
   */
  private final Lazy<SectionAdapter> adapterLazy = LazyKt.lazy((Function0<SectionAdapter>) (new AdapterInitializer()));
  private final Lazy<FavoriteAddressBottomSheet> bottomSheetLazy = LazyKt.lazy((Function0<FavoriteAddressBottomSheet>) (() -> new FavoriteAddressBottomSheet()));

  // Builds the adapter with a provider that creates favorite address cells
  private final class AdapterInitializer extends Lambda<SectionAdapter> implements Function0<SectionAdapter> {
    AdapterInitializer() {
      super(0);
    }

    @Override
    public final SectionAdapter invoke() {
      SectionAdapter adapter = new SectionAdapter();
      Function1<Context, FavoriteAddressInListCell> cellFactory = new CellFactory(FavoriteAddressListFragment.this);
      // Registers the cell provider under the view type the adapter assigns to the cell class, so
      // cells for that type come from CellFactory.
      adapter.getProviders().put(adapter.viewType(FavoriteAddressInListCell.class, false), new CellProvider(cellFactory));
      return adapter;
    }
  }
}
