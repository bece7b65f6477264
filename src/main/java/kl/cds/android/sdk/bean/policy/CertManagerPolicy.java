/*
 * Holds certificate management policy: the days-before-expiry notice, suggested operations,
 * per-operation permission strings and a list of certificate review entries.
 */
package kl.cds.android.sdk.bean.policy;

import java.util.List;

/**
 * 证书策略
 */
public class CertManagerPolicy {
    public String release_time;
    /**
     * A boxed Integer, so it is null when the policy leaves it out.
     */
    public Integer time_notice_before_expire;
    public List<String> suggest_cert_operation;
    public String how_to_issue_cert;//0:不可为1:可为
    public String how_to_replace_cert;//0:不可为1:可为
    public String how_to_update_cert;//0:不可为1:可为
    public String cert_update_type;//0:不可为1:可为
    public String how_to_revoke_cert;//0:不可为1:可为
    public String how_to_unlock_media;//0:不可为1:可为
    public String how_to_reset_media_sopin;//0:不可为1:可为
    public List<CertReview> certReviews;

    public static class CertReview {
        public Boolean certreview_allowed;
        public Integer certreview_id;
    }
}
