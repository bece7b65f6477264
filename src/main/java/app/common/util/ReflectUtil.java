/*
 * Reflection helpers: list a class's own field names, read the type arguments that a subclass
 * passes to its generic superclass, set the isAllowFinish field on one activity class, and call a
 * no-argument method by name. getGenericTypeArguments walks nested parameterized types through
 * collectTypeArguments, collecting classes from the outermost type inward.
 */
package app.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReflectUtil {
    public static List<String> getDeclaredFieldNames(Class<?> clazz) {
        // Only fields declared on this class, not inherited ones; reflection gives no fixed order.
        Field[] declaredFields = clazz.getDeclaredFields();
        List<String> fieldNames = new ArrayList<>();
        for(Field field : declaredFields) {
            fieldNames.add(field.getName());
        }
        return fieldNames;
    }

    public static List<Class<?>> getGenericTypeArguments(Object object) {
        // Works only when the object's class directly extends a parameterized type, as an
        // anonymous subclass new Base<List<String>>() {} does; otherwise IllegalArgumentException
        // is thrown.
        Type genericSuperclass = object.getClass().getGenericSuperclass();
        if (!(genericSuperclass instanceof ParameterizedType)) {
            String className = genericSuperclass == null ? "null" : genericSuperclass.getClass().getName();
            throw new IllegalArgumentException(
                    "Expected a Class, ParameterizedType, but " +"<" + genericSuperclass + "> is of type " + className);
        }
        // Only the first type argument of the superclass is followed.
        Type argument = ((ParameterizedType) genericSuperclass)
                .getActualTypeArguments()[0];
        List<Class<?>> classes = new ArrayList<>();
        return collectTypeArguments(argument, 0, classes);
    }

    /**
     * Adds the raw class at each parameterized level, then recurses into the argument at index
     * depth, which stays 0; List<Map<String, Integer>> yields [List, Map, String]. Wildcards, type
     * variables and generic arrays throw IllegalArgumentException.
     */
    private static List<Class<?>> collectTypeArguments(Type type, int depth, List<Class<?>>  classes) {
        if (type instanceof Class) {
            classes.add((Class<?>) type);
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            if(parameterizedType.getRawType() instanceof Class) {
                classes.add((Class<?>) parameterizedType.getRawType());
            }
            return collectTypeArguments(parameterizedType.getActualTypeArguments()[depth], depth, classes);
        } else {
            String className = type == null ? "null" : type.getClass().getName();
            throw new IllegalArgumentException(
                    "Expected a Class, ParameterizedType, but " +"<" + type + "> is of type " + className);
        }
        return classes;
    }
    public static void setAllowFinish(Object activity, Object allow) {
        Class clz = activity.getClass();
        // An object whose class has any other simple name is ignored without error.
        if(!"CertOpenLockActivity".equals(clz.getSimpleName())) {
            return;
        }
        String attrName = "isAllowFinish";
        Field[] declaredFields = clz.getDeclaredFields();
        Field field = null;
        // Only the class's own declared fields are searched, so a field inherited from a
        // superclass is not found.
        for (Field f: declaredFields) {
            if(attrName.equals(f.getName())) {
                field = f;
                break;
            }
        }

        if (!EmptyUtil.isEmpty(field)) {
            // Access is opened only for this write and closed again afterwards.
            field.setAccessible(true);
            try {
                field.set(activity, allow);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            field.setAccessible(false);
        }
    }

    public static void invokeNoArgMethod(Object object, String methodName) {
        Class clz = object.getClass();
        Method methodStartTyrus;
        try {
            // getDeclaredMethod finds only methods declared on the runtime class, not inherited
            // ones; lookup failures and exceptions thrown by the method itself are printed and
            // swallowed.
            methodStartTyrus = clz.getDeclaredMethod(methodName);
            methodStartTyrus.setAccessible(true);
            methodStartTyrus.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
