/*
 * Lists the certificate types a policy allows, each with id, caption, key algorithm, dual-cert
 * flag and key bit length. It also builds one type from a generic key-value map.
 */
package kl.cds.android.sdk.bean.policy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CertTypePolicy {

    public String release_time;

    public List<CertType> cert_type = new ArrayList<>();

    public static class CertType implements Serializable {

        private static final long serialVersionUID = -7725573556146988773L;

        /**
         * Reads five entries by their key names. The dual-cert flag must be a Boolean and the bit
         * length a Double, which is truncated to int (2048.0 gives 2048). A missing flag or bit
         * length throws NullPointerException on unboxing, and any mismatched type throws
         * ClassCastException.
         */
        public static CertType getCertTypeFromMap(Map<String, Object> map) {
            CertType certType = new CertType();
            certType.cert_type_is_dual_cert = ((Boolean) map.get("cert_type_is_dual_cert")).booleanValue();
            certType.cert_type_id = (String) map.get("cert_type_id");
            Double tmp = (Double) map.get("cert_type_key_bit_length");
            certType.cert_type_key_bit_length = tmp.intValue();
            certType.cert_type_key_asymm_algo = (String) map.get("cert_type_key_asymm_algo");
            certType.cert_type_caption = (String) map.get("cert_type_caption");

            return certType;
        }

        public String  cert_type_id;
        public String  cert_type_caption;
        public String  cert_type_key_asymm_algo;
        public Boolean cert_type_is_dual_cert;
        public Integer cert_type_key_bit_length;
    }

}
