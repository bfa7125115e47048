/*
 * Models the states a ride-result consumer can see as a closed set of nested subclasses: a Failure
 * holding a Throwable, the data-free Loading and Idle markers, and a family of RalviRen options
 * that carry a price, title, description and icon URL. Callers tell the states apart by their
 * runtime type. Every RalviRen subclass shares the fields of the abstract RalviRen base.
 * CashRalviRen is the only one that adds data of its own.
 */
package app.britevik;

public abstract class RideResult {

    /**
     * The private constructor allows only classes nested in this file to extend RideResult, so the
     * set of states cannot grow from outside.
     */
    private RideResult() {
    }

    public static final class Failure extends app.britevik.RideResult {
        /**
         * The field is public and not final, so it can be reassigned after construction. It stays
         * null when the no-argument constructor is used, so getThrowable may return null.
         */
        public Throwable throwable;

        public Failure() {
        }

        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }
    }

    public static final class Loading extends app.britevik.RideResult {
    }

    public static final class Idle extends app.britevik.RideResult {
    }

    /**
     * This subclass and the five after it only forward their arguments to RalviRen and add no
     * fields. Only their type tells them apart.
     */
    public static final class StandardRalviRen extends app.britevik.RideResult.RalviRen {
        public StandardRalviRen(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    public static final class PremiumRalviRen extends app.britevik.RideResult.RalviRen {
        public PremiumRalviRen(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    public static final class LuxuryRalviRen extends app.britevik.RideResult.RalviRen {
        public LuxuryRalviRen(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    public static final class BikeRalviRen extends app.britevik.RideResult.RalviRen {
        public BikeRalviRen(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    public static final class ShuttleRalviRen extends app.britevik.RideResult.RalviRen {
        public ShuttleRalviRen(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    public static final class EconomyRalviRen extends app.britevik.RideResult.RalviRen {
        public EconomyRalviRen(double ridePrice, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
        }
    }

    public static final class CashRalviRen extends app.britevik.RideResult.RalviRen {
        public final double lowerRidePrice;

        public final boolean cash;

        /**
         * defaultPrice is stored as lowerRidePrice and isCash as cash. For example, new
         * CashRalviRen(120.0, 100.0, true, …) gives getRidePrice 120.0, getLowerRidePrice 100.0
         * and getIsCash true.
         */
        public CashRalviRen(double ridePrice, double defaultPrice, boolean isCash, String title, String description, String iconUrl) {
            super(ridePrice, title, description, iconUrl);
            lowerRidePrice = defaultPrice;
            cash = isCash;
        }

        public final boolean getIsCash() {
            return cash;
        }

        public final double getLowerRidePrice() {
            return this.lowerRidePrice;
        }
    }


    /**
     * All four fields are final and set once in the constructor, so an option's price and texts
     * never change after it is built.
     */
    public abstract static class RalviRen extends app.britevik.RideResult {
        public final double ridePrice;

        public final String title;

        public final String description;

        public final String iconUrl;

        public RalviRen(double ridePrice, String title, String description, String iconUrl) {
            this.ridePrice = ridePrice;
            this.title = title;
            this.description = description;
            this.iconUrl = iconUrl;
        }

        public final String getDescription() {
            return description;
        }

        public final String getIconUrl() {
            return iconUrl;
        }

        public final double getRidePrice() {
            return ridePrice;
        }

        public final String getTitle() {
            return title;
        }
    }
}
