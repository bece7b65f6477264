/*
 * Builds an ObservableTransformer that subscribes upstream on the IO scheduler, delivers results
 * on the Android main thread and, when the given context is one of the RxLifecycle activity types,
 * ends the stream once that activity is destroyed. bindToLifecycle sets the threads, then
 * applyLifecycle adds the lifecycle binding.
 */
package com.selvabex.lib_common.net.http.error;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.RxActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description: 线程调度与生命周期绑定
 */
public class SchedulerTransformer {

    /**
     * 切换线程并绑定生命周期
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(final Context contextLife) {

        return upstream -> {
            Observable<T> locUp = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return applyLifecycle(contextLife, locUp);
        };
    }


    /**
     * Activity 销毁时取消订阅
     */
    private static <T> ObservableSource<T> applyLifecycle(Context contextLife, Observable<T> source) {
        // Only the three RxLifecycle activity classes can supply a transformer; any other context,
        // including null because instanceof is false for null, leaves the source unbound, so no
        // lifecycle event cuts it off.
        LifecycleTransformer<T> lifecycleProvider = null;
        if (contextLife instanceof RxActivity) {
            // bindUntilEvent with DESTROY ends the stream when the activity reaches its destroy
            // event, whatever state it was in at subscription.
            lifecycleProvider = ((RxActivity) contextLife).bindUntilEvent(ActivityEvent.DESTROY);
        } else if (contextLife instanceof RxFragmentActivity) {
            lifecycleProvider = ((RxFragmentActivity) contextLife).bindUntilEvent(ActivityEvent.DESTROY);
        } else if (contextLife instanceof RxAppCompatActivity) {
            lifecycleProvider = ((RxAppCompatActivity) contextLife).bindUntilEvent(ActivityEvent.DESTROY);
        }

        if (lifecycleProvider == null) {
            return source;
        }

        return source.compose(lifecycleProvider);
    }
}
