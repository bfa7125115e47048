/*
 * Models the kind of connected audio device as a closed set of singletons, one nested final class
 * per kind, each with a shared INSTANCE. getName returns the label for each kind, while toString
 * returns the class's simple name. The two differ only for the two Bluetooth kinds, and only in
 * letter case. Each class creates its only instance in a static initializer behind a private
 * constructor. equals matches any object of the same class, and hashCode is one constant per
 * class.
 */
package cab.tallano.argus.api.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Callers compare kinds with equals or against each INSTANCE; each class has a single shared value
 * in the shown code.
 */
@Keep()
public interface ConnectedAudioDeviceType {


    /**
     * Returns the label for this kind. For example, BluetoothA2Dp returns "BluetoothA2DP" with an
     * upper-case DP, so use getName, not toString, where that spelling matters.
     */
    String getName();

    @Keep()
    final class BluetoothA2Dp implements ConnectedAudioDeviceType {
        /**
         * Assigned once in the static initializer below and never replaced.
         */
        @NonNull
        public static final ConnectedAudioDeviceType.BluetoothA2Dp INSTANCE;

        @Override
        public String getName() {
            return "BluetoothA2DP";
        }

        @Override
        public boolean equals(Object other) {
            // Returns early for the usual case of comparing INSTANCE with itself.
            if (this == other) {
                return true;
            }
            // False for null and for every other device kind, since each kind is its own class.
            if (!(other instanceof ConnectedAudioDeviceType.BluetoothA2Dp)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // One constant per class, the same for all equal objects as equals requires. The
            // constants differ across the classes in this file.
            return 781880511;
        }

        @Override
        public String toString() {
            // Returns the class-name spelling, which differs in case from getName's
            // "BluetoothA2DP".
            return "BluetoothA2Dp";
        }

        /**
         * Private, so INSTANCE stays the only object of this class created here.
         */
        private BluetoothA2Dp() {
            super();
        }

        static {
            // Runs at class initialization, which completes before any read of INSTANCE returns.
            ConnectedAudioDeviceType.BluetoothA2Dp instance = new ConnectedAudioDeviceType.BluetoothA2Dp();
            INSTANCE = instance;
        }
    }

    /**
     * Same pattern as BluetoothA2Dp: getName gives "BluetoothSCO" while toString gives
     * "BluetoothSco".
     */
    @Keep()
    final class BluetoothSco implements ConnectedAudioDeviceType {
        @NonNull
        public static final ConnectedAudioDeviceType.BluetoothSco INSTANCE;

        @Override
        public String getName() {
            return "BluetoothSCO";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectedAudioDeviceType.BluetoothSco)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 717977469;
        }

        @Override
        public String toString() {
            return "BluetoothSco";
        }

        private BluetoothSco() {
            super();
        }

        static {
            ConnectedAudioDeviceType.BluetoothSco instance = new ConnectedAudioDeviceType.BluetoothSco();
            INSTANCE = instance;
        }
    }

    /**
     * A kind of its own, equal only to objects of this class and not to BatteryHealth.Unknown,
     * despite the shared label.
     */
    @Keep()
    final class Unknown implements ConnectedAudioDeviceType {
        @NonNull
        public static final ConnectedAudioDeviceType.Unknown INSTANCE;

        @Override
        public String getName() {
            return "Unknown";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectedAudioDeviceType.Unknown)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1132123170;
        }

        @Override
        public String toString() {
            return "Unknown";
        }

        private Unknown() {
            super();
        }

        static {
            ConnectedAudioDeviceType.Unknown instance = new ConnectedAudioDeviceType.Unknown();
            INSTANCE = instance;
        }
    }

    @Keep()
    final class UsbHeadset implements ConnectedAudioDeviceType {
        @NonNull
        public static final ConnectedAudioDeviceType.UsbHeadset INSTANCE;

        @Override
        public String getName() {
            return "UsbHeadset";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectedAudioDeviceType.UsbHeadset)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1623105462;
        }

        @Override
        public String toString() {
            return "UsbHeadset";
        }

        private UsbHeadset() {
            super();
        }

        static {
            ConnectedAudioDeviceType.UsbHeadset instance = new ConnectedAudioDeviceType.UsbHeadset();
            INSTANCE = instance;
        }
    }

    /**
     * WiredHeadphone and the WiredHeadset class below are distinct classes, so equals never treats
     * one as the other even though both labels start with "Wired".
     */
    @Keep()
    final class WiredHeadphone implements ConnectedAudioDeviceType {
        @NonNull
        public static final ConnectedAudioDeviceType.WiredHeadphone INSTANCE;

        @Override
        public String getName() {
            return "WiredHeadphone";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectedAudioDeviceType.WiredHeadphone)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1849723835;
        }

        @Override
        public String toString() {
            return "WiredHeadphone";
        }

        private WiredHeadphone() {
            super();
        }

        static {
            ConnectedAudioDeviceType.WiredHeadphone instance = new ConnectedAudioDeviceType.WiredHeadphone();
            INSTANCE = instance;
        }
    }

    /**
     * Here getName and toString both return "WiredHeadset".
     */
    @Keep()
    final class WiredHeadset implements ConnectedAudioDeviceType {
        @NonNull
        public static final ConnectedAudioDeviceType.WiredHeadset INSTANCE;

        @Override
        public String getName() {
            return "WiredHeadset";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectedAudioDeviceType.WiredHeadset)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1852818961;
        }

        @Override
        public String toString() {
            return "WiredHeadset";
        }

        private WiredHeadset() {
            super();
        }

        static {
            ConnectedAudioDeviceType.WiredHeadset instance = new ConnectedAudioDeviceType.WiredHeadset();
            INSTANCE = instance;
        }
    }
}
