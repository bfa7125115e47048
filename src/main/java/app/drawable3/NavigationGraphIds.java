package app.drawable3;

import cab.tallano.passenger.R;

/** Navigation graph ids, as R gives them. */
public final class NavigationGraphIds {

    private NavigationGraphIds() {
    }

    public static int login_by_passkey_navigation = R.xml.login_by_passkey_navigation;
}
