/*
 * Classifies integer service types: 1, 2, 3, 24 and 31 return true, while 5, 6, 7 and every value
 * not listed return false.
 */
package app.ride.safety;

public final class SafetyServiceSupport {
public static final SafetyServiceSupport INSTANCE = new SafetyServiceSupport();

private SafetyServiceSupport() {
}

public static final boolean isSafetySupportedForServiceType(int serviceType) {
        switch (serviceType) {
        case 1:
        case 2:
        case 3:
                return true;
        case 5:
        case 6:
        case 7:
                return false;
        case 24:
        case 31:
                return true;
        }
        return false;
        }
        }
