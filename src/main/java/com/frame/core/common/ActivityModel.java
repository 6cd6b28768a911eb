/*
 * Tracks live BaseActivity instances in one process-wide object through weak references, so
 * registering a screen never keeps it from being garbage collected. There are two independent
 * lists: the main stack, fed by add and remove, and a group list, fed by addGroup and removeGroup;
 * each finish method works on only one of them. The newest entry sits at the end of the main list,
 * and getRecentActivity and isTopActivity rely on that. Lookups prune cleared references as they
 * go, and because the lists are copy-on-write, loops iterate a snapshot and can remove entries
 * mid-loop without failing.
 */
package com.frame.core.common;

import android.app.Activity;

import com.frame.core.base.BaseActivity;
import com.frame.core.utils.CollectionUtils;
import com.frame.core.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * activity的条目信息，便于管理
 */
public class ActivityModel {
    /**
     * Created lazily by getInstance; it is public and not final, so any code can read or replace
     * it.
     */
    public static ActivityModel mInstance;
    /**
     * Kept in insertion order: add appends, so the last element is the most recently registered
     * activity.
     */
    private final CopyOnWriteArrayList<WeakReference<BaseActivity>> mActivities = new CopyOnWriteArrayList<>();
    /**
     * 组件化时，内部自己维护的使用
     */
    private final CopyOnWriteArrayList<WeakReference<BaseActivity>> groupActivities = new CopyOnWriteArrayList<>();

    private ActivityModel() {
    }

    /**
     * Passing null matches no activity, so this only drops entries whose reference was cleared or
     * whose activity is destroyed.
     */
    private void clearDeadActivities() {
        remove((BaseActivity) null, false);
    }

    /**
     * Both null checks run while holding the class lock, so every call synchronizes and the
     * instance is built once, on the first call.
     */
    public static ActivityModel getInstance() {
        synchronized (ActivityModel.class) {
            if (mInstance == null) {
                synchronized (ActivityModel.class) {
                    if (mInstance == null) {
                        mInstance = new ActivityModel();
                    }
                }
            }
            return mInstance;
        }
    }

    /**
     * Null is ignored and duplicates are not checked, so adding the same activity twice leaves two
     * entries; remove drops both.
     */
    public final void add(BaseActivity activity) {
        if (activity == null) {
            return;
        }
        mActivities.add(new WeakReference<>(activity));
    }

    public final void addGroup(BaseActivity activity) {
        if (activity == null) {
            return;
        }
        // Same as add, but the entry goes only into the group list.
        groupActivities.add(new WeakReference(activity));
    }

    public final void remove(BaseActivity activity) {
        remove(activity, true);
    }

    /**
     * One pass collects every entry to drop: cleared or destroyed activities, plus each entry
     * holding exactly the given instance (identity comparison). A single removeAll afterwards does
     * the removal. Returns true if the given activity was found; the update flag is not read.
     */
    private boolean remove(BaseActivity activity, boolean update) {
        List<WeakReference<BaseActivity>> deadRecord = new ArrayList<>();
        boolean in = false;
        for (WeakReference<BaseActivity> activityRef : mActivities) {
            BaseActivity a = activityRef.get();
            if (a == null || a.isDestroyed()) {
                deadRecord.add(activityRef);
            } else if (activity != null && a == activity) {
                in = true;
                deadRecord.add(activityRef);
            }
        }
        mActivities.removeAll(deadRecord);
        return in;
    }

    /**
     * 返回所有Activity
     */
    public CopyOnWriteArrayList<WeakReference<BaseActivity>> getAllActivities() {
        // Returns the live list itself, so a caller's changes act directly on this model.
        return mActivities;
    }

    /**
     * 返回当前显示的界面
     */
    public BaseActivity getRecentActivity() {
        clearDeadActivities(); // getRecentActivity和isActivityExist针对activity做检测的操作都需要做清除操作
        if (CollectionUtils.isEmpty(mActivities)) {
            return null;
        }
        BaseActivity activity = null;
        try {
            // The try covers another thread shrinking the list between size() and get(); the
            // exception is logged and null is returned.
            activity = mActivities.get(mActivities.size() - 1).get();
        } catch (Exception e) {
            LogUtils.e("ActivityModel", "getRecentActivity() exception : " + e);
        }
        return activity;
    }

    /**
     * 获取最近的一个Activity实例
     */
    public <T extends BaseActivity> T getRecentInstance(Class<T> cls) {
        if (cls == null) {
            return null;
        }
        T t = null;
        // 清理停止的Activity
        List<WeakReference<BaseActivity>> deadRecord = new ArrayList<>();
        // Scans the whole list and overwrites t on each match, so the match nearest the end (the
        // most recent) wins. The class must match exactly, so subclasses of cls are not found.
        // Only cleared references are pruned here; destroyed activities still count as matches.
        for (WeakReference<BaseActivity> baseActivityWeakReference : mActivities) {
            T a = (T) baseActivityWeakReference.get();
            if (a == null) {
                deadRecord.add(baseActivityWeakReference);
            } else if (a.getClass() == cls) {
                t = (T) baseActivityWeakReference.get();
            }
        }
        mActivities.removeAll(deadRecord);
        return t;
    }

