/*
 * Routes each ResponseWB reply by its status code. Code 200 takes the success path: it picks a
 * page view state, replaces null boxed fields of the payload by reflection, then calls onSuccess.
 * Any other code shows the server message and runs errorOperation. Stream errors are handled by
 * the base class. When given a PageLoadManager, the observer also turns that manager's load
 * failures into onReLoad calls.
 */
package com.selvabex.middleware.net.wanban;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.model.ActionResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class WangBanObserver<T> extends BaseWanBanObserver<T> implements PageLoadManager.LoadFailureListener {

    public WangBanObserver() {
    }

    /**
     * Registers this observer as the manager's failure listener, so a load failure reported there
     * reaches onLoadFailure.
     */
    public WangBanObserver(PageLoadManager mPageLoadManager) {
        this.mPageLoadManager = mPageLoadManager;
        this.mPageLoadManager.setLoadFailureListener(this);
    }

    /**
     * Only errCode picks the branch. A reply with code 200 goes to the success path whatever its
     * success flag says.
     */
    @Override
    public void onNext(ResponseWB<T> responseWB) {
        LogUtil.logError("WangBanObserver", "onNext");
        if (responseWB.isOkCodeState()) {//接口请求成功
            requestCodeSuccess(responseWB);
        } else {//接口请求失败
            requestCodeError(responseWB);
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
     * 请求失败
     *
     * @param e           可供上报的错误信息
     * @param errorLogMsg 错误信息
     */
    @Override
    public void onFailure(Throwable e, String errorLogMsg) {
        ToastUtils.getInstance().show(errorLogMsg);
    }

    /**
     * Forwards to onReLoad, which does nothing here. A retry happens only if a subclass overrides
     * onReLoad.
     */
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

    /**
     * 处理请求成功返回的数据
     *
     * @param responseWB 封装之后的响应
     */
    private void requestCodeSuccess(ResponseWB<T> responseWB) {
        T data = responseWB.getData();
        if (data != null) {// 有数据
            updatePullRefreshEnable(true, true);
            // An empty ArrayList gives view state 5 and skips filling. In a non-empty list each
            // element is filled, so an element whose Integer id is null ends with id -1.
            if (data instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) data;
                if (arrayList.isEmpty()) {
                    updateErrorViewState(5);
                } else {
                    checkArrayListNullOperation(arrayList);
                    updateErrorViewState(1);
                }
            } else if (data instanceof ActionResult) {
                ActionResult actionResult = (ActionResult) data;
                // Emptiness is judged by the inner list, but the filling runs on the ActionResult
                // object itself. setNextPage runs whether or not the list is empty.
                if (EmptyUtil.isEmpty(actionResult.getList())) {
                    updateErrorViewState(5);
                } else {
                    checkClassNullOperation(data);
                    updateErrorViewState(1);
                }
                setNextPage(actionResult.isNextPage());
            } else {
                checkClassNullOperation(data);
                updateErrorViewState(1);
            }
            // Called after the view state is set and nulls are replaced, so the callback receives
            // the filled payload.
            onSuccess(data);
        } else {// 无数据
            // Null data with code 200 still sets view state 1 and goes to onSuccessNoData rather
            // than to the error path.
            updateErrorViewState(1);
            onSuccessNoData(responseWB.getMessage());
        }
    }

    private void checkArrayListNullOperation(ArrayList arrayList) {
        for (Object obj : arrayList) {
            checkClassNullOperation(obj);
        }
    }

    private void requestCodeError(ResponseWB<T> responseWB) {
        responseWB.getErrCode();
        ToastUtils.getInstance().show(responseWB.getMessage());
        // Runs after the toast for every non-200 code. The code's value does not change the
        // handling.
        errorOperation();
    }

    /**
     * 通过反射获取这个类下的属性名，并判断类型，
     * <p>
     * 判断字段的属性是否为Null
     * 如果是Null，则依据属性类型
     * 对类的属性赋空值
     */
    private void checkClassNullOperation(Object o) {
        // Visits only fields declared by the object's own class, not inherited ones. The switch
        // matches the declared type's simple name, so primitive fields, fields typed as List and
        // other classes are left alone.
        try {
            //获取对象的class对象
            Class<?> clz = o.getClass();
            //获得对象的所有的属性
            Field[] fields = clz.getDeclaredFields();
            for (Field f : fields) {
                // Makes private fields readable and writable. A failure anywhere in the loop is
                // caught below, and fields visited before it keep their new values.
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
                    // Non-null ArrayList fields are filled element by element through the same
                    // walk, which reaches nested objects. A null list stays null.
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
