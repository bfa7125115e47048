/*
 * Names the kinds of token a PWA can use, each tied to a fixed integer key. findByKey turns a key
 * back into a constant.
 */
package cab.snapp.superapp.data.models;

public enum PwaTokenType {

    NONE(0), ACCESS_TOKEN(1), SUPER_APP_TOKEN(2);

    private final int key;

    PwaTokenType(final int key) {
        this.key = key;
    }

    public static final Companion Companion = new Companion();

    public final int getKey() {
        return this.key;
    }

    public static final class Companion {
        private Companion() {}

        public final PwaTokenType findByKey(int key) {
            // A linear search over the three constants. A key that matches none, such as 5, falls
            // back to NONE.
            for (PwaTokenType type : PwaTokenType.values()) {
                if (type.getKey() == key) {
                    return type;
                }
            }
            return PwaTokenType.NONE;
        }

    }
}
