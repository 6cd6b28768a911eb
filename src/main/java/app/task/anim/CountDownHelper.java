package app.task.anim;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Redraws the rows of a list that show a countdown once a second while started. A row joins with
 * tick when it is bound with time left and leaves with onFinish.
 */
public class CountDownHelper {

    private static final long INTERVAL = 1000;

    private final RecyclerView.Adapter<?> adapter;
    private final RecyclerView recyclerView;
    private final Set<Integer> positions = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // Rows are redrawn outside a layout pass; a row that is still counting ticks again
            // while it is bound.
            if (recyclerView.isComputingLayout()) {
                handler.post(this);
                return;
            }
            for (Integer position : new ArrayList<>(positions)) {
                adapter.notifyItemChanged(position);
            }
            schedule();
        }
    };

    public CountDownHelper(RecyclerView.Adapter<?> adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    public void tick(int position) {
        positions.add(position);
        schedule();
    }

    public void onFinish(int position) {
        positions.remove(position);
    }

    public void start() {
        running = true;
        schedule();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tickTask);
    }

    public void release() {
        stop();
        positions.clear();
    }

    private void schedule() {
        if (!running || positions.isEmpty()) return;
        handler.removeCallbacks(tickTask);
        handler.postDelayed(tickTask, INTERVAL);
    }
}
