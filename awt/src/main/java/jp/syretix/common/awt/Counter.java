package jp.syretix.common.awt;

import java.util.Iterator;
import java.util.LinkedList;

import jp.syretix.common.awt.event.CounterListener;

/**
 * Thread that raises a wrapping count every sleepTime milliseconds and passes it to each
 * CounterListener. With the defaults, listeners see 1 to 1024, then 0, then 1 again, which is a
 * cycle of 1025 ticks, 300 ms apart.
 */
public class Counter extends Thread {
    // CounterListeners
    private LinkedList FCounterListeners = new LinkedList();
    // Count
    private int FCount = 0;
    // MaxCount
    private int FMaxCount = 1024;
    // SleepTime
    private long FSleepTime = 300;

    /**
     * Constructor
     */
    public Counter() {
        this(Thread.MIN_PRIORITY);
    }

    /**
     * Constructor
     *
     * @param priority int
     */
    public Counter(int priority) {
        // The thread is named after this class.
        super(Counter.class.getName());
        this.setPriority(priority);
    }
    
    /**
     * getter of CounterListeners
     *
     * @return LinkedList
     */
    protected LinkedList getCounterListeners() {
        return FCounterListeners;
    }
    
    /**
     * setter of MaxCount
     *
     * @param maxCount int
     */
    public void setMaxCount(int maxCount) {
        FMaxCount = maxCount;
    }
    
    /**
     * getter of MaxCount
     *
     * @return int
     */
    public int getMaxCount() {
        return FMaxCount;
    }
    
    /**
     * setter of Count
     *
     * @param count int
     */
    public void setCount(int count) {
        FCount = count;
    }

    /**
     * getter of Count
     *
     * @return int
     */
    public int getCount() {
        return FCount;
    }
    
    /**
     * setter of SleepTime
     *
     * @param sleepTime long
     */
    public void setSleepTime(long sleepTime) {
        FSleepTime = sleepTime;
    }
    
    /**
     * getter of SleepTime
     *
     * @return long
     */
    public long getSleepTime() {
        return FSleepTime;
    }
    
    public void run() {
        // The loop runs until the thread is interrupted, during its pause or between ticks.
        while (!isInterrupted()) {
            synchronized(this) {
                FCount++;
                // The count passes maxCount by one before it resets, so maxCount itself is still
                // delivered.
                if (getCount() > getMaxCount()) {
                    setCount(0);
                }
            }
            // Listeners run on this thread while the list is locked, so a slow listener delays the
            // next tick, and also delays add and remove on other threads.
            synchronized(getCounterListeners()) {
                for (Iterator iterator = getCounterListeners().iterator(); iterator.hasNext(); ) {
                    CounterListener listener = (CounterListener)iterator.next();
                    listener.count(getCount());
                }
            }
            try {
                sleep(getSleepTime());
            } catch (Exception e) {
                interrupt();
            }
        }
    }

    /**
     * addCounterListener
     *
     * @param l CounterListener
     */
    public void addCounterListener(CounterListener l) {
        if (l == null) return;
        synchronized(getCounterListeners()) {
            getCounterListeners().add(l);
        }
    }

    /**
     * removeCounterListener
     *
     * @param l CounterListener
     */
    public void removeCounterListener(CounterListener l) {
        if (l == null) return;
        synchronized(getCounterListeners()) {
            getCounterListeners().remove(l);
        }
    }

}
