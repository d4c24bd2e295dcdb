/*
 * Drives the MachTrade window the way a user would, without calling any trading logic directly.
 * Each test builds a fresh MachTrade, finds buttons by their text with press, types into the buy
 * or sell field with enter, and compares the visible label texts gathered by labels with expected
 * strings. The tests depend on the order of components inside leftPane, middlePane and rightPane,
 * so reordering widgets on a screen changes which button or field a test reaches.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Tests for each screen of MachTrade, pressing its buttons and reading its panes as a user would.
 */
public class MachTradeTest {

    @Test
    public void startShowsHomeScreen() {
        MachTrade app = new MachTrade();
        assertTrue(app.frame.isVisible());
        // The starting $10,000.00 matches the initial balance in BankAccount, and the $0.00 stock
        // value means a new session holds no shares.
        assertEquals(Arrays.asList("Welcome to MachTrade!", "Signed in as: MachTr8r", "Bank Balance: $10,000.00",
                "Stock Value: $0.00", "Total Worth: $10,000.00"), labels(app.leftPane));
        assertEquals(Arrays.asList("Companies", "Apple Inc", "Netflix Inc", "Dunkin' Brands Group Inc",
                "McDonald's Corp", "MasterCard Inc"), labels(app.middlePane));
    }

    @Test
    public void viewCompanyShowsItsFigures() {
        MachTrade app = new MachTrade();
        String[] tickers = {"AAPL", "NFLX", "DNKN", "MCD", "MA"};
        // Pressing the i-th View Company button must open the company whose ticker is tickers[i],
        // read from the second middle-pane label. Home is pressed after each check so the home
        // buttons are back in the right pane for the next round.
        for (int company = 0; company < tickers.length; company++) {
            press(app.rightPane, "View Company", company);
            assertEquals(tickers[company], labels(app.middlePane).get(1));
            press(app.leftPane, "Home", 0);
        }
        press(app.rightPane, "View Company", 0);
        assertEquals(Arrays.asList("Apple Inc", "AAPL", "$111.51 / $110.33", "-$0.57", "$1.25", "27420147",
                "$111.80", "$119.86 / $89.47", "$5.97"), labels(app.middlePane));
        assertEquals(Arrays.asList("Current Value : $111.23", "Shares Owned : 0", "Bank Balance : $10,000.00"),
                labels(app.rightPane));
    }

    @Test
    public void buySharesAtCurrentValue() {
        MachTrade app = new MachTrade();
        press(app.rightPane, "View Company", 0);
        enter(app, 0, "5", "Buy Shares");
        // 5 × $111.23 = $556.15, so the balance falls from $10,000.00 to $9,443.85 while the share
        // price stays the same.
        assertEquals(Arrays.asList("Current Value : $111.23", "Shares Owned : 5", "Bank Balance : $9,443.85"),
                labels(app.rightPane));
    }

    @Test
    public void buyFieldIgnoresTextThatIsNotAWholeNumber() {
        MachTrade app = new MachTrade();
        press(app.rightPane, "View Company", 0);
        // Blank text, a word, a decimal and a number with a leading space must each leave shares
        // and balance untouched, so none of them may be read as a quantity.
        for (String text : new String[] {"", "five", "2.5", " 3"}) {
            enter(app, 0, text, "Buy Shares");
        }
        assertEquals(Arrays.asList("Current Value : $111.23", "Shares Owned : 0", "Bank Balance : $10,000.00"),
                labels(app.rightPane));
    }

    @Test
    public void sellSharesAtCurrentValue() {
        MachTrade app = new MachTrade();
        press(app.rightPane, "View Company", 0);
        enter(app, 0, "5", "Buy Shares");
        enter(app, 1, "2", "Sell Shares");
        // Selling 2 of the 5 shares credits 2 × $111.23 = $222.46, which takes $9,443.85 up to
        // $9,666.31 and leaves 3 shares.
        assertEquals(Arrays.asList("Current Value : $111.23", "Shares Owned : 3", "Bank Balance : $9,666.31"),
                labels(app.rightPane));
    }

    @Test
    public void buyAndSellGoOnPastAHundredLots() {
        MachTrade app = new MachTrade();
        press(app.rightPane, "View Company", 2);
        // A hundred one-share buys at $53.95, then one sale and two more buys, end at 101 shares.
        // 101 × $53.95 = $5,448.95 spent leaves $4,551.05, which checks that buying still works
        // after a hundred purchases.
        for (int purchase = 0; purchase < 100; purchase++) {
            enter(app, 0, "1", "Buy Shares");
        }
        enter(app, 1, "1", "Sell Shares");
        enter(app, 0, "1", "Buy Shares");
        enter(app, 0, "1", "Buy Shares");
        assertEquals(Arrays.asList("Current Value : $53.95", "Shares Owned : 101", "Bank Balance : $4,551.05"),
                labels(app.rightPane));
    }

