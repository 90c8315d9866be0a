/*
 * Abstract payload base with a nested record pairing a failed payload and its reason.
 */
package com.telranex.common.broadcaster

public abstract class BroadcastPayload<out T : Any> {

    public enum class FailureReason {
        UNSUPPORTED_TYPE,
    }

    public class Failed(
        public val payload: BroadcastPayload<*>,
        public val reason: FailureReason,
    )
}
