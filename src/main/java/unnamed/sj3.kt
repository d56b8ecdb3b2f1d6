package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** ReceiveChannel.receiveAsFlow() of an app-wide channel. */
class sj3(channel: HotFlow) : Flow<Any?> by channel.receiveChannel().receiveAsFlow()
