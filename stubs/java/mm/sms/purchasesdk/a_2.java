// Stand-in for the SMS billing SDK's listener (no registry serves the SDK); see c_2.
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface a_2 {
	// the answer to the SDK's init
	void a(int code);

	// the answer to an order; info holds "Paycode" and "TradeID" when the order is paid
	void a(int code, HashMap info);
}
