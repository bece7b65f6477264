/*
 * Base for configuration objects whose public, non-static, non-final fields are loaded from and
 * written to one or more ConfigStore back ends. The constructor calls init, which loads from the
 * first store. Saving runs verifyConfig, then the onBeforeUpdate listeners, then save and flush on
 * every store, then the onAfterUpdate listeners. If any stage fails, the object is reloaded from
 * the first store and listeners get onRollback. Listeners are kept per object in one static map
 * shared by all config objects, and static helpers convert fields to and from maps and expand
 * ${field} references.
 */
package kl.common.config;

import org.apache.commons.lang3.StringUtils;

import app.common.config.store.ConfigStore;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 通用配置信息对象
 */
public abstract class ConfigObj implements Serializable {
    private static final Logger logger = LoggerFactory.getLogger(ConfigObj.class);
    /**
     * 版本定义
     */
    private static final long serialVersionUID = 1L;
    /**
     * 监听器
     */
    protected static Map<ConfigObj, List<ConfigListener>> m_listeners = new HashMap<ConfigObj, List<ConfigListener>>();

    /**
     * 加载配置信息
     */
    protected ConfigObj() {
        // This runs inside the superclass constructor, so a subclass's getCfgStore sees its own
        // fields still at their defaults. Field initializers declared in a subclass run after this
        // and replace whatever load set.
        this.init();
    }

    /**
     * @Description 给指定配置对象添加监听器。
     */
    public static void addListener(ConfigObj obj, ConfigListener listener) {
        // A null object or null listener is ignored without error.
        if (obj == null || listener == null) {
            return;
        }
        List<ConfigListener> listenerList = m_listeners.get(obj);
        // Duplicates are found with equals via indexOf, so registering the same listener twice
        // leaves one entry.
        if (listenerList != null) {
            // 同一监听器只注册一次
            if (listenerList.indexOf(listener) < 0) {
                listenerList.add(listener);
            }

        } else {
            // The first listener for an object creates that object's list. The map lookup uses the
            // object's equals and hashCode.
            listenerList = new ArrayList<>();
            listenerList.add(listener);
            m_listeners.put(obj, listenerList);
        }

    }

    /**
     * @Description 触发配置更新后事件
     */
    protected static void afterUpdate(ConfigObj obj) {
        // Listeners are called in registration order. An exception from one skips the rest and
        // reaches the caller after the stores have already been written.
        List<ConfigListener> listenerList = m_listeners.get(obj);
        if (listenerList != null) {
            for (int i = 0; i < listenerList.size(); i++) {
                listenerList.get(i).onAfterUpdate(obj);

            }

        }
    }

    /**
     * @Description 触发配置更新前事件
     */
    protected static void beforeUpdate(ConfigObj obj) throws Exception {
        List<ConfigListener> listenerList = m_listeners.get(obj);
        if (listenerList != null) {
            // i is declared outside the loop so the catch knows how many listeners were notified.
            // If the third listener (i = 2) throws, rollbackListener(obj, 2) reloads the object
            // and sends onRollback only to listeners 0 and 1.
            int i = 0;
            try {
                for (; i < listenerList.size(); i++) {
                    listenerList.get(i).onBeforeUpdate(obj);

                }
            } catch (Exception e) {
                // 只回滚已经收到更新前事件的监听器
                rollbackListener(obj, i);
                StringBuilder sb = new StringBuilder();
                sb.append("更新配置失败，配置数据已经回滚。").append("原因：").append(e.getMessage());
                String msg = sb.toString();
                logger.error(e.getMessage(), e);

                // The stores are untouched at this point, because saveNoVerify stops before
                // saveNoVerifyNoListener when this throws.
                throw new Exception(msg, e);
            }
        }
    }

    private static final String VAR_BEGIN = "${";
    private static final String VAR_END = "}";

    /**
     * The lazy (.*?) makes "${a}${b}" yield a and b separately, instead of one name running across
     * both references.
     */
    private static Pattern VAR_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    /**
     * @Description 解析变量
     */
    public static final Set<String> getRefVars(String srcValue) {
        // Collects the distinct names inside ${...}: for example, "${host}:${port}/${host}" gives
        // {host, port}. An empty set means there is nothing to expand.
        Set<String> refNameCollection = new HashSet<String>();

        Matcher m = VAR_PATTERN.matcher(srcValue);
        while (m.find()) {
            String key = m.group(1);
            refNameCollection.add(key);
        }

        return refNameCollection;
    }

