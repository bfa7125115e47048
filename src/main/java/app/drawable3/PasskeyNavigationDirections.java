/*
 * Republishes sixteen R.id values under this package so the passkey screens' code can name them
 * here; each field copies its id once, at class initialization.
 */
package app.drawable3;

import cab.tallano.passenger.R;

/** The passkey screens' view ids, as R gives them, under the name their bindings use. */
public final class PasskeyNavigationDirections {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private PasskeyNavigationDirections() {
    }

    public static int affectIcon = R.id.affectIcon;
    public static int affectTitleTxt = R.id.affectTitleTxt;
    public static int appCompatImageButton = R.id.appCompatImageButton;
    public static int benefitsRc = R.id.benefitsRc;
    public static int createPasskeyBTN = R.id.createPasskeyBTN;
    public static int createPasskeyDescriptionTXT = R.id.createPasskeyDescriptionTXT;
    public static int createPasskeyTitleTXT = R.id.createPasskeyTitleTXT;
    /**
     * R.id names share one namespace across all layouts, so generic names such as parent, title
     * and description carry the same id in every layout that declares them.
     */
    public static int parent = R.id.parent;
    public static int passkeyBenefitsTitleTXT = R.id.passkeyBenefitsTitleTXT;
    public static int toolbar = R.id.toolbar;
    public static int closeImage = R.id.closeImage;
    public static int failedCreatePasskeyController_to_torraNexController = R.id.failedCreatePasskeyController_to_torraNexController;
    public static int ignoreBtn = R.id.ignoreBtn;
    public static int retryBTN = R.id.retryBTN;
    public static int description = R.id.description;
    public static int title = R.id.title;
}
