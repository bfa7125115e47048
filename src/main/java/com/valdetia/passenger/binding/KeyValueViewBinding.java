package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.view.cell.KeyValueView;

/**
 * Binding of the layout box_cell_key_value_view: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellKeyValueViewBinding}.
 */
public abstract class KeyValueViewBinding extends ViewDataBinding {
    public final TextView tvKey;
    public final TextView tvValue;
    protected KeyValueView mView;

    protected KeyValueViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvKey = root.findViewById(R.id.tv_key);
        this.tvValue = root.findViewById(R.id.tv_value);
    }

    public KeyValueView getView() {
        return mView;
    }

    public abstract void setView(KeyValueView view);
}
