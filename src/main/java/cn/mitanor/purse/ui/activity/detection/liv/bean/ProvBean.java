package cn.mitanor.purse.ui.activity.detection.liv.bean;

/**
 * Verify reply read by ProvPrester: result "验证成功" means the face matched.
 */
public class ProvBean {
    private String result;

    public String getResult() {
        return result;
    }
}
