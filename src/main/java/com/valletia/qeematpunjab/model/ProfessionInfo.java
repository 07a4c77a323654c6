package com.valletia.qeematpunjab.model;

import y4.a_2;
import y4.b_2;

public class ProfessionInfo {
	@b_2("id")
	@a_2
	private String id;
	@b_2("professionName")
	@a_2
	private String professionName;
	
	public ProfessionInfo(){}
	public ProfessionInfo(String id,String professionName){
		this.id=id;
		this.professionName=professionName;
		
	}
	
	public String getId() {
		return id;
	}
	public String getProfessionName() {
		return professionName;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setProfessionName(String professionName) {
		this.professionName = professionName;
	}
	
	@Override
	public String toString() {
		// An ArrayAdapter displays this, so lists of these show the name. It is null with the
		// no-arg constructor.
		return professionName;
	 }
}
