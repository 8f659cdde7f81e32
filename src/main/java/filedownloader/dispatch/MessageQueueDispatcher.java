/*
 * Spreads download snapshots over a fixed set of workers, each with its own executor created with
 * one thread, while every snapshot for a download id goes to the same worker as long as an earlier
 * one for that id is still pending there. The shared workers list is the lock for all reads and
 * writes of each worker's pendingIds, both while a worker is chosen and when a finished task
 * removes its id.
 */
package filedownloader.dispatch;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MessageQueueDispatcher {

    private final DownloadDispatcher.MessageListener listener;
    private final List<Worker> workers;

    MessageQueueDispatcher(int workerSize, DownloadDispatcher.MessageListener listener) {
        this.listener = listener;
        workers = new ArrayList<>();
        for (int i = 0; i < workerSize; i++) {
            workers.add(new Worker(i));
        }
    }

    public void dispatch(MessageSnapshot snapshot) {

        Worker matchedWorker = null;
        try {
            synchronized (workers) {
                int matchedId = snapshot.getId();

                for (Worker worker : workers) {
                    if (worker.pendingIds.contains(matchedId)) {
                        matchedWorker = worker;
                        break;
                    }
                }

                // When no worker holds this id, the first idle worker is taken, else the one with
                // the fewest pending ids, with ties going to the earlier worker: sizes 2,1,3,1
                // pick the second worker.
                if (matchedWorker == null) {
                    int minCount = 0;
                    for (Worker worker : workers) {
                        if (worker.pendingIds.size() <= 0) {
                            matchedWorker = worker;
                            break;
                        } else {
                            if (minCount == 0 || worker.pendingIds.size() < minCount) {
                                minCount = worker.pendingIds.size();
                                matchedWorker = worker;
                            }
                        }
                    }
                }

                matchedWorker.enqueueId(matchedId);
            }
        } finally {
            matchedWorker.complete(snapshot);
        }
    }

    public class Worker {

        private final Executor executor;
        private final List<Integer> pendingIds;

        public Worker(int i) {
            executor = FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + i);
            pendingIds = new ArrayList<>();
        }

        public void enqueueId(int id) {
            pendingIds.add(id);
        }

        public void complete(MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(snapshot);
                    // The id is removed only after the listener returns, so a snapshot for the
                    // same id that arrives meanwhile joins this worker; remove(Integer) drops one
                    // copy, matching the one copy each dispatch added.
                    synchronized (workers) {
                        pendingIds.remove(Integer.valueOf(snapshot.getId()));
                    }
                }
            });
        }
    }


}
