package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;

/**
 * Binding of the layout box_view_tallano_box_button: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxViewValdeTiaButtonBinding}.
 */
public abstract class ValdeTiaButtonBinding extends ViewDataBinding {
    public final Button btn;
    public final ProgressBar progress;
    protected String mText;
    protected Boolean mIsEnable;
    protected Boolean mIsLoading;

    protected ValdeTiaButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.btn = root.findViewById(R.id.btn);
        this.progress = root.findViewById(R.id.progress);
    }

    public abstract void setText(String text);

    public abstract void setIsEnable(Boolean isEnable);

    public abstract void setIsLoading(Boolean isLoading);
}
