/*
 * Holds an agent's profile data as five strings: phone number, superior's name, avatar path and
 * two visibility values. Every field has a plain getter and setter with no checks, so any field
 * can stay null until set. Visibility is stored as strings, not booleans, so callers must agree on
 * the values they compare against.
 */
package cn.mitanor.purse.model.agent;

public class MyInfoBean {
    //手机号
    private String phone;
    //上级姓名
    private String superiorname;
    //姓名 可见
    private String uesrvisible;
    //手机号 可见
    private String visible;
    //头像地址
    private String vxpath;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSuperiorname() {
        return superiorname;
    }

    public void setSuperiorname(String superiorname) {
        this.superiorname = superiorname;
    }

    public String getUesrvisible() {
        return uesrvisible;
    }

    /**
     * Stores the value exactly as given; nothing here limits it to a set of allowed strings.
     */
    public void setUesrvisible(String uesrvisible) {
        this.uesrvisible = uesrvisible;
    }

    public String getVisible() {
        return visible;
    }

    /**
     * Despite its general name, this holds the phone number's visibility, as the field comment
     * states.
     */
    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getVxpath() {
        return vxpath;
    }

    public void setVxpath(String vxpath) {
        this.vxpath = vxpath;
    }
}
