/*
 * Converts date strings between the database form yyyy-MM-dd HH:mm:ss and the display forms
 * dd-MMM-yyyy and dd-MMM-yyyy HH:mm:ss, and builds current timestamps. The format objects are
 * static and shared by all methods. They use English month names, so parsing does not depend on
 * the device locale. Most converters catch ParseException, print it and return null, so callers
 * must handle a null result.
 */
package com.ericsson.mitt.utils;

import android.widget.EditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Storage format; its fixed-width fields make the text sort in time order.
     */
    private static DateFormat dateTimeDBFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static DateFormat viewDateTimeFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    private static DateFormat dateTimeJSONFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    private static DateFormat viewDateTimeFormat2 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);

    public static String getDBDate(){
        return dateTimeDBFormat.format(new Date());
    }

    /**
     * Reads the field's current text and delegates to the string overload.
     */
    public static String convertViewFormatToDB(EditText editText) {
        String dateInString = editText.getText().toString();
        return convertViewFormatToDB(dateInString);
    }

    /**
     * Expects a display date with day, English month abbreviation and year. The result has time
     * 00:00:00 because the view format has no time fields. Returns null when the text does not
     * match.
     */
    public static String convertViewFormatToDB(String dateInString) {
        String dateStr = null;
        try {
            Date date = viewDateTimeFormat.parse(dateInString);
            dateStr = dateTimeDBFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Drops the time of day; returns null for text that is not in the database format.
     */
    public static String convertDBFormatToView(String dateInString) {
        String dateStr = null;
        try {
            Date date = dateTimeDBFormat.parse(dateInString);
            dateStr = viewDateTimeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Keeps hours, minutes and seconds, unlike convertDBFormatToView.
     */
    public static String convertDBFormatToView2(String dateInString) {
        String dateStr = null;
        try {
            Date date = dateTimeDBFormat.parse(dateInString);
            dateStr = viewDateTimeFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * month is zero-based as in Calendar, so 0 gives Jan and 11 gives Dec. The other fields start
     * from the current time, but only day, month and year reach the output.
     */
    public static String setDateString(int day, int month, int year)
    {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);
        return viewDateTimeFormat.format(cal.getTime());
    }

    /**
     * Returns null for null, empty or the literal text "null". Otherwise it parses and reformats
     * the database form, which drops any trailing text after the seconds. Unlike the other
     * converters, it lets ParseException reach the caller.
     */
    public static String cJSON(String time) throws ParseException {
        String date = null;

        if (time != null)
            if (!time.isEmpty())
                if (!time.equalsIgnoreCase("null")) {

                    Date dateTime = dateTimeDBFormat.parse(time);
                    date = dateTimeDBFormat.format(dateTime);
                }

        return date;
    }

    /**
     * Gives the same output as getDBDate, but returns null if formatting throws.
     */
    public static String getCurrentTimeStamp(){

        try {
            String currentDateTime = dateTimeDBFormat.format(new Date()); // Find todays date

            return currentDateTime;
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Produces the full weekday name, day, month abbreviation, year and hours:minutes; returns
     * null on parse failure.
     */
    public static String getDay(String dateInString) {
        String dateStr = null;
        try {
            Date date = dateTimeDBFormat.parse(dateInString);
            dateStr = new SimpleDateFormat("EEEE, dd MMM yyyy, HH:mm", Locale.ENGLISH).format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Returns true when date2 is later than or equal to date1, with both parsed by
     * ConstantUtil.df. Returns false when either fails to parse.
     */
    public static boolean isAfter(String date1, String date2) {
        boolean isAfter = false;


        Date startDate;
        Date endDate;
        try {

            startDate = ConstantUtil.df.parse(date1);
            endDate = ConstantUtil.df.parse(date2);

            if (endDate.after(startDate) || endDate.equals(startDate)) {
                isAfter = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isAfter;
    }

}
