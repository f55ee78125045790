/*
 * Holds one catalogue entry, with package-private fields that the creator sets directly.
 */
package com.dallerel.carrace.payment;

public final class ShopItem {

	int index = 0;
	int price = 0;
	int count = 0;
	String code = "0";
	String currency = "0";
	String description = "0";
}
