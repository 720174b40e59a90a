/*
 * fromJson walks the parsed object key by key and recurses into nested objects, so every level
 * becomes a HashMap. fromHashMap goes the other way through JSONObject's map constructor.
 */
package com.rallerel.sdkutils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Turns JSON objects into HashMaps, nested objects included, and maps back into JSON.
 */
public class Hashon {

    /**
     * Returns null when the text is not a JSON object.
     */
    public HashMap<String, Object> fromJson(String json) {
        try {
            // A null or malformed string makes the JSONObject constructor throw, and the catch
            // returns null instead.
            return fromJSONObject(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }

    public String fromHashMap(HashMap<String, Object> map) {
        return new JSONObject(map).toString();
    }

    private HashMap<String, Object> fromJSONObject(JSONObject json) throws JSONException {
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            // For example, {"params":{"a":1}} gives params mapped to a HashMap holding a=1.
            // JSONArray values stay JSONArray, and a JSON null stays JSONObject.NULL rather than
            // Java null.
            map.put(key, value instanceof JSONObject ? fromJSONObject((JSONObject) value) : value);
        }
        return map;
    }
}
