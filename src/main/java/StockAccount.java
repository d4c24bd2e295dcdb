import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Object for holding a Series of Stock Certificates for a user.
 */
public class StockAccount {

    //Instance Variables
    private StockCertificate[] portfolio = new StockCertificate[100];
    private int numberOfCertificates = 0;

    /**
     * Constructor
     */
    public StockAccount() {
    }

    /**
     * Adds a Stock Certificate for the given company with the given volume at the current market value.
     * @param  company    the company to buy stock from
     * @param  volume     the number of shares to purchase
     */
    public void addStockCertificate(Company company, int volume) {
        // Every purchase becomes its own certificate priced at the current value. Lots are never
        // merged.
        StockCertificate certificate = new StockCertificate(company, volume, company.getCurrentValue());
        // A full portfolio doubles in size, so no purchase is turned away.
        if (numberOfCertificates == portfolio.length){
            portfolio = Arrays.copyOf(portfolio, portfolio.length * 2);
        }
        portfolio[numberOfCertificates] = certificate;
        numberOfCertificates++;
        // Re-sorting after each add keeps each company's certificates contiguous.
        sortCertificates();
    }

    /**
     * Removes volume from the appropriate certificates (usually only 1) of the given company.
     * @param  company    the company to sell stock from
     * @param  volume     the number of shares to sell
     */
    public void removeStockCertificates(Company company, int volume) {
        // The search starts at the company's first certificate, which has the lowest purchase
        // value, so a sale draws down the cheapest lots first. For example, lots of 5 at $100 and
        // 10 at $120, selling 8, leave 0 and 7.
        int index = companySearch(company);
        int volumeToRemove = volume;
        if (index != -1 && volume <= getSharesOwned(company)){

            //Decrement each Certificate until Volume reaches zero
            do{
                if(portfolio[index].getVolume() >= volumeToRemove){
                    portfolio[index].removeVolume(volumeToRemove);
                    volumeToRemove = 0;
                }
                else{
                    volumeToRemove -= portfolio[index].getVolume();
                    portfolio[index].setVolume(0);
                    index++;
                }
            }while(portfolio[index].getCompany().getTicker().equals(company.getTicker()) && volumeToRemove != 0);
        }
        // Runs even when nothing was removed, dropping any zero-volume certificates.
        cleanPortfolio();
    }

    /**
     * Calculates the Total Stock Value at the current market value from all Stock Certificates.
     * @return    the total value of all stock owned at the current value
     */
    public double getTotalStockValue() {
        double valueCounter = 0.0;
        for(int i = 0; i < numberOfCertificates; i++){
            valueCounter += portfolio[i].getVolume() * portfolio[i].getCompany().getCurrentValue();
        }
        return valueCounter;
    }

    /**
     * Returns the number of shares owned for the given company.
     * @param  company    the company to search certificates for
     * @return    the total volume (number) of shares owned
     */
    public int getSharesOwned(Company company) {
        int sharesOwned = 0;
        int index = companySearch(company);
        // Returns 0 when no certificate of the company is held.
        if (index == -1){
            return 0;
        }
        do{
            sharesOwned += portfolio[index].getVolume();
            index++;
        }while(index < numberOfCertificates && portfolio[index].getCompany().getTicker().equals(company.getTicker()));
        return sharesOwned;
    }

    /**
     * Returns the average purchase value for the given company.
     * @param  company    the company to search certificates for
     * @return    the average purchase value of all shares owned
     */
    public double getAveragePurchaseValue(Company company) {
        double averageCounter = 0.0;
        int index = companySearch(company);
        // Returns 0.0 when the company is not held.
        if (index == -1){
            return averageCounter;
        }
        do{
            averageCounter += portfolio[index].getVolume() * portfolio[index].getPurchaseValue();
            index++;
        }while(index < numberOfCertificates && portfolio[index].getCompany().getTicker().equals(company.getTicker()));
        // This is a volume-weighted mean. For example, 5 at $100 and 10 at $130 give (500 + 1300)
        // / 15 = $120.
        averageCounter /= getSharesOwned(company);
        return averageCounter;
    }

    /**
     * Finds the first certificate held for the given company.
     * @param  company    the company to search certificates for
     * @return    the index of the first certificate of the company, or -1 if none is held
     */
    public int companySearch(Company company) throws NoSuchElementException {
        int index = 0;
        boolean searchComplete = false;
        do{
            if (index == numberOfCertificates){
                return -1;
            }
            else if (portfolio[index].getCompany() == company){
                searchComplete = true;
                return index;
            }
            index++;
        }while(!searchComplete);
        return -1;
    }

    /**
     * Shifts later certificates left over each zero-volume one. The i-- rechecks the slot that
     * just moved in.
     */
    public void cleanPortfolio(){
        for(int i = 0; i < numberOfCertificates; i++){
            if(portfolio[i].getVolume() == 0){
                for(int j = i; j < numberOfCertificates - 1; j++){
                    portfolio[j] = portfolio[j+1];
                }
                portfolio[numberOfCertificates - 1] = null;
                i--;
                numberOfCertificates--;
            }
        }
    }

    /**
     * Two bubble passes. The first orders by ticker using String.compareTo, so "MA" comes before
     * "MCD". The second orders equal tickers by ascending purchase value.
     */
    public void sortCertificates(){
        int position = numberOfCertificates-1;
        int index = 0;

        //Sorting By Company
        boolean swapped;
        do{
            swapped = false;
            for(index = 0; index <= position-1; index++){
                if (portfolio[index].getCompany().getTicker().compareTo(portfolio[index+1].getCompany().getTicker()) > 0){
                    swap(portfolio, index, index+1);
                    swapped = true;
                }
            }
            position--;
        }while(swapped);

        //Sorting By Purchase Value within each Company
        do{
            swapped = false;
            for(index = 0; index < numberOfCertificates-1; index++){
                if (portfolio[index].getCompany().getTicker().compareTo(portfolio[index+1].getCompany().getTicker()) == 0 &&
                        portfolio[index].getPurchaseValue() > portfolio[index+1].getPurchaseValue()){
                    swap(portfolio, index, index+1);
                    swapped = true;
                }
            }
        }while(swapped);
    }

    private static void swap (StockCertificate[] data, int index1, int index2)
    {
        StockCertificate temp = data[index1];
        data[index1] = data[index2];
        data[index2] = temp;
    }

    /**
     * Returns an individual Stock Certificate.
     * @param index    the index of the portfolio to check
     * @return         the Stock Certificate at the given index
     */
    public StockCertificate getCertificate(int index) {
        return portfolio[index];
    }

    public int getNumberOfCertificates() {
        return numberOfCertificates;
    }

    /**
     * Setting the count or the array directly bypasses sorting, so the caller must keep them
     * sorted and consistent.
     */
    public void setNumberOfCertificates(int numberOfCertificates) {
        this.numberOfCertificates = numberOfCertificates;
    }

    public StockCertificate[] getPortfolio() {
        return portfolio;
    }

    public void setPortfolio(StockCertificate[] portfolio) {
        this.portfolio = portfolio;
    }
}
