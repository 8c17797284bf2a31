// Stand-in for Play Core's Task: a result or an error, and the listeners told of it.
package w4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class l_2 {
    private boolean complete;
    private Object result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized void a(c_2 listener) {
        whenComplete(() -> listener.y(this));
    }

    public synchronized void b(Executor executor, d_2 listener) {
        whenComplete(() -> {
            if (error != null) {
                executor.execute(() -> listener.e(error));
            }
        });
    }

    private void whenComplete(Runnable step) {
        if (complete) {
            step.run();
        } else {
            waiting.add(step);
        }
    }

    public boolean f() {
        return complete && error == null;
    }

    public Object d() {
        return result;
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private synchronized void finish(Object result, Exception error) {
        this.result = result;
        this.error = error;
        complete = true;
        for (Runnable step : waiting) {
            step.run();
        }
        waiting.clear();
    }
}
