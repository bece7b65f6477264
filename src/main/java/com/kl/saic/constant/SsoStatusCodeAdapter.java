package com.kl.saic.constant;

import com.google.gson.reflect.TypeToken;
import com.kl.saic.bean.SSOStatusCodeBean;

/**
 * Gson类型令牌，用于反序列化SSOStatusCodeBean
 */
final class SsoStatusCodeAdapter extends TypeToken<SSOStatusCodeBean> {
}
