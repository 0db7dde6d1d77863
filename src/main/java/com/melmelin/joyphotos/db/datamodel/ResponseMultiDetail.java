package com.melmelin.joyphotos.db.datamodel;

/**
 * A server reply: stat ("200" from the shop server, "ok"/"fail" from the photo server), err and
 * message on failure, and the result.
 */
public class ResponseMultiDetail<T> {
    public String stat;
    public String err;
    public String message;
    private T result;

    public ResponseMultiDetail() {
    }

    public T getResult() {
        return result;
    }
}
