/*
 * Turns a count into badge text.
 */
package cab.tallano.passenger.data.models;

public class NumericBadge implements Badge {
    private final int number;

    public NumericBadge(int number) {
        this.number = number;
    }

    @Override
    public String getText() {
        // A negative count yields null, zero yields an empty string, and any other count yields
        // its digits.
        if (number < 0) {
            return null;
        }
        if (number == 0) {
            return "";
        }
        return String.valueOf(number);
    }
}
