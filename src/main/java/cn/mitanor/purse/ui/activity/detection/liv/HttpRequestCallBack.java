package cn.mitanor.purse.ui.activity.detection.liv;

/**
 * Result of a face service request, given on the main thread.
 */
public interface HttpRequestCallBack {

    void onSuccess(String responseBody);

    /**
     * statusCode is 0 when no reply came; responseBody is then empty.
     */
    void onFailure(int statusCode, byte[] responseBody);
}
