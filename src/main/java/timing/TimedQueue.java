package timing;

import java.util.ArrayDeque;

/**
 * Values queued with the time they apply from, read back by time.
 */
public final class TimedQueue<T> {

    private final ArrayDeque<Long> timestamps = new ArrayDeque<>();
    private final ArrayDeque<T> values = new ArrayDeque<>();

    /**
     * Returns the latest value queued at or before the given time, dropping it and every older
     * one; null when none is that old.
     */
    public synchronized T poll(long timestamp) {
        T value = null;
        while (!timestamps.isEmpty() && timestamps.peekFirst() <= timestamp) {
            timestamps.pollFirst();
            value = values.pollFirst();
        }
        return value;
    }
}
