/*
 * Defines the device error codes and their Chinese messages as shared constants, and indexes them
 * by code. At class load, once every constant above it is built, a reflective static block puts
 * each public static final DeviceError field into ERROR_MAP. toDeviceError then looks a raw int
 * code up there and falls back to a new generic error for unknown codes. toString renders code and
 * message as a small JSON-style string.
 */
package kl.certdevice.exception;

import org.apache.commons.codec.binary.Hex;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import kl.certdevice.util.IntByteArrayTrans;

/**
 * Immutable code-message pair; equals and hashCode are not overridden, so two instances with the
 * same code are still distinct objects.
 */
public class DeviceError {
    /**
     * The base codes run from 0x0A000001 to 0x0A000041, skipping 0x0A00003A through 0x0A00003F.
     */
    public static final DeviceError SAR_OK = new DeviceError(0x00000000, "成功");
    public static final DeviceError SAR_FAIL = new DeviceError(0x0A000001, "失败");
    public static final DeviceError SAR_UNKNOWNERR = new DeviceError(0x0A000002, "异常错误");
    public static final DeviceError SAR_NOTSUPPORTYETERR = new DeviceError(0x0A000003, "不支持的服务");
    public static final DeviceError SAR_FILEERR = new DeviceError(0x0A000004, "文件操作错误");
    public static final DeviceError SAR_INVALIDHANDLEERR = new DeviceError(0x0A000005, "无效的句柄");
    public static final DeviceError SAR_INVALIDPARAMERR = new DeviceError(0x0A000006, "无效的参数");
    public static final DeviceError SAR_READFILEERR = new DeviceError(0x0A000007, "读文件错误");
    public static final DeviceError SAR_WRITEFILEERR = new DeviceError(0x0A000008, "写文件错误");
    public static final DeviceError SAR_NAMELENERR = new DeviceError(0x0A000009, "文件名称错误");
    public static final DeviceError SAR_KEYUSAGEERR = new DeviceError(0x0A00000A, "密钥用途错误");
    public static final DeviceError SAR_MODULUSLENERR = new DeviceError(0x0A00000B, "模的长度错误");
    public static final DeviceError SAR_NOTINITIALIZEERR = new DeviceError(0x0A00000C, "未初始化");
    public static final DeviceError SAR_OBJERR = new DeviceError(0x0A00000D, "对象错误");
    public static final DeviceError SAR_MEMORYERR = new DeviceError(0x0A00000E, "内存错误");
    public static final DeviceError SAR_TIMEOUTERR = new DeviceError(0x0A00000F, "超时");
    public static final DeviceError SAR_INDATALENERR = new DeviceError(0x0A000010, "输入数据长度错误");
    public static final DeviceError SAR_INDATAERR = new DeviceError(0x0A000011, "输入数据错误");
    public static final DeviceError SAR_GENRANDERR = new DeviceError(0x0A000012, "生成随机数错误");
    public static final DeviceError SAR_HASHOBJERR = new DeviceError(0x0A000013, "HASH对象错误");
    public static final DeviceError SAR_HASHERR = new DeviceError(0x0A000014, "HASH运算错误");
    public static final DeviceError SAR_GENRSAKEYRR = new DeviceError(0x0A000015, "产生RSA密钥错误");
    public static final DeviceError SAR_RSAMODULUSLENERR = new DeviceError(0x0A000016, "RSA密钥模长错误");
    public static final DeviceError SAR_CSPIMPRTPUBKEYERR = new DeviceError(0x0A000017, "CSP服务导入公钥错误");
    public static final DeviceError SAR_RSAENCERR = new DeviceError(0x0A000018, "RSA加密错误");
    public static final DeviceError SAR_RSADECERR = new DeviceError(0x0A000019, "RSA解密错误");
    public static final DeviceError SAR_HASHNOTEQUALERR = new DeviceError(0x0A00001A, "HASH值不相等");
    public static final DeviceError SAR_KEYNOTFOUNDERR = new DeviceError(0x0A00001B, "密钥未发现");
    public static final DeviceError SAR_CERTNOTFOUNDERR = new DeviceError(0x0A00001C, "证书未发现");
    public static final DeviceError SAR_NOTEXPORTERR = new DeviceError(0x0A00001D, "对象未导出");
    public static final DeviceError SAR_DECRYPTPADERR = new DeviceError(0x0A00001E, "解密时做补丁错误");
    public static final DeviceError SAR_MACLENERR = new DeviceError(0x0A00001F, "MAC长度错误");
    public static final DeviceError SAR_BUFFER_TOO_SMALL = new DeviceError(0x0A000020, "缓冲区不足");
    public static final DeviceError SAR_KEYINFOTYPEERR = new DeviceError(0x0A000021, "密钥类型错误");
    public static final DeviceError SAR_NOT_EVENTERR = new DeviceError(0x0A000022, "无事件错误");
    public static final DeviceError SAR_DEVICE_REMOVED = new DeviceError(0x0A000023, "设备已移除");
    public static final DeviceError SAR_PIN_INCORRECT = new DeviceError(0x0A000024, "PIN不正确");
    public static final DeviceError SAR_PIN_LOCKED = new DeviceError(0x0A000025, "PIN被锁死");
    public static final DeviceError SAR_PIN_INVALID = new DeviceError(0x0A000026, "PIN无效");
    public static final DeviceError SAR_PIN_LEN_RANGE = new DeviceError(0x0A000027, "PIN长度错误");
    public static final DeviceError SAR_USER_ALREADY_LOGGED_IN = new DeviceError(0x0A000028, "用户已经登录");
    public static final DeviceError SAR_USER_PIN_NOT_INITIALIZED = new DeviceError(0x0A000029, "没有初始化用户口令");
    public static final DeviceError SAR_USER_TYPE_INVALID = new DeviceError(0x0A00002A, "PIN类型错误");
    public static final DeviceError SAR_APPLICATION_NAME_INVALID = new DeviceError(0x0A00002B, "应用名称无效");
    public static final DeviceError SAR_APPLICATION_EXISTS = new DeviceError(0x0A00002C, "应用已经存在");
    public static final DeviceError SAR_USER_NOT_LOGGED_IN = new DeviceError(0x0A00002D, "用户没有登录");
    public static final DeviceError SAR_APPLICATION_NOT_EXISTS = new DeviceError(0x0A00002E, "应用不存在");
    public static final DeviceError SAR_FILE_ALREADY_EXIST = new DeviceError(0x0A00002F, "文件已经存在");
    public static final DeviceError SAR_NO_ROOM = new DeviceError(0x0A000030, "空间不足");
    public static final DeviceError SAR_FILE_NOT_EXIST = new DeviceError(0x0A000031, "文件不存在");
    public static final DeviceError SAR_FILE_NAME_INVALID = new DeviceError(0x0A000032, "文件名无效");
    public static final DeviceError SAR_DATA_LEN_RANGE = new DeviceError(0x0A000033, "数据长度错误");
    public static final DeviceError SAR_INSUFFICIENT_PRIVILEGES = new DeviceError(0x0A000034, "操作权限不足");
    public static final DeviceError SAR_OUT_OF_RULE = new DeviceError(0x0A000035, "不满足发证规则");
    public static final DeviceError SAR_PFX_FORMAT_ERROR = new DeviceError(0x0A000036, "PFX格式错误");
    public static final DeviceError SAR_NOT_X509_CERT = new DeviceError(0x0A000037, "不是x509证书格式");
    public static final DeviceError SAR_STORAGE_CLASS_LOADERR = new DeviceError(0x0A000038, "存储类型错误");
    public static final DeviceError SAR_CONTEXT_LOADERR = new DeviceError(0x0A000039, "上下文加载失败");
    public static final DeviceError SAR_JNI_NULL_PARAM = new DeviceError(0x0A000040, "JNI接口参数为null");
    public static final DeviceError SAR_INVALID_PROVIDER = new DeviceError(0x0A000041, "SKF提供者无效");
    /**
     * A separate block starting at 0x0A001000 covers key matching, Base64 and server-side
     * failures.
     */
    public static final DeviceError SAR_KEY_MATCH_ERROR = new DeviceError(0x0A001000, "密钥不匹配");
    public static final DeviceError SAR_KL_BASE64_ENCODE = new DeviceError(0x0A001001, "Base64加密数据失败");
    public static final DeviceError SAR_KL_BASE64_DECODE = new DeviceError(0x0A001002, "Base64解密数据失败");
    public static final DeviceError SAR_KL_URL_ERROR = new DeviceError(0x0A001003, "url地址错误");
    public static final DeviceError SAR_KL_SKS_ASN_ERROR = new DeviceError(0x0A001004, "sks服务器返回的ASN结构错误");
    public static final DeviceError SAR_KL_SKS_AUTHDEV_ERROR = new DeviceError(0x0A001005, "sks服务器设备认证失败");


