/*
 * Push message kinds, each with only a caption: policy update, notice and lock state.
 */
package kl.cds.android.sdk.constant;

/**
 * Desc: 推送类型
 */
public enum TypePush {
    POLICY("策略更新"),
    NOTICE("公告"),
    LOCK("锁定状态"),
    ;

    private String caption;
    TypePush(String caption){
        this.caption=caption;
    }

    public String getCaption() {
        return caption;
    }
}
