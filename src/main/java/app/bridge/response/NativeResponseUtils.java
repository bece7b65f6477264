/*
 * Builds the JSON reply that native code sends back to JS and logs each reply before returning it.
 */
package app.bridge.response;

import app.bridge.handler.JsBridge;
import app.soltetro.JsonUtil;
import app.soltetro.LogUtil;
import face.model.CallbackBean;

import com.obdenor.gzcamssdk.web.base.NativeResponseHolder;
import com.obdenor.gzcamssdk.web.base.NativeResponseJsBody;

public class NativeResponseUtils {

    /**
     * Code 0 means success. It is sent as an empty code string with desc as msg and no detail
     * message. Any other code, such as 113, becomes the string "113" with desc and descDetail.
     * Data is always null.
     */
    private static String buildResponseFor(CallbackBean callbackBean) {
        if (callbackBean.getCode() == 0) {
            return NativeResponseUtils.buildResponse("", callbackBean.getDesc(), null);
        } else {
            return NativeResponseUtils.buildResponse(String.valueOf(callbackBean.getCode()), callbackBean.getDesc(), callbackBean.getDescDetail(), null);
        }
    }

    public static String buildResponse(String code, String msg, Object data) {
        return buildResponse(code, msg, null, data);
    }

    /**
     * Only the body is serialized. The holder wraps the body but is not part of the returned JSON.
     */
    public static String buildResponse(String code, String msg, String detailMsg, Object data) {
        NativeResponseJsBody body = new NativeResponseJsBody();
        NativeResponseHolder holder = new NativeResponseHolder();
        body.setData(data);
        body.setMsg(msg);
        body.setDetailMsg(detailMsg);
        body.setCode(code);
        holder.setBody(body);
        String content = JsonUtil.toJson(body);
        LogUtil.log("NativeResponseJsUtils", (Object) ("原生响应数据：" + content));
        return content;
    }

    /**
     * 设置响应给js的数据
     *
     * @param callbackBean 响应以后的结果
     */
    public static void respond(CallbackBean callbackBean, JsBridge.Responder callBack) {
        // The responder receives the JSON string, not the bean itself.
        callBack.send(buildResponseFor(callbackBean));
    }
}
