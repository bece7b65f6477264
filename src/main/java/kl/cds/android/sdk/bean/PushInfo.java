/*
 * Models a push message as up to three optional sections: notice text, a policy-change flag and a
 * certificate-lock flag. Each section carries its own release time.
 */
package kl.cds.android.sdk.bean;

/**
 * 推送信息
 */
public class PushInfo {

    public Notice notice;
    public Policy policy;
    public Lock   lock;

    /**
     * 公告信息
     */
    public static class Notice {
        public String notice_msg;
        public String release_time;
    }

    /**
     * 策略变更信息
     */
    public static class Policy {
        /**
         * A boxed Boolean, so an absent flag stays null rather than false.
         */
        public Boolean policy_updated;
        public String  release_time;
    }

    /**
     * 证书锁定信息
     */
    public static class Lock {
        public Boolean cert_locked;
        public String  release_time;
    }
}
