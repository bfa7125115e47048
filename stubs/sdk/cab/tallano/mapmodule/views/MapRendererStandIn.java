package cab.tallano.mapmodule.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cab.tallano.mapmodule.MapModule;
import cab.tallano.mapmodule.models.commands.MapCommand;
import cab.tallano.mapmodule.models.commands.MoveAnimatedWithZoomCommand;
import cab.tallano.mapmodule.models.commands.ShowUserLocationIndicatorCommand;
import cab.tallano.mapmodule.models.events.MapViewEvent;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for a map renderer (the Google Maps and Mapbox SDK views are device parts that are not
 * here). It shows a plain map-coloured area and, while attached, takes the map module's commands
 * addressed to its id: it keeps the camera's target and whether the user's location is shown.
 * As a renderer does, it tells the map module when it is ready (2012) and when a move starts (2002)
 * and ends (2003), with where its camera is. It draws no tiles, markers or routes.
 */
public class MapRendererStandIn extends FrameLayout {
    private static final int MAP_READY = 2012;
    private static final int CAMERA_MOVE_STARTED = 2002;
    private static final int CAMERA_MOVE_ENDED = 2003;
    private Disposable commands;
    private double cameraLat;
    private double cameraLng;
    private float cameraZoom;
    private boolean userLocationShown;

    public MapRendererStandIn(Context context) {
        this(context, null);
    }

    public MapRendererStandIn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapRendererStandIn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
    }

    public void onAttach(Bundle savedInstanceState) {
        if (commands == null) {
            commands = MapModule.getInstance().getCommandsObservable().subscribe(this::onCommand);
            // ready once laid out, as a renderer is after loading its style
            post(() -> publish(MAP_READY));
        }
    }

    /** A renderer in a layout starts with its window, whether or not a host view attaches it. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttach(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        onDetach();
        super.onDetachedFromWindow();
    }

    private void publish(int type) {
        if (commands != null) {
            MapModule.getInstance().publishEvent(new MapViewEvent(type, getId(), cameraLat, cameraLng));
        }
    }

    private void onCommand(MapCommand command) {
        if (command.getMapViewId() != getId()) return;
        if (command instanceof MoveAnimatedWithZoomCommand) {
            MoveAnimatedWithZoomCommand move = (MoveAnimatedWithZoomCommand) command;
            publish(CAMERA_MOVE_STARTED);
            cameraLat = move.getLat();
            cameraLng = move.getLng();
            cameraZoom = move.getZoom();
            publish(CAMERA_MOVE_ENDED);
        } else if (command instanceof ShowUserLocationIndicatorCommand) {
            userLocationShown = true;
        }
    }

    public void onDetach() {
        if (commands != null) {
            commands.dispose();
            commands = null;
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        onDetach();
    }

    public double getCameraLat() {
        return cameraLat;
    }

    public double getCameraLng() {
        return cameraLng;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    public boolean isUserLocationShown() {
        return userLocationShown;
    }
}
