/*
 * A NumberPicker that restyles its own text children. Each of the three addView overloads it
 * overrides first lets the base class add the child, then passes the child to applyFont. That sets
 * the iran_sans_mobile_medium font on any child that is a TextView. The font therefore reaches the
 * picker's text children as they are added, and callers need no extra setup.
 */
package cab.snapp.snappdialog.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cab.tallano.snappdialog.AppResources;

public class PersianNumberPicker extends NumberPicker {


    public PersianNumberPicker(Context context) {
        super(context);
    }

    public PersianNumberPicker(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
    }

    public PersianNumberPicker(Context context,
                               AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    public PersianNumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    @Override
    public void addView(View child) {
        super.addView(child);
        applyFont(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        applyFont(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        applyFont(child);
    }

    /**
     * Only TextView children, including subclasses such as EditText, get the font; other children
     * pass through unchanged. The font is resolved again for each child.
     */
    private void applyFont(View child) {

        // Without a context the font resource cannot be resolved, so the child keeps its default
        // typeface.
        if (getContext() == null) {

            return;
        }

        if (child instanceof TextView) {

            TextView t = (TextView) child;

            t.setTypeface(ResourcesCompat.getFont(getContext(), AppResources.font.iran_sans_mobile_medium));

        }
    }
}
