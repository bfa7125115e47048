package cab.snapp.mapmodule.units.mapbox;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.mapmodule.views.MapBoxView;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Presenter of the Mapbox unit; passes the ready map to the interactor and turns multi-finger
 * gestures into zoom actions. Its view lets an event through to the map only while this presenter
 * answers true, so a pinch does not scroll the map.
 */
final class MapBoxPresenter extends BasePresenter<MapBoxView, MapBoxInteractor> {

    private ScaleGestureDetector scaleGestureDetector;
    private int numberOfFingersOnTheView;

    public final void onMapReady(MapboxMap mapboxMap) {
        if (getInteractor() != null) {
            getInteractor().setMap(mapboxMap);
        }
    }

    /**
     * Pinch to zoom: each scale event zooms by the logarithm (base 1.55) of the span ratio to the
     * previous event; the first event of a gesture only records the span.
     */
    public final void initScaleGestureDetector(Context context) {
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            private float lastSpan = -1;

            public boolean onScale(ScaleGestureDetector detector) {
                if (lastSpan == -1) {
                    lastSpan = detector.getCurrentSpan();
                } else if (getInteractor() != null) {
                    getInteractor().zoom((float) (Math.log(detector.getCurrentSpan() / lastSpan) / Math.log(1.55)));
                    lastSpan = detector.getCurrentSpan();
                }
                return false;
            }

            public boolean onScaleBegin(ScaleGestureDetector detector) {
                lastSpan = -1;
                return true;
            }

            public void onScaleEnd(ScaleGestureDetector detector) {
                lastSpan = -1;
            }
        });
    }

    /**
     * Counts the fingers on the view. With more than one finger the event goes to the scale
     * detector and is kept from the map (false); otherwise it goes on to the map (true).
     */
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (getInteractor() == null || scaleGestureDetector == null) return true;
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
        if (numberOfFingersOnTheView > 1) {
            scaleGestureDetector.onTouchEvent(ev);
            return false;
        }
        return true;
    }
}
