/*
 * Collects a time picker's settings through chained setters, each of which returns the builder.
 * build hands the builder itself to a new TimePickerView, which reads these public fields
 * directly. Fields left unset stay null, and the view picks defaults for the date and the range.
 */
package com.dalrolio.sdk.pickerview.builder;

import android.content.Context;

import com.dalrolio.sdk.pickerview.listener.OnTimeSelectListener;
import com.dalrolio.sdk.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Settings of a {@link TimePickerView}. */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    /**
     * Initial selection. Null means the current time at the moment the view is built.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean isDialog;
    /**
     * WheelView turns an even count into the next odd number.
     */
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    /** Which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public boolean alphaGradient;
    /** Day first: the wheels run day, month, year. */
    public boolean reversal;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * Either end may be null. The view then uses 100 years before or after the current time for
     * that end.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * When false, show adds the view to the activity's content view, so the context must be an
     * Activity for anything to appear.
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * The view reads entries 0 to 5 as year, month, day, hour, minute and second, so the array
     * needs at least six entries.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        return this;
    }

    /**
     * Once set on this builder, the reversal cannot be turned off again.
     */
    public TimePickerBuilder enableReversal() {
        this.reversal = true;
        return this;
    }

    /**
     * Each call builds a new view and inflates its layout again.
     */
    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
