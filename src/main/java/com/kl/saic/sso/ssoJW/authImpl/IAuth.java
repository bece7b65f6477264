/*
 * Common authentication contract: one method supplies the auth data, the other performs the
 * authentication.
 */
package com.kl.saic.sso.ssoJW.authImpl;

import com.kl.saic.bean.Result;

/**
 * @describe 认证统一接口
 */
public interface IAuth {
    //此接口的功能传递认证所需要的参数
    Result<String> getAuthData();

    Result<String> doAuth();
}
