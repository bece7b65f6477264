/*
 * Keeps listener lists as queues of weak references, so entries do not keep their targets alive.
 * All three methods synchronize on the class, so adding, reading and clearing never interleave;
 * addWeakReference also purges entries whose targets were collected, using the reference queue
 * that each new entry is registered with.
 */
package app.common.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public class WeakReferenceUtil {
    public static synchronized <T> T getFirstAlive(ConcurrentLinkedQueue<WeakReference<T>> list) {
        T first = null;
        for (WeakReference<T> l : list) {
            T ref = l.get();
            if (ref != null) {
                first = ref;
                break;
            }
        }
        return first;
    }

    public static synchronized <T> void addWeakReference(T listener, ConcurrentLinkedQueue<WeakReference<T>> list, ReferenceQueue<T> listenerRefs) {
        Reference<? extends T> ref;
        // Drains references that the collector has enqueued; remove matches them by identity,
        // dropping exactly those dead entries.
        while ((ref = listenerRefs.poll()) != null) {
            list.remove(ref);
        }
        // 已存在则不重复添加
        for (WeakReference<T> l : list) {
            // Duplicates are judged by target identity, so an equal but distinct listener is still
            // added.
            if (l.get() == listener) {
                return;
            }
        }
        list.add(new WeakReference<>(listener, listenerRefs));
    }


    public static synchronized <T> void clearAll(ConcurrentLinkedQueue<WeakReference<T>> list) {
        for (WeakReference<T> l : list) {
            if (l != null) {
                list.remove(l);
            }
        }
    }
}
