/*
 * Stand-in for the direct executor of the Firebase libraries (not served): runs each task at once
 * on the calling thread, so a task continuation runs on the thread that completes the task.
 */
package executors

import java.util.concurrent.Executor

enum class ImmediateExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
