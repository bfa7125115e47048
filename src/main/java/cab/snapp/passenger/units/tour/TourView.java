/*
 * Root frame layout of the tour unit; it keeps the presenter its controller hands it and offers
 * the three standard view constructors, so layout inflation can build it.
 */
package cab.snapp.passenger.units.tour;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cab.tallano.arch.protocol.BaseView;

/**
 * Root view of view_tour; its controller hands it the tour presenter.
 */
public class TourView extends FrameLayout implements BaseView<TourPresenter> {
    /**
     * Null until setPresenter runs; the controller sets it before the view is attached.
     */
    protected TourPresenter presenter;

    public TourView(Context context) {
        super(context);
    }

    public TourView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPresenter(TourPresenter presenter) {
        this.presenter = presenter;
    }
}
