/*
 * Wires an activity's annotated members to its views by reflection. Fields marked BindView get the
 * view found by their id, and methods marked OnClick get a click listener on each id they list.
 * Fields are bound before click listeners. A listener whose method also carries NeedNetwork checks
 * connectivity first, showing a toast and skipping the call when offline. Only members declared on
 * the object's own class are scanned, since getDeclaredFields and getDeclaredMethods do not return
 * inherited ones.
 */
package com.selvabex.lib_common.base.inject;

import android.app.Activity;
import android.view.View;

import app.common.util.NetworkUtils;

import com.selvabex.lib_common.base.util.toast.ToastUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 自定义注解
 */
public class ViewInjector {

    public static void inject(Activity activity) {
        ViewFinder finder = new ViewFinder(activity);
        inject(finder, activity);
    }

    private static void inject(ViewFinder finder, Object object) {
        bindFields(finder, object);
        //反射执行点击事件
        bindClicks(finder, object);
    }

    /**
     * Ids whose view is not found are skipped without error, and a method marked NeedNetwork but
     * not OnClick gets no listener.
     */
    private static void bindClicks(ViewFinder finder, Object object) {
        Class<?> cls = object.getClass();
        //获取所有方法的注解
        Method[] methods = cls.getDeclaredMethods();
        for (Method method : methods) {
            OnClick click = method.getAnnotation(OnClick.class);
            NeedNetwork network = method.getAnnotation(NeedNetwork.class);
            if (click != null) {
                int[] ids = click.value();
                for (int id : ids) {
                    View view = finder.findView(id);
                    if (view != null) {
                        view.setOnClickListener(new ClickListener(method, object, network != null));
                    }
                }
            }
        }
    }

    /**
     * A field whose id finds no view keeps its current value; setAccessible lets private fields be
     * written.
     */
    private static void bindFields(ViewFinder finder, Object object) {
        //获取class
        Class<?> cls = object.getClass();
        //获取所有字段的注解
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            BindView bindView = field.getAnnotation(BindView.class);
            if (bindView != null) {
                int viewId = bindView.value();
                View view = finder.findView(viewId);
                if (view != null) {
                    try {
                        field.setAccessible(true);
                        field.set(object, view);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 点击事件代理类
     */
    private static class ClickListener implements View.OnClickListener {

        private Method method;
        private Object object;
        private boolean needsNetwork;

        public ClickListener(Method method, Object object, boolean needsNetwork) {
            this.method = method;
            this.object = object;
            this.needsNetwork = needsNetwork;
        }

        @Override
        public void onClick(View v) {
            // With NeedNetwork present and no network available, a toast is shown and the handler
            // is not invoked at all.
            if (this.needsNetwork) {
                // 检测网络状态
                boolean network = NetworkUtils.isNetworkAvailable(v.getContext());
                if (!network) {
                    ToastUtils.getInstance().show("抱歉，请检查网络");
                    return;
                }
            }
            //执行实际的点击的逻辑
            try {
                method.setAccessible(true);
                // If the method takes no parameters this call throws, so the catch below retries
                // it with no arguments.
                method.invoke(object, v);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    //以防是无参的方法
                    method.invoke(object);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }
}
