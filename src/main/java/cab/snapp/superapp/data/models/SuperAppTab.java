/*
 * Lists three tabs, each holding a fixed string tag that getTag returns unchanged.
 */
package cab.snapp.superapp.data.models;

public enum SuperAppTab {

    HOME("TAB_HOME"),
    LOYALTY("TAB_LOYALTY"),
    VOUCHER_CENTER("TAB_VOUCHER_CENTER");

    private final String tag;

    SuperAppTab(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }
}
