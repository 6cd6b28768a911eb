/*
 * Process-wide singleton counter reached through a lazily loaded Holder. next() pre-increments, so
 * it returns 1 on the first call, 2 on the second, and so on.
 */
package app.base.main.init;

public class Counter {

    private int count = 0;

    private Counter() {
    }

    public static Counter getInstance() {
        return Holder.getInstance();
    }

    public int next() {
        return ++count;
    }

    public static class Holder {
        private static final Counter INSTANCE = new Counter();

        private Holder() {
        }

        public static Counter getInstance() {
            return Counter.Holder.INSTANCE;
        }

    }

}
