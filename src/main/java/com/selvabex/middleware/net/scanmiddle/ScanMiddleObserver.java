/*
 * Unwraps HttpResponse<T> replies: an empty result is a failure, a result with an OK code is a
 * success, and anything else is an error. On success, null boxed fields of the payload are filled
 * with defaults by reflection. For lists and paged ActionResult objects the page view state is
 * updated, paged results also set the next-page flag, and then both onSuccess overloads run.
 * Failures, error messages and empty data are shown as toasts by default, while the plain
 * onSuccess overloads stay empty for subclasses to override.
 */
package com.selvabex.middleware.net.scanmiddle;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.model.ActionResult;
import com.selvabex.middleware.cert.entity.orcode.HttpResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;

public abstract class ScanMiddleObserver<T> extends BaseScanMiddleObserver<T> {

    public ScanMiddleObserver() {
    }

    public ScanMiddleObserver(PageLoadManager manager) {
        mPageLoadManager = manager;
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        LogUtil.logError("WangBanObserver", "onNext");
        // The result is checked before the code state; an empty result reaches onFailure with a
        // null throwable, so overrides must allow e == null.
        if (EmptyUtil.isEmpty(response.getResult())) {
            onFailure(null, "未知地址");
        } else if (response.isOkCodeState()) {
            requestCodeSuccess(response);
        } else {
            requestCodeError(response);
        }
    }

    private void requestCodeSuccess(HttpResponse<T> data) {
        T responseData = data.getData();
        // A null payload skips all null-filling and reports through onSuccessNoData, whose default
        // ignores the server message and shows a fixed text.
        if (responseData != null) {
            //开启下拉
            updatePullRefreshEnable(true, true);
            // ArrayList is matched by runtime class, so other List implementations fall through to
            // the single-object branch.
            if (responseData instanceof ArrayList) {
                //集合
                final ArrayList arrayList = (ArrayList) responseData;
                // An empty list and a non-empty list get different view states, and only a
                // non-empty list has its elements filled.
                if (arrayList.isEmpty()) {
                    updateErrorViewState(5);
                } else {
                    checkArrayListNullOperation(arrayList);
                    updateErrorViewState(1);
                }
            } else if (responseData instanceof ActionResult) {
                //带分页信息的对象
                final ActionResult result = (ActionResult) responseData;
                // For paged results the next-page flag is set whether or not the page data is
                // empty.
                if (EmptyUtil.isEmpty(result.getData())) {
                    updateErrorViewState(5);
                } else {
                    checkClassNullOperation(responseData);
                    updateErrorViewState(1);
                }
                //设置有无下页
                setNextPage(result.isNextPage());
            } else {//单个对象
                checkClassNullOperation(responseData);
                updateErrorViewState(1);
            }
            // The one-argument onSuccess runs before the one carrying the server message, and both
            // see the already filled payload.
            onSuccess(responseData);
            onSuccess(responseData, data.getResult().getMsg());
        } else {
            updateErrorViewState(1);
            onSuccessNoData(data.result.getMsg());
        }
    }

    private void requestCodeError(HttpResponse<T> data) {
        // The server message is shown before the parent's errorOperation runs.
        onFailureMessage(data.result.getMsg());
        //错误状态
        errorOperation();
    }

    /**
     * Only fields declared on the object's own class are visited, not inherited ones. Null String
     * fields become "", null Integer, Long, Float and Double become -1, and null Boolean becomes
     * false. Fields whose type is exactly ArrayList have each element processed the same way,
     * recursively, while primitives and other types are left as they are.
     */
    private void checkClassNullOperation(Object object) {
        //类中字段判断后赋值
        try {
            Class<?> clazz = object.getClass();
            for (Field field : clazz.getDeclaredFields()) {
                field.setAccessible(true);
                String type = field.getType().getSimpleName();
                switch (type) {
                    case "String"://字符串
                        if (field.get(object) == null) {
                            field.set(object, "");
                        }
                        break;
                    case "Integer":
                        if (field.get(object) == null) {
                            field.set(object, -1);
                        }
                        break;
                    case "Boolean":
                        if (field.get(object) == null) {
                            field.set(object, false);
                        }
                        break;
                    case "Float":
                        if (field.get(object) == null) {
                            field.set(object, -1f);
                        }
                        break;
                    case "Double":
                        if (field.get(object) == null) {
                            field.set(object, -1d);
                        }
                        break;
                    case "Long":
                        if (field.get(object) == null) {
                            field.set(object, -1L);
                        }
                        break;
                    case "ArrayList":
                        ArrayList list = (ArrayList) field.get(object);
                        checkArrayListNullOperation(list);
                        break;
                }
            }
        } catch (Exception e) {
            // Any reflection error, or a null ArrayList field failing in the element loop, is
            // printed and leaves the remaining fields of that object untouched.
            e.printStackTrace();
        }
    }

    private void checkArrayListNullOperation(ArrayList list) {
        // A null element throws at getClass inside checkClassNullOperation, where it is caught, so
        // the loop carries on with the next element.
        for (final Object param : list) {
            checkClassNullOperation(param);
        }
    }


    @Override
    public void onFailureMessage(String errorMessage) {
        ToastUtils.getInstance().show(errorMessage);
    }

    @Override
    public void onFailure(Throwable e, String errorMessage) {
        ToastUtils.getInstance().show(errorMessage);
    }

    @Override
    public void onSuccessNoData(String errorMessage) {
        ToastUtils.getInstance().show("服务器响应数据为空");
    }

    @Override
    public void onSuccess(T data, String errorMessage) {
        //空方法
    }

    @Override
    public void onReLoad() {
        //空方法
    }

    @Override
    public void onSuccess(T o) {
        //空方法
    }
}
