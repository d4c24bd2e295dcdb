/*
 * Checks how StockAccount handles lots directly: a sale that draws from several lots, the order
 * kept when lots are added, and the volume-weighted average price. Most tests build the account
 * with the account helper. That helper writes lots straight into the portfolio array, so they must
 * be listed in the order the account would keep them.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests for how a StockAccount keeps, sells and values its lots.
 */
public class StockAccountTest {

    private Company company = company("TST", 100.0);

    @Test
    public void saleAcrossLotsDrawsCheapestFirstAndDropsEmptiedLots() {
        Company other = company("ZZZ", 50.0);
        StockAccount account = account(new StockCertificate(company, 5, 100.0),
                new StockCertificate(company, 10, 120.0), new StockCertificate(other, 4, 50.0));
        // Selling 8 empties the 5-share lot at 100.0 first and takes the other 3 from the 10-share
        // lot at 120.0, leaving 7. The emptied lot is removed, so the ZZZ lot moves up to index 1.
        account.removeStockCertificates(company, 8);
        assertEquals(2, account.getNumberOfCertificates());
        assertEquals(7, account.getCertificate(0).getVolume());
        assertEquals(120.0, account.getCertificate(0).getPurchaseValue(), 0.001);
        assertEquals(other, account.getCertificate(1).getCompany());
    }

    @Test
    public void lotsStaySortedByTickerThenPurchaseValue() {
        StockAccount account = new StockAccount();
        account.addStockCertificate(company("MCD", 120.14), 1);
        account.addStockCertificate(company("MA", 104.56), 1);
        account.addStockCertificate(company("AAPL", 120.0), 1);
        // This cheaper AAPL lot must be placed ahead of the AAPL lot added before it. Lots with
        // equal tickers are ordered by purchase value even though they refer to different Company
        // objects.
        account.addStockCertificate(company("AAPL", 100.0), 1);
        String order = "";
        for (int index = 0; index < account.getNumberOfCertificates(); index++) {
            StockCertificate certificate = account.getCertificate(index);
            order += certificate.getCompany().getTicker() + " " + certificate.getPurchaseValue() + ", ";
        }
        assertEquals("AAPL 100.0, AAPL 120.0, MA 104.56, MCD 120.14, ", order);
    }

    @Test
    public void averagePurchaseValueIsWeightedByVolume() {
        StockAccount account = account(new StockCertificate(company, 5, 100.0), new StockCertificate(company, 10, 130.0));
        // (5 × 100.0 + 10 × 130.0) / 15 = 1800 / 15 = 120.0, whereas a plain mean of the two
        // prices would give 115.0.
        assertEquals(120.0, account.getAveragePurchaseValue(company), 0.001);
    }

    private static Company company(String ticker, double value) {
        return new Company(ticker, ticker, value, value, value, value, value, value, value, value, 1);
    }

    /**
     * Returns an account holding the given lots, already in sorted order.
     */
    private static StockAccount account(StockCertificate... lots) {
        StockAccount account = new StockAccount();
        // Fills the array returned by getPortfolio in place and sets the count, which skips the
        // sorting done by addStockCertificate. arraycopy throws IndexOutOfBoundsException if more
        // lots are passed than the array holds.
        System.arraycopy(lots, 0, account.getPortfolio(), 0, lots.length);
        account.setNumberOfCertificates(lots.length);
        return account;
    }
}