    /**
     * Codes in this block are not contiguous in their low part (0x08, then 0x1C, 0x23, ...), and
     * the last one, 0x0A002028, is listed out of numeric order.
     */
    public static final DeviceError SAR_KL_CURLE_UNSUPPORTED_PROTOCOL = new DeviceError(0x0A002001, "未支持的协议");
    public static final DeviceError SAR_KL_CURLE_FAILED_INIT = new DeviceError(0x0A002002, "初始化代码失败");
    public static final DeviceError SAR_KL_CURLE_URL_MALFORMAT = new DeviceError(0x0A002003, "URL格式不正确");
    public static final DeviceError SAR_KL_CURLE_NOT_BUILT_IN = new DeviceError(0x0A002004, "请求协议错误");
    public static final DeviceError SAR_KL_CURLE_COULDNT_RESOLVE_PROXY = new DeviceError(0x0A002005, "无法解析代理，无法解析给定代理主机");
    public static final DeviceError SAR_KL_CURLE_COULDNT_RESOLVE_HOST = new DeviceError(0x0A002006, "无法解析主机，无法解析给定的远程主机");
    public static final DeviceError SAR_KL_CURLE_COULDNT_CONNECT = new DeviceError(0x0A002007, "无法连接到主机");
    public static final DeviceError SAR_KL_CURLE_WEIRD_SERVER_REPLY = new DeviceError(0x0A002008, "远程服务器不可用");
    public static final DeviceError SAR_KL_CURLE_CONNECT_TIMEOUT = new DeviceError(0x0A00201C, "连接超时");
    public static final DeviceError SAR_KL_CURLE_WRITE_ERROR = new DeviceError(0x0A002023, "数据写入失败，cURL 无法向本地文件系统或类似目的写入数据");
    public static final DeviceError SAR_KL_CURLE_HTTP_POST_ERROR = new DeviceError(0x0A002034, "内部发生错误，内部POST 请求产生错误");
    public static final DeviceError SAR_KL_CURLE_SSL_CONNECT_ERROR = new DeviceError(0x0A002035, "SSL/TLS握手失败");
    public static final DeviceError SAR_KL_CURLE_SEND_ERROR = new DeviceError(0x0A002055, "无法发送网络数据");
    public static final DeviceError SAR_KL_CURLE_RECV_ERROR = new DeviceError(0x0A002056, "衰竭接收网络数据");
    public static final DeviceError SAR_KL_CURLE_SEND_FAIL_REWIND = new DeviceError(0x0A002065, "倒带操作失败，发送此数据需要的回卷(rewind)失败");
    public static final DeviceError SAR_KL_CURLE_OPERATION_TIMEDOUT = new DeviceError(0x0A002028, "访问超时");


