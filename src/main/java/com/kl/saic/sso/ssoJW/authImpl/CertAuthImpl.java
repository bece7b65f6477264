/*
 * Certificate implementation of IAuth; both methods return null, so callers must check for a null
 * Result.
 */
package com.kl.saic.sso.ssoJW.authImpl;

import com.kl.saic.bean.Result;

/**
 * @describe 证书认证
 */
public class CertAuthImpl implements IAuth {

    @Override
    public Result<String> doAuth() {

        return null;
    }

    @Override
    public Result<String> getAuthData() {

        return null;
    }

}
