/*
 * Observer for paged requests. It decodes each ApiResult into the type named by the subclass's
 * generic arguments, sets the display state through inherited helpers, and then hands the data to
 * onSuccess. Before delivery it replaces null boxed numbers, Booleans and Strings in non-empty
 * results with fixed defaults. It also registers itself as the manager's failure listener, so a
 * retry from the error view leads to onReLoad.
 */
package com.selvabex.lib_common.net;

import android.content.Context;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;
import app.common.util.ReflectUtil;

import com.selvabex.lib_common.net.model.ActionResult;
import com.selvabex.lib_common.net.observer.ApiResult;
import com.selvabex.lib_common.net.observer.BaseObserver;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 适用于上拉加载列表的数据请求回调-实用于有分页的网络请求封装
 */

public abstract class PageObserver<T> extends BaseObserver<T> implements PageLoadManager.LoadFailureListener {

    /**
     * context is not used. The manager is stored and this observer becomes its
     * LoadFailureListener, replacing any earlier one.
     */
    public PageObserver(Context context, PageLoadManager pageLoadManager) {
        this.mPageLoadManager = pageLoadManager;
        mPageLoadManager.setLoadFailureListener(this);
    }

    private void handleError(ApiResult result) {
        result.reset();
        ToastUtils.getInstance().show(result.getMessage());
        errorOperation();
    }

    /**
     * 数据检查和异常处理
     */

    private void checkArrayListNullOperation(ArrayList<?> arrayList) {
        for (Object inObject : arrayList) {
            checkClassNullOperation(inObject);
        }
    }

    /**
     * Walks only the fields declared by the object's own class, matched by simple type name. Null
     * Integer, Long, Float and Double fields become -1, null Boolean becomes false, null String
     * becomes empty, and ArrayList fields are walked element by element. Any exception, such as
     * one from a null ArrayList field, is printed and ends the walk over the remaining fields.
     */
    private void checkClassNullOperation(Object o) {
        try {
            for (Field field : o.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                switch (field.getType().getSimpleName()) {
                    case "Integer":
                        if (field.get(o) == null) {
                            field.set(o, -1);
                        }
                        break;
                    case "Long":
                        if (field.get(o) == null) {
                            field.set(o, -1L);
                        }
                        break;
                    case "Float":
                        if (field.get(o) == null) {
                            field.set(o, -1.0f);
                        }
                        break;
                    case "Double":
                        if (field.get(o) == null) {
                            field.set(o, -1.0D);
                        }
                        break;
                    case "Boolean":
                        if (field.get(o) == null) {
                            field.set(o, false);
                        }
                        break;
                    case "String":
                        if (field.get(o) == null) {
                            field.set(o, "");
                        }
                        break;
                    case "ArrayList":
                        ArrayList<?> arrayList = (ArrayList<?>) field.get(o);
                        checkArrayListNullOperation(arrayList);
                        break;
                    default:
                        break;

                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * dTypes must hold at least two types. A null list gives an empty one, and each element is
     * re-read as the second type through a JSON round trip.
     */
    private ArrayList getList(List datas, List<Class<?>> dTypes) {
        ArrayList arrayList = new ArrayList();
        if (datas == null) {
            return arrayList;
        }
        Class<?> clazz2 = dTypes.get(1);
        for (Object obj : datas) {
            String json1 = GsonUtil.toJson(obj);
            Object obj1 = GsonUtil.fromJson(json1, clazz2);
            arrayList.add(obj1);

        }
        return arrayList;
    }

    /**
     * onSuccess runs even when t is null. Before it, an empty list or an ActionResult with an
     * empty list sets state 5 and anything else sets state 1, and an ActionResult also passes on
     * its next-page flag.
     */
    private void requestCodeSuccess(T t) {
        if (t != null) {
            updatePullRefreshEnable(true, true);
            if (t instanceof ArrayList) {
                ArrayList<?> arrayList = (ArrayList<?>) t;
                if (arrayList.isEmpty()) {
                    updateErrorViewState(5);
                } else {
                    checkArrayListNullOperation(arrayList);
                    updateErrorViewState(1);
                }
            } else if (t instanceof ActionResult) {
                ActionResult pageBean = (ActionResult) t;
                if (EmptyUtil.isEmptyList(pageBean.getList())) {
                    updateErrorViewState(5);
                } else {
                    // This fills the ActionResult's own fields, and its list is walked only if
                    // that field is declared as an ArrayList.
                    checkClassNullOperation(t);
                    updateErrorViewState(1);
                }
                setNextPage(pageBean.getNextPage());

            } else {
                checkClassNullOperation(t);
                updateErrorViewState(1);
            }
        }
        onSuccess(t);
    }

    @Override
    public void onNext(ApiResult result) {
        LogUtil.logError("text", "onNext");
        T t = null;
        // The first generic argument picks the decoding; for ActionResult or List, the second
        // gives the element type.
        List<Class<?>> dTypes = ReflectUtil.getGenericTypeArguments(this);
        Class<?> clazz = dTypes.get(0);
        if (clazz.getSimpleName().equals("WeChatAccessInfo")) {
            // This type is decoded from the whole result rather than its data. The code becomes
            // 200 when that yields an object and -200 otherwise, ahead of the success check below.
            t = (T) GsonUtil.fromJson(GsonUtil.toJson(result), clazz);
            if (t != null) result.setCode(200);
            else result.setCode(-200);
        } else {
            String simpleName = clazz.getSimpleName();
            switch (simpleName) {
                case "ActionResult":
                    ActionResult pageBean = GsonUtil.fromJson(GsonUtil.toJson(result.getData()), ActionResult.class);
                    if (pageBean != null) {
                        ArrayList arrayList = getList(pageBean.getList(), dTypes);
                        pageBean.setList(arrayList);
                    }
                    t = (T) pageBean;
                    break;
                case "List":
                    t = (T) getList((List) result.getData(), dTypes);
                    break;
                default:
                    t = (T) GsonUtil.fromJson(GsonUtil.toJson(result.getData()), clazz);
                    break;
            }
        }
        // Decoding has already run, so a result that fails this check is still decoded before
        // handleError.
        if (result.isSuccess()) {
            requestCodeSuccess(t);
        } else {
            handleError(result);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onFailure(Throwable e, String message) {
    }

    @Override
    public void onFailureMessage(String message) {

    }

    @Override
    public void onSuccess(T data, String msg) {

    }

    @Override
    public void onSuccessNoData(String message) {
    }

    /**
     * A retry from the error view arrives here through the listener set in the constructor.
     */
    @Override
    public void onLoadFailure() {
        onReLoad();
    }
}
