package app.ixbefen;

/** View ids, with the numbers that res/values/public.xml gives them. */
public final class IdRes {

    private IdRes() {
    }

    public static int tv_code = 2131364467;
    public static int tab_badge = 2131364308;
    public static int tab_second_icon = 2131364310;
}
