/*
 * Declares no members and only marks itself Serializable.
 */
package com.valletia.qeematpunjab.model.orderdetail;

import java.io.Serializable;

public class LatLngListInfo implements Serializable {

}
