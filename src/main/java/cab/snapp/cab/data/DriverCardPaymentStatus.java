/*
 * Models the payment states of a driver-card ride as a closed set of nested subclasses, which
 * callers tell apart by type. Sufficient, Insufficient, Done, Failed and Cash all extend
 * BaseStatus, so each carries a price, title, description and icon URL. LoadingInProgress, Free
 * and LoadingError carry no display data, and LoadingError may wrap the Throwable that caused it.
 */
package cab.snapp.cab.data;

import androidx.annotation.Nullable;

public abstract class DriverCardPaymentStatus {
    /**
     * Private, so only classes nested in this file can extend it, and no outside subclass can add
     * a new state.
     */
    private DriverCardPaymentStatus() {
    }

    public static class Sufficient extends BaseStatus {
        public Sufficient(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    public static class Insufficient extends BaseStatus {
        public Insufficient(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    public static class Done extends BaseStatus {
        public Done(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    public static class Failed extends BaseStatus {
        public Failed(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    public static class LoadingInProgress extends DriverCardPaymentStatus {
        public LoadingInProgress() {
            super();
        }
    }

    public static class LoadingError extends DriverCardPaymentStatus {
        /**
         * Public and not final, so it can be reassigned after construction. It stays null when the
         * no-argument constructor is used, which is why the getter is marked nullable.
         */
        public Throwable throwable;

        public LoadingError() {
            super();
        }

        public LoadingError(Throwable throwable) {
            super();
            this.throwable = throwable;
        }

        @Nullable
        public Throwable getThrowable() {
            return throwable;
        }
    }

    public static class Free extends DriverCardPaymentStatus {
        public Free() {
            super();
        }
    }

    public static class Cash extends BaseStatus {
        public Cash(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    /**
     * All four fields are final and set once in the constructor, so a status does not change after
     * it is built; a different state needs a new object.
     */
    public abstract static class BaseStatus extends DriverCardPaymentStatus {
        public final double ridePrice;
        public final String title;
        public final String description;
        public final String iconUrl;

        public BaseStatus(double ridePrice, String title, String description, String iconUrl) {
            super();
            this.ridePrice = ridePrice;
            this.title = title;
            this.description = description;
            this.iconUrl = iconUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public double getRidePrice() {
            return ridePrice;
        }

        public String getTitle() {
            return title;
        }
    }
}
