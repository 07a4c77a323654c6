/*
 * Gson reads id, name and description under the same lower-case keys, and @Expose also keeps them
 * when a Gson is built to include only exposed fields.
 */
package com.valletia.qeematpunjab.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An oil marketing company, as api/PetrolPumpComplaint/OMCList lists it.
 */
public class OMC implements Serializable {

	/**
	 * Integer, not int, so a reply without an id leaves it null instead of 0.
	 */
	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("description")
	@Expose
	private String description;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Spinners show the company by its name.
	 */
	@Override
	public String toString() {
		return name;
	}
}
