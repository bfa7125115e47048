/*
 * A ConstraintLayout that inflates a one-to-ten rating row with a title and keeps the user's
 * choice in the public rate field. Each constructor runs initLayout, which reads the title from
 * the RateWidget styleable, looks up the eleven text views and attaches a click listener to each
 * rating view. A tap on rating n first clears every rating view through deselectAll and then
 * selects views 1 through n, so after any tap the selected views run from 1 up to the chosen
 * number. Nothing notifies callers; they read rate when they need it.
 */
package com.fenmetor.hotel_module.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenmetor.hotel_module.R;

public class HotelRecommendationWidget extends ConstraintLayout{

    private TextView titleTv;
    private TextView rate1Tv;
    private TextView rate2Tv;
    private TextView rate3Tv;
    private TextView rate4Tv;
    private TextView rate5Tv;
    private TextView rate6Tv;
    private TextView rate7Tv;
    private TextView rate8Tv;
    private TextView rate9Tv;
    private TextView rate10Tv;

    /**
     * Stays 0 until the first tap and then holds 1 to 10; writing it directly changes no view,
     * because only the click listeners set both the field and the selection.
     */
    public int rate = 0;

    public HotelRecommendationWidget(Context context) {
        super(context);
        initLayout(context, null);
    }

    public HotelRecommendationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public HotelRecommendationWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    public HotelRecommendationWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context, attrs);
    }

    private void initLayout(Context context, @Nullable AttributeSet attributeSet)
    {
        // attachToRoot is true, so the returned view is this widget itself and the lookups below
        // search its newly added children.
        View rateView = LayoutInflater.from(context).inflate(R.layout.widget_hotel_recommendation, this, true);

        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.RateWidget);
        // Takes the first RateWidget attribute that has a value, whichever one it is; when none
        // has a value the title is null.
        String titleText = ta.getIndexCount() > 0 ? ta.getString(ta.getIndex(0)) : null;
        // Recycled right after the read because the string has already been taken out.
        ta.recycle();

        titleTv = rateView.findViewById(R.id.widget_rate_title_tv);
        rate1Tv = rateView.findViewById(R.id.widget_rate_1_tv);
        rate2Tv = rateView.findViewById(R.id.widget_rate_2_tv);
        rate3Tv = rateView.findViewById(R.id.widget_rate_3_tv);
        rate4Tv = rateView.findViewById(R.id.widget_rate_4_tv);
        rate5Tv = rateView.findViewById(R.id.widget_rate_5_tv);
        rate6Tv = rateView.findViewById(R.id.widget_rate_6_tv);
        rate7Tv = rateView.findViewById(R.id.widget_rate_7_tv);
        rate8Tv = rateView.findViewById(R.id.widget_rate_8_tv);
        rate9Tv = rateView.findViewById(R.id.widget_rate_9_tv);
        rate10Tv = rateView.findViewById(R.id.widget_rate_10_tv);

        // A null title leaves the title view showing no text.
        titleTv.setText(titleText);
        // Each listener clears all ten views before selecting its prefix, so lowering a choice
        // works; for example, tapping 9 and then 4 leaves views 5 to 9 unselected and rate at 4.
        rate1Tv.setOnClickListener(view -> {
            deselectAll();

            rate1Tv.setSelected(true);
            rate = 1;
        });

        rate2Tv.setOnClickListener(view -> {
            deselectAll();

            rate1Tv.setSelected(true);
            rate2Tv.setSelected(true);
            rate = 2;
        });

        rate3Tv.setOnClickListener(view -> {
            deselectAll();

            rate1Tv.setSelected(true);
            rate2Tv.setSelected(true);
            rate3Tv.setSelected(true);
            rate = 3;
        });

        rate4Tv.setOnClickListener(view -> {
            deselectAll();

            rate1Tv.setSelected(true);
            rate2Tv.setSelected(true);
            rate3Tv.setSelected(true);
            rate4Tv.setSelected(true);
            rate = 4;
        });

        rate5Tv.setOnClickListener(view -> {
            deselectAll();

            rate1Tv.setSelected(true);
            rate2Tv.setSelected(true);
            rate3Tv.setSelected(true);
            rate4Tv.setSelected(true);
            rate5Tv.setSelected(true);
            rate = 5;
        });

        rate6Tv.setOnClickListener(view -> {
            deselectAll();

            rate1Tv.setSelected(true);
            rate2Tv.setSelected(true);
            rate3Tv.setSelected(true);
            rate4Tv.setSelected(true);
            rate5Tv.setSelected(true);
            rate6Tv.setSelected(true);
            rate = 6;
        });

        rate7Tv.setOnClickListener(view -> {
            deselectAll();

            rate1Tv.setSelected(true);
            rate2Tv.setSelected(true);
            rate3Tv.setSelected(true);
            rate4Tv.setSelected(true);
            rate5Tv.setSelected(true);
            rate6Tv.setSelected(true);
            rate7Tv.setSelected(true);
            rate = 7;
        });

        rate8Tv.setOnClickListener(view -> {
            deselectAll();

            rate1Tv.setSelected(true);
            rate2Tv.setSelected(true);
            rate3Tv.setSelected(true);
            rate4Tv.setSelected(true);
            rate5Tv.setSelected(true);
            rate6Tv.setSelected(true);
            rate7Tv.setSelected(true);
            rate8Tv.setSelected(true);
            rate = 8;
        });

        rate9Tv.setOnClickListener(view -> {
            deselectAll();

            rate1Tv.setSelected(true);
            rate2Tv.setSelected(true);
            rate3Tv.setSelected(true);
            rate4Tv.setSelected(true);
            rate5Tv.setSelected(true);
            rate6Tv.setSelected(true);
            rate7Tv.setSelected(true);
            rate8Tv.setSelected(true);
            rate9Tv.setSelected(true);
            rate = 9;
        });

        rate10Tv.setOnClickListener(view -> {
            deselectAll();

            rate1Tv.setSelected(true);
            rate2Tv.setSelected(true);
            rate3Tv.setSelected(true);
            rate4Tv.setSelected(true);
            rate5Tv.setSelected(true);
            rate6Tv.setSelected(true);
            rate7Tv.setSelected(true);
            rate8Tv.setSelected(true);
            rate9Tv.setSelected(true);
            rate10Tv.setSelected(true);
            rate = 10;
        });
    }

    /**
     * Resets the selected state of all ten rating views without touching rate; every listener
     * calls it before reselecting.
     */
    private void deselectAll() {
        rate1Tv.setSelected(false);
        rate2Tv.setSelected(false);
        rate3Tv.setSelected(false);
        rate4Tv.setSelected(false);
        rate5Tv.setSelected(false);
        rate6Tv.setSelected(false);
        rate7Tv.setSelected(false);
        rate8Tv.setSelected(false);
        rate9Tv.setSelected(false);
        rate10Tv.setSelected(false);
    }

}
