/*
 * Shows a message, up to two titled text fields and an optional checkbox row, each part made
 * visible only when its content is supplied. After onFinishInflate looks up all child views,
 * setData casts the content to InputTextContent. bindContent then shows and fills the parts that
 * have non-empty values and wires up the caller's text watchers and checkbox listener. Input is
 * never read back here; the caller learns of edits and checkbox changes through the watchers and
 * listener it supplied. setDirection aligns only the message.
 */
package cab.snapp.snappdialog.dialogViews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import cab.snapp.snappdialog.AppResources;
import cab.snapp.snappdialog.dialogViews.model.DialogContent;
import cab.snapp.snappdialog.dialogViews.model.InputTextContent;

/**
 * Dialog with input text and checkbox.
 */

public class TallanoInputTextDialogView extends TallanoDialogViewType {

    AppCompatTextView message,
            firstTitle,
            secondTitle,
            checkboxTitle;
    LinearLayout checkboxLayout;
    AppCompatEditText firstEditText, secondEditText;
    CheckBox checkBox;
    InputTextContent content = null;

    public TallanoInputTextDialogView(Context context) {
        super(context);
    }

    public TallanoInputTextDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TallanoInputTextDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TallanoInputTextDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static int getLayout() {
        return AppResources.layout.input_text_content_type;
    }

    private void bindContent(final InputTextContent inputTextContent) {
        // Only message is null-checked; the other views are used as if found whenever it is, and
        // this returns early before inflation finishes.
        if (message == null) return;

        if (inputTextContent != null) {
            // Each part only ever goes from its layout visibility to VISIBLE; a null or empty
            // value leaves it as the layout set it.
            if (inputTextContent.getMessage() != null && !inputTextContent.getMessage().isEmpty()) {
                message.setVisibility(VISIBLE);
                message.setText(inputTextContent.getMessage());
            }


            if (inputTextContent.getFirstEtTitle() != null && !inputTextContent.getFirstEtTitle().isEmpty()) {
                firstTitle.setVisibility(VISIBLE);
                firstTitle.setText(inputTextContent.getFirstEtTitle());
            }

            // A field becomes visible if any of its hint, text or watcher is given, e.g. a watcher
            // alone shows an empty field.
            if (inputTextContent.getFirstEtHint() != null && !inputTextContent.getFirstEtHint().isEmpty()) {
                firstEditText.setVisibility(VISIBLE);
                firstEditText.setHint(inputTextContent.getFirstEtHint());
            }

            if (inputTextContent.getFirstEtText() != null && !inputTextContent.getFirstEtText().isEmpty()) {
                firstEditText.setVisibility(VISIBLE);
                firstEditText.setText(inputTextContent.getFirstEtText());
            }

            if (inputTextContent.getFirstEtTextWatcher() != null) {
                firstEditText.setVisibility(VISIBLE);
                // addTextChangedListener adds rather than replaces, so binding again with the same
                // watcher makes it fire twice per edit.
                firstEditText.addTextChangedListener(inputTextContent.getFirstEtTextWatcher());
            }


            if (inputTextContent.getSecondEtTitle() != null && !inputTextContent.getSecondEtTitle().isEmpty()) {
                secondTitle.setVisibility(VISIBLE);
                secondTitle.setText(inputTextContent.getSecondEtTitle());
            }

            if (inputTextContent.getSecondEtHint() != null && !inputTextContent.getSecondEtHint().isEmpty()) {
                secondEditText.setVisibility(VISIBLE);
                secondEditText.setHint(inputTextContent.getSecondEtHint());
            }

            if (inputTextContent.getSecondEtText() != null && !inputTextContent.getSecondEtText().isEmpty()) {
                secondEditText.setVisibility(VISIBLE);
                secondEditText.setText(inputTextContent.getSecondEtText());
            }

            if (inputTextContent.getSecondEtTextWatcher() != null) {
                secondEditText.setVisibility(VISIBLE);
                secondEditText.addTextChangedListener(inputTextContent.getSecondEtTextWatcher());
            }

            // Only checkbox text reveals the checkbox row.
            if (inputTextContent.getCheckboxText() != null && !inputTextContent.getCheckboxText().isEmpty()) {
                checkboxLayout.setVisibility(VISIBLE);
                checkboxTitle.setText(inputTextContent.getCheckboxText());
            }


            // On the first bind no change listener is attached yet, so setting the initial state
            // here is not reported to the caller.
            if (inputTextContent.isCheckboxIsChecked()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            // The caller's listener is attached only when the row is visible, which requires
            // checkbox text.
            if (checkboxLayout.getVisibility() == VISIBLE) {
                checkBox.setOnCheckedChangeListener(inputTextContent.getCheckedChangeListener());
            }
            if (checkboxTitle.getVisibility() == VISIBLE) {
                // Tapping the title toggles the checkbox through performClick, which also fires
                // the caller's change listener.
                checkboxTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkBox.performClick();
                    }
                });
            }

        }
    }

    // 1001 is left-to-right, 1002 is right-to-left
    public void setDirection(int dir) {
        // Values other than 1001 and 1002 change nothing; titles and fields keep their own
        // direction.
        if (dir == 1001) {
            message.setTextDirection(View.TEXT_DIRECTION_LTR);
            message.setGravity(Gravity.LEFT);
        } else if (dir == 1002) {
            message.setGravity(Gravity.RIGHT);
            message.setTextDirection(View.TEXT_DIRECTION_RTL);

        }
    }

    @Override
    public void setData(DialogContent inputTextData) {

        // The cast throws for any other DialogContent subtype; if the views have not been looked
        // up yet, nothing is shown.
        this.content = (InputTextContent) inputTextData;
        bindContent(content);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        // All these ids must exist in input_text_content_type; bindContent uses every view except
        // message without a null check.
        message = findViewById(AppResources.id.input_text_content_type_message);
        firstTitle = findViewById(AppResources.id.input_text_content_type_et_title_first);
        firstEditText = findViewById(AppResources.id.input_text_content_type_et_first);
        secondTitle = findViewById(AppResources.id.input_text_content_type_et_title_second);
        secondEditText = findViewById(AppResources.id.input_text_content_type_et_second);
        checkboxLayout = findViewById(AppResources.id.input_text_content_type_checkbox_layout);
        checkBox = findViewById(AppResources.id.input_text_content_type_checkbox);
        checkboxTitle = findViewById(AppResources.id.input_text_content_type_checkbox_title);
    }

}