    @Test
    public void accountScreenShowsHoldingsOfEachCompany() {
        MachTrade app = new MachTrade();
        press(app.rightPane, "View Company", 0);
        enter(app, 0, "5", "Buy Shares");
        press(app.leftPane, "Home", 0);
        press(app.rightPane, "View Company", 1);
        // Buying zero shares of the second company leaves it with none, and its row must then show
        // an average purchase value of $0.00.
        enter(app, 0, "0", "Buy Shares");
        press(app.leftPane, "Home", 0);
        press(app.leftPane, "View Account", 0);
        // Stock value $556.15 plus bank $9,443.85 gives the unchanged $10,000.00 total, because
        // the price has not moved since the purchase.
        assertEquals(Arrays.asList("Signed in as: MachTr8r", "Bank Balance: $9,443.85", "Stock Value: $556.15",
                "Total Worth: $10,000.00"), labels(app.leftPane));
        List<String> holdings = labels(app.rightPane);
        // Fifteen labels means three per company for the five companies on the home screen; only
        // the first two companies' rows are checked.
        assertEquals(15, holdings.size());
        assertEquals(Arrays.asList("Shares Owned : 5", "Average Purchase Value : $111.23", "Current Value : $111.23",
                "Shares Owned : 0", "Average Purchase Value : $0.00", "Current Value : $117.69"),
                holdings.subList(0, 6));
    }

    @Test
    public void portfolioScreenListsEachLotSorted() {
        MachTrade app = new MachTrade();
        press(app.rightPane, "View Company", 4);
        enter(app, 0, "3", "Buy Shares");
        press(app.leftPane, "Home", 0);
        press(app.rightPane, "View Company", 0);
        enter(app, 0, "5", "Buy Shares");
        enter(app, 1, "2", "Sell Shares");
        press(app.leftPane, "Home", 0);
        press(app.leftPane, "View Account", 0);
        press(app.rightPane, "View Portfolio", 0);
        // Apple is listed before MasterCard even though MasterCard was bought first, so lots
        // appear in ticker order. Apple's lot shows 3 shares, the 5 bought less the 2 sold.
        assertEquals(Arrays.asList("Apple Inc", "AAPL", "MasterCard Inc", "MA"), labels(app.leftPane));
        assertEquals(Arrays.asList("3", "$111.23", "3", "$104.56"), labels(app.rightPane));
        press(app.leftPane, "View Account", 0);
        // Going back from the portfolio screen through View Account must bring back the account
        // screen's heading.
        assertEquals("Owned Stocks", labels(app.middlePane).get(0));
    }

    /**
     * Returns the text of each label in the pane that holds words, leaving out blanks and separators.
     */
    private static List<String> labels(JPanel pane) {
        List<String> texts = new ArrayList<String>();
        for (Component component : pane.getComponents()) {
            if (component instanceof JLabel) {
                // Texts are trimmed before they are tested, so padded labels match their words and
                // labels made only of spaces are dropped. A leading underscore marks a separator
                // line.
                String text = ((JLabel) component).getText().trim();
                if (!text.isEmpty() && !text.startsWith("_")) {
                    texts.add(text);
                }
            }
        }
        return texts;
    }

    /**
     * Presses the button with the given text in the pane, counting from 0 where several share it.
     */
    private static void press(JPanel pane, String text, int position) {
        for (Component component : pane.getComponents()) {
            // position is decremented only when a button's text matches, so it counts among
            // buttons with the same name: position 2 clicks the third View Company button. The
            // post-decrement compares the value before subtracting.
            if (component instanceof JButton && ((JButton) component).getText().equals(text) && position-- == 0) {
                ((JButton) component).doClick();
                return;
            }
        }
        // Reached when no button has the text, or when position is at least the number of matching
        // buttons.
        fail("No button " + text);
    }

    /**
     * Types the amount into a company screen's buy (0) or sell (1) field and presses the button.
     */
    private static void enter(MachTrade app, int field, String amount, String button) {
        // Text fields are gathered in the right pane's component order, so on a company screen
        // index 0 must be the buy field and index 1 the sell field.
        List<JTextField> fields = new ArrayList<JTextField>();
        for (Component component : app.rightPane.getComponents()) {
            if (component instanceof JTextField) {
                fields.add((JTextField) component);
            }
        }
        fields.get(field).setText(amount);
        // The button is pressed only after the text is set, so its handler reads the new amount.
        press(app.rightPane, button, 0);
    }
}
