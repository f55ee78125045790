/*
 * Builds a fixed in-memory catalogue of shop entries when constructed, with one ShopItem per slot
 * in a 52-element array. A loop walks every slot, and a switch on the slot number loads price,
 * count, code, description, currency and index into shared locals. Those locals are then copied
 * onto a new ShopItem stored at that slot. Slots 0 to 50 each get their own entry, while slot 51
 * falls to the default branch and gets zero numbers and "0" strings. No lookup methods are shown,
 * and code in the same package reads itemCount and items directly because both fields are
 * package-private.
 */
package com.dallerel.carrace.payment;

public final class ItemsManager {
	/**
	 * Number of slots in items, set to 52 in the constructor and used both to size the array and
	 * to bound the fill loop, so changing it alone moves slots into or out of the default branch.
	 */
	int itemCount;
	/**
	 * Catalogue indexed by slot number; once the constructor returns every element is non-null,
	 * because the loop creates one ShopItem for each slot.
	 */
	ShopItem items[];

	public ItemsManager() {
		// Paired with the "ok" line printed at the end, so a log showing only this line means the
		// constructor did not finish.
		System.out.println("ItemsManager::ItemsManager()");
		// Scratch values that every switch branch, the default included, overwrites in full, so
		// nothing from one slot carries into the next.
		String itemcode = "0";
		String currency = "0";
		String description = "0";
		int price = 0;
		int count = 0;
		int foritem = 0;

		// One more slot than the 51 explicit cases (0 to 50), so slot 51 is filled by the default
		// branch.
		itemCount = 52;
		items = new ShopItem[itemCount];

		// Each pass fills exactly one slot, and the fill order does not matter because each slot's
		// values depend only on i.
		for (int i = 0; i < itemCount; i++) {
			// check item index:
			switch (i) {
			// In every explicit case foritem equals the slot number and the code is "CS201"
			// followed by that number as two digits, e.g. slot 7 gives index 7 and code "CS20107".
			case 0:
				price = 20;
				count = 1;
				itemcode = "CS20100";
				description = "复活";
				currency = "Diamond";
				foritem = 0;
				break;

			case 1:
				price = 80;
				count = 1;
				itemcode = "CS20101";
				description = "高级复活";
				currency = "Diamond";
				foritem = 1;
				break;

			case 2:
				price = 20;
				count = 1;
				itemcode = "CS20102";
				description = "加油游戏中";
				currency = "Diamond";
				foritem = 2;
				break;

			case 3:
				price = 80;
				count = 1;
				itemcode = "CS20103";
				description = "高级加油(游戏中)";
				currency = "Diamond";
				foritem = 3;
				break;

			case 4:
				price = 60;
				count = 1;
				itemcode = "CS20104";
				description = "解锁高级模式";
				currency = "Diamond";
				foritem = 4;
				break;

			case 5:
				price = 60;
				count = 1;
				itemcode = "CS20105";
				description = "解锁障碍模式";
				currency = "Diamond";
				foritem = 5;
				break;
			case 6:
				price = 60;
				count = 1;
				itemcode = "CS20106";
				description = "购买大黄蜂";
				currency = "Diamond";
				foritem = 6;
				break;

			case 7:
				price = 80;
				count = 1;
				itemcode = "CS20107";
				description = "购买Jeep";
				currency = "Diamond";
				foritem = 7;
				break;

			case 8:
				price = 100;
				count = 1;
				itemcode = "CS20108";
				description = "购买擎天柱";
				currency = "Diamond";
				foritem = 8;
				break;

			case 9:
				price = 20;
				count = 1;
				itemcode = "CS20109";
				description = "购买金币*2";
				currency = "Diamond";
				foritem = 9;
				break;

			case 10:
				// Slots 10 and 20 are the only entries priced in Gold, both at 2000; every other
				// explicit slot uses Diamond at a price between 20 and 200.
				price = 2000;
				count = 1;
				itemcode = "CS20110";
				description = "购买氮气";
				currency = "Gold";
				foritem = 10;
				break;

			case 11:
				price = 60;
				count = 1;
				itemcode = "CS20111";
				description = "购买体力";
				currency = "Diamond";
				foritem = 11;
				break;

			case 12:
				price = 60;
				count = 1;
				itemcode = "CS20112";
				description = "解锁大宝箱";
				currency = "Diamond";
				foritem = 12;
				break;

			case 13:
				price = 60;
				count = 1;
				itemcode = "CS20113";
				description = "解锁大礼包";
				currency = "Diamond";
				foritem = 13;
				break;

			case 14:
				price = 20;
				count = 1;
				itemcode = "CS20114";
				description = "购买钻石 20";
				currency = "Diamond";
				foritem = 14;
				break;

			case 15:
				price = 50;
				count = 1;
				itemcode = "CS20115";
				description = "购买钻石 50";
				currency = "Diamond";
				foritem = 15;
				break;

			case 16:
				price = 120;
				count = 1;
				itemcode = "CS20116";
				description = "购买钻石 120";
				currency = "Diamond";
				foritem = 16;
				break;

			case 17:
				price = 200;
				count = 1;
				itemcode = "CS20117";
				description = "购买钻石 200";
				currency = "Diamond";
				foritem = 17;
				break;

			case 18:
				price = 20;
				count = 1;
				itemcode = "CS20118";
				description = "购买扳手(商城)";
				currency = "Diamond";
				foritem = 18;
				break;

			case 19:
				price = 20;
				count = 1;
				itemcode = "CS20119";
				description = "购买螺丝(商城)";
				currency = "Diamond";
				foritem = 19;
				break;

			case 20:
				price = 2000;
				count = 1;
				itemcode = "CS20120";
				description = "购买汽油(商城)";
				currency = "Gold";
				foritem = 20;
				break;

			// From this slot through slot 50 every entry costs 40 Diamond with count 1, so these
			// entries differ only in code, description and index.
			case 21:
				price = 40;
				count = 1;
				itemcode = "CS20121";
				description = "购买角色2 (商城)";
				currency = "Diamond";
				foritem = 21;
				break;

			case 22:
				price = 40;
				count = 1;
				itemcode = "CS20122";
				description = "复活确定";
				currency = "Diamond";
				foritem = 22;
				break;

			case 23:
				price = 40;
				count = 1;
				itemcode = "CS20123";
				description = "复活取消";
				currency = "Diamond";
				foritem = 23;
				break;
			case 24:
				price = 40;
				count = 1;
				itemcode = "CS20124";
				description = "高级复活确定";
				currency = "Diamond";
				foritem = 24;
				break;

			case 25:
				price = 40;
				count = 1;
				itemcode = "CS20125";
				description = "高级复活取消";
				currency = "Diamond";
				foritem = 25;
				break;

			case 26:
				price = 40;
				count = 1;
				itemcode = "CS20126";
				description = "加油(游戏中)确定";
				currency = "Diamond";
				foritem = 26;
				break;

			case 27:
				price = 40;
				count = 1;
				itemcode = "CS20127";
				description = "加油(游戏中)取消";
				currency = "Diamond";
				foritem = 27;
				break;
			case 28:
				price = 40;
				count = 1;
				itemcode = "CS20128";
				description = "高级加油(游戏中)确定";
				currency = "Diamond";
				foritem = 28;
				break;

			case 29:
				price = 40;
				count = 1;
				itemcode = "CS20129";
				description = "高级加油(游戏中)取消";
				currency = "Diamond";
				foritem = 29;
				break;

			case 30:
				price = 40;
				count = 1;
				itemcode = "CS20130";
				description = "解锁大黄蜂确定";
				currency = "Diamond";
				foritem = 30;
				break;

			case 31:
				price = 40;
				count = 1;
				itemcode = "CS20131";
				description = "解锁大黄蜂取消";
				currency = "Diamond";
				foritem = 31;
				break;

			case 32:
				price = 40;
				count = 1;
				itemcode = "CS20132";
				description = "解锁吉普车确定";
				currency = "Diamond";
				foritem = 32;
				break;

			case 33:
				price = 40;
				count = 1;
				itemcode = "CS20133";
				description = "解锁吉普车取消";
				currency = "Diamond";
				foritem = 33;
				break;

			case 34:
				price = 40;
				count = 1;
				itemcode = "CS20134";
				description = "解锁大卡车确定";
				currency = "Diamond";
				foritem = 34;
				break;

			case 35:
				price = 40;
				count = 1;
				itemcode = "CS20135";
				description = "解锁大卡车取消";
				currency = "Diamond";
				foritem = 35;
				break;

			case 36:
				price = 40;
				count = 1;
				itemcode = "CS20136";
				description = "每日登录双倍领取确定";
				currency = "Diamond";
				foritem = 36;
				break;

			case 37:
				price = 40;
				count = 1;
				itemcode = "CS20137";
				description = "解锁两种模式确定";
				currency = "Diamond";
				foritem = 37;
				break;

			case 38:
				price = 40;
				count = 1;
				itemcode = "CS20138";
				description = "解锁两种模式取消";
				currency = "Diamond";
				foritem = 38;
				break;

			case 39:
				price = 40;
				count = 1;
				itemcode = "CS20139";
				description = "购买体力确定";
				currency = "Diamond";
				foritem = 39;
				break;

			case 40:
				price = 40;
				count = 1;
				itemcode = "CS20140";
				description = "购买体力取消";
				currency = "Diamond";
				foritem = 40;
				break;

			case 41:
				price = 40;
				count = 1;
				itemcode = "CS20141";
				description = "购买资源 (5扳手， 5螺丝)确定";
				currency = "Diamond";
				foritem = 41;
				break;

			case 42:
				price = 40;
				count = 1;
				itemcode = "CS20142";
				description = "购买资源 (5扳手， 5螺丝)取消";
				currency = "Diamond";
				foritem = 42;
				break;

			case 43:
				price = 40;
				count = 1;
				itemcode = "CS20143";
				description = "幸运宝箱大黄蜂确定";
				currency = "Diamond";
				foritem = 43;
				break;

			case 44:
				price = 40;
				count = 1;
				itemcode = "CS20144";
				description = "幸运宝箱大黄蜂取消";
				currency = "Diamond";
				foritem = 44;
				break;

			case 45:
				price = 40;
				count = 1;
				itemcode = "CS20145";
				description = "幸运宝箱吉普确定";
				currency = "Diamond";
				foritem = 45;
				break;
			case 46:
				price = 40;
				count = 1;
				itemcode = "CS20146";
				description = "幸运宝箱吉普取消";
				currency = "Diamond";
				foritem = 46;
				break;

			case 47:
				price = 40;
				count = 1;
				itemcode = "CS20147";
				description = "幸运宝箱大卡车确定";
				currency = "Diamond";
				foritem = 47;
				break;

			case 48:
				price = 40;
				count = 1;
				itemcode = "CS20148";
				description = "幸运宝箱大卡车取消";
				currency = "Diamond";
				foritem = 48;
				break;

			case 49:
				price = 40;
				count = 1;
				itemcode = "CS20149";
				description = "幸运宝箱其它物品确定";
				currency = "Diamond";
				foritem = 49;
				break;

			case 50:
				price = 40;
				count = 1;
				itemcode = "CS20150";
				description = "幸运宝箱其它物品取消";
				currency = "Diamond";
				foritem = 50;
				break;

			// With itemCount at 52 only slot 51 reaches here, and it gets price 0, count 0, index
			// 0 and "0" strings, so its stored index equals slot 0's while its code stays "0".
			default:
				price = 0;
				count = 0;
				itemcode = "0";
				currency = "0";
				description = "0";
				foritem = 0;
				break;
			}

			// check end.
			items[i] = new ShopItem();
			// Fields are set one by one because ShopItem exposes only its implicit constructor;
			// the stored index comes from foritem rather than i, and the two differ only for the
			// default slot.
			items[i].index = foritem;
			items[i].price = price;
			items[i].count = count;
			items[i].code = itemcode;
			items[i].currency = currency;
			items[i].description = description;
		}// itemFor end.

		System.out.println("ItemsManager::ItemsManager() ok");
	}
}
