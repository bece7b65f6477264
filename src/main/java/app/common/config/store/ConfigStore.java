package app.common.config.store;

import kl.common.config.ConfigObj;

/**
 * @Description: 各种存储介质 <br>
 * 加载配置信息 <br>
 * 保存配置信息
 */
public interface ConfigStore {
    /**
     * Called by ConfigObj right after each save of that store.
     */
    void flush();

    void save(ConfigObj obj) throws IllegalAccessException;

    /**
     * Only the first store of a ConfigObj is used to load and to reload on rollback.
     */
    void load(ConfigObj obj);
}
