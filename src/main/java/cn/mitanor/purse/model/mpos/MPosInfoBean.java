/*
 * Wraps errorCode and msg with a nested InfoBean listing this package's ChannelsBean entries, read
 * as getInfo().getChannels().
 */
package cn.mitanor.purse.model.mpos;

import java.util.List;

public class MPosInfoBean {
    private String errorCode;
    private String msg;
    private InfoBean info;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<ChannelsBean> channels;

        public List<ChannelsBean> getChannels() {
            return channels;
        }
    }
}
