/*
 * Holds the id and display name of a reason; the name has only a setter and is read through
 * toString, for example by a spinner.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

/**
 * A reason for cancelling an order.
 */
public class ReasonInfo implements Serializable {

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Spinners show the reason by its name.
	 */
	@Override
	public String toString() {
		return name;
	}

}
