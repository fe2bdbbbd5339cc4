/*
 * Builds a ChannelError coded channel-error whose message names the channel that could not
 * connect.
 */
package util

import app.dispatch.ChannelError

fun connectionError(channelName: String): ChannelError =
    ChannelError("channel-error", "Unable to establish connection on channel: $channelName", null)
