/*
 * Holds the display data for one ball: fixed text content, a passed-in value and an optional
 * payload of generic type T. It also holds a type, task status, time and pop-dismiss flag that
 * callers may change after construction. The three constructors differ only in how many of these
 * changeable fields they fill; any field not passed keeps Java's default of 0 or false.
 */
package app.model;

public class BallItem<T> {
    private final String content;
    /**
     * 球球自己传递进来的值
     */
    private final String value;
    /**
     * 需要用扩展的类型的时候，可以把数据放进来
     */
    private final T data;
    /**
     * 球的类型
     */
    private int ballType;

    /**
     * Zero unless the five- or six-argument constructor or setTaskStatus supplies it.
     */
    private int taskStatus;

    /**
     * Zero unless the six-argument constructor or setTime supplies it; the code attaches no unit
     * to it.
     */
    private long time;

    /**
     * Starts false under every constructor; only setDismissPop changes it.
     */
    private boolean dismissPop;

    public int getBallType() {
        return ballType;
    }

    public String getValue() {
        return value;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getContent() {
        return content;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public long getTime() {
        return time;
    }

    public void setBallType(int ballType) {
        this.ballType = ballType;
    }

    public boolean isDismissPop() {
        return dismissPop;
    }


    public T getData() {
        return data;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setDismissPop(boolean dismissPop) {
        this.dismissPop = dismissPop;
    }

    /**
     * Leaves taskStatus and time at 0.
     */
    public BallItem(String content, String value, int ballType, T data) {
        this.content = content;
        this.value = value;
        this.data = data;
        this.ballType = ballType;
    }

    public BallItem(String content, String value, int ballType, int taskStatus, T data) {
        this.content = content;
        this.value = value;
        this.data = data;
        this.ballType = ballType;
        this.taskStatus = taskStatus;
    }

    public BallItem(String content, String value, int ballType, int taskStatus, long time, T data) {
        this.content = content;
        this.value = value;
        this.data = data;
        this.ballType = ballType;
        this.taskStatus = taskStatus;
        this.time = time;
    }
}
