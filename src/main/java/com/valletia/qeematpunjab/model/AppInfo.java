/*
 * Filled field by field through its setters; the two update flags are held as ints and the link as
 * text.
 */
package com.valletia.qeematpunjab.model;

/**
 * Update flags and store link of the authentication reply.
 */
public class AppInfo {

	private int optionalUpdate;
	private int forcedUpdate;
	private String link;

	public void setOptionalUpdate(int optionalUpdate) {
		this.optionalUpdate = optionalUpdate;
	}

	public void setForcedUpdate(int forcedUpdate) {
		this.forcedUpdate = forcedUpdate;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
