/*
 * Unchecked exception that carries one NoticeErrorCodeEnums value; its message is that value's
 * toString, and callers read the code back through getErrorCode.
 */
package com.mivimex.svc.notice.exception;

/**
 * 通知异常
 */
public class NoticeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final NoticeErrorCodeEnums errorCode;

    public NoticeException(NoticeErrorCodeEnums errorCode) {
        super(errorCode.toString());
        this.errorCode = errorCode;
    }

    public NoticeErrorCodeEnums getErrorCode() {
        return errorCode;
    }
}
