/**
 * Object used for holding all information relative to a User's Account
 */
public class User {

    //Instance Variables
    private String username;
    /**
     * Both accounts are created by the constructor, so each User starts with its own empty stock
     * account and a new bank account.
     */
    private BankAccount bankAccount;
    private StockAccount stockAccount;

    /**
     * Constructor
     * @param  username     the user's username
     */
    public User(String username) {
        this.username = username;
        bankAccount = new BankAccount();
        stockAccount = new StockAccount();
    }

    public double getBankBalance(){
        return bankAccount.getBalance();
    }

    public double getTotalStockValue(){
        return stockAccount.getTotalStockValue();
    }

    /**
     * Net worth adds cash to stock valued at current prices; $500.00 in the bank plus 2 shares now
     * at 100.00 gives $700.00.
     */
    public double getNetWorth(){
        return getBankBalance() + getTotalStockValue();
    }

    public int getSharesOwned(Company company){
        return stockAccount.getSharesOwned(company);
    }

    /**
     * Returns 1 when the buy goes through and 0 when it is refused. For example, 3 shares at 50.00
     * need a balance of at least 150.00, and that same amount is withdrawn.
     */
    public int purchaseShares(Company company, int volume){
        if(volume <= 0 || (volume * company.getCurrentValue()) > bankAccount.getBalance()){
            return 0;
        }
        stockAccount.addStockCertificate(company, volume);
        bankAccount.withdraw(volume * company.getCurrentValue());
        return 1;
    }

    /**
     * A volume of 0 passes and credits nothing. Proceeds use the current value, so 4 shares sold
     * at 25.00 deposit 100.00.
     */
    public int sellShares(Company company, int volume){
        if(volume > getSharesOwned(company) || volume < 0){
            return 0;
        }
        stockAccount.removeStockCertificates(company, volume);
        bankAccount.deposit(volume * company.getCurrentValue());
        return 1;
    }

    public double getAveragePurchaseValue(Company company){
        return stockAccount.getAveragePurchaseValue(company);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public StockAccount getStockAccount() {
        return stockAccount;
    }

    public void setStockAccount(StockAccount stockAccount) {
        this.stockAccount = stockAccount;
    }
}
