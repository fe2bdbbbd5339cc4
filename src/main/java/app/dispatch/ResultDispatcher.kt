/*
 * Turns one reply received through ReplyHandler.onResult into a Result<Unit> and passes it to the
 * listener given at construction. A list reply of at most one element counts as success. A longer
 * list is unpacked into a ChannelError failure. Anything else, null included, becomes the failure
 * that connectionError builds from the stored token. The kind field only selects a branch in
 * onResult, and every branch runs the same steps, so two dispatchers given the same data report
 * the same result.
 */
package app.dispatch

import channel.ReplyHandler
import util.connectionError

// Every kind is handled the same way; the kind only tells the instances apart.
class ResultDispatcher(
    @JvmField val listener: (Result<Unit>) -> Unit,
    @JvmField val token: String,
    @JvmField val kind: Int
) : ReplyHandler {

    /**
     * Reports to the listener exactly once per call, either inside the success check or at the end
     * of the branch, and returns nothing itself.
     */
    override fun onResult(data: Any?) {
        // Kinds 0 through 12 each have their own branch, and every other value, negatives
        // included, falls to the else branch.
        when (kind) {
            0 -> {
                // The is-check smart-casts data to List<*> so that size and indexing work below; a
                // null or non-list reply goes straight to the connection failure.
                val r: Result<Unit> = if (data is List<*>) {
                    // An empty list and a one-element list both pass, and a lone element is never
                    // read, so emptyList() and listOf(null) each yield success.
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        // Returning leaves onResult entirely, which keeps the listener call after
                        // the if-expression from firing a second time for the same reply.
                        return
                    }
                    // The first two elements are cast to String and the third to String?, so
                    // listOf("code", "message", null) becomes ChannelError("code", "message",
                    // null); a non-string in either of the first two slots makes the cast throw
                    // before the listener runs.
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                // Reached only with a failure, either the unpacked ChannelError or the
                // connectionError result.
                listener(r)
            }
            1 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            2 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            3 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            4 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            5 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            6 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            7 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            8 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            9 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    // The token is read only when the reply is not a list; the ChannelError path
                    // ignores it.
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            10 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            11 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            12 -> {
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                listener(r)
            }
            else -> {
                // A dispatcher built with kind 13 or -1 lands here, and given the String "x" as
                // data it reports Result.failure(connectionError(token)), just as kind 0 would.
                val r: Result<Unit> = if (data is List<*>) {
                    if (data.size <= 1) {
                        listener(Result.success(Unit))
                        return
                    }
                    Result.failure(ChannelError(data[0] as String, data[1] as String, data[2] as String?))
                } else Result.failure(connectionError(token))
                // The listener runs synchronously inside onResult, and nothing here catches an
                // exception it throws, so such an exception propagates to whoever called onResult.
                listener(r)
            }
        }
    }
}
