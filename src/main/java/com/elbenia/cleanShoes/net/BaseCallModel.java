/*
 * Holds one typed response payload on top of what CallModel carries.
 */
package com.elbenia.cleanShoes.net;

public class BaseCallModel<T> extends CallModel {

    protected T result ;

    public T getData() {
        return result;
    }

    public void setData(T result) {
        this.result = result;
    }

}
