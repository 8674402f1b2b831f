/*
 * Stand-in for com.mohamadamin.persianmaterialdatetimepicker (not served here): a dialog where the
 * user picks a year, month and day of the Persian calendar; OK hands them to the listener with the
 * month counted from 0. ICU's Persian calendar gives the month names and the length of each month.
 */
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ibm.icu.text.DateFormatSymbols;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.PersianCalendar;
import com.ibm.icu.util.ULocale;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener callBack;
    private int year, month, day;

    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callBack = callBack;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        final NumberPicker yearPicker = picker(context, year - 100, year + 100, year);
        final NumberPicker monthPicker = picker(context, 0, 11, month);
        monthPicker.setDisplayedValues(new DateFormatSymbols(new PersianCalendar(), new ULocale("fa")).getMonths());
        final NumberPicker dayPicker = picker(context, 1, daysIn(year, month), day);
        // The last day follows the month and year: 31 in the first six months, 30 in the next five,
        // 29 in Esfand or 30 in a leap year.
        NumberPicker.OnValueChangeListener fitDays = (p, oldValue, newValue) ->
                dayPicker.setMaxValue(daysIn(yearPicker.getValue(), monthPicker.getValue()));
        yearPicker.setOnValueChangedListener(fitDays);
        monthPicker.setOnValueChangedListener(fitDays);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.addView(yearPicker);
        row.addView(monthPicker);
        row.addView(dayPicker);
        return new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton("تایید", (d, which) -> callBack.onDateSet(this,
                        yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()))
                .setNegativeButton("انصراف", null)
                .create();
    }

    private static NumberPicker picker(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    private static int daysIn(int year, int month) {
        return new PersianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
