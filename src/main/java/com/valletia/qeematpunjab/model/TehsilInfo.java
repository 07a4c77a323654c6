/*
 * Fixed after construction: id, name and Urdu name are set once in the constructor and only read
 * afterwards.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

/**
 * A tehsil of a district.
 */
public class TehsilInfo implements Serializable {

	/**
	 * Held as text, unlike the int tehsilId of PoliceStationInfo.
	 */
	private String id;
	private String name;
	private String nameUrdu;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getNameUrdu() {
		return nameUrdu;
	}

	public TehsilInfo(String id, String name, String nameUrdu) {
		this.id = id;
		this.name = name;
		this.nameUrdu = nameUrdu;
	}

	/**
	 * Spinners show the tehsil by its name.
	 */
	@Override
	public String toString() {
		return name;
	}

}
