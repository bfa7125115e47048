/*
 * Shows an optional message above a vertical list of checkbox rows. The view is inflated from the
 * layout returned by getLayout, and onFinishInflate then looks up the message and list views. Only
 * after that can setData cast the content to CheckboxListContent and bind it. The items, the
 * default checked position and the selection listener are all handed to CheckboxListAdapter, which
 * keeps the row state. setDirection affects only the message.
 */
package cab.snapp.snappdialog.dialogViews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.snappdialog.AppResources;
import cab.snapp.snappdialog.adapter.CheckboxListAdapter;
import cab.snapp.snappdialog.dialogViews.model.CheckboxListContent;
import cab.snapp.snappdialog.dialogViews.model.DialogContent;

/**
 * Dialog with a message and a checkbox list.
 */

public class TallanoCheckboxListDialogView extends TallanoDialogViewType {

    CheckboxListAdapter adapter;
    AppCompatTextView messageView;
    RecyclerView recyclerView;
    CheckboxListContent content = null;

    public TallanoCheckboxListDialogView(Context context) {
        super(context);
    }

    public TallanoCheckboxListDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TallanoCheckboxListDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TallanoCheckboxListDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static int getLayout() {
        return AppResources.layout.checkbox_list_content_type;
    }

    private void bindContent(final CheckboxListContent listContent) {
        // Before inflation finishes the child views have not been found, so binding is skipped; a
        // later setData call is needed to show anything.
        if (messageView == null) return;

        if (listContent != null) {
            // The message only ever goes from its layout visibility to VISIBLE; a null or empty
            // message leaves it as the layout set it.
            if (listContent.getMessage() != null && !listContent.getMessage().isEmpty()) {
                messageView.setVisibility(VISIBLE);
                messageView.setText(listContent.getMessage());
            }

            if (listContent.getMessageList() != null && !listContent.getMessageList().isEmpty()) {
                // Each bind builds a new adapter and replaces any earlier one; a null or empty
                // list leaves the recycler without an adapter.
                adapter = new CheckboxListAdapter(getContext(), listContent.getMessageList(), listContent.getDefaultCheckedItemPosition(), listContent.getMultipleItemsSelectedListener());
                LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    // 1001 is left-to-right, 1002 is right-to-left
    public void setDirection(int dir) {
        // Any value other than 1001 or 1002 leaves direction and gravity unchanged. messageView
        // must already have been looked up.
        if (dir == 1001) {
            messageView.setTextDirection(View.TEXT_DIRECTION_LTR);
            messageView.setGravity(Gravity.LEFT);
        } else if (dir == 1002) {
            messageView.setGravity(Gravity.RIGHT);
            messageView.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        messageView = findViewById(AppResources.id.list_content_type_message);
        recyclerView = findViewById(AppResources.id.list_content_type_recycler);
    }

    @Override
    public void setData(DialogContent listContent) {

        // The cast throws ClassCastException for any other DialogContent subtype.
        this.content = (CheckboxListContent) listContent;
        bindContent(content);
    }


}
