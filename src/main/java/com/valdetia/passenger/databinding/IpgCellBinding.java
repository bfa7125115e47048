package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.Ipg;
import com.valdetia.passenger.view.cell.IPGCell;

/**
 * Binding of the layout box_cell_ipg: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellIpgBinding}.
 */
public abstract class IpgCellBinding extends ViewDataBinding {
    public final RadioButton rbIpg;
    protected Ipg mIpg;
    protected IPGCell mView;

    protected IpgCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.rbIpg = root.findViewById(R.id.rb_ipg);
    }

    public Ipg getIpg() {
        return mIpg;
    }

    public IPGCell getView() {
        return mView;
    }

    public abstract void setIpg(Ipg ipg);

    public abstract void setView(IPGCell view);
}
