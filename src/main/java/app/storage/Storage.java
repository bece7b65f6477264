package app.storage;

public interface Storage {

    /**
     * 获取指定KEY的值
     *
     * @param key    Key
     * @param tClass Class
     * @param <T>    范型
     * @return 返回KEY对应的值，KEY不存在或异常时为NULL
     */
    <T> T get(String key, Class<T> tClass);

    /**
     * 定义KEY-VALUE
     *
     * @param key   Key
     * @param value Object
     * @return 操作结果
     */
    boolean put(String key, Object value);

}
