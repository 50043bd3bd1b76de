package com.fenradex.controller.profilePageRemake.main

// Default argument mapper: hands the stored value back unchanged.
object ArgumentDefaultIdentity : (Any) -> Any {
    /**
     * Stateless singleton; returns the same instance it receives, never a copy.
     */
    override fun invoke(it: Any): Any {
        return it
    }
}
