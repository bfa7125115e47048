/*
 * Holds the update dialogs' layout ids, read from the app's generated R.layout class.
 */
package app.updateresources;

import cab.tallano.passenger.R;

/**
 * The update dialogs' layouts, as their bindings inflate them.
 */
public final class Layouts {

    /**
     * Private, so the class only serves its static fields.
     */
    private Layouts() {
    }

    public static int app_update_item_changelog = R.layout.app_update_item_changelog;

    public static int app_update_permission_dialog = R.layout.app_update_permission_dialog;

    public static int app_update_postupdate_dialog = R.layout.app_update_postupdate_dialog;

    public static int app_update_preupdate_dialog = R.layout.app_update_preupdate_dialog;
}
