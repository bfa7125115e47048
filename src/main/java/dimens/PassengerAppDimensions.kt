@file:JvmName("PassengerAppDimensions")

package dimens

import androidx.compose.ui.unit.dp
import app.dimens.AvatarSize
import app.dimens.BorderSize
import app.dimens.ButtonSize
import app.dimens.CornerRadius
import app.dimens.DividerSize
import app.dimens.Elevation
import app.dimens.IconButtonSize
import app.dimens.IconSize
import app.dimens.Spacing
import app.dimens.TabSpace
import app.dimens.TallanoCoreDimensions

/**
 * The passenger app's dimensions, the values of PassengerDimensions.java (left out: javac can't call
 * the dimension classes' constructors, which take Compose's Dp) in the form Kotlin builds them.
 */
val passengerAppDimensions: TallanoCoreDimensions = TallanoCoreDimensions(
    spacing = Spacing(2.dp, 4.dp, 8.dp, 12.dp, 16.dp, 20.dp, 24.dp, 28.dp, 32.dp, 40.dp, 48.dp, 56.dp, 64.dp, 80.dp, 96.dp, 128.dp),
    elevation = Elevation(0.dp, 1.dp, 3.dp, 6.dp, 8.dp, 12.dp),
    iconSize = IconSize(18.dp, 20.dp, 24.dp, 32.dp, 40.dp, 48.dp, 56.dp, 64.dp, 72.dp),
    tabSpace = TabSpace(4.dp, 8.dp),
    cornerRadius = CornerRadius(2.dp, 4.dp, 8.dp, 12.dp, 16.dp, 20.dp, 24.dp, 32.dp),
    borderSize = BorderSize(0.dp, 1.dp, 1.5.dp, 2.dp, 3.dp, 4.dp, 6.dp, 8.dp),
    dividerSize = DividerSize(1.dp, 8.dp),
    buttonSize = ButtonSize(36.dp, 40.dp, 48.dp),
    iconButtonSize = IconButtonSize(36.dp, 40.dp, 48.dp, 56.dp, 64.dp),
    avatarSize = AvatarSize(32.dp, 40.dp, 48.dp, 56.dp, 64.dp, 96.dp, 120.dp, 160.dp),
)
