/*
 * Chooses and hosts a map implementation at runtime. The constructor inflates a layout holding a
 * ViewStub and reads the optional tallano_map_id attribute. onAttach picks the stub layout from
 * MapConfig's map type, sets the id the inflated child will receive, then in a posted runnable
 * inflates the stub once and forwards onAttach. Each other lifecycle method forwards to the child
 * when it is a GoogleMapView or a MapBoxView. Before the posted inflation runs, currentChild is
 * null and those calls do nothing.
 */
package cab.snapp.mapmodule.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import cab.tallano.mapmodule.MapConfig;
import cab.tallano.mapmodule.R;
import cab.tallano.mapmodule.databinding.MmViewMapBinding;
import cab.tallano.mapmodule.views.MapBoxView;
import cab.tallano.mapmodule.views.google.GoogleMapView;

public class TallanoMapView extends FrameLayout {

    /**
     * Placeholder that the chosen map layout replaces on its first inflate.
     */
    ViewStub mapStub;
    /**
     * Stays null until the posted inflation runs. It is then reused, so a later onAttach does not
     * inflate the stub a second time.
     */
    View currentChild;
    /**
     * Resource id from tallano_map_id, or 0 when the attribute is absent.
     */
    int mapId;

    private MmViewMapBinding binding;

    public TallanoMapView(Context context) {
        this(context, null);
    }

    public TallanoMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TallanoMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToParent is true, so the layout's views become children of this frame.
        binding = MmViewMapBinding.inflate(LayoutInflater.from(context), this, true);
        mapStub = binding.mmMapStub;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TallanoMapView, defStyleAttr, 0);
        mapId = typedArray.getResourceId(R.styleable.TallanoMapView_tallano_map_id, 0);
        // The TypedArray is recycled only after mapId has been read from it.
        typedArray.recycle();
    }
    @Override
    public void setId(int id) {
        super.setId(id);
        // Keeps the stub's inflated id in step with this view's id; onAttach later sets it again,
        // to tallano_map_id or to the stub's own id.
        mapStub.setInflatedId(id);
    }


    public void onAttach(Bundle savedInstanceState) {
        // map type 1 selects the Mapbox layout, anything else the Google one
        mapStub.setLayoutResource(MapConfig.INSTANCE.getMapType() == 1 ? R.layout.mm_view_map_box : R.layout.mm_view_map_google);
        // The inflated child takes tallano_map_id when given, otherwise the stub's id.
        if (mapId != 0) {
            // For example, with tallano_map_id set, the inflated map view gets that id rather than
            // the stub's.
            mapStub.setInflatedId(mapId);
        } else {
            mapStub.setInflatedId(mapStub.getId());
        }
        // Inflation and attach run later on this view's message queue, not inside this call; the
        // lambda captures savedInstanceState for that later run.
        post(() -> {
            // Guards against inflating twice when onAttach is called again.
            if (currentChild == null) {
                currentChild = mapStub.inflate();
            }

            // A child of neither map type is inflated but never receives onAttach.
            if (currentChild instanceof GoogleMapView) {
                ((GoogleMapView) currentChild).onAttach(savedInstanceState);
            }

            if (currentChild instanceof MapBoxView) {
                ((MapBoxView) currentChild).onAttach(savedInstanceState);
            }
        });

    }

    public void onDetach() {
        if (currentChild instanceof GoogleMapView) {
            ((GoogleMapView) currentChild).onDetach();
        }

        if (currentChild instanceof MapBoxView) {
            ((MapBoxView) currentChild).onDetach();
        }
    }

    public void onPause() {
        if (currentChild instanceof GoogleMapView) {
            ((GoogleMapView) currentChild).onPause();
        }

        if (currentChild instanceof MapBoxView) {
            ((MapBoxView) currentChild).onPause();
        }
    }

    public void onStop() {
        if (currentChild instanceof GoogleMapView) {
            ((GoogleMapView) currentChild).onStop();
        }

        if (currentChild instanceof MapBoxView) {
            ((MapBoxView) currentChild).onStop();
        }
    }

    public void onResume() {
        if (currentChild instanceof GoogleMapView) {
            ((GoogleMapView) currentChild).onResume();
        }

        if (currentChild instanceof MapBoxView) {
            ((MapBoxView) currentChild).onResume();
        }
    }

    public void onStart() {
        if (currentChild instanceof GoogleMapView) {
            ((GoogleMapView) currentChild).onStart();
        }

        if (currentChild instanceof MapBoxView) {
            ((MapBoxView) currentChild).onStart();
        }
    }

    /**
     * Forwards destroy to the child but keeps currentChild, so later lifecycle calls still reach
     * the same instance.
     */
    public void onViewDestroyed() {
        if (currentChild instanceof GoogleMapView) {
            ((GoogleMapView) currentChild).onDestroy();
        }

        if (currentChild instanceof MapBoxView) {
            ((MapBoxView) currentChild).onDestroy();
        }
    }

}
