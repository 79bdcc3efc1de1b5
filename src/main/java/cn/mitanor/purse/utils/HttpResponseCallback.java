package cn.mitanor.purse.utils;

/**
 * Result of a form post; both methods are called on the main thread.
 */
public interface HttpResponseCallback {

    void onSuccess(String result);

    void onFailed(int code, String msg);
}
