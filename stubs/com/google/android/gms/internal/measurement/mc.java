// Stands in for an obfuscated coroutine dispatch task (measurement SDK build): runs its block.
package com.google.android.gms.internal.measurement;

public class mc implements Runnable {
    private final Runnable block;

    public mc(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }

    @Override
    public String toString() {
        return "Task[" + block + "]";
    }
}
