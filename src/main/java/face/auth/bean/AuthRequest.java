/*
 * Immutable pair of an id card number and a name, set once by the constructor and read through
 * getters; neither argument is checked.
 */
package face.auth.bean;

/**
 * Who a face authentication is for.
 */
public class AuthRequest {
    private String idCardNo;
    private String name;

    public AuthRequest(String idCardNo, String name) {
        this.idCardNo = idCardNo;
        this.name = name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getName() {
        return name;
    }
}
