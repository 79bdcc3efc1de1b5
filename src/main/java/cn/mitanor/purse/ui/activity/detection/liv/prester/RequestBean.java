package cn.mitanor.purse.ui.activity.detection.liv.prester;

/**
 * Request of user/auth: the user and the verify result of the liveness step.
 */
public class RequestBean {
    private String userId;
    private String authentication;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }
}
