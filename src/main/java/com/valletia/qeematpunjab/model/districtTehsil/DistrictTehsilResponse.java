package com.valletia.qeematpunjab.model.districtTehsil;

import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.Messageinfo;
import com.valletia.qeematpunjab.model.TehsilInfo;

import java.util.ArrayList;

import y4.a_2;
import y4.b_2;

/**
 * Both lists start as null rather than empty, so code reading them must handle null. The class
 * declares no getters.
 */
public class DistrictTehsilResponse {

    @a_2
    @b_2("districts")
    private ArrayList<DistrictInfo> districts = null;
    @a_2
    @b_2("messageinfo")
    private Messageinfo messageinfo;
    @a_2
    @b_2("tehsils")
    private ArrayList<TehsilInfo> tehsils = null;

}
