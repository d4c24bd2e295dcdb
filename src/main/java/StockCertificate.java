/**
 * Object for holding one purchase (lot) of a Company's shares.
 */
public class StockCertificate {

    //Instance Variables
    private Company company;
    private int volume;
    private double purchaseValue;

    /**
     * Constructor
     * @param  company          the company the shares are of
     * @param  volume           the number of shares
     * @param  purchaseValue    the value of one share when it was bought
     */
    public StockCertificate(Company company, int volume, double purchaseValue) {
        this.company = company;
        this.volume = volume;
        this.purchaseValue = purchaseValue;
    }

    /**
     * Takes the given number of shares off the certificate.
     * @param  volumeToRemove    the number of shares to remove
     */
    public void removeVolume(int volumeToRemove) {
        volume -= volumeToRemove;
    }

    public Company getCompany() {
        return company;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public double getPurchaseValue() {
        return purchaseValue;
    }
}
