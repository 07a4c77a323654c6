package com.valletia.qeematpunjab.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a place-autocomplete JSON response into a list of maps, one per prediction, keyed
 * "description", "_id" and "reference".
 */
public class PlaceJSONParser {

    /**
     * Receives a JSONObject and returns a list
     */
    public List<HashMap<String, String>> parse(JSONObject jObject) {

        JSONArray jPlaces = null;
        try {
            // A missing or non-array "predictions" value is only logged and leaves jPlaces null.
            jPlaces = jObject.getJSONArray("predictions");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getPlaces(jPlaces);
    }

    private List<HashMap<String, String>> getPlaces(JSONArray jPlaces) {
        // A response without "predictions" yields an empty list
        int placesCount = jPlaces == null ? 0 : jPlaces.length();
        List<HashMap<String, String>> placesList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> place = null;

        for (int i = 0; i < placesCount; i++) {
            try {
                // A JSONException on one entry skips only that entry; the rest are still parsed.
                place = getPlace((JSONObject) jPlaces.get(i));
                // An entry that lacks a key comes back empty and is skipped too.
                if (!place.isEmpty())
                    placesList.add(place);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return placesList;
    }

/*
 * Parsing the Place JSON object
 * */
    private HashMap<String, String> getPlace(JSONObject jPlace) {

        HashMap<String, String> place = new HashMap<String, String>();

        String id = "";
        String reference = "";
        String description = "";

        try {
            // All three keys are read before any put, so a missing key leaves the map empty rather
            // than partly filled. The caller leaves an empty map out of the list.
            description = jPlace.getString("description");
            id = jPlace.getString("id");
            reference = jPlace.getString("reference");

            place.put("description", description);
            // The id is stored under "_id", not "id".
            place.put("_id", id);
            place.put("reference", reference);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return place;
    }
}
