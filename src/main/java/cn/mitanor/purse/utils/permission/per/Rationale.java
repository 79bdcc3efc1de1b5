package cn.mitanor.purse.utils.permission.per;

/**
 * 向用户说明权限用途后, 继续申请或取消
 */
public interface Rationale {

    /** 取消申请 */
    void cancel();

    /** 继续申请 */
    void resume();
}
