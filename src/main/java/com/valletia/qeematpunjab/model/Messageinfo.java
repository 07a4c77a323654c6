package com.valletia.qeematpunjab.model;

import java.io.Serializable;

import y4.a_2;
import y4.b_2;

/**
 * Status block of server responses. This class has no accessors for these fields.
 */
public class Messageinfo implements Serializable {

	private static final long serialVersionUID = -802814310670325319L;

	@b_2("error")
	@a_2
	private String error;
	@b_2("message")
	@a_2
	private String message;
	@b_2("status")
	@a_2
	private String status;

}
