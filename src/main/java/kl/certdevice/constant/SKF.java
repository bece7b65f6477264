/*
 * Groups integer constants for a smart-key interface: size limits at the top, then three nested
 * holders of result codes. SAR holds success and the standard errors, whose values run from
 * 0x0A000001 to 0x0A000034; SAR_KOAL adds codes from 0x0A000035 and from 0x0A001000; SAR_KOAL_CURL
 * holds network errors from 0x0A002000 up. Every error value carries 0x0A in its top byte, while
 * success is zero.
 */
package kl.certdevice.constant;

/**
 * 智能密码钥匙相关类型或常量定义
 * 参照SKF标准相关定义
 *
 */
public class SKF {
    /**
     * 512 bits equals 64 bytes.
     */
    public static final int ECC_MAX_XCOORDINATE_BITS_LEN = 512;// 椭圆曲线的最大模数位长
    public static final int MAX_IV_LEN = 32;    // 分组密码算法中初始向量的最大长度
    public static final int MAX_RSA_EXPONENT_LEN = 4;   // RSA算法最大的指数长度
    public static final int MAX_RSA_MODULUS_LEN = 256;  // RSA算法支持的最大模长
    /**
     * 256 bits equals 32 bytes.
     */
    public static final int SM2_KEY_BITS_LEN = 256; // sm2算法公私钥位长

    // 通用返回值定义
    public static class SAR {
        /**
         * The only success code; every other constant in the three holders is a nonzero failure
         * value.
         */
        public static final int SAR_OK = 0x00000000;
        public static final int SAR_FAIL = 0x0A000001;
        public static final int SAR_UNKNOWNERR = 0x0A000002;
        public static final int SAR_NOTSUPPORTYETERR = 0x0A000003;
        public static final int SAR_FILEERR = 0x0A000004;
        public static final int SAR_INVALIDHANDLEERR = 0x0A000005;
        public static final int SAR_INVALIDPARAMERR = 0x0A000006;
        public static final int SAR_READFILEERR = 0x0A000007;
        public static final int SAR_WRITEFILEERR = 0x0A000008;
        public static final int SAR_KEYUSAGEERR = 0x0A00000A;
        public static final int SAR_MODULUSLENERR = 0x0A00000B;
        public static final int SAR_NOTINITIALIZEERR = 0x0A00000C;
        public static final int SAR_OBJERR = 0x0A00000D;
        public static final int SAR_MEMORYERR = 0x0A00000E;
        public static final int SAR_TIMEOUTERR = 0x0A00000F;
        public static final int SAR_INDATALENERR = 0x0A000010;
        public static final int SAR_INDATAERR = 0x0A000011;
        public static final int SAR_GENRANDERR = 0x0A000012;
        public static final int SAR_HASHOBJERR = 0x0A000013;
        public static final int SAR_HASHERR = 0x0A000014;
        public static final int SAR_GENRSAKEYRR = 0x0A000015;
        public static final int SAR_RSAMODULUSLENERR = 0x0A000016;
        public static final int SAR_DECRYPTPADERR = 0x0A00001E;
        public static final int SAR_MACLENERR = 0x0A00001F;
        public static final int SAR_BUFFER_TOO_SMALL = 0x0A000020;
        public static final int SAR_KEYINFOTYPEERR = 0x0A000021;
        public static final int SAR_NOT_EVENTERR = 0x0A000022;
        public static final int SAR_DEVICE_REMOVED = 0x0A000023;
        public static final int SAR_PIN_INCORRECT = 0x0A000024;
        public static final int SAR_PIN_LOCKED = 0x0A000025;
        public static final int SAR_PIN_INVALID = 0x0A000026;
        public static final int SAR_PIN_LEN_RANGE = 0x0A000027;
        public static final int SAR_USER_ALREADY_LOGGED_IN = 0x0A000028;
        public static final int SAR_USER_PIN_NOT_INITIALIZED = 0x0A000029;
        public static final int SAR_USER_TYPE_INVALID = 0x0A00002A;
        public static final int SAR_APPLICATION_NAME_INVALID = 0x0A00002B;
        public static final int SAR_APPLICATION_EXISTS = 0x0A00002C;
        public static final int SAR_USER_NOT_LOGGED_IN = 0x0A00002D;
        public static final int SAR_APPLICATION_NOT_EXISTS = 0x0A00002E;
        public static final int SAR_FILE_ALREADY_EXIST = 0x0A00002F;
        public static final int SAR_NO_ROOM = 0x0A000030;
        public static final int SAR_FILE_NOT_EXIST = 0x0A000031;
        public static final int SAR_FILE_NAME_INVALID = 0x0A000032;
        public static final int SAR_DATA_LEN_RANGE = 0x0A000033;
        public static final int SAR_INSUFFICIENT_PRIVILEGES = 0x0A000034;
        /**
         * These four continue the numbering out of order, 0x1B to 0x1D and then 0x09, and with
         * them SAR holds each value from 0x0A000001 to 0x0A000034 exactly once.
         */
        public static final int SAR_KEYNOTFOUNDERR = 0x0A00001B;
        public static final int SAR_CERTNOTFOUNDERR = 0x0A00001C;
        public static final int SAR_NOTEXPORTERR = 0x0A00001D;
        public static final int SAR_NAMELENERR = 0x0A000009;

