/*
 * Read-only channel entry that mixes strings with int amounts. It is distinct from the mainchannel
 * ChannelsBean of the same name.
 */
package cn.mitanor.purse.model.mpos;

public class ChannelsBean {
    /**
     * id is an int here, unlike the String id in the mainchannel version, so the two classes are
     * not interchangeable.
     */
    private int id;
    private String name;
    private String businessTime;
    private String description;
    /**
     * descript is separate from description above, and nothing links them.
     */
    private String descript;
    /**
     * minRate is kept as a String, so callers parse it before any arithmetic.
     */
    private String minRate;
    /**
     * tradeFee, minMoney and maxMoney are ints, so absent values read as 0; nothing here checks
     * minMoney against maxMoney.
     */
    private int tradeFee;
    private int minMoney;
    private int maxMoney;
    private String selectedLogo;
    private String thirdType;
    private String showStatu;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDescript() {
        return descript;
    }

    public String getMinRate() {
        return minRate;
    }

    public int getTradeFee() {
        return tradeFee;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public int getMaxMoney() {
        return maxMoney;
    }

    public String getSelectedLogo() {
        return selectedLogo;
    }

    public String getThirdType() {
        return thirdType;
    }

    public String getShowStatu() {
        return showStatu;
    }
}
