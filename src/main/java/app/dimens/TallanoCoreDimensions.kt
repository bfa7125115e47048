package app.dimens

/**
 * Groups all dimension scales so one instance can be provided through LocalTallanoCoreDimensions.
 */
data class TallanoCoreDimensions(
    val spacing: Spacing,
    val elevation: Elevation,
    val iconSize: IconSize,
    val tabSpace: TabSpace,
    val cornerRadius: CornerRadius,
    val borderSize: BorderSize,
    val dividerSize: DividerSize,
    val buttonSize: ButtonSize,
    val iconButtonSize: IconButtonSize,
    val avatarSize: AvatarSize,
)
