/*
 * Splits each ResponseWBNew reply on its status check. A passing reply picks a page view state,
 * fills null boxed payload fields by reflection and calls both onSuccess overloads. A failing
 * reply is dispatched on its string code to token, session, certificate or plain failure handling,
 * and errorOperation runs afterwards. A PageLoadManager, if given, routes load failures to
 * onReLoad.
 */
package com.selvabex.middleware.net.wangbannew;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.utils.MessageDispatcher;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class WangBanNewObserver<T> extends BaseWanBanNewObserver<T> implements PageLoadManager.LoadFailureListener {

    public WangBanNewObserver() {
    }

    public WangBanNewObserver(PageLoadManager mPageLoadManager) {
        this.mPageLoadManager = mPageLoadManager;
        // A null manager is allowed; the observer then gets no load-failure callbacks.
        if (this.mPageLoadManager != null) {
            this.mPageLoadManager.setLoadFailureListener(this);
        }
    }

    /**
     * 请求失败
     *
     * @param message
     */
    @Override
    public void onFailureMessage(String message) {
        ToastUtils.getInstance().show(message);
    }

    /**
     * 请求服务器无数据
     *
     * @param message
     */
    @Override
    public void onSuccessNoData(String message) {
        ToastUtils.getInstance().show(message);
    }

    /**
     * 请求服务器有数据
     *
     * @param data
     */
    @Override
    public void onSuccess(T data) {
    }

    /**
     * 请求服务器有数据(data 和 message)
     *
     * @param data
     */
    @Override
    public void onSuccess(T data, String message) {
    }

    /**
     * Token 失效
     *
     * @param message
     */
    @Override
    public void onTokenInvalid(String message) {
        ToastUtils.getInstance().show(message);
    }

    /**
     * 请求失败
     *
     * @param e           可供上报的错误信息
     * @param errorLogMsg 错误信息
     */
    @Override
    public void onFailure(Throwable e, String errorLogMsg) {
        ToastUtils.getInstance().show(errorLogMsg);
    }

    @Override
    public void onLoadFailure() {
        onReLoad();
    }

    /**
     * 异常点击重新加载的时候请求
     */
    @Override
    public void onReLoad() {

    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onNext(ResponseWBNew<T> responseWB) {
        LogUtil.logError("WangBanObserver", "onNext");
        if (responseWB.isOkCodeState()) {//接口请求成功
            requestCodeSuccess(responseWB);
        } else {//接口请求失败
            requestCodeError(responseWB);
        }
    }

    /**
     * 处理请求成功返回的数据
     *
     * @param responseWB 封装之后的响应
     */
    private void requestCodeSuccess(ResponseWBNew<T> responseWB) {
        T data = responseWB.getData();
        if (data != null) {// 有数据
            updatePullRefreshEnable(true, true);
            if (data instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) data;
                // Any ArrayList, even an empty one, gets view state 1. Only a paged result can
                // switch to state 5, and only non-empty lists are filled.
                updateErrorViewState(1);
                if (!arrayList.isEmpty()) {
                    checkArrayListNullOperation(arrayList);
                }
            } else if (data instanceof BaseWangBanNewMorePage) {
                BaseWangBanNewMorePage morePageObj = (BaseWangBanNewMorePage) data;
                int viewState = 1;
                // An empty inner list gives state 5 and no filling. setNextPage still runs with
                // the page's own flag.
                if (EmptyUtil.isEmpty(morePageObj.getList())) {
                    viewState = 5;
                } else {
                    checkClassNullOperation(data);
                }
                updateErrorViewState(viewState);
                setNextPage(morePageObj.isNextPage());// 设置是否有下一页
            } else {
                checkClassNullOperation(data);
                updateErrorViewState(1);
            }
            // Both overloads run in this order with the same filled payload, so a subclass
            // overriding both sees each success twice.
            onSuccess(data);
            onSuccess(data, responseWB.getMsg());
        } else {// 无数据
            // Null data on a passing reply counts as success without data: view state 1, with the
            // message toasted by onSuccessNoData.
            updateErrorViewState(1);
            onSuccessNoData(responseWB.getMsg());
        }
    }

    /**
     * Takes any List, though the field walk recurses only into fields declared as ArrayList.
     */
    private void checkArrayListNullOperation(List arrayList) {
        for (Object obj : arrayList) {
            checkClassNullOperation(obj);
        }
    }

    private void requestCodeError(ResponseWBNew<T> responseWB) {
        // Codes are compared as strings with the literal first, so a reply with a null code falls
        // through to plain failure.
        if ("10206".equals(responseWB.getCode())) {// token失效
            // The account kick event is posted with the code, 10206 on this branch, before
            // onTokenInvalid shows the message.
            onSendTokenInvalidEvent(responseWB.getCode());
            onTokenInvalid(responseWB.getMsg());
        } else if ("10207".equals(responseWB.getCode())) {// session失效
            // A session failure replaces the server message with a fixed log-in prompt, then posts
            // a session reset event.
            onFailureMessage("请先进行登录");
            MessageDispatcher.postSessionResetEvent();
        } else if ("10252".equals(responseWB.getCode())) {// 证书未吊销
            // For this code the payload is passed on despite the failing check.
            // onUnRevokeCertMessage does nothing unless overridden.
            onUnRevokeCertMessage(responseWB.getData(), responseWB.getMsg());
        } else {// 普通失败
            onFailureMessage(responseWB.getMsg());
        }
        // Runs once after whichever branch was taken, including the token and session cases.
        errorOperation();
    }

    /**
     * 未吊销证书提示
     */
    public void onUnRevokeCertMessage(T data, String message) {

    }

    /**
     * 发送踢下线事件
     *
     * @param code 响应码
     */
    @Override
    public void onSendTokenInvalidEvent(String code) {
        MessageDispatcher.postAccountKickEvent(code);
    }

    /**
     * 通过反射获取这个类下的属性名，并判断类型，
     * <p>
     * 判断字段的属性是否为Null
     * 如果是Null，则依据属性类型
     * 对类的属性赋空值
     */
    private void checkClassNullOperation(Object o) {
        // Fills the runtime class's own declared fields, matched by simple type name. Null
        // Integer, Long, Float and Double become -1, Boolean becomes false and String becomes
        // empty, while ArrayList fields are walked recursively.
        try {
            //获取对象的class对象
            Class<?> clz = o.getClass();
            //获得对象的所有的属性
            Field[] fields = clz.getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                switch (f.getType().getSimpleName()) {
                    case "Integer":
                        if (f.get(o) == null) {
                            f.set(o, -1);
                        }
                        break;
                    case "Long":
                        if (f.get(o) == null) {
                            f.set(o, -1L);
                        }
                        break;
                    case "Float":
                        if (f.get(o) == null) {
                            f.set(o, -1F);
                        }
                        break;
                    case "Double":
                        if (f.get(o) == null) {
                            f.set(o, -1D);
                        }
                        break;
                    case "Boolean":
                        if (f.get(o) == null) {
                            f.set(o, false);
                        }
                        break;
                    //字符串,如果是null赋值为空字符串
                    case "String":
                        if (f.get(o) == null) {
                            f.set(o, "");
                        }
                        break;
                    case "ArrayList":
                        ArrayList listValue = (ArrayList) f.get(o);
                        if (listValue != null) {
                            checkArrayListNullOperation(listValue);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // A reflection failure ends the walk for this object only. Fields handled before it
            // keep their new values, and the caller carries on.
            e.printStackTrace();
        }
    }

    /**
     * 从List泛型中获取到传递过来的最终想要的数据类型
     */
    private ArrayList getList(List list, List<Class<?>> classList) {
        ArrayList<Object> objectList = new ArrayList<>();
        Class<?> subjectClass = classList.get(1);//获取泛型中的实体类class类型，用于下一步的反序列化
        for (Object o : list) {
            objectList.add(GsonUtil.fromJson(GsonUtil.toJson(o), subjectClass));
        }
        return objectList;
    }
}
