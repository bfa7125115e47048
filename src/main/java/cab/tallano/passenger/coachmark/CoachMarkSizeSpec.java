package cab.tallano.passenger.coachmark;

/**
 * A coach mark's size that is not a number of dp: WRAP sizes the balloon to its content, with the
 * raw value that the balloon library reads as wrap.
 */
public enum CoachMarkSizeSpec {
    WRAP(Integer.MIN_VALUE);

    private final int rawValue;

    CoachMarkSizeSpec(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }
}
