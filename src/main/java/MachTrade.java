/*
 * Builds a Swing trading window with three single-column panels: left, middle and right. Every
 * screen method empties and refills them. Five fixed Company objects and one User are shared by
 * all screens, so shares bought on one screen show up on the others. Each screen starts with
 * clearPanes, adds fresh labels and buttons, and wires buttons whose listeners call the next
 * screen method. Buying and selling go through User, and then the company screen is rebuilt to
 * show the new figures. Constructing the class opens the home screen.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MachTrade {
    //Variable Initialization
    Company apple = new Company("AAPL", "Apple Inc", 111.23, 111.51, 110.33, 111.8, 109.98, 105.26, 119.86, 89.47, 27420147);
    /**
     * Every screen reads these same five instances. StockAccount.companySearch matches
     * certificates by object identity, so a certificate counts toward a company only if it was
     * bought through one of these fields.
     */
    Company netflix = new Company("NFLX", "Netflix Inc", 117.69, 118.89, 117.31, 118.04, 115.19, 114.38, 133.27, 79.95, 4518376);
    Company dunkin = new Company("DNKN", "Dunkin' Brands Group Inc", 53.95, 53.99, 53.36, 53.46, 50.17, 42.59, 53.99, 36.44, 925198);
    Company mcdonalds = new Company("MCD", "McDonald's Corp", 120.14, 120.76, 119.73, 119.69, 119.21, 118.14, 131.96, 110.33, 2869094);
    Company mastercard = new Company("MA", "MasterCard Inc", 104.56, 105.91, 104.29, 105.93, 103.99, 97.35, 108.93, 78.52, 4954911);
    Company currentCompany;
    /**
     * There is one User for the whole session. Its bank and stock accounts keep their state across
     * screen changes because only the panels are rebuilt, never the user.
     */
    User user = new User("MachTr8r");
    /**
     * Currency format for the default locale, so 1234.5 shows as $1,234.50 in a US locale and a
     * negative change uses that locale's negative style.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance();

    JFrame         frame           = new JFrame("MachTrade");
    JLabel         label           = new JLabel("Welcome To MachTrade        \n" + user.getUsername() + "\n");
    JTextField     amountField     = new JTextField(22);
    JButton        companiesButton = new JButton("View Companies");
    /**
     * GridLayout(0,1) gives one column with as many rows as components, and each pane splits its
     * own height among them. Rows line up across panes only when the panes hold the same count. On
     * the home screen the middle and right panes hold 12 each, which puts each company name beside
     * its View Company button.
     */
    JPanel         leftPane        = new JPanel(new GridLayout(0,1));
    JPanel         middlePane      = new JPanel(new GridLayout(0,1));
    JPanel         rightPane       = new JPanel(new GridLayout(0,1));

    public MachTrade() {
        //Launch
        homeScreen();
    }

    //Top Level Screen Interactive Mode
    public void homeScreen(){
        // Home is reached again from other screens, so the panes are emptied first; without this,
        // new rows would be appended under the old screen's rows.
        clearPanes();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Buttons are created on each call, so listeners from an earlier visit go away with the
        // removed components instead of piling up on one button.
        JButton accountB = new JButton("View Account");
        JButton appleB = new JButton("View Company");
        JButton netflixB = new JButton("View Company");
        JButton dunkinB = new JButton("View Company");
        JButton mcdonaldsB = new JButton("View Company");
        JButton mastercardB = new JButton("View Company");

        //Top Level Screen Left Panel
        leftPane.add(new JLabel("Welcome to MachTrade!          "));
        // Empty labels serve as spacer rows in the grid.
        leftPane.add(new JLabel());
        leftPane.add(new JLabel("Signed in as: " + user.getUsername()));
        leftPane.add(new JLabel());
        leftPane.add(new JLabel("Bank Balance: " + formatter.format(user.getBankBalance())));
        leftPane.add(new JLabel("Stock Value: " + formatter.format(user.getTotalStockValue())));
        leftPane.add(new JLabel("Total Worth: " + formatter.format(user.getNetWorth())));
        leftPane.add(accountB);

        //Top Level Screen Middle Panel
        middlePane.add(new JLabel("Companies"));
        middlePane.add(new JLabel("______________________________________________"));
        middlePane.add(new JLabel(apple.getName()));
        middlePane.add(new JLabel("______________________________________________"));
        middlePane.add(new JLabel(netflix.getName()));
        middlePane.add(new JLabel("______________________________________________"));
        middlePane.add(new JLabel(dunkin.getName()));
        middlePane.add(new JLabel("______________________________________________"));
        middlePane.add(new JLabel(mcdonalds.getName()));
        middlePane.add(new JLabel("______________________________________________"));
        middlePane.add(new JLabel(mastercard.getName()));
        middlePane.add(new JLabel("______________________________________________"));

        //Top Level Screen Right Panel
        rightPane.add(new JLabel());
        rightPane.add(new JLabel("___________________"));
        rightPane.add(appleB);
        rightPane.add(new JLabel("___________________"));
        rightPane.add(netflixB);
        rightPane.add(new JLabel("___________________"));
        rightPane.add(dunkinB);
        rightPane.add(new JLabel("___________________"));
        rightPane.add(mcdonaldsB);
        rightPane.add(new JLabel("___________________"));
        rightPane.add(mastercardB);
        rightPane.add(new JLabel("___________________"));

        //Setting Button Mnemonics
        accountB.setMnemonic(KeyEvent.VK_A);
        appleB.setMnemonic(KeyEvent.VK_D);
        netflixB.setMnemonic(KeyEvent.VK_D);
        dunkinB.setMnemonic(KeyEvent.VK_D);
        mcdonaldsB.setMnemonic(KeyEvent.VK_D);
        mastercardB.setMnemonic(KeyEvent.VK_D);

        //Adding Button Functionality
        accountB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                accountScreen();
            }
        });
        // Each listener passes its own Company field, letting the single companyScreen method
        // serve all five rows.
        appleB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                companyScreen(apple);
            }
        });
        netflixB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                companyScreen(netflix);
            }
        });
        dunkinB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                companyScreen(dunkin);
            }
        });
        mcdonaldsB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                companyScreen(mcdonalds);
            }
        });
        mastercardB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                companyScreen(mastercard);
            }
        });

        //Packing and Launching the GUI
        frame.getContentPane().add(leftPane,BorderLayout.LINE_START);
        // Adding a panel that is already in the content pane moves it rather than duplicating it,
        // so repeated home visits keep one of each.
        frame.getContentPane().add(middlePane,BorderLayout.CENTER);
        frame.getContentPane().add(rightPane,BorderLayout.LINE_END);
        // pack sizes the frame to its contents, but the setSize that follows replaces that with a
        // fixed 650 by 400 window.
        frame.pack();
        frame.setSize(650,400);
        frame.setVisible(true);
    }

    //Specific Company Information Screen Interactive Mode
    public void companyScreen(Company company){
        //Clearing All View Panes
        clearPanes();

        //Building Screen Components
        middlePane.add(new JLabel(company.getName()));
        // Middle rows pair with the left column's captions, and both panes hold nine rows. The
        // name and ticker sit beside Home and a blank, and the high/low figures line up with
        // Today's High / Low.
        middlePane.add(new JLabel(company.getTicker()));
        middlePane.add(new JLabel(formatter.format(company.getTodayHigh()) + " / " + formatter.format(company.getTodayLow())));
        // Today's change is current value minus previous close; a current 120.00 against a close
        // of 118.50 shows $1.50, and a fall shows a negative amount.
        middlePane.add(new JLabel(formatter.format(company.getCurrentValue() - company.getPreviousClosingValue())));
        // The five-day and year-to-date rows use the same subtraction, against the five-day
        // closing value and the year opening value.
        middlePane.add(new JLabel(formatter.format(company.getCurrentValue() - company.getFiveDayClosingValue())));
        // Concatenating with an empty string turns the int volume into label text without currency
        // formatting.
        middlePane.add(new JLabel("" + company.getVolume()));
        middlePane.add(new JLabel(formatter.format(company.getPreviousClosingValue())));
        middlePane.add(new JLabel(formatter.format(company.getYearHigh()) + " / " + formatter.format(company.getYearLow())));
        middlePane.add(new JLabel(formatter.format(company.getCurrentValue() - company.getYearOpeningValue())));
        JButton homeB = new JButton("Home");
        JButton buyB = new JButton("Buy Shares");
        JButton sellB = new JButton("Sell Shares");
        // These fields are locals captured by the buy and sell listeners below; each listener
        // reads its field's text only when clicked.
        JTextField buyField = new JTextField(10);
        JTextField sellField = new JTextField(10);
        leftPane.add(homeB);
        leftPane.add(new JLabel(""));
        leftPane.add(new JLabel("Today's High / Low : "));
        leftPane.add(new JLabel("Today's Change : "));
        leftPane.add(new JLabel("5 Day : "));
        leftPane.add(new JLabel("Share Volume : "));
        leftPane.add(new JLabel("Previous Close : "));
        leftPane.add(new JLabel("52 Week High / Low : "));
        leftPane.add(new JLabel("Year-To-Date : "));
        rightPane.add(new JLabel());
        rightPane.add(new JLabel());
        rightPane.add(new JLabel("Current Value : " + formatter.format(company.getCurrentValue())));
        // Shares owned is the sum over all of this company's certificates, or 0 when none are
        // held.
        rightPane.add(new JLabel("Shares Owned : " + user.getSharesOwned(company)));
        rightPane.add(new JLabel("Bank Balance : " + formatter.format(user.getBankBalance())));
        rightPane.add(new JLabel("_______________________"));
        rightPane.add(buyField);
        rightPane.add(buyB);
        rightPane.add(new JLabel("_______________________"));
        rightPane.add(sellField);
        rightPane.add(sellB);

        //Setting Button Mnemonics
        homeB.setMnemonic(KeyEvent.VK_H);

        //Adding Button Functionality
        homeB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                homeScreen();
            }
        });
        buyB.setMnemonic(KeyEvent.VK_B);
        buyB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //Error Checking Buy Field
                boolean test = false;
                // This first parse only tests the text. Empty text, decimals or a value beyond int
                // range throws, which leaves test true, so the click does nothing.
                try{Integer.parseInt(buyField.getText());}
                catch(NumberFormatException ex){test = true;}
                // purchaseShares returns 0 for a non-positive count or a cost above the balance.
                // Its result is not checked, so a refused buy still rebuilds the screen with
                // unchanged figures.
                if(!test){user.purchaseShares(company, Integer.parseInt(buyField.getText()));
                    clearPanes();
                    // Rebuilding the screen is what refreshes Shares Owned and Bank Balance after
                    // the trade, since the labels hold text, not live values.
                    companyScreen(company);}
            }
        });
        sellB.setMnemonic(KeyEvent.VK_S);
        sellB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //Error Checking Sell Field
                boolean test = false;
                try{Integer.parseInt(sellField.getText());}
                catch(NumberFormatException ex){test = true;}
                // sellShares refuses negative counts and counts above the shares owned. An
                // accepted sale credits the bank at the current value, not the purchase value.
                if(!test){user.sellShares(company, Integer.parseInt(sellField.getText()));
                    clearPanes();
                    companyScreen(company);}
            }
        });
    }

    //User Account Information Screen Interactive Mode
    public void accountScreen(){
        // The account screen lists all five companies whether or not shares are held, using the
        // same five fields as the home screen.
        clearPanes();
        JButton homeB = new JButton("Home");
        JButton portfolioB = new JButton("View Portfolio");
        leftPane.add(homeB);
        leftPane.add(new JLabel());
        leftPane.add(new JLabel());
        leftPane.add(new JLabel("Signed in as: " + user.getUsername()));
        leftPane.add(new JLabel());
        leftPane.add(new JLabel("Bank Balance: " + formatter.format(user.getBankBalance())));
        leftPane.add(new JLabel("Stock Value: " + formatter.format(user.getTotalStockValue())));
        leftPane.add(new JLabel("Total Worth: " + formatter.format(user.getNetWorth())));
        middlePane.add(new JLabel("Owned Stocks"));
        middlePane.add(new JLabel());
        middlePane.add(new JLabel("_________________________________________"));
        middlePane.add(new JLabel(apple.getName()));
        middlePane.add(new JLabel(apple.getTicker()));
        middlePane.add(new JLabel());
        middlePane.add(new JLabel("_________________________________________"));
        middlePane.add(new JLabel(netflix.getName()));
        middlePane.add(new JLabel(netflix.getTicker()));
        middlePane.add(new JLabel());
        middlePane.add(new JLabel("_________________________________________"));
        middlePane.add(new JLabel(dunkin.getName()));
        middlePane.add(new JLabel(dunkin.getTicker()));
        middlePane.add(new JLabel());
        middlePane.add(new JLabel("_________________________________________"));
        middlePane.add(new JLabel(mcdonalds.getName()));
        middlePane.add(new JLabel(mcdonalds.getTicker()));
        middlePane.add(new JLabel());
        middlePane.add(new JLabel("_________________________________________"));
        middlePane.add(new JLabel(mastercard.getName()));
        middlePane.add(new JLabel(mastercard.getTicker()));
        middlePane.add(new JLabel());
        rightPane.add(portfolioB);
        rightPane.add(new JLabel());
        rightPane.add(new JLabel("____________________________"));
        rightPane.add(new JLabel("Shares Owned : " + user.getSharesOwned(apple)));
        // With no certificates for a company the average comes back as 0.0, shown as $0.00.
        rightPane.add(new JLabel("Average Purchase Value : " + formatter.format(user.getAveragePurchaseValue(apple))));
        rightPane.add(new JLabel("Current Value : " + formatter.format(apple.getCurrentValue())));
        rightPane.add(new JLabel("____________________________"));
        rightPane.add(new JLabel("Shares Owned : " + user.getSharesOwned(netflix)));
        rightPane.add(new JLabel("Average Purchase Value : " + formatter.format(user.getAveragePurchaseValue(netflix))));
        rightPane.add(new JLabel("Current Value : " + formatter.format(netflix.getCurrentValue())));
        rightPane.add(new JLabel("____________________________"));
        rightPane.add(new JLabel("Shares Owned : " + user.getSharesOwned(dunkin)));
        rightPane.add(new JLabel("Average Purchase Value : " + formatter.format(user.getAveragePurchaseValue(dunkin))));
        rightPane.add(new JLabel("Current Value : " + formatter.format(dunkin.getCurrentValue())));
        rightPane.add(new JLabel("____________________________"));
        rightPane.add(new JLabel("Shares Owned : " + user.getSharesOwned(mcdonalds)));
        rightPane.add(new JLabel("Average Purchase Value : " + formatter.format(user.getAveragePurchaseValue(mcdonalds))));
        rightPane.add(new JLabel("Current Value : " + formatter.format(mcdonalds.getCurrentValue())));
        rightPane.add(new JLabel("____________________________"));
        rightPane.add(new JLabel("Shares Owned : " + user.getSharesOwned(mastercard)));
        rightPane.add(new JLabel("Average Purchase Value : " + formatter.format(user.getAveragePurchaseValue(mastercard))));
        rightPane.add(new JLabel("Current Value : " + formatter.format(mastercard.getCurrentValue())));

        //Setting Button Mnemonics
        homeB.setMnemonic(KeyEvent.VK_H);

        //Adding Button Functionality
        homeB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                homeScreen();
            }
        });
        portfolioB.setMnemonic(KeyEvent.VK_P);
        portfolioB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                portfolioScreen();
            }
        });
    }

    //User Portfolio Screen Information
    public void portfolioScreen(){
        clearPanes();
        // The count is read once before the loop. Certificates stay sorted by ticker and then by
        // purchase value, so a company's lots appear together, cheapest first.
        int certificatesToShow = user.getStockAccount().getNumberOfCertificates();
        JButton homeB = new JButton("Home");
        JButton accountB = new JButton("View Account");
        leftPane.add(homeB);
        middlePane.add(new JLabel("Stock Portfolio"));
        rightPane.add(new JLabel());
        leftPane.add(accountB);
        middlePane.add(new JLabel());
        rightPane.add(new JLabel());

        // Each pane gets three header rows and then three rows per certificate. That keeps all
        // three panes at equal counts (3 + 3n), so each certificate's name, volume and value line
        // up.
        leftPane.add(new JLabel("_________________________________"));
        middlePane.add(new JLabel("________________________________________________"));
        rightPane.add(new JLabel("___________"));
        for (int index = 0; index < certificatesToShow; index++){
            // Two buys of the same company at different prices stay separate certificates, so they
            // appear here as two blocks.
            leftPane.add(new JLabel(user.getStockAccount().getCertificate(index).getCompany().getName()));
            leftPane.add(new JLabel(user.getStockAccount().getCertificate(index).getCompany().getTicker()));
            leftPane.add(new JLabel("_________________________________"));
            middlePane.add(new JLabel("Volume :"));
            middlePane.add(new JLabel ("Purchase Value :"));
            middlePane.add(new JLabel("________________________________________________"));
            rightPane.add(new JLabel("" + user.getStockAccount().getCertificate(index).getVolume()));
            rightPane.add(new JLabel(formatter.format(user.getStockAccount().getCertificate(index).getPurchaseValue())));
            rightPane.add(new JLabel("___________"));
        }

        //Setting Button Mnemonics
        homeB.setMnemonic(KeyEvent.VK_H);

        //Adding Button Functionality
        homeB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                homeScreen();
            }
        });
        accountB.setMnemonic(KeyEvent.VK_A);
        accountB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                accountScreen();
            }
        });
    }

    /**
     * Screens add components without replacing any, so this must run before a screen is built.
     * updateUI then makes each emptied panel redraw before new rows are added.
     */
    public void clearPanes(){
        leftPane.removeAll();
        leftPane.updateUI();
        middlePane.removeAll();
        middlePane.updateUI();
        rightPane.removeAll();
        rightPane.updateUI();
    }

    public static void main(String[] args) {
        // The constructor builds and shows the home screen, so main needs no further calls.
        new MachTrade();
    }
}
