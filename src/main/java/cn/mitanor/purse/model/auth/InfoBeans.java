/*
 * One entry of BankListBean's info list, holding bankSonName and bankSonNum as strings.
 */
package cn.mitanor.purse.model.auth;

public class InfoBeans {
    private String bankSonName;
    private String bankSonNum;

    public String getBankSonName() {
        return bankSonName;
    }

    public String getBankSonNum() {
        return bankSonNum;
    }
}
