/*
 * Read-only reply with a status and a nested InfoBean of three int counts: users, real users and
 * agents; unfilled counts read 0, not null.
 */
package cn.mitanor.purse.model.user;

public class UserBean {
    private String status;
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private int userCount;
        private int realUserCount;
        private int agentCount;

        public int getUserCount() {
            return userCount;
        }

        public int getRealUserCount() {
            return realUserCount;
        }

        public int getAgentCount() {
            return agentCount;
        }
    }
}
