package app.ixbefen;

import cab.tallano.passenger.R;

/** The default styles that the design system's toolbar, search field and cells fall back to, as R gives them. */
public final class MaterialToolbarStyle {

    private MaterialToolbarStyle() {
    }

    public static final int Widget_MaterialComponents_Toolbar = R.style.Widget_MaterialComponents_Toolbar;
    public static final int Widget_UiKit_ButtonCell = R.style.Widget_UiKit_ButtonCell;
    public static final int Widget_UiKit_ChatInputBar = R.style.Widget_UiKit_ChatInputBar;
    public static final int Widget_UiKit_CheckableCell = R.style.Widget_UiKit_CheckableCell;
}
