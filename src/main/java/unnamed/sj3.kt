package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Shrunk name of the flow kotlinx.coroutines gives for a channel (receiveAsFlow). */
class sj3(channel: ReceiveChannel<Any?>) : Flow<Any?> by channel.receiveAsFlow()
