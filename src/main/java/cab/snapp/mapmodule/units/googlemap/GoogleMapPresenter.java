package cab.snapp.mapmodule.units.googlemap;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.mapmodule.google.ui.GoogleMapView;

import com.google.android.gms.maps.GoogleMap;

/**
 * Presenter of the GoogleMap unit; passes the ready map to the interactor and turns
 * multi-finger gestures into zoom actions.
 */
final class GoogleMapPresenter extends BasePresenter<GoogleMapView, GoogleMapInteractor> {

    private ScaleGestureDetector scaleGestureDetector;
    private int numberOfFingersOnTheView;

    /**
     * Without an interactor the map is never passed on, and nothing retries later.
     */
    public final void onMapReady(GoogleMap googleMap) {
        if (getInteractor() != null) {
            getInteractor().setMap(googleMap);
        }
    }

    /**
     * This method initialize the scaleGestureDetector for pinch to zoom actions.
     *
     * @param context context of parent module
     */
    public final void initScaleGestureDetector(Context context) {
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            // -1 means no reference span yet, so the first onScale after a gesture starts only
            // records the span and does not zoom.
            private float lastSpan = -1;

            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                if (lastSpan == -1) {
                    lastSpan = scaleGestureDetector.getCurrentSpan();
                } else if (getInteractor() != null) {
                    // Zoom delta is the logarithm (base 1.55) of the span ratio
                    getInteractor().zoom((float) (Math.log(scaleGestureDetector.getCurrentSpan() / lastSpan)
                            / Math.log(1.55)));
                    // Each delta is taken against the previous event, not the gesture start. For
                    // example, a span growing from 200 to 310 px gives log(1.55)/log(1.55) = +1
                    // zoom level.
                    lastSpan = scaleGestureDetector.getCurrentSpan();
                }
                // The return value does not matter for the zoom math, because the previous span is
                // kept in lastSpan.
                return false;
            }

            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                lastSpan = -1;
                return true;
            }

            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
                lastSpan = -1;
            }
        });
    }

    /**
     * Counts the fingers on the view. With more than one finger, map scrolling is disabled and the
     * event goes to the scale detector; otherwise scrolling is enabled again after a short delay.
     */
    public final void dispatchTouchEvent(MotionEvent ev) {
        if (getInteractor() != null && scaleGestureDetector != null) {
            // ACTION_MASK removes the pointer index bits, so POINTER_DOWN and POINTER_UP match
            // whichever finger caused them.
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    numberOfFingersOnTheView = 1;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    numberOfFingersOnTheView--;
                    break;
                case MotionEvent.ACTION_UP:
                    numberOfFingersOnTheView = 0;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    numberOfFingersOnTheView++;
                    break;
            }
            // Only multi-finger events reach the scale detector, so a one-finger drag never zooms.
            if (numberOfFingersOnTheView > 1) {
                getInteractor().disableScrolling();
                scaleGestureDetector.onTouchEvent(ev);
            } else {
                // Scrolling comes back only if the count is still at most one after 200 ms, so a
                // short lift between pinch steps does not restart scrolling.
                new Handler().postDelayed(() -> {
                    if (numberOfFingersOnTheView <= 1) {
                        if (getInteractor() != null) getInteractor().enableScrolling();
                    }
                }, 200);
            }
        }
    }
}
