/*
 * Pairs a profession id with its name, mapped from the JSON keys "id" and "professionName". The
 * name is what toString gives, so views built from toString show it.
 */
package com.valletia.qeematpunjab.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfessionInfo {
	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("professionName")
	@Expose
	private String professionName;
	
	public ProfessionInfo(){}
	public ProfessionInfo(String id,String professionName){
		this.id=id;
		this.professionName=professionName;
		
	}
	
	public String getId() {
		return id;
	}
	public String getProfessionName() {
		return professionName;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setProfessionName(String professionName) {
		this.professionName = professionName;
	}
	
	@Override
	public String toString() {
		// Returns the name alone, null if it was never set.
		return professionName;
	 }
}
