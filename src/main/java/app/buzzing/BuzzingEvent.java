/*
 * Declares the buzzing event type, with a single stateless case held as a singleton.
 */
package app.buzzing;

public interface BuzzingEvent {

    final class ConfirmClicked implements BuzzingEvent {
        public static final ConfirmClicked INSTANCE = new ConfirmClicked();

        private ConfirmClicked() {
        }

        @Override
        public String toString() {
            return "ConfirmClicked";
        }

        /**
         * Any ConfirmClicked counts as equal, so instances compare by type; the fixed hash below
         * keeps hashing consistent with that.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else return o instanceof ConfirmClicked;
        }

        @Override
        public int hashCode() {
            return 315041427;
        }
    }
}
