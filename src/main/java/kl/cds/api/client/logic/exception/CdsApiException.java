/*
 * Unchecked exception that carries an optional ErrorCode besides an optional cause; getMessage
 * prefers the code's text over the standard message.
 */
package kl.cds.api.client.logic.exception;

import app.security.util.CdsLog;

public class CdsApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ErrorCode clientErrorCode;

    public CdsApiException(Throwable e) {
        this(null,e);
    }

    public CdsApiException(ErrorCode clientErrorCode) {
        this(clientErrorCode,null);
    }
    /**
     * A non-null code is logged at creation, not when thrown, so ErrorCode.toException and
     * withDetail log even if the exception is never raised.
     */
    public CdsApiException(ErrorCode clientErrorCode, Throwable e) {
        super(e);
        this.clientErrorCode = clientErrorCode;
        if(clientErrorCode!=null){
            CdsLog.error(clientErrorCode.toString(), e);
        }
    }

    /**
     * 获取平台通用错误码对象
     */
    public ErrorCode getClientErrorCode() {
        return clientErrorCode;
    }

    @Override
    public String getMessage() {
        if (clientErrorCode != null) {
            return clientErrorCode.toString();
        } else {
            return super.getMessage();
        }
    }
}
