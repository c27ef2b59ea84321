/*
 * Builds a date and time picker from six wheels. Their value lists are rebuilt every time the
 * selection changes, so only dates inside the start to end range can be chosen. The constructor
 * inflates the layout, wires cancel and submit, applies the builder's settings to each wheel and
 * selects the initial date. Each wheel selection reads the wheels back into a Calendar with
 * getTime, which clamps it to the range, and passes it to setTime, which narrows each wheel's
 * bounds for that date and reselects. The picker is shown either in a Dialog or by adding it to
 * the Activity's content view, and dismiss undoes whichever path was used.
 */
package com.dalrolio.sdk.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.base.ui.databinding.EpIncludePickerviewTopbarBinding;
import com.dalrolio.sdk.base.ui.databinding.EpLayoutBasepickerviewBinding;
import com.dalrolio.sdk.pickerview.adapter.WheelAdapter;
import com.dalrolio.sdk.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/** Wheels for year, month, day (and optionally hour, minute, second) within a date range; submit reports the date. */
public class TimePickerView {
    private final TimePickerBuilder mOptions;
    private final EpLayoutBasepickerviewBinding mBase;
    private final LinearLayout mRow;
    private final WheelView[] mWheels;
    private final Calendar mStart;
    private final Calendar mEnd;
    /**
     * Set only when the builder asks for a dialog. While it is null, show and dismiss use the
     * content-view path.
     */
    private Dialog mDialog;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
        LayoutInflater inflater = LayoutInflater.from(options.context);
        mBase = EpLayoutBasepickerviewBinding.inflate(inflater);
        View time = inflater.inflate(R.layout.ep_pickerview_time, mBase.contentContainer, false);
        mBase.contentContainer.addView(time);
        EpIncludePickerviewTopbarBinding bar = EpIncludePickerviewTopbarBinding.bind(time.findViewById(R.id.rv_topbar));
        bar.btnCancel.setOnClickListener(v -> dismiss());
        bar.btnSubmit.setOnClickListener(v -> {
            // Submit reports the clamped date read from the wheels as a Date and then closes.
            // Cancel closes without reporting.
            if (mOptions.listener != null) mOptions.listener.onTimeSelect(getTime().getTime(), v);
            dismiss();
        });
        mRow = time.findViewById(R.id.timepicker);
        // This order fixes what each index means in type, getTime and setTime: 0 year, 1 month, 2
        // day, 3 hour, 4 minute, 5 second.
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        mWheels = new WheelView[ids.length];
        for (int i = 0; i < ids.length; i++) mWheels[i] = time.findViewById(ids[i]);
        // Without builder values, the range spans 100 years either side of the time of
        // construction.
        mStart = options.startDate != null ? options.startDate : yearsFromNow(-100);
        mEnd = options.endDate != null ? options.endDate : yearsFromNow(100);
        for (int i = 0; i < mWheels.length; i++) {
            // Hidden wheels still hold values, and getTime reads all six. A hidden hour wheel
            // therefore keeps passing on the hour it was given by setTime.
            mWheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            mWheels[i].setItemsVisibleCount(options.itemsVisibleCount);
            mWheels[i].setLineSpacingMultiplier(options.lineSpacingMultiplier);
            mWheels[i].setAlphaGradient(options.alphaGradient);
            // Any wheel selection rebuilds every range from the clamped date. For example, moving
            // the year to the start year narrows the month wheel to start month through 12.
            mWheels[i].setOnItemSelectedListener(index -> setTime(getTime()));
        }
        // Moves the day wheel to the first position and the year wheel to the third. Only the
        // on-screen order changes; the array indexes stay as they are.
        if (options.reversal) {
            mRow.removeView(mWheels[0]);
            mRow.removeView(mWheels[2]);
            mRow.addView(mWheels[2], 0);
            mRow.addView(mWheels[0], 2);
        }
        // No wheel has an adapter before this call; setTime installs them all.
        setTime(options.date != null ? options.date : Calendar.getInstance());
        if (options.isDialog) {
            // The dialog is created only here, so isDialog must be set on the builder before
            // build.
            mDialog = new Dialog(options.context);
            mDialog.setContentView(mBase.getRoot());
        }
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    /** The date the wheels show, kept inside the range. */
    private Calendar getTime() {
        Calendar c = Calendar.getInstance();
        // clear drops the current time, so milliseconds stay 0 and only the wheel values count.
        c.clear();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        c.set(Calendar.YEAR, value(0));
        c.set(Calendar.MONTH, value(1) - 1);
        // Year and month are set first so getActualMaximum sees the right month. A day of 31 with
        // month 2 in a non-leap year is capped to 28 instead of rolling into March.
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < fields.length; i++) c.set(fields[i], value(i));
        // An out-of-range result becomes a clone of the start or end, so the caller can change the
        // returned Calendar without moving the bounds.
        return c.before(mStart) ? (Calendar) mStart.clone() : c.after(mEnd) ? (Calendar) mEnd.clone() : c;
    }

    private int value(int wheel) {
        Range r = (Range) mWheels[wheel].getAdapter();
        // Wheels hold a Range, so the item is the number itself. Before any adapter exists, the
        // value is 0.
        return r == null ? 0 : r.getItem(mWheels[wheel].getCurrentItem());
    }

    /** Sets each wheel's range (narrowed at the ends of the date range) and selects the date. */
    private void setTime(Calendar date) {
        int y = date.get(Calendar.YEAR), m = date.get(Calendar.MONTH) + 1;
        // Each narrowing flag also needs the larger unit to match; firstMonth is true only when
        // firstYear is true as well.
        boolean firstYear = y == mStart.get(Calendar.YEAR), lastYear = y == mEnd.get(Calendar.YEAR);
        boolean firstMonth = firstYear && m == mStart.get(Calendar.MONTH) + 1, lastMonth = lastYear && m == mEnd.get(Calendar.MONTH) + 1;
        boolean firstDay = firstMonth && date.get(Calendar.DAY_OF_MONTH) == mStart.get(Calendar.DAY_OF_MONTH);
        boolean lastDay = lastMonth && date.get(Calendar.DAY_OF_MONTH) == mEnd.get(Calendar.DAY_OF_MONTH);
        // Each row is {min, max, wanted value}. With a start of 15 March 2020 and an end in a
        // later year, a date of 20 March 2020 gives months 3 to 12, days 15 to 31 and hours 0 to
        // 23. On 15 March itself, the hours begin at the start hour. Minutes and seconds always
        // span 0 to 59, so the wheels bound the range only to the hour and getTime's clamp
        // enforces the exact instant.
        int[][] ranges = {
                {mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), y},
                {firstYear ? mStart.get(Calendar.MONTH) + 1 : 1, lastYear ? mEnd.get(Calendar.MONTH) + 1 : 12, m},
                {firstMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1, lastMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH)},
                {firstDay ? mStart.get(Calendar.HOUR_OF_DAY) : 0, lastDay ? mEnd.get(Calendar.HOUR_OF_DAY) : 23, date.get(Calendar.HOUR_OF_DAY)},
                {0, 59, date.get(Calendar.MINUTE)},
                {0, 59, date.get(Calendar.SECOND)}};
        for (int i = 0; i < mWheels.length; i++) {
            Range r = new Range(ranges[i][0], ranges[i][1]);
            mWheels[i].setAdapter(r);
            // The wanted value is clamped into the new bounds before it becomes an index, so a day
            // of 31 on a range ending at 30 selects 30.
            mWheels[i].setCurrentItem(r.indexOf(Math.max(r.min, Math.min(r.max, ranges[i][2]))));
        }
    }

    /**
     * Without a dialog, the root is added only while it has no parent, so a second show does
     * nothing. A context that is not an Activity shows nothing.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (mOptions.context instanceof Activity && mBase.getRoot().getParent() == null) {
            ((ViewGroup) ((Activity) mOptions.context).findViewById(android.R.id.content)).addView(mBase.getRoot());
        }
    }

    /**
     * On the content-view path, removing the root from its parent lets a later show add it again.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mBase.getRoot().getParent() != null) {
            ((ViewGroup) mBase.getRoot().getParent()).removeView(mBase.getRoot());
        }
    }

    public Dialog getDialog() { return mDialog; }

    public ViewGroup getDialogContainerLayout() { return mBase.contentContainer; }

    /**
     * Adapter over the consecutive integers min to max. Item i is min + i, so values and indexes
     * convert by adding or subtracting min. A max below min is raised to min, so a Range always
     * has at least one item.
     */
    private static final class Range implements WheelAdapter<Integer> {
        final int min, max;

        Range(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() { return max - min + 1; }

        @Override
        public Integer getItem(int index) { return min + index; }

        @Override
        public int indexOf(Integer o) { return o - min; }
    }
}
