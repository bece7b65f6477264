/*
 * Hands out ISMFInterface implementations. The Context overload is synchronized and builds one
 * shared ISMFImpl on first use, which later calls return; the other overload builds a new instance
 * on every call. Both overloads first set the static IsTeeReflection.mIsTee, so every call
 * overwrites that flag.
 */
package com.kl.saic;

import android.app.Application;
import android.content.Context;

import com.kl.saic.constant.IsTeeReflection;
import com.kl.saic.impl.ISMFImpl;

/**
 * SdkFactory提供唯一接口获取Sdk
 */
public class SmfSdkFactory {
    private static ISMFImpl mISMFInstance;
    private static Application mApplication;

    public synchronized static ISMFInterface getSdk(Context context, boolean mIsTee) {
        IsTeeReflection.mIsTee = mIsTee;
        if (mISMFInstance == null) {
            // Uses a stored Application when one exists, and otherwise the application context, so
            // the singleton does not hold a shorter-lived Context.
            context = null != mApplication ? mApplication : context.getApplicationContext();
            mISMFInstance = new ISMFImpl(context);
        }
        return mISMFInstance;
    }

    public static ISMFInterface getSdk(boolean mIsTee) {
        IsTeeReflection.mIsTee = mIsTee;
        return new ISMFImpl();
    }
}
