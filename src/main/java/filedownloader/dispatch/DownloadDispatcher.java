/*
 * Process-wide entry point for download message snapshots: it passes each one to the single
 * registered listener, either directly or through a worker queue that setListener rebuilds
 * whenever the listener changes.
 */
package filedownloader.dispatch;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class DownloadDispatcher {
    private volatile MessageListener listener;
    private volatile MessageQueueDispatcher flow;

    /**
     * The holder class loads only on the first getInstance call, which gives lazy, thread-safe
     * creation of the one instance.
     */
    public static final class SingletonHolder {
        private final static DownloadDispatcher INSTANCE = new DownloadDispatcher();
    }

    public static DownloadDispatcher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void dispatch(MessageSnapshot snapshot) {
        // An IFlowDirectly snapshot goes straight to the listener on the caller's thread. Every other
        // snapshot goes through the worker queue.
        if (snapshot instanceof IFlowDirectly) {
            if (listener != null) {
                listener.onMessage(snapshot);
            }
        } else {
            if (flow != null) {
                flow.dispatch(snapshot);
            }
        }
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
        // Clearing the listener also drops the queue, so later snapshots are discarded; a non-null
        // listener always gets a fresh five-worker queue.
        if (listener == null) {
            flow = null;
        } else {
            flow = new MessageQueueDispatcher(5, listener);
        }
    }


    /**
     * The Download listener
     */
    public interface MessageListener {
        void onMessage(MessageSnapshot snapshot);
    }
}
