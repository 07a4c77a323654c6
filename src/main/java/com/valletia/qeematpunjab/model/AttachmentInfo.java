/*
 * Holds only the attached file's name, read back through getFileName.
 */
package com.valletia.qeematpunjab.model;

/**
 * A file attached to a complaint; its remove button carries it as a tag.
 */
public class AttachmentInfo {

	private String fileName;

	public String getFileName() {
		return fileName;
	}
}
