/*
 * Keeps one shared stack of open activities so the app can look up the newest one, close a single
 * one, or close them all at once. Activities are pushed with add, and current reads the most
 * recently pushed entry. finish drops an entry and closes it, while remove only drops it. Closing
 * everything empties and discards the stack, after which add builds a new one.
 */
package cn.mitanor.purse.ui.activity.manager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Stack;

public class ActivityManager {
    private static Stack<AppCompatActivity> activityStack;
    /**
     * Created on the first call to getActivityManager and reused after that.
     */
    private static ActivityManager manager;

    private ActivityManager() {
        if(activityStack==null){
            activityStack = new Stack<AppCompatActivity>();
        }
    }

    public static ActivityManager getActivityManager() {
        if (manager == null) {
            manager = new ActivityManager();
        }
        return manager;
    }


    public void add(AppCompatActivity activity){
        if(activityStack==null){
            activityStack = new Stack<AppCompatActivity>();
        }
        activityStack.add(activity);
    }



    /**
     * Returns the last pushed activity, or null when the stack is empty or has been discarded.
     */
    public AppCompatActivity current() {
        if (activityStack != null && activityStack.size() > 0) {
            return activityStack.lastElement();
        } else {
            return null;
        }

    }

    public void finish(AppCompatActivity activity) {
        if (activityStack != null && activity != null && activityStack.size() >= 1) {
            activityStack.remove(activity);
            activity.finish();
        }
    }
    /**
     * Unlike finish, this leaves the activity running and only stops tracking it.
     */
    public void remove(AppCompatActivity activity) {
        if (activityStack != null && activity != null && activityStack.size() >= 1) {
            activityStack.remove(activity);
        }
    }

    public void exit() {
        finishAllActivity();
    }

    /**
     * Finishes every tracked activity and drops the stack.
     */
    public void finishAllActivity() {
        if (activityStack != null) {
            if (activityStack.size() > 0) {
                try {
                    // size is read once before the loop, so the loop covers the entries present
                    // when it starts.
                    for (int i = 0, size = activityStack.size(); i < size; i++) {
                        if (null != activityStack.get(i)) {
                            activityStack.get(i).finish();
                        }
                    }
                    activityStack.clear();
                    activityStack = null;
                } catch (Exception e) {
                    // If a finish call throws, the stack is still cleared and discarded so no
                    // stale entries remain.
                    try {
                        activityStack.clear();
                        activityStack = null;
                    }catch (Exception e1){

                    }
                }
            }
        }
    }

}