        /**
         * These fill 0x17 to 0x1A, the values between SAR_RSAMODULUSLENERR and SAR_KEYNOTFOUNDERR.
         */
        public static final int SAR_RSAENCERR = 0x0A000018;
        public static final int SAR_RSADECERR = 0x0A000019;
        /**
         * The lowercase hex digit gives the same value as the uppercase form.
         */
        public static final int SAR_HASHNOTEQUALERR = 0x0a00001A;
        public static final int SAR_CSPIMPRTPUBKEYERR = 0x0A000017;


    }

    // 扩展通用返回值定义
    public static class SAR_KOAL {
        /**
         * These start at 0x35, right after SAR_INSUFFICIENT_PRIVILEGES; they fill 0x35 to 0x39 and
         * then 0x40 and 0x41, and no constant here takes 0x3A to 0x3F.
         */
        public static final int SAR_JNI_NULL_PARAM = 0x0A000040;
        public static final int SAR_INVALID_PROVIDER = 0x0A000041;
        public static final int SAR_STORAGE_CLASS_LOADERR = 0x0A000038;
        public static final int SAR_CONTEXT_LOADERR = 0x0A000039;
        public static final int SAR_NOT_X509_CERT = 0x0A000037;
        public static final int SAR_PFX_FORMAT_ERROR = 0x0A000036;
        public static final int SAR_OUT_OF_RULE = 0x0A000035;

        // 扩展错误码
        public static final int SAR_KEY_MATCH_ERROR = 0x0A001000;
        /**
         * These continue the block that SAR_KEY_MATCH_ERROR starts at 0x0A001000, in steps of one.
         */
        public static final int SAR_KL_BASE64_ENCODE = 0x0A001001;
        public static final int SAR_KL_BASE64_DECODE = 0x0A001002;
        public static final int SAR_KL_URL_ERROR = 0x0A001003;

        // Applet模块错误码
        public static final int SAR_KL_SKS_ASN_ERROR = 0x0A001004;
        /**
         * Ends that block at 0x0A001005.
         */
        public static final int SAR_KL_SKS_AUTHDEV_ERROR = 0x0A001005;
    }

    // CURL模块错误定义
    public static class SAR_KOAL_CURL {
        /**
         * Each value is 0x0A002000 plus a per-error offset, and the offsets are not listed in
         * ascending order; SAR_KL_CURLE_NOT_BUILT_IN at 0x04 comes before
         * SAR_KL_CURLE_URL_MALFORMAT at 0x03.
         */
        public static final int SAR_KL_CURLE_UNSUPPORTED_PROTOCOL = 0x0A002001;
        public static final int SAR_KL_CURLE_FAILED_INIT = 0x0A002002;
        public static final int SAR_KL_CURLE_NOT_BUILT_IN = 0x0A002004;
        public static final int SAR_KL_CURLE_URL_MALFORMAT = 0x0A002003;

        public static final int SAR_KL_CURLE_COULDNT_RESOLVE_PROXY = 0x0A002005;
        public static final int SAR_KL_CURLE_COULDNT_RESOLVE_HOST = 0x0A002006;
        public static final int SAR_KL_CURLE_COULDNT_CONNECT = 0x0A002007;
        public static final int SAR_KL_CURLE_WEIRD_SERVER_REPLY = 0x0A002008;
        public static final int SAR_KL_CURLE_OPERATION_TIMEDOUT = 0x0A002028;
        public static final int SAR_KL_CURLE_SEND_FAIL_REWIND = 0x0A002065;


        public static final int SAR_KL_CURLE_HTTP_POST_ERROR = 0x0A002034;
        public static final int SAR_KL_CURLE_SSL_CONNECT_ERROR = 0x0A002035;
        public static final int SAR_KL_CURLE_WRITE_ERROR = 0x0A002023;
        public static final int SAR_KL_CURLE_RECV_ERROR = 0x0A002056;
        public static final int SAR_KL_CURLE_SEND_ERROR = 0x0A002055;
        /**
         * This value differs from SAR_KL_CURLE_OPERATION_TIMEDOUT, with 0x1C against 0x28 in the
         * low byte, so neither timeout constant matches the other.
         */
        public static final int SAR_KL_CURLE_CONNECT_TIMEOUT = 0x0A00201C;
    }

}
