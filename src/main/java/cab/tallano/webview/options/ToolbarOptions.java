/*
 * Holds the settings for a toolbar as a fluent builder. Each setter stores one value and returns
 * the same instance, so calls can be chained, and a matching getter reads the value back. Every
 * field is a String, boolean or Integer, so the class can be written out with Java serialization.
 */
package cab.tallano.webview.options;

import java.io.Serializable;

public final class ToolbarOptions implements Serializable {

    private String title;
    /**
     * Both button flags start as true, so a button stays enabled unless its setter is called with
     * false.
     */
    private boolean backButtonEnabled = true;
    private boolean homeButtonEnabled = true;
    /**
     * Boxed so that null can mean "never set", which getDirection reports as null instead of 0.
     */
    private Integer direction;
    /** Drawable ids of the toolbar's back and home buttons; null hides the button. */
    private Integer backButtonIcon;
    private Integer homeButtonIcon;

    public final ToolbarOptions title(String title) {
        this.title = title;
        return this;
    }

    public final ToolbarOptions backButtonEnabled(boolean backButtonEnabled) {
        this.backButtonEnabled = backButtonEnabled;
        return this;
    }

    public final ToolbarOptions homeButtonEnabled(boolean homeButtonEnabled) {
        this.homeButtonEnabled = homeButtonEnabled;
        return this;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean getBackButtonEnabled() {
        return backButtonEnabled;
    }

    public final boolean getHomeButtonEnabled() {
        return homeButtonEnabled;
    }

    /**
     * The int is autoboxed into the field; this API has no way to clear it back to null once it is
     * set.
     */
    public final ToolbarOptions direction(int direction) {
        this.direction = direction;
        return this;
    }

    public final Integer getDirection() {
        return direction;
    }

    /**
     * As with direction, calling this turns the null default into a concrete id, and no setter
     * restores null.
     */
    public final ToolbarOptions backButtonIcon(int backButtonIcon) {
        this.backButtonIcon = backButtonIcon;
        return this;
    }

    public final ToolbarOptions homeButtonIcon(int homeButtonIcon) {
        this.homeButtonIcon = homeButtonIcon;
        return this;
    }

    public final Integer getBackButtonIcon() {
        return backButtonIcon;
    }

    public final Integer getHomeButtonIcon() {
        return homeButtonIcon;
    }
}
