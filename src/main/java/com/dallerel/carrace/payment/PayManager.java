/*
 * Builds a fixed table of 30 payment entries once, in the constructor, and looks them up by id.
 * Indices 0 to 14 get real ids, prices and pay codes. The rest keep id 0, price 0 and "0" strings.
 */
package com.dallerel.carrace.payment;

public final class PayManager
{
	int count;
	PayItem[] items;

	public PayManager()
	{
		System.out.println("CPayManager::CPayManager()");
		// count bounds every loop over items, so it has to match the array length set on the next
		// line.
		count = 30;
		items = new PayItem[count];

		for (int i = 0; i < count; i++)
		{
			int id = 0;
			double price = 0;
			String name = "0";
			String payCode = "0";

			switch (i)
			{
			case 0:
				id = 100001;
				price = 5;
				name = "购买钻石25";
				payCode = "YOUR_PAYCODE_06";
				break;
			case 1:
				id = 100002;
				price = 10;
				name = "购买钻石50";
				payCode = "YOUR_PAYCODE_07";
				break;
			case 2:
				id = 100003;
				price = 15;
				name = "购买钻石120";
				payCode = "YOUR_PAYCODE_08";
				break;
			case 3:
				id = 100004;
				price = 30;
				name = "购买钻石280";
				payCode = "YOUR_PAYCODE_09";
				break;
			case 4:
				id = 200006;
				price = 30;
				name = "大礼包";
				payCode = "YOUR_PAYCODE_02";
				break;
			case 5:
				id = 200010;
				price = 10;
				name = "双倍领取奖励";
				payCode = "YOUR_PAYCODE_10";
				break;
			case 6:
				id = 200011;
				price = 30;
				name = "购买模式礼包";
				payCode = "YOUR_PAYCODE_04";
				break;
			case 7:
				id = 200012;
				price = 15;
				name = "购买体力";
				payCode = "YOUR_PAYCODE_01";
				break;
			case 8:
				id = 200013;
				price = 30;
				name = "购买材料礼包";
				payCode = "YOUR_PAYCODE_03";
				break;
			case 9:
				id = 200017;
				price = 15;
				name = "解锁宝箱(其它)";
				payCode = "YOUR_PAYCODE_11";
				break;
			case 10:
				id = 200018;
				price = 10;
				name = "立即加油";
				payCode = "YOUR_PAYCODE_12";
				break;
			case 11:
				id = 200019;
				price = 30;
				name = "点击礼包按钮的弹出惊喜宝箱";
				payCode = "YOUR_PAYCODE_13";
				break;
			case 12:
				id = 200020;
				price = 30;
				name = "过关宝箱";
				payCode = "YOUR_PAYCODE_14";
				break;
			case 13:
				id = 200021;
				price = 15;
				name = "补给领取";
				payCode = "YOUR_PAYCODE_15";
				break;
			case 14:
				id = 200022;
				price = 0.1;
				name = "1000金币购买";
				payCode = "YOUR_PAYCODE_05";
				break;
			// Indices 15 to 29 land here and keep the defaults declared at the top of the loop.
			default:
				id = 0;
				break;
			}

			items[i] = new PayItem();
			items[i].id = id;
			items[i].state = 0;
			items[i].price = price;
			items[i].name = name;
			items[i].payCode = payCode;
		}

		System.out.println("CPayManager::CPayManager() ok");
	}

	public final PayItem findPayItem(int id)
	{
		// A linear scan returns the first id match, and an unknown id falls back to items[0] (id
		// 100001), so callers never get null. Because slots 15 onward have id 0, findPayItem(0)
		// returns items[15], not items[0].
		for (int i = 0; i < count; i++)
		{
			if (items[i].id == id)
			{
				return items[i];
			}
		}
		System.out.println("CPayManager GetPayData(int id) error!");
		return items[0];
	}

}
