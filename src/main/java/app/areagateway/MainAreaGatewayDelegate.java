package app.areagateway;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.ride.type.MapRideAdapter;
import area.gateway2.AreaGateway;
import area.gateway2.Gate;
import cab.snapp.map.area_gateway.impl.unit.Type;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The main unit's area gateway: it keeps the gateway and gate found for the origin step (step 1)
 * and for the destination step (step 2) apart, so the passenger's choice on one step survives a
 * move to the other, and shows the one of the ride's current step again.
 */
public class MainAreaGatewayDelegate {
    private static final long DELAY = 100;

    private final AreaGatewayHelper areaGatewayHelper;
    private final MapRideAdapter mapRideAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AreaGateway latestStep1AreaGateway;
    private int latestStep1SelectedGateIndex;
    private Gate nearestStep1Gate;
    private AreaGateway latestStep2AreaGateway;
    private int latestStep2SelectedGateIndex;
    private Gate nearestStep2Gate;

    private final Runnable showOriginAreaGatewayRunnable = () -> show(Type.ORIGIN, latestStep1AreaGateway, nearestStep1Gate);
    private final Runnable showDestinationAreaGatewayRunnable = () -> show(Type.DESTINATION, latestStep2AreaGateway, nearestStep2Gate);
    private final Runnable clearStep1Runnable = () -> {
        latestStep1AreaGateway = null;
        nearestStep1Gate = null;
    };
    private final Runnable clearStep2Runnable = () -> {
        latestStep2AreaGateway = null;
        nearestStep2Gate = null;
    };

    public MainAreaGatewayDelegate(AreaGatewayHelper areaGatewayHelper, MapRideAdapter mapRideAdapter) {
        this.areaGatewayHelper = areaGatewayHelper;
        this.mapRideAdapter = mapRideAdapter;
    }

    public void setup(int mapId, boolean ignoreFirst, AreaGatewayListener listener) {
        areaGatewayHelper.setup(mapId, ignoreFirst, new AreaGatewayListener() {
            @Override
            public void attachAreaGatewayUnit(Type type) {
                listener.attachAreaGatewayUnit(type);
            }

            @Override
            public boolean detachAreaGatewayUnit() {
                return listener.detachAreaGatewayUnit();
            }

            @Override
            public void confirmAreaGatewayPin() {
                listener.confirmAreaGatewayPin();
            }

            @Override
            public void onGatewaySelected(Gate gate) {
                onGateSelected(gate);
                listener.onGatewaySelected(gate);
            }

            @Override
            public void searchSelected() {
                listener.searchSelected();
            }
        }, areaGateway -> {
            processAreaGateway(areaGateway);
            return Unit.INSTANCE;
        });
    }

    private void show(Type type, AreaGateway areaGateway, Gate gate) {
        if (areaGateway != null) {
            areaGatewayHelper.showAreaGateway(type, areaGateway, gate);
        }
    }

    /**
     * An area with gates is kept for the current step and shown with its nearest gate; an area
     * without gates closes the gateway, and the steps' kept areas are cleared a moment later (the
     * origin's only while the origin is being chosen).
     */
    void processAreaGateway(AreaGateway areaGateway) {
        List<Gate> gates = areaGateway.getGates();
        if (gates != null && !gates.isEmpty()) {
            Pair<Gate, Integer> nearest = areaGatewayHelper.findNearestGate(gates);
            Gate nearestGate = nearest == null ? null : nearest.getFirst();
            if (mapRideAdapter.isIdle()) {
                latestStep1AreaGateway = areaGateway;
                nearestStep1Gate = nearestGate;
                show(Type.ORIGIN, areaGateway, nearestGate);
            } else if (mapRideAdapter.isOriginSelected()) {
                latestStep2AreaGateway = areaGateway;
                nearestStep2Gate = nearestGate;
                show(Type.DESTINATION, areaGateway, nearestGate);
            }
            return;
        }
        closeAreaGateway();
        if (mapRideAdapter.isIdle()) {
            handler.removeCallbacks(clearStep1Runnable);
            handler.postDelayed(clearStep1Runnable, DELAY);
            clearStep2AreaGatewaysWithDelay();
        } else if (mapRideAdapter.isOriginSelected()) {
            clearStep2AreaGatewaysWithDelay();
        }
    }

