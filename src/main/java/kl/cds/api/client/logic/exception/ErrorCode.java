/*
 * Base class that pairs a long code with a message and turns them into CdsApiException; the
 * package-private constructor limits subclasses to this package.
 */
package kl.cds.api.client.logic.exception;

/**
 * 平台产品错误码抽象类,继承并添加错误码代码和错误信息
 */
public abstract class ErrorCode {

    protected long errorCode;
    protected String message;

    ErrorCode(long errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public long getErrorCode() {
        return errorCode;
    }

    /**
     * 添加额外的错误信息来调用者修改特定的错误代码
     *
     * @return 错误码异常对象
     */
    public CdsApiException withDetail(String details) {
        // Builds an anonymous subclass with the details appended and leaves this shared instance
        // unchanged; for message "M" and details "d" the new message is "M（额外描述：d)".
        ErrorCode detailed = new ErrorCode(errorCode, message + "（额外描述：" + details + ")") {
        };

        return new CdsApiException(detailed);
    }

    public String getMessage() {
        return message;
    }

    /**
     * 将错误码定义 转换为 统一以CdsApiException描述
     * 
     * @return 错误码异常对象
     */
    public CdsApiException toException() {
        return new CdsApiException(this);
    }

    @Override
    public String toString() {
        return "错误码：" +errorCode + ",错误信息：+" + message;
    }
}
