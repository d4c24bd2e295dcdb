/**
 * Object for holding a User's cash balance.
 */
public class BankAccount {

    //Instance Variables
    private double balance = 10000.00;

    /**
     * Constructor
     */
    public BankAccount() {
    }

    /**
     * Takes the given amount off the balance.
     * @param  amount    the amount to withdraw
     */
    public void withdraw(double amount) {
        balance -= amount;
    }

    /**
     * Adds the given amount to the balance.
     * @param  amount    the amount to deposit
     */
    public void deposit(double amount) {
        balance += amount;
    }

    public double getBalance() {
        return balance;
    }
}
