/*
 * Holds the view ids that the update dialogs' bindings look up, read from the app's generated R.id
 * class.
 */
package app.updateresources;

import cab.tallano.passenger.R;

/**
 * The view ids of the update dialogs' layouts, as their bindings look them up.
 */
public final class Ids {

    /**
     * Private, so the class only serves its static fields and is never instantiated.
     */
    private Ids() {
    }

    /**
     * Each field takes its R.id value when the class is first loaded.
     */
    public static int btn_positive = R.id.btn_positive;

    public static int iv_close_icon = R.id.iv_close_icon;

    public static int iv_illus = R.id.iv_illus;

    public static int iv_title_icon = R.id.iv_title_icon;

    public static int rv_changelist = R.id.rv_changelist;

    public static int tv_changelist = R.id.tv_changelist;

    public static int tv_changelog_title = R.id.tv_changelog_title;

    public static int tv_description = R.id.tv_description;

    public static int tv_hint = R.id.tv_hint;

    public static int tv_hint_description = R.id.tv_hint_description;

    public static int tv_text = R.id.tv_text;

    public static int tv_title = R.id.tv_title;
}
