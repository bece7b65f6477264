/*
 * Handles face-live responses for a page backed by a PageLoadManager. onNext branches on the
 * response code. On success, the data's null fields are filled with default values by reflection,
 * the manager's page state is updated, and onSuccess is called. On error, the server message is
 * shown as a toast and errorOperation is called. The constructor registers this observer for load
 * failures, which are forwarded to the onReLoad hook; the other callbacks are empty hooks for
 * subclasses.
 */
package com.selvabex.middleware.net.facelive;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.model.ActionResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class FaceLiveObserver<T> extends BaseFaceLiveObserver<T> implements PageLoadManager.LoadFailureListener {


    public FaceLiveObserver(PageLoadManager mPageLoadManager) {
        // The manager must be non-null: it is used right away and later in requestCodeSuccess.
        this.mPageLoadManager = mPageLoadManager;
        // After registration, a load failure on the manager reaches onLoadFailure and then
        // onReLoad.
        this.mPageLoadManager.setLoadFailureListener(this);
    }

    /**
     * Converts each element by serialising it to JSON and parsing it as the second class in type,
     * so type needs at least two entries.
     */
    private ArrayList getList(List data, List<Class<?>> type) {
        ArrayList mList = new ArrayList();
        Class cla = type.get(1);
        for (Object object : data) {
            String json = GsonUtil.toJson(object);
            mList.add(GsonUtil.fromJson(json, cla));
        }
        return mList;
    }


    @Override
    public void onReLoad() {
    }

    @Override
    public void onLoadFailure() {
        onReLoad();
    }

    @Override
    public void onNext(FaceLiveResponse<T> mBaseResponse) {
        LogUtil.logError("text", "onNext");
        // The response code alone picks the branch; on the error path the payload is never read.
        if (mBaseResponse.isOkCodeState()) {
            requestCodeSuccess(mBaseResponse.getData());
        } else {
            requestCodeError(mBaseResponse);
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {

    }

    @Override
    public void onFailureMessage(String msg) {

    }

    @Override
    public void onSuccessNoData(String msg) {

    }

    @Override
    public void onSuccess(T data, String msg) {

    }

    /**
     * 针对service返回数据中为null的字段赋默认值
     * 只在请求成功的情况下做此操作
     *
     * @param mA
     */
    private void checkClassNullOperation(Object mA) {
        try {
            // Only fields declared on the runtime class are visited, not inherited ones. The match
            // uses the simple type name, so primitive fields and fields declared as List are left
            // untouched.
            Field[] fields = mA.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                // Only boxed nulls get defaults: a null Integer becomes -1, a null Double -1.0, a
                // null Boolean false and a null String empty; non-null values are kept.
                switch (field.getType().getSimpleName()) {
                    case "String":
                        if (field.get(mA) == null) {
                            field.set(mA, "");
                        }
                        break;
                    case "Integer":
                        if (field.get(mA) == null) {
                            field.set(mA, -1);
                        }
                        break;
                    case "Double":
                        if (field.get(mA) == null) {
                            field.set(mA, -1d);
                        }
                        break;
                    case "Float":
                        if (field.get(mA) == null) {
                            field.set(mA, -1f);
                        }
                        break;
                    case "Long":
                        if (field.get(mA) == null) {
                            field.set(mA, -1l);
                        }
                        break;
                    case "Boolean":
                        if (field.get(mA) == null) {
                            field.set(mA, false);
                        }
                        break;
                    case "ArrayList":
                        // An ArrayList field is walked element by element, so nested objects are
                        // filled the same way; a null list throws inside the loop.
                        checkArrayListNullOperation((ArrayList) field.get(mA));
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception ends the pass at the field that raised it and is only printed, so
            // fields after it keep their nulls.
            e.printStackTrace();
        }
    }

    /**
     * 循环list数组 针对该数组内部数据进行null赋值操作
     */
    private void checkArrayListNullOperation(ArrayList mAs) {
        for (Object a : mAs) {
            // Each element goes through the same per-field filling, which recurses again for its
            // own ArrayList fields.
            checkClassNullOperation(a);
        }
    }

    //代表服务器请求错误事件
    private void requestCodeError(FaceLiveResponse response) {
        response.getCode();
        String msg = response.getMsg();

        // The toast shows the server message before errorOperation runs.
        ToastUtils.getInstance().show(msg);

        errorOperation();
    }

    //代表服务器请求成功
    private void requestCodeSuccess(T data) {
        // Null data skips every page-state update, but onSuccess below still runs and receives
        // null.
        if (data != null) {
            mPageLoadManager.updateRefresh(true, true);
            if (data instanceof ArrayList) {
                if (((ArrayList) data).isEmpty()) {
                    // An empty list sets state 5 and skips null filling; a non-empty list is
                    // filled and sets state 1.
                    mPageLoadManager.changeState(5);
                } else {
                    checkArrayListNullOperation((ArrayList) data);
                    mPageLoadManager.changeState(1);
                }
            } else {
                if (data instanceof ActionResult) {
                    ActionResult mA = (ActionResult) data;
                    // An ActionResult is judged by its message, not its fields. For example, an
                    // empty message with isSuccess true gives state 5 and a next-page flag of
                    // true.
                    if (EmptyUtil.isNullOrEmptyString(mA.getMessage())) {  //返回数据为空
                        mPageLoadManager.changeState(5);
                    } else {//其余状态下不为空
                        checkClassNullOperation(data);
                        mPageLoadManager.changeState(1);
                    }
                    // The next-page flag follows isSuccess whether or not the message was empty.
                    mPageLoadManager.setNextPage(mA.isSuccess());
                } else {
                    checkClassNullOperation(data);
                    mPageLoadManager.changeState(1);
                }
            }
        }
        // Runs for every successful response, after the page state has been set.
        onSuccess(data);
    }
}
