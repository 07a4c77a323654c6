/*
 * Makes a chosen suggestion fill the field with its map's "description" value, as in the HashMap
 * rows PlaceJSONParser builds, instead of the map's toString().
 */
package com.valletia.qeematpunjab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import java.util.HashMap;

public class CustomAutoCompleteTextView extends AutoCompleteTextView
{

	public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	protected CharSequence convertSelectionToString(Object selectedItem) {
		/** Each item in the autocomplete suggestion list is a hashmap object */
		HashMap<String, String> hm = (HashMap<String, String>) selectedItem;
		// Null when the key is absent.
		return hm.get("description");
	}
}
