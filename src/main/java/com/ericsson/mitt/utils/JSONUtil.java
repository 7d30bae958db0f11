package com.ericsson.mitt.utils;

import com.ericsson.mitt.annotation.BooleanInt;
import com.ericsson.mitt.annotation.Column;
import com.ericsson.mitt.annotation.DateString;
import com.ericsson.mitt.annotation.DateTimeString;
import com.ericsson.mitt.annotation.Include;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JSONUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Fill the fields of obj from the JSON keys of the same names (or the name given by Column / Include).
     * Keys that are missing or null leave the field as it is; fields of other than plain types are left to the caller.
     */
    public static void toObj(Object obj, JSONObject json) throws JSONException, IllegalAccessException, ParseException {
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                String key = field.getName();
                String defaultValue = "";
                Column column = field.getAnnotation(Column.class);
                Include include = field.getAnnotation(Include.class);
                if (column != null) {
                    key = column.value();
                    defaultValue = column.defaultValue();
                } else if (include != null) {
                    key = include.value();
                    defaultValue = include.defaultValue();
                }

                JSONObject source = json;
                if (json.isNull(key)) {
                    if (defaultValue.isEmpty()) {
                        continue;
                    }
                    source = new JSONObject().put(key, defaultValue);
                }
                field.setAccessible(true);
                Object value = getValue(field, source, key);
                if (value != null) {
                    field.set(obj, value);
                }
            }
        }
    }

    private static Object getValue(Field field, JSONObject json, String key) throws JSONException, ParseException {
        Class<?> type = field.getType();
        if (field.isAnnotationPresent(DateString.class)) {
            return toDateString(json.get(key), DATE_FORMAT);
        } else if (field.isAnnotationPresent(DateTimeString.class)) {
            return toDateString(json.get(key), DATE_TIME_FORMAT);
        } else if (type == String.class) {
            return json.getString(key);
        } else if (type == int.class || type == Integer.class) {
            return json.getInt(key);
        } else if (type == long.class || type == Long.class) {
            return json.getLong(key);
        } else if (type == double.class || type == Double.class) {
            return json.getDouble(key);
        } else if (type == float.class || type == Float.class) {
            return (float) json.getDouble(key);
        } else if (type == boolean.class || type == Boolean.class) {
            return field.isAnnotationPresent(BooleanInt.class) ? json.getInt(key) != 0 : json.getBoolean(key);
        }
        return null;
    }

    /**
     * A date given as milliseconds (long) or as a date string, written in the given format
     */
    private static String toDateString(Object value, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        if (value instanceof Number) {
            return format.format(new Date(((Number) value).longValue()));
        }
        return format.format(format.parse(value.toString()));
    }
}
