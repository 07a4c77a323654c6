/*
 * Holds a reply's status flag, message, session and status text, each filled through its own
 * setter.
 */
package com.valletia.qeematpunjab.model;

/**
 * Status of a server reply: the status flag, its message and, in the top-level form, the session.
 */
public class ServerResponse {

	/**
	 * Stays false until setStatus is called.
	 */
	private boolean status;
	private String message;
	private String session;
	/** The status text of a reply (its messageinfo "error"), such as the session time-out marker. */
	private String statusText;

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSession(String session) {
		this.session = session;
	}

	/**
	 * getStatus returns statusText, the string, while isStatus returns the boolean flag, and the
	 * two are set separately.
	 */
	public String getStatus() {
		return statusText;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}
}
