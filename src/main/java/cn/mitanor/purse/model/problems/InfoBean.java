/*
 * Read-only entry of problem, content and addTime strings, distinct from the copyeriting InfoBean
 * of the same name.
 */
package cn.mitanor.purse.model.problems;

public class InfoBean {
    private String problem;
    private String content;
    private String addTime;

    public String getProblem() {
        return problem;
    }

    public String getContent() {
        return content;
    }

    public String getAddTime() {
        return addTime;
    }
}
