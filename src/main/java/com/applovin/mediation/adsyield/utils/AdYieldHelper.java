/*
 * Provides a thread-safe registry of event strings keyed by ad type and listener, a dp-to-pixel
 * converter, and a reflective search for revenue data. findRevenueEvent calls collectJsonObjects,
 * which uses collectFields to read every declared field of an object and its superclasses. It
 * gathers JSONObject values and descends into field values whose class name starts with
 * "com.applovin", up to a depth limit. findRevenueEvent then scans the gathered objects for an
 * event id and a revenue value tied to a matching network placement.
 */
package com.applovin.mediation.adsyield.utils;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.mediation.adsyield.RevenueEvent;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AdYieldHelper {

    public static String tag = "b";

    public final static String REWARDED_TYPE = "rv";
    public final static String INTERSTITIAL_TYPE = "inter";
    public final static String BANNER_TYPE = "banner";
    public final static String NATIVE_TYPE = "native";

    public static final boolean ENABLE_LOGGING = false;

    /**
     * Keys are type + "_" + listener; each value is a synchronized set, so the same event string
     * is stored once per key.
     */
    public final static Map<String, Set<String>> eventSets = new ConcurrentHashMap<>(3);

    public static int dpToPx(Context context, float dp) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative values to the nearest pixel, e.g. 10dp
        // at density 2.625 gives 26.25, then 26.75, then 26.
        return (int) (px + 0.5f);
    }

    public static void addEntry(String type, String listener, String event) {
        Set<String> eventSet = eventSets.get(type + "_" + listener);
        if (eventSet == null) {
            eventSet = Collections.synchronizedSet(new HashSet<String>(2));
            eventSets.put(type + "_" + listener, eventSet);
        }
        eventSet.add(event);
    }

    public static void removeEntry(String type, String listener) {
        eventSets.remove(type + "_" + listener);
    }

    public static boolean containsEntry(String type, String listener, String event) {
        // A null or empty event returns false without a lookup.
        if (TextUtils.isEmpty(event)) return false;

        Set<String> eventSet = eventSets.get(type + "_" + listener);
        if (eventSet != null) {
            return eventSet.contains(event);
        }
        return false;
    }

    public static RevenueEvent findRevenueEvent(String networkPart, Object object) {
        List<JSONObject> jsonObjects = new ArrayList<>();
        // The root object's fields are read at depth 3 and each descent lowers it by one, so
        // JSONObjects up to four field hops away can be found.
        collectJsonObjects(object, jsonObjects, 3);

        if (jsonObjects.size() == 0) {
            return null;
        }

        String eventId = null;
        double revenue = -1.0d;

        // -1.0 marks "not found", so a real revenue of exactly -1 counts as missing. An object
        // that supplies event_id is skipped for revenue by the continue, so the two values must
        // come from different objects.
        for (JSONObject jsonObject : jsonObjects) {

            if (eventId != null && revenue != -1.0d) {
                break;
            }

            if (eventId == null) {
                String targetEventId = jsonObject.optString("event_id");
                if (!TextUtils.isEmpty(targetEventId)) {
                    eventId = targetEventId;
                    continue;
                }
            }

            if (revenue == -1.0d) {
                JSONObject targetAdValues = jsonObject.optJSONObject("ad_values");
                if (targetAdValues != null) {
                    String network_placement = targetAdValues.optString("network_placement");
                    // networkPart only has to be a substring of network_placement;
                    // revenue_parameters is read from the same object that holds ad_values, not
                    // from inside it.
                    if (!TextUtils.isEmpty(network_placement) && network_placement.contains(networkPart)) {
                        JSONObject targetRevenue = jsonObject.optJSONObject("revenue_parameters");
                        if (targetRevenue != null) {
                            double targetDoubleValue = targetRevenue.optDouble("revenue", -1.0d);
                            if (targetDoubleValue != -1.0d) {
                                revenue = targetDoubleValue;
                            }
                        }
                    }
                }
            }
        }

        // Returns null unless both an event id and a revenue were found.
        if (eventId != null && revenue != -1.0d) {
            return new RevenueEvent(eventId, revenue);
        }
        return null;
    }

    public static void collectFields(Class<?> clazz, List<Field> fieldList) {
        try {
            // Recursion stops at Object or past the top of the hierarchy; any reflection error
            // ends the walk silently and keeps the fields gathered so far.
            if (clazz == null || clazz.getName().equals(Object.class.getName())) {
                return;
            }

            Field[] fields = clazz.getDeclaredFields();
            if (fields != null && fields.length > 0) {
                fieldList.addAll(Arrays.asList(fields));
            }

            // Subclass fields are listed before superclass fields, so findRevenueEvent sees
            // JSONObjects in that order.
            collectFields(clazz.getSuperclass(), fieldList);
        } catch (Throwable ignored) {
        }
    }

    public static void collectJsonObjects(Object object, List<JSONObject> jsonObjects, int depth) {
        try {
            if (object == null || object.getClass().getName().equals(Object.class.getName())) {
                return;
            }

            List<Field> fieldList = new ArrayList<>();
            collectFields(object.getClass(), fieldList);

            for (Field field : fieldList) {
                field.setAccessible(true);

                // A failure on one field skips only that field; the loop goes on with the rest.
                try {
                    Object o = field.get(object);
                    // A JSONObject value is recorded but not searched further, and an object
                    // already in the list is not added again.
                    if (o instanceof JSONObject && !jsonObjects.contains(o)) {
                        jsonObjects.add((JSONObject) o);
                        continue;
                    }
                    // Only values whose class name starts with "com.applovin" are followed; the
                    // depth bound stops reference cycles from recursing without end.
                    if (o != null && depth >= 1 && o.getClass().getName().startsWith("com.applovin")) {
                        collectJsonObjects(o, jsonObjects, depth - 1);
                    }
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
