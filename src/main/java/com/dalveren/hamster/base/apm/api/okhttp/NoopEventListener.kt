package com.dalveren.hamster.base.apm.api.okhttp

import unnamed.CallEventListener

/**
 * Adds no overrides, so it behaves exactly like the base CallEventListener.
 */
class NoopEventListener : CallEventListener()
