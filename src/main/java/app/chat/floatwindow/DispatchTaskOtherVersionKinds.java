/*
 * Kind 1 and the kinds above it of DispatchTask, kept here as they stood, out of the build (see
 * README): they close an e0.f1_2 and hand an x.g0_2.e_2.a_2 task to an executor, minified classes
 * (of a library whose name is lost) that no file holds, and no file builds the task with them.
 */
package app.chat.floatwindow;

final class DispatchTaskOtherVersionKinds {
    static void run(int i, Object obj) {
            switch (i) {
                case 1:
                    ((e0.f1_2) obj).close();
                    return;
                default:
                    x.g0_2.e_2.a_2 task = (x.g0_2.e_2.a_2) obj;
                    // getAndSet(true) returns false only on the first run, so repeated runs with
                    // the same task submit x.h0_2 just once.
                    if (!task.b.getAndSet(true)) {
                        task.this$1.this$0.c.execute(new x.h0_2(task));
                    }
                    return;
            }
    }
}
