package dravedor;

import javax.inject.Inject;

/**
 * One switch for the app's map: snapping is on until a state turns it off.
 */
public final class DraveDorPolicyImpl implements DraveDorPolicy {
    private volatile boolean draveDorEnabled = true;

    @Inject
    public DraveDorPolicyImpl() {
    }

    @Override
    public boolean isDraveDorEnabled() {
        return draveDorEnabled;
    }

    @Override
    public void setDraveDorEnabled(boolean enabled) {
        draveDorEnabled = enabled;
    }
}
