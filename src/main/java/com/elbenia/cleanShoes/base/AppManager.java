package com.elbenia.cleanShoes.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of the open screens. Activities are never removed when they close, so finished or
 * destroyed ones are dropped before each operation.
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        removeClosed();
        activityStack.add(activity);
    }

    /**
     * Finishes the current (last added, still open) activity.
     */
    public void finishActivity() {
        removeClosed();
        if (!activityStack.isEmpty()) {
            activityStack.remove(activityStack.size() - 1).finish();
        }
    }

    /**
     * Finishes every tracked activity except keep.
     */
    public void finishOtherActivity(Activity keep) {
        for (Activity activity : activityStack) {
            if (activity != keep) {
                activity.finish();
            }
        }
        activityStack.clear();
        activityStack.add(keep);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    private void removeClosed() {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            }
        }
    }
}
