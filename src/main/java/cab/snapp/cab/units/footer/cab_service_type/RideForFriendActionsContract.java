package cab.snapp.cab.units.footer.cab_service_type;

/**
 * Callbacks that the ride-for-friend dialog sends back to whoever shows it.
 */
public interface RideForFriendActionsContract {
    //on touch outside of dialog to cancel
    void onTouchOutSideToCancelRFFDialog();

    //on submit button is clicked with selected value
    void onConfirmClicked(String name, String mobile);

    //on ui is gone
    void onDialogClosed(String name, String mobile);

    //on phone book icon is clicked
    void onPhoneBookClicked();
}
