package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** ReceiveChannel.receiveAsFlow(): each element goes to one collector. */
class ReadOnlyHotFlow(source: HotFlow) : Flow<Any?> by source.receiveChannel().receiveAsFlow()
