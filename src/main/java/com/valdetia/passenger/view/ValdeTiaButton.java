/*
 * Wraps a data-bound button layout as a custom view. At construction it copies XML attributes for
 * text, background, text color, font and loading state into the binding and its inner btn. Every
 * constructor funnels into init. The public setters later change the same binding fields, so
 * clicks, enabled state and loading state all act on the inner button rather than on this view.
 */
package com.valdetia.passenger.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.binding.ValdeTiaButtonBinding;

public final class ValdeTiaButton extends BaseCustomView<ValdeTiaButtonBinding> {
    @Override
    public int layout() {
        return AppResources.Layout2.box_view_tallano_box_button;
    }


    public ValdeTiaButton(Context context) {
        super(context);
        init(context, null);
    }

    public ValdeTiaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ValdeTiaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {

        // In the layout editor preview init returns here, so no attribute is read and the binding
        // is never touched.
        if (isInEditMode()) {
            return;
        }

        if (attrs != null) {
            // Enabled is forced to true only when attributes are supplied. A button built in code
            // with no attributes keeps whatever the binding holds.
            getBinding().setIsEnable(true);
            TypedArray array = context.obtainStyledAttributes(attrs, AppResources.StyleableAttrs.ValdeTiaButton);
            CharSequence text = array.getText(AppResources.StyleableAttrs.ValdeTiaButton_android_text);
            if (text != null) {
                getBinding().setText(text.toString());
            }

            Drawable background = array.getDrawable(AppResources.StyleableAttrs.ValdeTiaButton_android_background);

            if (background != null) {
                getBinding().btn.setBackground(background);
            }

            // 0 is both the default and the value that means unset, so a fully transparent text
            // color cannot be applied through this attribute.
            int color = array.getColor(AppResources.StyleableAttrs.ValdeTiaButton_android_color, 0);
            if (color != 0) {
                getBinding().btn.setTextColor(color);
            }

            if (array.hasValue(AppResources.StyleableAttrs.ValdeTiaButton_sbb_TextFont)) {
                // The fallback font id is used only when the attribute is present but holds no
                // resource id. When the attribute is absent, the button's existing typeface stays.
                setTextFont(ResourcesCompat.getFont(getContext(), array.getResourceId(AppResources.StyleableAttrs.ValdeTiaButton_sbb_TextFont, AppResources.FontIds.iran_sans_mono_space)));
            }



            boolean loadingState = array.getBoolean(AppResources.StyleableAttrs.ValdeTiaButton_sbb_Loading, false);
            // The loading state is written even when the attribute is absent, so a button declared
            // in XML always starts as not loading unless sbb_Loading says otherwise.
            getBinding().setIsLoading(loadingState);
            array.recycle();
        }

    }

    private void setTextFont(Typeface typeface) {
        // A null typeface, for example when the font resource cannot be loaded, leaves the current
        // typeface unchanged.
        if (typeface != null) {
            getBinding().btn.setTypeface(typeface);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        // The listener goes to the inner btn, so only clicks on that button reach it, not clicks
        // on this wrapper view itself.
        getBinding().btn.setOnClickListener(clickListener);
    }

    public void setButtonLoadingStatus(boolean isLoading) {
        getBinding().setIsLoading(isLoading);
    }

    public void setButtonEnableStatus(boolean isEnable){
        getBinding().setIsEnable(isEnable);
    }

    public void setButtonText(@NonNull String title){
        getBinding().setText(title);
    }
}
