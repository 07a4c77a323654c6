/*
 * Matches each recognised phrase against the district list that Utile builds.
 */
package com.valletia.qeematpunjab.utils;

import android.content.Context;

import com.valletia.qeematpunjab.model.DistrictInfo;

import java.util.ArrayList;

/**
 * Finds the district that recognised speech names.
 */
public class DistrictParser {
    /** The first district whose English or Urdu name one of the results holds, or null. */
    public static DistrictInfo parse(ArrayList<String> results, Context context) {
        for (String result : results) {
            for (DistrictInfo districtInfo : Utile.getDistricts()) {
                // Skips the placeholder with id "0". English names are compared
                // case-insensitively, Urdu ones exactly. Results are tried in order, so an earlier
                // result wins over a later one.
                if (!districtInfo.getId().equals("0") && (result.toLowerCase().contains(districtInfo.getNameEnglish().toLowerCase())
                        || result.contains(districtInfo.getNameUrdu())))
                    return districtInfo;
            }
        }
        return null;
    }
}
