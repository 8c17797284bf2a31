// Stand-in for Play Core's Tasks: tasks that are already finished.
package m4;

public final class h_2 {
    public static w4.l_2 m(Exception error) {
        w4.l_2 task = new w4.l_2();
        task.setException(error);
        return task;
    }

    public static w4.l_2 n(Object result) {
        w4.l_2 task = new w4.l_2();
        task.setResult(result);
        return task;
    }
}