    /**
     * Each pass replaces ${name} with the toString of src's public field of that name. A field
     * value that itself contains references gets expanded on the next pass.
     */
    public static final String interpretString(Object src, String value) {
        Field[] fields = src.getClass().getFields();
        int recurseLevel = 0;
        String desValue = value;
        while (true) {
            Set<String> refVarSet = getRefVars(desValue);
            if (refVarSet.isEmpty()) {
                break;
            }

            for (int i = 0; i < fields.length; i++) {
                Field f = fields[i];

                String fieldName = f.getName();
                if (!refVarSet.contains(fieldName)) {
                    continue;
                }

                Object filedValue = null;
                try {
                    filedValue = f.get(src);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    logger.error(e.getMessage(), e);
                    // A field that cannot be read is skipped, so its reference stays in the text
                    // and keeps the loop running.
                    continue;
                }
                // A null field value expands to an empty string.
                String strFieldValue = (filedValue != null ? filedValue.toString() : "");

                String varId = VAR_BEGIN + fieldName + VAR_END;

                // Replaces every occurrence of this reference in one call.
                desValue = StringUtils.replace(desValue, varId, strFieldValue);
            }

            // This check runs after each pass, with recurseLevel 0 on the first. The exception
            // therefore comes at the end of the 18th pass that still found references, for example
            // a field whose value contains its own ${name}, or a name with no matching public
            // field.
            if (recurseLevel > 16) {
                throw new UnsupportedOperationException("递归层次超过16次" + value);

            }
            recurseLevel++;
        }

        return desValue;
    }

    /**
     * @Description 移除指定配置对象的监听器。
     */
    public static void removeListener(ConfigObj obj, ConfigListener listener) {
        if (obj == null || listener == null) {
            return;
        }
        List<ConfigListener> listenerList = m_listeners.get(obj);
        if (listenerList != null) {
            // Removes the first entry equal to the listener. A list left empty stays in the map.
            listenerList.remove(listener);

        }
    }

