/*
 * Stand-ins for BidMachine's contextual data and session messages (io.bidmachine:ads, not served here); the app's
 * merged callbacks keep cases that fill its builders, which never run.
 */
package io.bidmachine.protobuf.sdk

class ContextualData {
    class Builder

    class ImpressionData {
        class Builder {
            fun setImd(value: Int): Builder = this
        }
    }
}

class Session {
    class Context {
        class Builder {
            fun addData(data: ContextualData.Builder?): Builder = this
        }
    }
}
