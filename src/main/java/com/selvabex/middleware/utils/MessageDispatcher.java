/*
 * Posts ApiResult events on the default EventBus, with the code field telling listeners which
 * event it is and the message, success or data fields carrying any payload. Most senders are
 * static, but postTypedEvent and postMessageEvent need the shared instance that getInstance
 * creates on first use.
 */
package com.selvabex.middleware.utils;

import com.selvabex.lib_common.base.model.ApiResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息事件单例
 */
public class MessageDispatcher {
    private static MessageDispatcher instance;

    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    /**
     * 发送登出事件
     */
    public static void postLogoutEvent() {
        ApiResult<String> logoutMsg = new ApiResult<>();
        logoutMsg.setCode(6);
        EventBus.getDefault().post(logoutMsg);
    }

    /**
     * 发送账户状态事件
     *
     * @param accountState 账户状态标志
     */
    public static void postAccountStateEvent(boolean accountState) {
        ApiResult<String> messageItem = new ApiResult<>();
        messageItem.setSuccess(accountState);
        messageItem.setCode(1);
        EventBus.getDefault().post(messageItem);
    }

    /**
     * 发送账户退出事件，退出或注销时先清除用户SESSION
     *
     * @param message 参数用于存储注销时的提示信息
     */
    public static void postAccountKickEvent(String message) {
        // Only these three messages clear the session before posting, so code 112 listeners see an
        // already empty session in those cases; any other message posts without clearing.
        if ("10206".equals(message) || "QUIT_CURRENT_ACCOUNT_FLAG".equals(message) || "UNREGISTER_CURRENT_ACCOUNT_FLAG".equals(message)) {
            UserSessionUtils.clearUserSession();
        }
        ApiResult<String> logoutMsg = new ApiResult<>();
        logoutMsg.setMessage(message);
        logoutMsg.setCode(112);
        EventBus.getDefault().post(logoutMsg);
    }

    /**
     * 发送重置SESSION事件
     */
    public static void postSessionResetEvent() {
        ApiResult<String> logoutMsg = new ApiResult<>();
        logoutMsg.setCode(121);
        EventBus.getDefault().post(logoutMsg);
    }

    public void postTypedEvent(int eventType) {
        ApiResult<Object> msgItem = new ApiResult<>();
        int code;
        // Maps event types to codes: 0 gives 123, 1 gives 100, 2 gives 120, and any other value
        // such as 7 or -1 gives 124.
        switch (eventType) {
            case 0:
                code = 123;
                break;
            case 1:
                code = 100;
                break;
            case 2:
                code = 120;
                break;
            default:
                code = 124;
                break;
        }
        msgItem.setCode(code);
        EventBus.getDefault().post(msgItem);
    }

    public void postMessageEvent(String data) {
        ApiResult<Object> eventMsg = new ApiResult<>();
        // The string payload travels in data under code 117; CertRefreshUtils posts its
        // certificate refresh keys this way.
        eventMsg.setData(data);
        eventMsg.setCode(117);
        EventBus.getDefault().post(eventMsg);
    }
}
