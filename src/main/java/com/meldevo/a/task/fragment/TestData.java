/*
 * Builds a JSON string of num identical award objects under awardlist with status "0"; for key
 * {"a"}, value {"1"} and num 2 it gives {"status":"0","awardlist":[{"a":"1"},{"a":"1"}]}.
 */
package com.meldevo.a.task.fragment;

public class TestData {
    public static String test(String[] key, String[] value, int num) {
        String items = "";
        for (int i = 0; i < num; i ++) {
            items = items + "{";
            for (int j = 0; j < key.length; j++) {
                items = items + "\"" + key[j] + "\":\"" + value[j] + "\",";
            }
            // Each substring drops the trailing comma the loop leaves behind.
            items = items.substring(0, items.length() - 1);
            items = items + "},";
        }
        items = items.substring(0, items.length() - 1);
        String json = "{\"status\":\"0\",\"awardlist\":[" + items + "]}";
        return json;
    }
}