    /**
     * 配置对象的属性赋值。
     *
     * @throws Exception
     */
    public static final void setObjField(Object dstObj, Field dstField, Object srcField, boolean storeToConfig) throws Exception {
        try {
            // A null source depends on storeToConfig. If it is true, the field is left untouched.
            // If it is false, primitives get zero, false or '\0', enum and Date fields get null,
            // and other types get an empty string.
            if (srcField == null) {
                if (!storeToConfig) {
                    if (boolean.class == dstField.getType()) {
                        dstField.setBoolean(dstObj, false);
                    } else if (byte.class == dstField.getType()) {
                        dstField.setByte(dstObj, (byte) 0);
                    } else if (char.class == dstField.getType()) {
                        dstField.setChar(dstObj, '\0');
                    } else if (double.class == dstField.getType()) {
                        dstField.setDouble(dstObj, Double.parseDouble("0"));
                    } else if (float.class == dstField.getType()) {
                        dstField.setFloat(dstObj, Float.parseFloat("0"));
                    } else if (int.class == dstField.getType()) {
                        dstField.setInt(dstObj, Integer.parseInt("0"));
                    } else if (long.class == dstField.getType()) {
                        dstField.setLong(dstObj, Long.parseLong("0"));
                    } else if (short.class == dstField.getType()) {
                        dstField.setShort(dstObj, Short.parseShort("0"));
                    } else if (dstField.getType().isEnum() || dstField.getType().equals(Date.class)) {
                        dstField.set(dstObj, null);
                    } else {
                        dstField.set(dstObj, "");
                    }
                }

            } else {
                String strValue = srcField.toString();
                // An empty string source leaves the field unchanged in both modes, unlike null.
                if (strValue == null || strValue.length() < 1) {
                    return;
                }

                if (boolean.class == dstField.getType()) {
                    // Boolean.valueOf gives true only for "true" in any letter case, so "yes" or
                    // "1" set false.
                    dstField.setBoolean(dstObj, Boolean.valueOf(strValue));
                } else if (byte.class == dstField.getType()) {
                    // Text that does not parse, such as "12a", throws NumberFormatException, which
                    // the catch below rewraps.
                    dstField.setByte(dstObj, Byte.parseByte(strValue));
                } else if (char.class == dstField.getType()) {
                    // Only the first character is kept: "abc" sets 'a'.
                    dstField.setChar(dstObj, strValue.charAt(0));
                } else if (double.class == dstField.getType()) {
                    dstField.setDouble(dstObj, Double.parseDouble(strValue));
                } else if (float.class == dstField.getType()) {
                    dstField.setFloat(dstObj, Float.parseFloat(strValue));
                } else if (int.class == dstField.getType()) {
                    dstField.setInt(dstObj, Integer.parseInt(strValue));
                } else if (long.class == dstField.getType()) {
                    dstField.setLong(dstObj, Long.parseLong(strValue));
                } else if (short.class == dstField.getType()) {
                    dstField.setShort(dstObj, Short.parseShort(strValue));
                } else {
                    /**
                     * 显示数据到配置文件中，Date为可读性的字符串；
                     */
                    Object desObj = srcField;
                    if (dstField.getType().isEnum()) {
                        // The text must match a constant name exactly. An unknown name throws
                        // IllegalArgumentException, which is rewrapped. The raw cast is needed
                        // because the field type is only known at runtime.
                        desObj = Enum.valueOf((Class) dstField.getType(), strValue);
                    } else if (dstField.getType().equals(String.class) && srcField instanceof Date &&
                            dstObj instanceof ConfigObj) {
                        // A Date written into a String field of a ConfigObj goes through
                        // dateToStr, which subclasses can override.
                        desObj = ((ConfigObj) dstObj).dateToStr((Date) srcField);

                    }
                    // Any other source object is assigned as it is, so its type must be assignable
                    // to the field.
                    dstField.set(dstObj, desObj);
                }

            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // The original exception is kept as the cause.
            throw new Exception(e);
        }
    }

    public void addListener(ConfigListener listener) {
        ConfigObj.addListener(this, listener);
    }

    protected String dateToStr(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. The
        // pattern gives "yyyy-MM-dd HH:mm:ss" text.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return s.format(date);
    }

    /**
     * 支持多样配置操作：通常用于数据在多处存储（各有利弊）。
     * <p>
     * 存储数据：按地址顺序操作。
     *
     * @Description: 获取存储接口
     */
    protected abstract ConfigStore getCfgStore();

    /**
     * 支持多样配置操作：通常用于数据在多处存储（各有利弊）。
     * <p>
     * 存储数据：按地址顺序操作。
     * <p>
     * 获取存储接口列表
     */
    protected ConfigStore[] getCfgStores() {
        // Subclasses may return several stores. Index 0 is the only one init and rollback read
        // from, while saving writes to all of them in array order.
        return new ConfigStore[]{this.getCfgStore()};
    }

    /**
     * 配置对属性和值对应表
     */
    public Map<String, Object> getDataAsMap() {
        // getFields returns only public members, including inherited ones, so the filter below
        // effectively drops static and final fields.
        Field[] fields = this.getClass().getFields();
        Map<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            int modifiers = field.getModifiers();
            boolean isPublic = Modifier.isPublic(modifiers);
            boolean isFinal = Modifier.isFinal(modifiers);
            boolean isStatic = Modifier.isStatic(modifiers);
            if (!isPublic || isFinal || isStatic) {
                continue;
            }
            String fieldName = field.getName();

            try {
                Object value = field.get(this);
                // Null values are kept as entries. A field that fails to read is logged and left
                // out of the map.
                map.put(fieldName, value);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error(e.getMessage(), e);
            }
        }
        return map;
    }

    protected void init() {
        ConfigStore[] cfgStores = this.getCfgStores();
        // Only the first store is read; an empty store array would throw here, during
        // construction.
        cfgStores[0].load(this);
    }

