package com.kl.saic.kit;

import com.kl.saic.Exception.SmfSdkException;
import com.kl.saic.bean.Result;
import com.kl.saic.bean.SMFCipherCtx;
import com.kl.saic.bean.SMFCtx;
import com.kl.saic.bean.SMFDigestCtx;
import com.kl.saic.bean.SMFSslCtx;
import com.kl.saic.constant.SmfError;

import java.io.PrintWriter;
import java.io.StringWriter;

import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.api.client.logic.exception.CdsApiException;
import kl.certdevice.exception.DeviceException;

/**
 * Checks of the SMF interface: result codes, contexts, cipher modes, and the error code and text of
 * a known exception.
 */
public class CheckKit {

    /** The code and text an exception stands for. */
    public static class ErrorKit {
        public final long code;
        public final String description;

        public ErrorKit(long code, String description) {
            this.code = code;
            this.description = description;
        }
    }

    /** Throws when the result is not SMF_OK, with the result's message. */
    public static void checkNotOkStop(Result result) throws SmfSdkException {
        if (result == null) {
            // A missing result is treated as a failure too.
            throw new SmfSdkException("no result");
        }
        if (result.getErrorCode() != SmfError.SMF_OK.getId()) {
            throw new SmfSdkException(result.getMessage());
        }
    }

    public static String getStringFromThrow(Throwable e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        // CRLF on both sides puts the trace on its own lines when it is joined to other text.
        return "\r\n" + sw + "\r\n";
    }

    /** A context is usable once it holds a device and a certificate type. */
    public static boolean validSmfCtx(SMFCtx ctx) {
        return ctx != null && ctx.jDevice != null && ctx.certType != null;
    }

    public static boolean validSMFCipherCtx(SMFCipherCtx ctx) {
        return ctx != null && ctx.cipher != null;
    }

    public static boolean validSMFDigestCtx(SMFDigestCtx ctx) {
        return ctx != null && ctx.messageDigest != null;
    }

    /** An SSL context needs its SSL_CTX; with sslMustExist also its SSL connection object. */
    public static boolean validSMFSslCtx(SMFSslCtx ctx, boolean sslMustExist) {
        // 0 counts as unset for both fields; e.g. pSSL_CTX set and pSSL 0 passes only when
        // sslMustExist is false.
        return ctx != null && ctx.pSSL_CTX != 0 && (!sslMustExist || ctx.pSSL != 0);
    }

    /** Every block mode but ECB takes an IV, e.g. "SM4/CBC/PKCS5Padding". */
    public static boolean needIV(String cipherName) {
        if (cipherName == null) {
            return false;
        }
        String[] parts = cipherName.toUpperCase().split("/");
        // A name with no "/", such as "SM4", has no mode and needs no IV; the mode check ignores
        // case.
        return parts.length > 1 && !"ECB".equals(parts[1]);
    }

    /** The code and text of a device, CDS SDK or CDS API exception; null for any other. */
    public static ErrorKit checkException(Throwable e) {
        if (e instanceof DeviceException) {
            DeviceException de = (DeviceException) e;
            // A DeviceException without an error object falls back to SMF_FAILED's id.
            long code = de.getError() != null ? de.getError().getCode() : SmfError.SMF_FAILED.getId();
            return new ErrorKit(code, de.getMessage());
        }
        // SDK and API exceptions count only with an error code; without one they fall through,
        // possibly to null.
        if (e instanceof CdsSdkException && ((CdsSdkException) e).getCdsSdkErrorCode() != null) {
            return new ErrorKit(((CdsSdkException) e).getCdsSdkErrorCode().getErrorCode(), e.getMessage());
        }
        if (e instanceof CdsApiException && ((CdsApiException) e).getClientErrorCode() != null) {
            return new ErrorKit(((CdsApiException) e).getClientErrorCode().getErrorCode(), e.getMessage());
        }
        return null;
    }
}
