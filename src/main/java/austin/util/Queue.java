package austin.util;

import java.util.LinkedList;

/**
 * A first-in first-out queue shared by threads: pull waits until something is put.
 */
public class Queue {

    private final LinkedList m_items = new LinkedList();

    public synchronized void put(Object item) {
        m_items.addLast(item);
        notifyAll();
    }

    /** The oldest item, waiting for one while the queue is empty (an interrupt is kept for after). */
    public synchronized Object pull() {
        boolean bInterrupted = false;
        while (m_items.isEmpty()) {
            try {
                wait();
            } catch (InterruptedException e) {
                bInterrupted = true;
            }
        }
        if (bInterrupted) {
            Thread.currentThread().interrupt();
        }
        return m_items.removeFirst();
    }
}
