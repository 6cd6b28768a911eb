package com.frame.core.event;

/**
 * 通过 RxBus 发送的事件：code 区分事件，data / data1 / data2 携带数据
 */
public class RxBusEvent<T> {

    public int code;
    public T data;
    public Object data1;
    public Object data2;

    public RxBusEvent(int code) {
        this.code = code;
    }

    public RxBusEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public RxBusEvent(int code, T data, Object data1) {
        this(code, data);
        this.data1 = data1;
    }

    public RxBusEvent(int code, T data, Object data1, Object data2) {
        this(code, data, data1);
        this.data2 = data2;
    }

    public int getCode() {
        return code;
    }

    /**
     * The data cast to the type the caller expects.
     */
    @SuppressWarnings("unchecked")
    public <D> D getData() {
        return (D) data;
    }
}
