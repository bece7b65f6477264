/*
 * Checked exception carrying an int error code (-1 when none is given) and a cause kept in its own
 * field, not in Throwable's. getMessage adds the cause's text to the base message, walking down
 * nested instances of this class to the innermost other cause. The int-only constructor builds its
 * message from ErrorCodeTable.
 */
package com.zentafen.security;

public class KoalSecurityException extends Exception {
    /**
     * @comment 原始的Exception
     */
    protected Throwable cause = null;
    /**
     * @comment 错误代码,－1代表没有错误代码属性
     */
    protected int errorCode = -1;
    /**
     * @comment 记录详细错误信息(显示完整的异常层级)的方式
     */
    static final int NORMAL = 0, DETAIL = 1;

    /**
     * Without arguments the message is a fixed generic text and the code stays -1.
     */
    public KoalSecurityException() {
        super("Error occurred in application.");

    }

    public KoalSecurityException(String message) {
        super(message);

    }

    public KoalSecurityException(String message, int code) {
        super(message);
        errorCode = code;

    }

    public KoalSecurityException(String message, Throwable e) {
        super(message);
        cause = e;

    }

    public KoalSecurityException(String message, Throwable e, int code) {
        super(message);
        cause = e;
        errorCode = code;

    }

    /**
     *@comment 传入的参数是已经在ErrorCodeTable中注册过的错误代码
     *
     */
    public KoalSecurityException(int errorCode) {
        // An unregistered code still sets errorCode, but the message becomes ErrorCodeTable's
        // fallback text.
        super(ErrorCodeTable.describeError(errorCode));
        this.errorCode = errorCode;

    }

    public static void main(String[] args) {

        try {
            // Three nested levels pass -345 upward; e3.getMessage() gives "ddmmff:exception", so
            // the program prints "ddmmff:exceptionError Code is :-345".
            throw new KoalSecurityException("dmf", new Exception("exception"), -345);
        } catch (KoalSecurityException e) {
            try {
                System.out.println("ok!");
                throw new KoalSecurityException("dongmf", e, e.getErrorCode());

            } catch (KoalSecurityException e2) {
                try {
                    throw new KoalSecurityException("ddmmff", e2, e2.getErrorCode());

                } catch (KoalSecurityException e3) {
                    System.out.println(e3.getMessage() + "Error Code is :" + e3.getErrorCode());

                }
            }

        }

    }

    /**
     *@comment 建立详细的异常信息
     *
     */
    private String buildCauseMessage() {
        // Recurses through causes of this class and returns only the innermost non-matching
        // cause's message, skipping the messages of every level in between; when the chain ends at
        // an instance with no cause it returns null, which the caller's concatenation turns into
        // "null".
        String m;
        // 不是空 异常信息，就获取详细异常信息
        if (cause != null) {
            if (cause instanceof KoalSecurityException) {
                //拼接下一层次的异常信息
                m = ((KoalSecurityException) cause).buildCauseMessage();
            } else {
                //若下一次异常是java异常，就无需递归拼接
                m = cause.getMessage();
            }
        } else {
            //如果传入的异常对象为null,就使用null作为异常信息
            m = null;
        }
        return m;
    }

    /**
     *@comment 获得异常引起的异常对象
     *
     */
    @Override
    public Throwable getCause() {
        // Returns the field set by the constructors or initCause, since no constructor passes the
        // cause to the superclass.
        return cause;
    }

    //获得详细错误信息
    public String getDetailMessage(int flag) {
        // Adds only the direct cause's getMessage(), and a cause of this class recurses through
        // its own override, so e3 from main gives "ddmmff:dongmf:exception".
        String msg;
        //获得异常的基本消息
        msg = super.getMessage();
        //若存在原始异常，就拼接上原始异常信息
        if (cause != null) {
            msg = msg + ":" + cause.getMessage();
        }
        return msg;
    }

    /**
     *@comment 得到错误代码
     *
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     *@comment 重写了父类方法，获得包括异常描述信息的详细信息
     *
     */
    @Override
    public String getMessage() {
        String m;
        // 获得异常的基本消息
        m = super.getMessage();
        // 如果存在引起异常的原生异常实例
        if (cause != null) {
            if (cause instanceof KoalSecurityException) {
                m = m + ":" + ((KoalSecurityException) cause).buildCauseMessage();
            } else {
                m = m + ":" + cause.getMessage();
            }
        }
        return m;
    }

    /**
     *@comment 可以设置异常引起的异常实例
     *
     */
    @Override
    public Throwable initCause(Throwable arg0) {
        // Overwrites the field on every call without calling the superclass version, and returns
        // the new cause, not this exception.
        cause = arg0;
        return cause;
    }

}
