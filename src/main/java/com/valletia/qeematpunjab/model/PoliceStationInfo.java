/*
 * Holds a police station with an int id, the int id of its tehsil, and its area boundary as two
 * coordinate lists; it is Serializable.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A police station and the outline of its area.
 */
public class PoliceStationInfo implements Serializable {

	private int id;
	private String name;
	private int tehsilId;
	/**
	 * latList and lngList are parallel: index i of both gives one boundary point, so they must
	 * stay equal in length.
	 */
	private ArrayList<Double> latList;
	private ArrayList<Double> lngList;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getTehsilId() {
		return tehsilId;
	}

	public void setTehsilId(int tehsilId) {
		this.tehsilId = tehsilId;
	}

	public ArrayList<Double> getLatList() {
		return latList;
	}

	public void setLatList(ArrayList<Double> latList) {
		this.latList = latList;
	}

	public ArrayList<Double> getLngList() {
		return lngList;
	}

	public void setLngList(ArrayList<Double> lngList) {
		this.lngList = lngList;
	}
}
