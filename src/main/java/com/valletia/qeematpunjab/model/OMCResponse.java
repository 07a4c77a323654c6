package com.valletia.qeematpunjab.model;

import java.io.Serializable;
import java.util.List;

import y4.a_2;
import y4.b_2;

public class OMCResponse implements Serializable {

	@b_2("messageinfo")
	@a_2
	private Messageinfo messageinfo;
	@b_2("omc")
	@a_2
	private List<OMC> omc = null;

	public List<OMC> getOmc() {
		return omc;
	}

}
