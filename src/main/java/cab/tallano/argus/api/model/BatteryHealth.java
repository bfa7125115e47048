/*
 * Models a battery health reading as a closed set of singleton values, each a nested final class
 * that exposes one shared INSTANCE. Callers read the label through getStatus, which returns a
 * fixed string per class. Each class builds its only instance in a static initializer behind a
 * private constructor. Equality is therefore by class: equals accepts any object of the same
 * class, and hashCode returns one constant per class. The @Keep annotations ask the code shrinker
 * to keep these types and their names.
 */
package cab.tallano.argus.api.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * The implementations are the nested classes below. Compare values with equals or against each
 * INSTANCE, since no other instances are created here.
 */
@Keep()
public interface BatteryHealth {


    /**
     * Returns a fixed label for the health value. In every nested class shown, it matches toString
     * exactly; for example, Overheat gives "Overheat" from both.
     */
    String getStatus();

    @Keep()
    final class Cold implements BatteryHealth {
        /**
         * Set once by the static initializer when the class is first initialized, and final, so it
         * cannot be reassigned.
         */
        @NonNull
        public static final BatteryHealth.Cold INSTANCE;

        @Override
        public String getStatus() {
            return "Cold";
        }

        @Override
        public boolean equals(Object other) {
            // Identity shortcut. The usual comparison is against INSTANCE itself, which returns
            // here.
            if (this == other) {
                return true;
            }
            // instanceof is false for null and for the other health classes, so
            // Cold.INSTANCE.equals(Dead.INSTANCE) and equals(null) both return false.
            if (!(other instanceof BatteryHealth.Cold)) {
                return false;
            }
            // Any Cold object equals any other, so no state takes part in equality.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since all Cold objects are
            // equal. Each class in this file uses a different constant.
            return 2145421198;
        }

        @Override
        public String toString() {
            return "Cold";
        }

        /**
         * Private, so outside code cannot create instances, and INSTANCE is the only one built
         * here.
         */
        private Cold() {
            super();
        }

        static {
            // Runs once, when the class is initialized, which happens before a read of INSTANCE
            // returns.
            BatteryHealth.Cold instance = new BatteryHealth.Cold();
            INSTANCE = instance;
        }
    }

    /**
     * Same singleton pattern as Cold: a fixed label, class-based equality and a constant hash.
     */
    @Keep()
    final class Dead implements BatteryHealth {
        @NonNull
        public static final BatteryHealth.Dead INSTANCE;

        @Override
        public String getStatus() {
            return "Dead";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryHealth.Dead)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2145441038;
        }

        @Override
        public String toString() {
            return "Dead";
        }

        private Dead() {
            super();
        }

        static {
            BatteryHealth.Dead instance = new BatteryHealth.Dead();
            INSTANCE = instance;
        }
    }

    /**
     * Follows the same pattern, with "Failure" returned by both getStatus and toString.
     */
    @Keep()
    final class Failure implements BatteryHealth {
        @NonNull
        public static final BatteryHealth.Failure INSTANCE;

        @Override
        public String getStatus() {
            return "Failure";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryHealth.Failure)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1201102688;
        }

        @Override
        public String toString() {
            return "Failure";
        }

        private Failure() {
            super();
        }

        static {
            BatteryHealth.Failure instance = new BatteryHealth.Failure();
            INSTANCE = instance;
        }
    }

    @Keep()
    final class Good implements BatteryHealth {
        @NonNull
        public static final BatteryHealth.Good INSTANCE;

        @Override
        public String getStatus() {
            return "Good";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryHealth.Good)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2145540455;
        }

        @Override
        public String toString() {
            return "Good";
        }

        private Good() {
            super();
        }

        static {
            BatteryHealth.Good instance = new BatteryHealth.Good();
            INSTANCE = instance;
        }
    }

    @Keep()
    final class Idle implements BatteryHealth {
        @NonNull
        public static final BatteryHealth.Idle INSTANCE;

        @Override
        public String getStatus() {
            return "Idle";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryHealth.Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2145589374;
        }

        @Override
        public String toString() {
            return "Idle";
        }

        private Idle() {
            super();
        }

        static {
            BatteryHealth.Idle instance = new BatteryHealth.Idle();
            INSTANCE = instance;
        }
    }

    /**
     * The label is spelled "OverVoltage" with a capital V, while the later class uses "Overheat"
     * with a lower-case h. Code that matches on getStatus text must use these exact spellings.
     */
    @Keep()
    final class OverVoltage implements BatteryHealth {
        @NonNull
        public static final BatteryHealth.OverVoltage INSTANCE;

        @Override
        public String getStatus() {
            return "OverVoltage";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryHealth.OverVoltage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 331764736;
        }

        @Override
        public String toString() {
            return "OverVoltage";
        }

        private OverVoltage() {
            super();
        }

        static {
            BatteryHealth.OverVoltage instance = new BatteryHealth.OverVoltage();
            INSTANCE = instance;
        }
    }

    @Keep()
    final class Overheat implements BatteryHealth {
        @NonNull
        public static final BatteryHealth.Overheat INSTANCE;

        @Override
        public String getStatus() {
            return "Overheat";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryHealth.Overheat)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1274279022;
        }

        @Override
        public String toString() {
            return "Overheat";
        }

        private Overheat() {
            super();
        }

        static {
            BatteryHealth.Overheat instance = new BatteryHealth.Overheat();
            INSTANCE = instance;
        }
    }

    /**
     * A separate value from ConnectedAudioDeviceType.Unknown. Both print "Unknown", but equals
     * between them returns false because neither is an instance of the other's class.
     */
    @Keep()
    final class Unknown implements BatteryHealth {
        @NonNull
        public static final BatteryHealth.Unknown INSTANCE;

        @Override
        public String getStatus() {
            return "Unknown";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryHealth.Unknown)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -399369376;
        }

        @Override
        public String toString() {
            return "Unknown";
        }

        private Unknown() {
            super();
        }

        static {
            BatteryHealth.Unknown instance = new BatteryHealth.Unknown();
            INSTANCE = instance;
        }
    }
}
