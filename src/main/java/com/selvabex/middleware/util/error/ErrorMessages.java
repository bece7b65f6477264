/*
 * Encodes certificate-service errors as JSON text of a ScanErrorCodeBean (code, msg, detailMsg),
 * so they can pass through callbacks that carry only strings, and decodes that text again.
 * fromResponse and describe build the text from a CallbackBean, and two methods return fixed
 * decryption messages. toErrorCode parses any string and falls back to code 500. toErrorBody
 * copies the parsed fields into a NativeResponseJsBody for the page.
 */
package com.selvabex.middleware.util.error;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selvabex.lib_common.ui.web_view.base.NativeResponseJsBody;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;

import face.model.CallbackBean;

/**
 * 证书操作错误信息：把证书服务的错误结果（返回码、描述、详细描述）转成一段JSON文本交给回调，
 * 需要时再还原成返回码Bean或页面响应体。
 */
public class ErrorMessages {

    /**
     * One shared Gson instance serves every encode and decode in this class.
     */
    private static final Gson GSON = new Gson();

    /**
     * 证书服务返回错误时的文本（含返回码、描述和详细描述）
     */
    public static String fromResponse(CallbackBean<?> data) {
        // The cast narrows whatever numeric type getCode returns to int before it goes into the
        // bean.
        return GSON.toJson(new ScanErrorCodeBean()
                .setCode((int) data.getCode())
                .setMsg(data.getDesc())
                .setDetailMsg(data.getDescDetail()));
    }

    /**
     * PIN校验等出错时的描述
     */
    public static String describe(CallbackBean<?> callbackBean) {
        return fromResponse(callbackBean);
    }

    /**
     * 解密时证书不匹配（100049）的提示
     */
    public static String getCodeSpecificMessage() {
        return GSON.toJson(new ScanErrorCodeBean().setCode(100049).setMsg("解密证书与当前证书不匹配"));
    }

    /**
     * 解密失败的默认提示
     */
    public static String getDefaultMessage() {
        return GSON.toJson(new ScanErrorCodeBean().setCode(500).setMsg("解密失败"));
    }

    /**
     * 把错误文本还原成返回码Bean；不是上面格式的文本按500处理，文本作为信息
     */
    public static ScanErrorCodeBean toErrorCode(String message) {
        // Only text that starts with '{' is tried as JSON; plain text such as "timeout" skips
        // parsing and becomes code 500 with msg "timeout".
        if (message != null && message.startsWith("{")) {
            try {
                ScanErrorCodeBean bean = GSON.fromJson(message, ScanErrorCodeBean.class);
                // A null parse result also falls through to the 500 case below.
                if (bean != null) {
                    return bean;
                }
            } catch (JsonSyntaxException ignored) {
                // 非JSON文本，按普通信息处理
            }
        }
        // A null message gives code 500 with a null msg.
        return new ScanErrorCodeBean().setCode(500).setMsg(message);
    }

    /**
     * 错误文本转成返回给页面的响应体
     */
    public static NativeResponseJsBody toErrorBody(String message) {
        ScanErrorCodeBean bean = toErrorCode(message);
        NativeResponseJsBody body = new NativeResponseJsBody();
        // The page body carries the code as a string, so 100049 becomes "100049".
        body.setCode(String.valueOf(bean.getCode()));
        body.setMsg(bean.getMsg());
        body.setDetailMsg(bean.getDetailMsg());
        return body;
    }
}
