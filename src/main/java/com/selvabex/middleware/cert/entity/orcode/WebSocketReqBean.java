/*
 * Message shape for a WebSocket request: a type string plus a BusinessData body carrying an ID and
 * a base64 plaintext.
 */
package com.selvabex.middleware.cert.entity.orcode;

public class WebSocketReqBean {
    private String type;
    private BusinessData data;

    public BusinessData getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(BusinessData data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * BusinessData is package-private and non-static, so only code in this package can name it,
     * and each instance needs an enclosing WebSocketReqBean.
     */
    class BusinessData {
        private String bId;
        private String plaintBase64;

        public String getPlaintBase64() {
            return plaintBase64;
        }

        public String getbId() {
            return bId;
        }

        public void setPlaintBase64(String plaintBase64) {
            this.plaintBase64 = plaintBase64;
        }

        public void setbId(String bId) {
            this.bId = bId;
        }
    }
}
