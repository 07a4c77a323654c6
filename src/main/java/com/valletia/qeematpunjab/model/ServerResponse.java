package com.valletia.qeematpunjab.model;

/**
 * Status of a server reply: the status flag, its message and, in the top-level form, the session.
 */
public class ServerResponse {

	private boolean status;
	private String message;
	private String session;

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
}