    /**
     * These two codes lack the 0x0A high byte of the others, so they cannot clash with the ranges
     * above.
     */
    public static final DeviceError CUS_USER_CANCELED = new DeviceError(0xA10001, "用户取消了操作");
    public static final DeviceError CUS_NOT_SUPPORT_THIS_PLATFORM = new DeviceError(0xA10002, "SKF介质不支持该平台");
    /**
     * Keyed by code; no two constants here share a code, so no entry overwrites another. Being
     * declared before the static block, it already exists when that block runs.
     */
    public static final Map<Integer, DeviceError> ERROR_MAP = new HashMap<Integer, DeviceError>();

    // collect every public static final DeviceError constant into ERROR_MAP, keyed by code
    static {
        // Field.get ignores its object argument for static fields, so this throwaway instance only
        // serves as a receiver and is never added to the map.
        DeviceError error = new DeviceError(0x00000000, "");
        Class<DeviceError> deviceErrorClass = DeviceError.class;
        // getFields returns only public fields, inherited ones included, in no guaranteed order.
        Field[] deviceErrorClassFields = deviceErrorClass.getFields();
        Class<DeviceError> deviceErrorClassCanssignableFrom = DeviceError.class;
        for (Field field : deviceErrorClassFields) {
            Class<?> type = field.getType();
            // Filtering by declared type leaves out ERROR_MAP and any other field not holding a
            // DeviceError.
            if (deviceErrorClassCanssignableFrom.isAssignableFrom(type)) {
                int mod = field.getModifiers();
                if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && Modifier.isStatic(mod)) {
                    try {
                        DeviceError get = (DeviceError) field.get(error);
                        // Static fields initialize in textual order, so a constant declared below
                        // this block would still be null here and be skipped; new constants must
                        // stay above it.
                        if (get != null) {
                            // If two constants ever shared a code, the later put would win, and
                            // since field order is unspecified the winner would not be
                            // predictable.
                            ERROR_MAP.put(get.getCode(), get);
                        }
                    } catch (IllegalAccessException e) {
                        // An exception escaping a static initializer fails class initialization
                        // with ExceptionInInitializerError, and every later use of DeviceError
                        // would then fail too.
                        throw new IllegalStateException(e);
                    }
                }

            }

        }

    }

    /**
     * Stored as given, including codes that have no entry in ERROR_MAP.
     */
    private final int code;
    private final String message;

    /**
     * Public, so callers can build errors with any code and message; nothing checks either, and a
     * null message is kept and printed by toString as null.
     */
    public DeviceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * A known code returns the shared constant itself, e.g. 0x0A000024 yields SAR_PIN_INCORRECT;
     * an unknown one, e.g. 0x0A00003A, yields a fresh instance with a generic message on each
     * call, so compare results by getCode() rather than by identity.
     */
    public static DeviceError toDeviceError(int code) {
        DeviceError error = ERROR_MAP.get(code);
        if (error == null) {
            return new DeviceError(code, "未知的错误，来自SKF介质的自定义错误");
        } else {
            return error;
        }
    }


    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Hex.encodeHex turns the bytes from IntByteArrayTrans.intToByteArray into lowercase hex
        // digits, which toUpperCase raises; the message goes between the quotes as it stands.
        return String.format("{\"error_code\":\"0x%s\",\"message\":\"%s\"}", new String(Hex.encodeHex(IntByteArrayTrans.intToByteArray(getCode()))).toUpperCase(), getMessage());
    }
}
