/*
 * Reports where a question's execution stands: running, cancelled, accepted under an execution id,
 * or failed to commit with an optional cause.
 */
package com.lansalix.ai.chat.ui.image.resultchat

sealed interface ExecutionStatus {

    object ActiveExecutionStatus : ExecutionStatus {
        /**
         * Equality is any instance of the type and the hash is a fixed constant, so the object
         * behaves as one single value.
         */
        override fun equals(other: Any?): Boolean = other is ActiveExecutionStatus

        override fun hashCode(): Int = 1297509690

        override fun toString(): String = "ActiveExecution"
    }

    object CancelledStatus : ExecutionStatus {
        override fun equals(other: Any?): Boolean = other is CancelledStatus

        override fun hashCode(): Int = -2142508583

        override fun toString(): String = "Cancelled"
    }

    data class AcceptedStatus(
        val executionId: String
    ) : ExecutionStatus {
        override fun toString(): String = "Accepted(executionId=$executionId)"
    }

    data class CommitFailedStatus(
        val cause: Exception?
    ) : ExecutionStatus {
        override fun toString(): String = "QuestionCommitFailed(cause=$cause)"
    }
}
