/*
 * Binds the main screen of delivery categories: a city picker, the category list, a progress bar,
 * a retry button, a back icon and a submit button. Setters store plain values and request a
 * rebind. Two LiveData from the view model are watched in slots 0 and 1, and a change to either
 * runs onFieldChange, which marks the binding dirty and asks for a rebind. Each executeBindings
 * pass registers both LiveData again, derives loading and error from isLoading and the response,
 * refills the fragment's adapter from the category list and updates every view.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.valdetia.passenger.adapter.SectionAdapter;
import com.valdetia.passenger.adapter.SectionItem;
import com.valdetia.passenger.data.model.Resource;
import com.valdetia.passenger.data.response.DeliveryCategoriesItem;
import com.valdetia.passenger.data.response.DeliveryCategoryResponse;
import com.valdetia.passenger.view.cell.ServiceTypeCell;
import java.util.List;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.City;
import com.valdetia.passenger.fragments.main.MainFragment;
import com.valdetia.passenger.fragments.main.MainViewModel;

/**
 * The data binding of layout box_fragment_main, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_main_0".
 */
public class BoxFragmentMainBinding extends MainFragmentBinding {
    private boolean mDirty = true;

    public BoxFragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, matching the ids 0 and 1 passed to
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.city:
                setCity((City) variable);
                return true;
            case BR.isStandAlone:
                setIsStandAlone((Boolean) variable);
                return true;
            case BR.isLoading:
                setIsLoading((Boolean) variable);
                return true;
            case BR.error:
                setError((Boolean) variable);
                return true;
            case BR.backIconVisibility:
                setBackIconVisibility((Boolean) variable);
                return true;
            case BR.view:
                setView((MainFragment) variable);
                return true;
            case BR.vm:
                setVm((MainViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setCity(City city) {
        this.mCity = city;
        invalidateAll();
    }

    @Override
    public void setIsStandAlone(Boolean isStandAlone) {
        this.mIsStandAlone = isStandAlone;
        invalidateAll();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    @Override
    public void setError(Boolean error) {
        this.mError = error;
        invalidateAll();
    }

    @Override
    public void setBackIconVisibility(Boolean backIconVisibility) {
        this.mBackIconVisibility = backIconVisibility;
        invalidateAll();
    }

    @Override
    public void setView(MainFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(MainViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        synchronized (this) {
            mDirty = true;
        }
        // Returning true makes the base class request a rebind for a change in either slot,
        // whatever its id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final MainFragment view = mView;
        final MainViewModel vm = mVm;
        final LiveData<List<DeliveryCategoriesItem>> categories = vm == null ? null : vm.getDeliveryCategories();
        // Registering again on each pass follows a view model swap: a new LiveData replaces the
        // old one in the slot, and null removes it. LiveData is observed only while the binding
        // has a lifecycle owner.
        updateLiveDataRegistration(0, categories);
        final LiveData<Resource<DeliveryCategoryResponse>> answer = vm == null ? null : vm.getLoadingAssistant();
        updateLiveDataRegistration(1, answer);
        final Resource<DeliveryCategoryResponse> response = answer == null ? null : answer.getValue();
        // loading until the server's cities come; its failure shows the retry
        final boolean loading = Boolean.TRUE.equals(mIsLoading) && (response == null || response.isLoading());
        // For example, isLoading TRUE with a response still loading shows only the progress bar.
        // isLoading TRUE with an error response gives loading false and error true, so retry shows
        // and the list hides. isLoading null or false never shows the progress bar, even while the
        // response loads.
        final boolean error = response != null && response.isError() && !loading;
        // The adapter is rebuilt only when the fragment and a non-null category list are both
        // present; otherwise it keeps its old sections.
        if (view != null && categories != null && categories.getValue() != null) {
            SectionAdapter adapter = view.getAdapter();
            int viewType = adapter.viewType(ServiceTypeCell.class, false);
            // Clearing first keeps exactly one section per category. Every pass, even one caused
            // by an unrelated setter, replaces the whole list and redraws it with
            // notifyDataSetChanged.
            adapter.getSections().clear();
            for (DeliveryCategoriesItem category : categories.getValue()) {
                adapter.getSections().add(new SectionItem(viewType, category, null));
            }
            adapter.notifyDataSetChanged();
        }
        // A null city leaves the city text empty; tapping the text asks the fragment to show the
        // city list.
        tvCity.setText(mCity == null ? null : mCity.getCityName());
        tvCity.setOnClickListener(view == null ? null : v -> view.showCityList());
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        btnRetry.setVisibility(error ? View.VISIBLE : View.GONE);
        btnRetry.setOnClickListener(view == null ? null : v -> view.retry());
        recyclerView.setVisibility(loading || error ? View.GONE : View.VISIBLE);
        // the back icon, only while the module was opened from the super-app and has somewhere to go back to
        ivBack.setVisibility(Boolean.TRUE.equals(mBackIconVisibility) && !Boolean.TRUE.equals(mIsStandAlone) ? View.VISIBLE : View.GONE);
        // The icon above treats null as false for both flags. backIconVisibility TRUE with
        // isStandAlone null shows it, and isStandAlone TRUE hides it whatever the other flag is.
        ivBack.setOnClickListener(view == null ? null : v -> view.back());
        // on to the map once the new order has its delivery category
        btnSubmit.setEnabled(vm != null && vm.getSelectedDeliveryCategory() != null);
        // The enabled state is read from the view model only when a rebind runs; with no view
        // model the button stays disabled.
        btnSubmit.setOnClickListener(view == null ? null : v -> view.selectedVehicle());
    }
}
