/*
 * Resolves the main screen's list, city label, back icon, progress bar, retry button and submit
 * button from the root view. It also holds the layout's variables: the selected City, four Boolean
 * flags, the fragment and the view model. The setters are abstract, so only a subclass stores each
 * value, and the getters return what was stored.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.City;
import com.valdetia.passenger.fragments.main.MainFragment;
import com.valdetia.passenger.fragments.main.MainViewModel;

/**
 * Binding of the layout box_fragment_main: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxFragmentMainBinding}.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvCity;
    public final ImageView ivBack;
    public final ProgressBar progress;
    public final Button btnRetry;
    public final Button btnSubmit;
    protected City mCity;
    /**
     * All four flags are boxed Boolean, not boolean, so null is a possible value. Each getter
     * returns null until its setter is called, and unboxing that result, for example in an if
     * test, throws NullPointerException.
     */
    protected Boolean mIsStandAlone;
    protected Boolean mIsLoading;
    protected Boolean mError;
    protected Boolean mBackIconVisibility;
    protected MainFragment mView;
    protected MainViewModel mVm;

    /**
     * The six lookups run after the super call. An id missing under root leaves its field null
     * rather than failing here; the failure shows up later, when the field is first used.
     */
    protected MainFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.tvCity = root.findViewById(R.id.tv_city);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.progress = root.findViewById(R.id.progress);
        this.btnRetry = root.findViewById(R.id.btn_retry);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public City getCity() {
        return mCity;
    }

    public Boolean getIsStandAlone() {
        return mIsStandAlone;
    }

    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public Boolean getError() {
        return mError;
    }

    public Boolean getBackIconVisibility() {
        return mBackIconVisibility;
    }

    public MainFragment getView() {
        return mView;
    }

    public MainViewModel getVm() {
        return mVm;
    }

    public abstract void setCity(City city);

    public abstract void setIsStandAlone(Boolean isStandAlone);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setError(Boolean error);

    public abstract void setBackIconVisibility(Boolean backIconVisibility);

    public abstract void setView(MainFragment view);

    public abstract void setVm(MainViewModel vm);
}
