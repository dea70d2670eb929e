// Part of the backend stand-in (stubs/api): the billing stand-in. Every order stays unpaid;
// only tests may mark one paid. Payment endpoints ask isPaid().
package stubapi;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Billing {
    private static final Set<String> PAID = ConcurrentHashMap.newKeySet();

    private Billing() {
    }

    /** For tests only: the payment of this order has gone through. */
    public static void markPaid(String orderId) {
        PAID.add(orderId);
    }

    static void reset() {
        PAID.clear();
    }

    static boolean isPaid(String orderId) {
        return PAID.contains(orderId);
    }
}
