/*
 * Defines seven distinct int codes, numbered 1 to 7, for ride summary states, and an empty marker
 * annotation.
 */
package cab.snapp.passenger.data.models.super_app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SuperCabRideSummaryStatus {
    /**
     * SOURCE retention means the compiler discards this annotation, so it is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public static final int HANDLE_SEARCHING_FOR_TALLANO = 1;
    public static final int HANDLE_DRIVER_INFO = 2;
    public static final int HANDLE_DRIVER_CONTACT = 3;
    public static final int HANDLE_PAYMENT = 4;
    public static final int HANDLE_DRIVER_NOT_FOUND = 5;
    public static final int HANDLE_CANCELLATION = 6;
    public static final int HANDLE_NO_RIDE_SUMMARY = 7;
}
