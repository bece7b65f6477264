/*
 * Callbacks that ConfigObj fires before a save, after a save, and on rollback.
 */
package kl.common.config;

/**
 * @Description: 配置信息监听器
 */
public interface ConfigListener {
    void onRollback(ConfigObj obj);

    void onBeforeUpdate(ConfigObj obj);

    void onAfterUpdate(ConfigObj obj);

}
