/*
 * Gson target for a response that carries a messageinfo block and an "omc" list. Only the list is
 * exposed, and it stays null when the key is absent.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OMCResponse implements Serializable {

	@SerializedName("messageinfo")
	@Expose
	private Messageinfo messageinfo;
	@SerializedName("omc")
	@Expose
	private List<OMC> omc = null;

	public List<OMC> getOmc() {
		return omc;
	}

}
