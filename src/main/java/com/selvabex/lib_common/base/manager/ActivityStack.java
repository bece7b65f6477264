/*
 * Tracks the app's live AppCompatActivity instances in insertion order so callers can count them,
 * read the first or top one, and finish every one except the home screen. The constructor
 * publishes itself as the static instance, so getInstance returns null until one is built, and a
 * later construction replaces the earlier one. Adding and removing are left to the caller;
 * finishActivity both drops the entry and finishes the activity.
 */
package com.selvabex.lib_common.base.manager;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import app.common.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * activity管理栈
 */
@SuppressLint("LogNotTimber")
public class ActivityStack {
    private static final String logTag = "a";
    /**
     * Copy-on-write list: finishAllExceptHome removes entries while looping, and the loop walks a
     * snapshot, so it goes on without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<AppCompatActivity> activities;
    @SuppressLint("StaticFieldLeak")
    private static ActivityStack instance;

    private Application application;

    public ActivityStack(Application application) {
        activities = new CopyOnWriteArrayList<>();
        this.application = application;
        instance = this;
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * 关闭除了HomeActivity以外的全部activity
     */
    public void finishAllExceptHome() {
        // Matching uses the simple class name only, so a class named HomeActivity in any package
        // is kept.
        for (AppCompatActivity activity : activities) {
            //Class.getName – 获得包名及类名
            //Class.getSimpleName – 仅仅获得类名
            if (!"HomeActivity".equals(activity.getClass().getSimpleName()))
                finishActivity(activity);
        }
    }

    /**
     * activity栈 添加一个activity到最后一个
     */
    public void addActivity(AppCompatActivity activity) {
        // Duplicates are allowed, and remove drops only the first match, so an activity added
        // twice still has one entry after one remove.
        activities.add(activity);
        LogUtil.logError(logTag + "*** addActivity ***", activity.toString() + "\nmApplication:" + application);

    }

    public void finishActivity(AppCompatActivity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
        LogUtil.logError(logTag + "*** finishActivity ***", activity + "\nmApplication:" + application);

    }

    /**
     * 得到第一个activity
     */
    public AppCompatActivity getFirstActivity() {
        // Throws IndexOutOfBoundsException when the list is empty.
        return activities.get(0);
    }

    /**
     * activity栈 移除一个activity
     */
    public void removeActivity(AppCompatActivity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
        LogUtil.logError(logTag + "*** removeActivity ***", activity + "\nmApplication:" + application);

    }

    public int getActivityCount() {
        return activities.size();
    }

    public AppCompatActivity getTopActivity() {
        // Last added counts as top, past the ones already finishing (they are leaving); an empty
        // list throws IndexOutOfBoundsException.
        int top = activities.size() - 1;
        while (top > 0 && activities.get(top).isFinishing()) top--;
        return activities.get(top);
    }
}
