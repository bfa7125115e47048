/*
 * Declares the callbacks a form dialog reports: confirm with two inputs and a checked flag, close
 * with the inputs, phone book, and outside-touch cancel.
 */
package app.cab;

public interface RideFormListener {
    void onConfirmClicked(String firstInput, String secondInput, boolean checked);

    void onDialogClosed(String firstInput, String secondInput);

    void onPhoneBookClicked();

    void onTouchOutSideToCancelRFFDialog();
}
