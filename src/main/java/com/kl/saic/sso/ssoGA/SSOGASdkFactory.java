/*
 * Returns a new ISSOGAImpl on each call. All of them share that class's static state.
 */
package com.kl.saic.sso.ssoGA;

import android.content.Context;

public class SSOGASdkFactory {
    public static ISSOInterface getSdk(Context context){
        return new ISSOGAImpl(context);
    }
}
