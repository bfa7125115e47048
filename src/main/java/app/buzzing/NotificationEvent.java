/*
 * Declares the notification event type, with one stateless singleton case, ConfirmClicked.
 */
package app.buzzing;

public interface NotificationEvent {

    final class ConfirmClicked implements NotificationEvent {
        public static final ConfirmClicked INSTANCE = new ConfirmClicked();

        private ConfirmClicked() {
        }

        @Override
        public String toString() {
            return "ConfirmClicked";
        }

        @Override
        public boolean equals(Object o) {
            // Matches only this nested ConfirmClicked class, so it never equals
            // BuzzingEvent.ConfirmClicked, even though the name and string are the same.
            if (this == o) {
                return true;
            } else return o instanceof ConfirmClicked;
        }

        @Override
        public int hashCode() {
            return 40986256;
        }
    }
}
