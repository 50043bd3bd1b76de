package com.fenradex.controller.profilePageRemake.main

import kotlinx.coroutines.flow.FlowCollector

internal class BlockedStateEmitter {
    // Emits only when a block exists in either direction; the value tells whether the current user blocked.
    suspend operator fun invoke(collector: FlowCollector<Boolean>, iBlockedUser: Boolean, blockedMe: Boolean) {
        if (iBlockedUser || blockedMe)
            // Carries only iBlockedUser, so being blocked by the other user alone emits false.
            collector.emit(iBlockedUser)
    }
}
