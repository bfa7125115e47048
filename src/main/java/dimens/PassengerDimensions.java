/*
 * Builds one fixed AppDimensions instance for the passenger app once, during class initialization,
 * and returns it through a static getter. Each size group is filled with ascending values wrapped
 * by h_2.constructor_impl, and all groups are then combined into that one shared object.
 */
package dimens;

import app.dimens.AppDimensions;
import app.dimens.AvatarSize;
import app.dimens.BorderSize;
import app.dimens.ButtonSize;
import app.dimens.CornerRadius;
import app.dimens.DividerSize;
import app.dimens.Elevation;
import app.dimens.IconButtonSize;
import app.dimens.IconSize;
import app.dimens.Spacing;
import app.dimens.TabSpace;

import k1.h_2;

public final class PassengerDimensions {

    /**
     * Assigned only in the static block, so the getter and direct field reads always see the same
     * instance.
     */
    public static final AppDimensions passengerAppDimensions;

    static {
        // Sixteen spacing steps rising from 2 to 128; every group constructor here also receives a
        // trailing null.
        Spacing spacing = new Spacing(h_2.constructor_impl(2), h_2.constructor_impl(4), h_2.constructor_impl(8), h_2.constructor_impl(12), h_2.constructor_impl(16), h_2.constructor_impl(20), h_2.constructor_impl(24), h_2.constructor_impl(28), h_2.constructor_impl(32), h_2.constructor_impl(40), h_2.constructor_impl(48), h_2.constructor_impl(56), h_2.constructor_impl(64), h_2.constructor_impl(80), h_2.constructor_impl(96), h_2.constructor_impl(128), null);
        TabSpace tabSpace = new TabSpace(h_2.constructor_impl(4), h_2.constructor_impl(8), null);
        Elevation elevation = new Elevation(h_2.constructor_impl(0), h_2.constructor_impl(1), h_2.constructor_impl(3), h_2.constructor_impl(6), h_2.constructor_impl(8), h_2.constructor_impl(12), null);
        CornerRadius cornerRadius = new CornerRadius(h_2.constructor_impl(2), h_2.constructor_impl(4), h_2.constructor_impl(8), h_2.constructor_impl(12), h_2.constructor_impl(16), h_2.constructor_impl(20), h_2.constructor_impl(24), h_2.constructor_impl(32), null);
        DividerSize dividerSize = new DividerSize(h_2.constructor_impl(1), h_2.constructor_impl(8), null);
        // 1.5f is the only non-integer value in the table; every other literal is an int.
        BorderSize borderSize = new BorderSize(h_2.constructor_impl(0), h_2.constructor_impl(1), h_2.constructor_impl(1.5f), h_2.constructor_impl(2), h_2.constructor_impl(3), h_2.constructor_impl(4), h_2.constructor_impl(6), h_2.constructor_impl(8), null);
        // The first three icon-button sizes, 36, 40 and 48, match the ButtonSize values, and 56
        // and 64 are added above them.
        IconButtonSize iconButtonSize = new IconButtonSize(h_2.constructor_impl(36), h_2.constructor_impl(40), h_2.constructor_impl(48), h_2.constructor_impl(56), h_2.constructor_impl(64), null);
        ButtonSize buttonSize = new ButtonSize(h_2.constructor_impl(36), h_2.constructor_impl(40), h_2.constructor_impl(48), null);
        AvatarSize avatarSize = new AvatarSize(h_2.constructor_impl(32), h_2.constructor_impl(40), h_2.constructor_impl(48), h_2.constructor_impl(56), h_2.constructor_impl(64), h_2.constructor_impl(96), h_2.constructor_impl(120), h_2.constructor_impl(160), null);
        IconSize iconSize = new IconSize(h_2.constructor_impl(18), h_2.constructor_impl(20), h_2.constructor_impl(24), h_2.constructor_impl(32), h_2.constructor_impl(40), h_2.constructor_impl(48), h_2.constructor_impl(56), h_2.constructor_impl(64), h_2.constructor_impl(72), null);

        // The arguments go in a different order from the one the groups are built in, with
        // elevation and iconSize second and third, so edits must follow the AppDimensions
        // parameter list.
        passengerAppDimensions = new AppDimensions(spacing, elevation, iconSize, tabSpace, cornerRadius, borderSize, dividerSize, buttonSize, iconButtonSize, avatarSize);
    }

    /**
     * Returns the shared instance as is; the static block has already run, so the field is
     * assigned.
     */
    public static final AppDimensions getPassengerAppDimensions() {
        return passengerAppDimensions;
    }
}