    /**
     * @Description 需要加密的成员变量名称
     */
    public boolean needEncrypt(String name) {
        // By default no field is marked for encryption; subclasses override this by field name.
        return false;
    }

    /**
     * 回滚配置数据。用于保存配置发生异常时恢复。
     */
    protected static void rollbackListener(ConfigObj obj, int limitNumber) {
        List<ConfigListener> listenerList = null;
        // 默认重新加载的配置文件作为第一级配置数据源
        ConfigStore[] cfgStores = obj.getCfgStores();
        // Reloading overwrites the in-memory values, discarding unsaved edits, before any listener
        // hears of it.
        cfgStores[0].load(obj);

        listenerList = m_listeners.get(obj);
        if (listenerList != null) {
            int notifyNumber = limitNumber;
            // A negative limit, as save and saveNoVerifyNoListener pass with -1, notifies every
            // listener. beforeUpdate passes the count it reached.
            if (notifyNumber < 0) {
                notifyNumber = listenerList.size();
            }

            for (int i = 0; i < notifyNumber; i++) {
                listenerList.get(i).onRollback(obj);
            }
        }
    }

    public void removeListener(ConfigListener listener) {
        ConfigObj.removeListener(this, listener);
    }

    public synchronized void save() throws Exception {
        /**
         * 配置信息检测
         */
        try {
            this.verifyConfig();
        } catch (Exception e) {
            // A verification failure triggers a full rollback, reloading the object and notifying
            // all listeners, even though nothing was written.
            rollbackListener(this, -1);
            StringBuilder sb = new StringBuilder();
            sb.append("无效的配置，配置数据已经回滚。").append("原因：").append(e.getMessage());
            String msg = sb.toString();
            logger.error(msg, e);
            throw new Exception(msg, e);
        }

        this.saveNoVerify();
    }

    /**
     * 保存不校验配置信息
     */
    public synchronized void saveNoVerify() throws Exception {
        // If a listener vetoes in beforeUpdate, no store is written. afterUpdate runs only after
        // every store has succeeded.
        beforeUpdate(this);
        this.saveNoVerifyNoListener();
        afterUpdate(this);
    }

    public synchronized void saveNoVerifyNoListener() throws Exception {
        try {
            ConfigStore[] cfgStores = this.getCfgStores();
            // Each store is saved and then flushed before the next. If the second store fails, the
            // first is already flushed, and the rollback reloads from that first store.
            for (ConfigStore store : cfgStores) {
                store.save(this);
                store.flush();
            }

        } catch (Exception e) {
            rollbackListener(this, -1);
            StringBuilder sb = new StringBuilder();
            sb.append("保存配置失败，配置数据已经回滚。").append("原因：").append(e.getMessage());
            String msg = sb.toString();
            // Only the message is logged here; the stack trace travels as the cause of the thrown
            // exception.
            logger.error(msg);
            throw new Exception(msg, e);
        }
    }

    /**
     * 从Map中设置。
     *
     * @throws Exception
     */
    public void setDataFromMap(Map<String, Object> map, boolean readconfDate) throws Exception {
        Field[] fields = this.getClass().getFields();
        try {
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                String fieldName = field.getName();
                /**
                 * 配置信息未包含的字段不处理。
                 */
                if (!map.containsKey(fieldName)) {
                    // Only keys present in the map are touched. A key mapped to null counts as
                    // present and follows setObjField's null rule.
                    continue;
                }

                int modifiers = field.getModifiers();
                boolean isPublic = Modifier.isPublic(modifiers);
                boolean isFinal = Modifier.isFinal(modifiers);
                boolean isStatic = Modifier.isStatic(modifiers);
                // Uses the same filter as getDataAsMap, so a map produced there can be fed back
                // here.
                if (!isPublic || isFinal || isStatic) {
                    continue;
                }

                Object value = map.get(fieldName);
                // readconfDate is passed as storeToConfig: true leaves fields with null map values
                // untouched, and false resets them to defaults.
                setObjField(this, field, value, readconfDate);

            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // The first failing field stops the loop, and fields already set before it keep their
            // new values.
            throw new Exception(e);
        }
    }

    /**
     * 验证配置对象
     */
    public abstract void verifyConfig();
}
