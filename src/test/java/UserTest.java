/*
 * Checks that User refuses purchases and sales it cannot cover and then leaves balance and
 * holdings unchanged, returning 0 when it refuses and 1 when it accepts.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests for the rules by which a User buys and sells shares.
 */
public class UserTest {

    private Company company = new Company("TST", "Test Co", 100.0, 100.0, 100.0, 100.0, 100.0, 100.0, 100.0, 100.0, 1);

    @Test
    public void purchaseRefusedUnlessBalanceCoversAWholePositiveAmount() {
        User user = new User("tester");
        // 101 shares at 100.0 cost 10,100.0, more than the 10,000.0 balance; a negative or zero
        // count is also refused.
        assertEquals(0, user.purchaseShares(company, 101));
        assertEquals(0, user.purchaseShares(company, -1));
        assertEquals(0, user.purchaseShares(company, 0));
        assertEquals(0, user.getStockAccount().getNumberOfCertificates());
        assertEquals(10000.0, user.getBankBalance(), 0.001);
        // Exactly 100 shares cost the whole balance, so spending it down to 0.0 is allowed.
        assertEquals(1, user.purchaseShares(company, 100));
        assertEquals(0.0, user.getBankBalance(), 0.001);
    }

    @Test
    public void saleBeyondSharesOwnedRefused() {
        User user = new User("tester");
        user.purchaseShares(company, 5);
        assertEquals(0, user.sellShares(company, 6));
        assertEquals(0, user.sellShares(company, -1));
        assertEquals(5, user.getSharesOwned(company));
        // Only the purchase of 5 × 100.0 changed the balance; both refused sales left it at
        // 9,500.0.
        assertEquals(9500.0, user.getBankBalance(), 0.001);
    }
}
