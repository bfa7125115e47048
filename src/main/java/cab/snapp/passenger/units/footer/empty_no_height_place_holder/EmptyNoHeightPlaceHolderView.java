/*
 * Layout-backed view for the placeholder unit: it keeps the standard Android constructors, binds
 * view fields once inflation ends, and stores the presenter the framework hands it.
 */
package cab.snapp.passenger.units.footer.empty_no_height_place_holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cab.tallano.arch.protocol.BaseView;

public class EmptyNoHeightPlaceHolderView extends LinearLayout implements BaseView<EmptyNoHeightPlaceHolderPresenter> {


    protected EmptyNoHeightPlaceHolderPresenter presenter;


    public EmptyNoHeightPlaceHolderView(Context context) {
        super(context);
    }

    public EmptyNoHeightPlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyNoHeightPlaceHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation has finished, because the child views do not exist
        // before then.
        ButterKnife.bind(this, this);
    }

    @Override
    public void setPresenter(EmptyNoHeightPlaceHolderPresenter presenter) {
        this.presenter = presenter;
    }

}