    /**
     * A gate counts for the origin only if it belongs to the origin's kept area.
     */
    void onGateSelected(Gate gate) {
        if (mapRideAdapter.isIdle()) {
            if (latestStep1AreaGateway != null && latestStep1AreaGateway.getGates() != null
                    && latestStep1AreaGateway.getGates().contains(gate)) {
                latestStep1SelectedGateIndex = latestStep1AreaGateway.getGates().indexOf(gate);
                nearestStep1Gate = gate;
            }
        } else if (mapRideAdapter.isOriginSelected()) {
            if (latestStep2AreaGateway != null && latestStep2AreaGateway.getGates() != null) {
                latestStep2SelectedGateIndex = latestStep2AreaGateway.getGates().indexOf(gate);
                nearestStep2Gate = gate;
            }
        }
    }

    private void clearStep2AreaGatewaysWithDelay() {
        handler.removeCallbacks(clearStep2Runnable);
        handler.postDelayed(clearStep2Runnable, DELAY);
    }

    /**
     * Shows the current step's kept area again, a moment later; choosing the origin drops the
     * destination's.
     */
    public void handleCurrentLocationAreaGateway() {
        if (mapRideAdapter.isIdle()) {
            clearStep2AreaGatewaysWithDelay();
            if (latestStep1AreaGateway != null && nearestStep1Gate != null) {
                handler.removeCallbacks(showOriginAreaGatewayRunnable);
                handler.postDelayed(showOriginAreaGatewayRunnable, DELAY);
            }
        } else if (mapRideAdapter.isOriginSelected()) {
            if (latestStep2AreaGateway != null && nearestStep2Gate != null) {
                handler.removeCallbacks(showDestinationAreaGatewayRunnable);
                handler.postDelayed(showDestinationAreaGatewayRunnable, DELAY);
            }
        }
    }

    /**
     * The footer submitted a point: once the ride has taken its step, the step left's gateway is
     * closed and the new step's kept one shown.
     */
    public void onSubmitOriginDestination(Object messageType) {
        handler.post(() -> {
            closeAreaGateway();
            handleCurrentLocationAreaGateway();
        });
    }

    public void closeAreaGateway() {
        areaGatewayHelper.closeAreaGateway();
    }

    public void dispatchAreaGatewayBackClick() {
        areaGatewayHelper.dispatchAreaGatewayBackClick();
    }

    public void dispose() {
        handler.removeCallbacksAndMessages(null);
        areaGatewayHelper.dispose();
    }

    /** Whether the origin's first option, the gate listed first, was chosen. */
    public boolean hasFirstOriginOptionSelected() {
        return latestStep1AreaGateway != null && latestStep1SelectedGateIndex == 0;
    }

    /** Whether the destination's first option, the gate listed first, was chosen. */
    public boolean hasFirstDestinationOptionSelected() {
        return latestStep2AreaGateway != null && latestStep2SelectedGateIndex == 0;
    }

    public AreaGateway getLatestStep1AreaGateway() {
        return latestStep1AreaGateway;
    }

    public void setLatestStep1AreaGateway(AreaGateway latestStep1AreaGateway) {
        this.latestStep1AreaGateway = latestStep1AreaGateway;
    }

    public int getLatestStep1SelectedGateIndex() {
        return latestStep1SelectedGateIndex;
    }

    public Gate getNearestStep1Gate() {
        return nearestStep1Gate;
    }

    public void setNearestStep1Gate(Gate nearestStep1Gate) {
        this.nearestStep1Gate = nearestStep1Gate;
    }

    public AreaGateway getLatestStep2AreaGateway() {
        return latestStep2AreaGateway;
    }

    public void setLatestStep2AreaGateway(AreaGateway latestStep2AreaGateway) {
        this.latestStep2AreaGateway = latestStep2AreaGateway;
    }

    public int getLatestStep2SelectedGateIndex() {
        return latestStep2SelectedGateIndex;
    }

    public Gate getNearestStep2Gate() {
        return nearestStep2Gate;
    }

    public void setNearestStep2Gate(Gate nearestStep2Gate) {
        this.nearestStep2Gate = nearestStep2Gate;
    }
}
