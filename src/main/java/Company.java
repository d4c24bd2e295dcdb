/**
 * Object for holding a listed Company and its market figures.
 */
public class Company {

    //Instance Variables
    private String ticker;
    private String name;
    private double currentValue;
    private double todayHigh;
    private double todayLow;
    private double previousClosingValue;
    private double fiveDayClosingValue;
    private double yearOpeningValue;
    private double yearHigh;
    private double yearLow;
    private int volume;

    /**
     * Constructor
     * @param  ticker                  the company's ticker symbol
     * @param  name                    the company's name
     * @param  currentValue            the current value of one share
     * @param  todayHigh               today's highest value
     * @param  todayLow                today's lowest value
     * @param  previousClosingValue    the value at the previous close
     * @param  fiveDayClosingValue     the closing value five days ago
     * @param  yearOpeningValue        the value at the start of the year
     * @param  yearHigh                the highest value of the last 52 weeks
     * @param  yearLow                 the lowest value of the last 52 weeks
     * @param  volume                  the share volume
     */
    public Company(String ticker, String name, double currentValue, double todayHigh, double todayLow,
            double previousClosingValue, double fiveDayClosingValue, double yearOpeningValue,
            double yearHigh, double yearLow, int volume) {
        this.ticker = ticker;
        this.name = name;
        this.currentValue = currentValue;
        this.todayHigh = todayHigh;
        this.todayLow = todayLow;
        this.previousClosingValue = previousClosingValue;
        this.fiveDayClosingValue = fiveDayClosingValue;
        this.yearOpeningValue = yearOpeningValue;
        this.yearHigh = yearHigh;
        this.yearLow = yearLow;
        this.volume = volume;
    }

    public String getTicker() {
        return ticker;
    }

    public String getName() {
        return name;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    public double getTodayHigh() {
        return todayHigh;
    }

    public double getTodayLow() {
        return todayLow;
    }

    public double getPreviousClosingValue() {
        return previousClosingValue;
    }

    public double getFiveDayClosingValue() {
        return fiveDayClosingValue;
    }

    public double getYearOpeningValue() {
        return yearOpeningValue;
    }

    public double getYearHigh() {
        return yearHigh;
    }

    public double getYearLow() {
        return yearLow;
    }

    public int getVolume() {
        return volume;
    }
}
