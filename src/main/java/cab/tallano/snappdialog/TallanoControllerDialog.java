package cab.tallano.snappdialog;

/**
 * A dialog that hosts a unit's controller.
 */
public class TallanoControllerDialog {

    /**
     * A hosted controller: the dialog hands it the listener that cancels the dialog.
     */
    public interface b_2 {
        void setCancelListener(cab.tallano.snappdialog.b.a_2 cancelListener);
    }
}