    /**
     * 判断是否存在某个Activity
     */
    public boolean isActivityExist(Class<? extends BaseActivity> cls) {
        // True only when a live entry of exactly this class exists, as decided by
        // getRecentInstance.
        if (getRecentInstance(cls) != null) {
            return true;
        }
        return false;
    }

    /**
     * 结束指定类型的Activity
     *
     * @param cls 如果为null，结束所有Activity
     */
    public void finish(Class<? extends BaseActivity> cls) {
        // The loop walks a snapshot, so removing cleared entries inside it is allowed. Finished
        // activities stay listed until remove or a pruning lookup drops them.
        for (WeakReference<BaseActivity> activityRef : mActivities) {
            BaseActivity a = activityRef.get();
            if (a == null) {
                mActivities.remove(activityRef);
            } else {
                if (cls == null || a.getClass() == cls) {
                    a.finish();
                }
            }
        }
    }

    /**
     * 结束所有Activity 结束后记得清空集合
     */
    public void finishAll() {
        // Unlike the other finish methods, this one empties the list afterwards, so entries go
        // away even before each activity's finish completes.
        for (WeakReference<BaseActivity> activityRef : mActivities) {
            final BaseActivity baseActivity = activityRef.get();
            if (baseActivity != null) {
                baseActivity.finish();
            }
        }
        // 清空里面存的所有activity
        mActivities.clear();
    }

    /**
     * 关闭除了指定的那几个Activity的其他所有Activity
     */
    public void finishAllExcept(Class<? extends BaseActivity> end, Class<? extends BaseActivity> end1) {
        // An activity survives only if its exact class equals end or end1; a null argument
        // protects nothing. Example: end = Main and end1 = null finishes every activity that is
        // not a Main.
        for (WeakReference<BaseActivity> activityRef : mActivities) {
            BaseActivity a = activityRef.get();
            if (a == null) {
                mActivities.remove(activityRef);
            } else if ((end == null || a.getClass() != end) && (end1 == null || a.getClass() != end1)) {
                a.finish();
            }
        }
    }

    /**
     * Single-class form of the rule above; a null end finishes every live activity.
     */
    public void finishAllExcept(Class<? extends BaseActivity> end) {
        for (WeakReference<BaseActivity> activityRef : mActivities) {
            BaseActivity a = activityRef.get();
            if (a == null) {
                mActivities.remove(activityRef);
            } else if (end == null || a.getClass() != end) {
                a.finish();
            }
        }
    }

    /**
     * 关闭组内除指定类型外的所有Activity
     */
    public void finishAllGroup(Class<? extends BaseActivity> end) {
        // Applies the same keep rule to the group list only and leaves the main list untouched.
        for (WeakReference<BaseActivity> activityRef : groupActivities) {
            BaseActivity a = activityRef.get();
            if (a == null) {
                groupActivities.remove(activityRef);
            } else if (end == null || a.getClass() != end) {
                a.finish();
            }
        }
    }

    /**
     * 比对当前的最上层
     */
    public boolean isTopActivity(Activity activity) {
        // Identity comparison with the newest main-list entry; calling it also prunes dead
        // entries. A null argument returns true when the list is empty.
        return activity == getRecentActivity();
    }

    /**
     * 不是当前的最上层时，关闭其他所有Activity
     */
    public void topActivity(Activity activity) {
        // When the given activity is not the newest entry, every other activity in the main list
        // is finished, but their entries stay in the list.
        if (!isTopActivity(activity)) {
            for (WeakReference<BaseActivity> activityWeakReference : mActivities) {
                final BaseActivity otherActivity = activityWeakReference.get();
                if (activity != otherActivity) {
                    otherActivity.finish();
                }
            }
        }
    }

    /**
     * 组件化移除
     */
    public boolean removeGroup(BaseActivity activity) {
        // Mirrors the private remove, but works on the group list.
        List<WeakReference<BaseActivity>> deadRecord = new ArrayList<>();
        boolean in = false;
        for (WeakReference<BaseActivity> activityRef : groupActivities) {
            BaseActivity a = activityRef.get();
            if (a == null || a.isDestroyed()) {
                deadRecord.add(activityRef);
            } else if (activity != null && a == activity) {
                in = true;
                deadRecord.add(activityRef);
            }
        }
        groupActivities.removeAll(deadRecord);
        return in;
    }
}
