/*
 * Common base for the dialog body views: a LinearLayout whose subclasses receive their own content
 * through setData and cast the DialogContent to their own model type.
 */
package cab.snapp.snappdialog.dialogViews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cab.snapp.snappdialog.dialogViews.model.DialogContent;

public abstract class TallanoDialogViewType extends LinearLayout {

    public TallanoDialogViewType(Context context) {
        super(context);

    }

    public TallanoDialogViewType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TallanoDialogViewType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TallanoDialogViewType(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Callers must pass the content subtype that the concrete view expects; the subclasses cast it
     * without checking.
     */
    abstract public void setData(DialogContent data);
}
