package concurrency

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The SDK's background executor: one worker thread. */
class SdkExecutor(@Suppress("UNUSED_PARAMETER") kind: Int) : Executor by Executors.newSingleThreadExecutor()
