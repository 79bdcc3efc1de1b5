/*
 * Read-only entry with a name, a logo, a minimum rate kept as text, and int fee and money bounds.
 */
package cn.mitanor.purse.model.reta;

public class InfoBeanList {
    private String name;
    private String selectedLogo;
    private String minRate;
    /**
     * Unfilled int fields read 0, which cannot be told apart from a real zero.
     */
    private int tradeFee;
    private int minMoney;
    private int maxMoney;

    public String getName() {
        return name;
    }

    public String getSelectedLogo() {
        return selectedLogo;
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
}
