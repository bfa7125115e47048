/*
 * Builds its whole view in the two-argument constructor: a title from the RateWidget attributes
 * above a row of square numbered text views, each of whose clicks calls select to keep the
 * selected states and selectedOption in step.
 */
package com.fenmetor.hotel_module.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmetor.hotel_module.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of five options under a title, as HotelRecommendationWidget shows its rates. Clicking
 * option n selects it alone and stores n in selectedOption, which is 0 until the first click.
 */
public class HotelConditionWidget extends LinearLayout {

    private static final int OPTION_COUNT = 5;

    private final List<TextView> options = new ArrayList<>();

    public int selectedOption = 0;

    public HotelConditionWidget(Context context) {
        this(context, null);
    }

    public HotelConditionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RateWidget);
        TextView titleTv = new TextView(context);
        titleTv.setText(ta.getString(R.styleable.RateWidget_rate_title));
        ta.recycle();
        addView(titleTv);

        LinearLayout row = new LinearLayout(context);
        // Each option is a 24 dp square turned into pixels; at density 2.0 that is 48 px, with an
        // end margin of 48 / 6 = 8 px.
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        for (int number = 1; number <= OPTION_COUNT; number++) {
            TextView optionTv = new TextView(context);
            optionTv.setText(String.valueOf(number));
            optionTv.setGravity(Gravity.CENTER);
            optionTv.setBackgroundResource(R.drawable.hotel_bg_rate_selector);
            // A final copy of the loop counter for the lambda, so each view selects its own
            // number.
            final int option = number;
            optionTv.setOnClickListener(view -> select(option));
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginEnd(size / 6);
            row.addView(optionTv, params);
            options.add(optionTv);
        }
        addView(row);
    }

    private void select(int option) {
        for (int i = 0; i < options.size(); i++) {
            // Numbers start at 1 while list indices start at 0, so option 3 selects the view at
            // index 2 and clears the rest.
            options.get(i).setSelected(i + 1 == option);
        }
        selectedOption = option;
    }
}
