/*
 * Holds the error, message and status strings of a server "messageinfo" block. The class has no
 * accessors, so only Gson deserialization fills these fields.
 */
package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Messageinfo implements Serializable {

	private static final long serialVersionUID = -802814310670325319L;

	@SerializedName("error")
	@Expose
	private String error;
	@SerializedName("message")
	@Expose
	private String message;
	@SerializedName("status")
	@Expose
	private String status;

}
