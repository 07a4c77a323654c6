/*
 * Static fields screens use to hand data to one another: the latest coordinates and the lists the
 * server sent. Any screen can replace a list, and all of them read the same instance.
 */
package com.valletia.qeematpunjab.utils;

import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.model.ReasonInfo;

import java.util.ArrayList;

/**
 * Values shared between screens: the last location fix and the lists the server sent.
 */
public class Constants {
    /**
     * 0.0 until a location listener stores a fix; Utile.getLocation returns them as they stand.
     */
    public static double UPDATEDLAT;
    public static double UPDATEDLNG;
    public static ArrayList<ItemPriceInfo> ITEMINFOS = new ArrayList<ItemPriceInfo>();
    public static ArrayList<ReasonInfo> CANCEL_REASONS = new ArrayList<ReasonInfo>();
    public static ArrayList<ItemPriceInfo> DCNOTFIED_WITHOUT_ZERO_PRICE = new ArrayList<ItemPriceInfo>();
}
