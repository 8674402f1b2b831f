/*
 * Stand-in for com.mohamadamin.persianmaterialdatetimepicker (not served here): today's date on the
 * Persian calendar (month counted from 0), worked out by ICU's Persian calendar.
 */
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import com.ibm.icu.util.Calendar;

public class PersianCalendar {

    private final com.ibm.icu.util.PersianCalendar calendar = new com.ibm.icu.util.PersianCalendar();

    public int getPersianYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getPersianMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getPersianDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
