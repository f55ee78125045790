/*
 * Holds one payment entry; the constructor's defaults match PayManager's unused slots.
 */
package com.dallerel.carrace.payment;

// 定义每个支付项目的info
public final class PayItem {
	int id;
	int state;
	double price;
	String name;
	String payCode;

	PayItem() {
		id = 0;
		state = 0;
		price = 0;
		name = "0";
		payCode = "0";
	}
}
