/*
 * Defines the client-side error codes for protocol, parameter, network, secure-connection,
 * response-parsing, request-size and unknown failures, numbered consecutively from -1688880001 to
 * -1688880007. Each is a shared ErrorCode instance that callers raise with toException or
 * withDetail.
 */
package kl.cds.api.client.logic.exception;

public class CommonErrorCode extends ErrorCode {
    public static final CommonErrorCode UNSUPPORTED_PROTOCOL = new CommonErrorCode(-1688880001L, "不支持的请求协议");
    public static final CommonErrorCode INVALID_REQUEST_PARAM = new CommonErrorCode(-1688880002L, "客户端请求参数错误");
    public static final CommonErrorCode NETWORK_CONNECT_FAILED = new CommonErrorCode(-1688880003L, "网络连接失败，请检查网络");
    public static final CommonErrorCode SECURE_CONNECT_FAILED = new CommonErrorCode(-1688880004L, "连接服务器时建立安全连接失败");
    public static final CommonErrorCode BAD_SERVER_RESPONSE = new CommonErrorCode(-1688880005L, "服务器响应不正确，无法完成解析");
    public static final CommonErrorCode REQUEST_DATA_TOO_LARGE = new CommonErrorCode(-1688880006L, "客户端请求数据过大");
    public static final CommonErrorCode UNKNOWN_ERROR = new CommonErrorCode(-1688880007L, "客户端未知错误");

    /**
     * Public, so callers can define further codes.
     */
    public CommonErrorCode(long errorCode, String message) {
        super(errorCode, message);
    }
}
