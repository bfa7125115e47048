/*
 * Base for RelativeLayout views whose content comes from the data-binding layout returned by
 * layout(). Every constructor runs initView. initView may register a global layout listener that
 * calls onLayoutReady, then inflates the layout into this view and stores the binding. It links
 * the binding back to the view and finally calls initUiComponent. Because all of this runs inside
 * the superclass constructor, overrides of layout, getLayoutFlags and initUiComponent run before
 * the subclass's own field initialisers.
 */
package com.valdetia.passenger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.passenger.repository.BindingExtensionsKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCustomView<B extends ViewDataBinding> extends RelativeLayout {
    protected B binding;

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null, which is what
     * happens in edit mode, where no binding is created.
     */
    public final B getBinding() {
        B current = binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    protected final void setBinding(B binding) {
        this.binding = binding;
    }

    public abstract int layout();

    // First: watch global layout passes; second: keep listening after the first pass.
    protected Pair<Boolean, Boolean> getLayoutFlags() {
        Boolean off = false;
        return TuplesKt.to(off, off);
    }

    protected void onLayoutReady() {

    }

    public void initUiComponent() {}

    public BaseCustomView(Context context) {
        super(context);
        initView(null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    protected void initView(AttributeSet attrs) {
        Pair<Boolean, Boolean> layoutFlags = getLayoutFlags();
        boolean watchLayout = layoutFlags.component1().booleanValue();
        boolean keepListening = layoutFlags.component2().booleanValue();
        if (watchLayout) {
            getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(keepListening, this));
        }


        LayoutInflater inflater = LayoutInflater.from(getContext());
        // In the layout editor the layout is inflated without data binding, so binding stays unset
        // there and getBinding must not be called.
        if (isInEditMode()) {
            inflater.inflate(layout(), this, true);
        } else {
            B inflated = DataBindingUtil.inflate(inflater, layout(), this, true);
            setBinding(inflated);
            BindingExtensionsKt.setView(getBinding(), this);
        }
        initUiComponent();
    }


}
