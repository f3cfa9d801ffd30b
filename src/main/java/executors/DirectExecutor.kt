package executors

import java.util.concurrent.Executor

/**
 * Runs each task at once on the calling thread, so a task continuation runs on the thread that
 * completed the task before it.
 */
enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
