/*
 * One entry of ChoosePayBean's channels list. id, tradeFee, minMoney and maxMoney are ints, so
 * with Gson a missing key leaves 0 and a fractional number such as 1.5 makes parsing fail; minRate
 * stays a string.
 */
package cn.mitanor.purse.model.choosePay;

public class ChannelsBean {
    private int id;
    private String name;
    private String businessTime;
    private String minRate;
    private int tradeFee;
    private int minMoney;
    private int maxMoney;
    private String descript;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBusinessTime() {
        return businessTime;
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

    public String getDescript() {
        return descript;
    }
}
