/*
 * A plain LinearLayout that meets the BaseView contract for OverTheMapEmptyPresenter without using
 * it. The three constructors only forward to LinearLayout, so the view can be built in code or
 * inflated from XML with or without a default style. setPresenter ignores the presenter it
 * receives.
 */
package cab.tallano.cab.units.over_the_map_empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cab.tallano.arch.protocol.BaseView;

import overthemap.OverTheMapEmptyPresenter;

public class OverTheMapEmptyView extends LinearLayout implements BaseView<OverTheMapEmptyPresenter> {
    public OverTheMapEmptyView(Context context) {
        super(context);
    }

    public OverTheMapEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverTheMapEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPresenter(OverTheMapEmptyPresenter presenter) {
        //Not implement
    }
}
