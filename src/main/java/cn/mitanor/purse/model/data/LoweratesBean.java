/*
 * Pairs a status string with a nested InfoBean of two read-only strings, content1 and content2,
 * reached through getInfo().
 */
package cn.mitanor.purse.model.data;

public class LoweratesBean {
    private String status;
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * getInfo() returns null when never filled, and then getInfo().getContent1() throws a
     * NullPointerException.
     */
    public static class InfoBean {
        private String content1;
        private String content2;

        public String getContent1() {
            return content1;
        }

        public String getContent2() {
            return content2;
        }
    }
}
