/*
 * Defines two shared authentication error codes, session expiry and token verification failure, as
 * ErrorCode instances with a negative code and a message.
 */
package kl.cds.api.client.logic.exception;

public class AuthErrorCode extends ErrorCode {

    public static final AuthErrorCode SESSION_EXPIRED = new AuthErrorCode(-301333700007L, "session已过期");
    public static final AuthErrorCode TOKEN_VERIFY_FAILED = new AuthErrorCode(-301333700015L, "TOKEN验证失败");

    public AuthErrorCode(long errorCode, String message) {
        super(errorCode, message);
    }
}
