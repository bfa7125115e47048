/*
 * Holds one view id as a static int that is not final.
 */
package app.lifecycle2;

public final class ViewTreeIds {
    private ViewTreeIds() {
    }

    public static int view_tree_lifecycle_owner = 2131364941;
}
