/*
 * Wraps one item id that Gson maps from the JSON key "ItemId" as a long.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemIdInfo implements Serializable {

	private static final long serialVersionUID = 7963832963173126886L;

	@SerializedName("ItemId")
	@Expose
	private long itemId;

	public ItemIdInfo(long itemId) {
		super();
		this.itemId = itemId;
	}

	/**
	 * The no-argument constructor leaves the id at 0.
	 */
	public ItemIdInfo(){
		
	}
	/**
	 * @return The itemId
	 */
	public long getItemId() {
		return itemId;
	}
	
	@Override
	public String toString() {
		return getItemId()+""; 
	   }

	
}
