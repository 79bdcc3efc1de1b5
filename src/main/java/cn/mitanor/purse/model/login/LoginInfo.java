/*
 * Stores realName and idCard as a LitePal model, so each instance maps to a table row and inherits
 * save and query methods from DataSupport.
 */
package cn.mitanor.purse.model.login;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be passed through standard Java serialization.
 */
public class LoginInfo extends DataSupport implements Serializable {
    private String realName;
    private String idCard;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
