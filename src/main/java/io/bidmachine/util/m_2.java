package io.bidmachine.util;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher an SDK supervisor scope runs on. */
public class m_2 {
    public CoroutineDispatcher a() {
        return Dispatchers.getIO();
    }
}
