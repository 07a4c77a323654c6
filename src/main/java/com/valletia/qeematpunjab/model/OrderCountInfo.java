/*
 * Holds two int counters, each 0 until its setter runs; nothing here ties them together or adds
 * them up.
 */
package com.valletia.qeematpunjab.model;

/**
 * Counts of scheduled and past orders.
 */
public class OrderCountInfo {

	private int orderHistoryCount;
	private int orderScheduledCount;

	public int getOrderHistoryCount() {
		return orderHistoryCount;
	}

	public void setOrderHistoryCount(int orderHistoryCount) {
		this.orderHistoryCount = orderHistoryCount;
	}

	public int getOrderScheduledCount() {
		return orderScheduledCount;
	}

	public void setOrderScheduledCount(int orderScheduledCount) {
		this.orderScheduledCount = orderScheduledCount;
	}
}
