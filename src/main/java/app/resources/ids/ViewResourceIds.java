/*
 * Holds one static int view identifier; the class is never instantiated.
 */
package app.resources.ids;

public final class ViewResourceIds {
    public static int view_tree_view_model_store_owner = 2131364944;

    private ViewResourceIds() {
    }
}
