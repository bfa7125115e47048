/*
 * Provides one touch listener class for three views, switched on an integer type. For types 0 and
 * 1, returning true means the touch is handled here and goes no further. The default type returns
 * false, so the view still handles the touch itself.
 */
package app.cab;

import android.view.MotionEvent;
import android.view.View;

import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView;
import cab.tallano.cab.units.ride_rating.RideRatingView;
import cab.tallano.chat.impl.gallaro.units.livelocation.ShareLiveLocationView;

/**
 * Touch listener selected by type: types 0 and 1 consume every touch; any other type keeps the
 * parent from intercepting touch events until the finger is lifted.
 */
public final class ViewTouchInterceptor implements View.OnTouchListener {

    public final int type;

    public ViewTouchInterceptor(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (type) {
            case 0:
                CabServiceTypeView.Companion companion = CabServiceTypeView.Companion;
                return true;
            case 1:
                ShareLiveLocationView.Companion companion2 = ShareLiveLocationView.Companion;
                return true;
            default:
                RideRatingView.Companion companion3 = RideRatingView.Companion;
                // Disallow is requested on every event, not only on down, and released on
                // ACTION_UP (masked action 1). A down, two moves and an up therefore disallow four
                // times and re-allow once at the end.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event for the view's own touch handling.
                return false;
        }
    }
}
