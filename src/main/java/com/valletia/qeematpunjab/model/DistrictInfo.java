/*
 * Holds a district's three name fields and its boundary as two parallel coordinate lists. toString
 * returns name, so an ArrayAdapter of districts shows that field, and setIndex records the
 * district's place in its list.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A Punjab district: id, name, outline and its 1-based place in the district list.
 */
public class DistrictInfo implements Serializable {

	/**
	 * Stays 0, the int default, if setIndex is never called.
	 */
	private int index;
	private String id;
	private String name;
	private String nameEnglish;
	private String nameUrdu;
	/**
	 * The latitude and longitude lists are parallel: entry i of each forms one boundary point, so
	 * both must keep the same length and order.
	 */
	private ArrayList<Double> districtLatList;
	private ArrayList<Double> districtLngList;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameEnglish() {
		return nameEnglish;
	}

	public void setNameEnglish(String nameEnglish) {
		this.nameEnglish = nameEnglish;
	}

	public String getNameUrdu() {
		return nameUrdu;
	}

	public void setNameUrdu(String nameUrdu) {
		this.nameUrdu = nameUrdu;
	}

	public ArrayList<Double> getDistrictLatList() {
		return districtLatList;
	}

	public void setDistrictLatList(ArrayList<Double> districtLatList) {
		this.districtLatList = districtLatList;
	}

	public ArrayList<Double> getDistrictLngList() {
		return districtLngList;
	}

	public void setDistrictLngList(ArrayList<Double> districtLngList) {
		this.districtLngList = districtLngList;
	}

	/**
	 * Spinners show the district by its name.
	 */
	@Override
	public String toString() {
		return name;
	}

}
