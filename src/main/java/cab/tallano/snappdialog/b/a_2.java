package cab.tallano.snappdialog.b;

/**
 * Cancels the dialog that hosts a controller.
 */
public interface a_2 {
    void cancel();
}
