/*
 * Collects a text, an optional colour and a length through chained setters, and builds and shows a
 * platform Toast only when show is called.
 */
package cab.tallano.snappuikit_old;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast with the text's colour and length set by its caller: makeText(...).textColor(...).show().
 */
public final class TallanoToast {

    private final Context context;
    private final String text;
    /**
     * Null until textColor is called, and null keeps the platform's own toast look.
     */
    private Integer textColor;
    private int length = Toast.LENGTH_SHORT;

    private TallanoToast(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public static TallanoToast makeText(Context context, String text) {
        return new TallanoToast(context, text);
    }

    public TallanoToast textColor(int color) {
        this.textColor = color;
        return this;
    }

    public TallanoToast length(int length) {
        this.length = length;
        return this;
    }

    public void show() {
        Toast toast = Toast.makeText(context, text, length);
        // Only a set colour swaps in a plain TextView that carries the text and colour as the
        // toast's view.
        if (textColor != null) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(textColor);
            toast.setView(view);
        }
        toast.show();
    }
}
