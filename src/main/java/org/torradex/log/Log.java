/*
 * Records a throwable at a severity level; error is the only level defined.
 */
package org.torradex.log;

public interface Log {
    enum Level {
        error
    }

    void as(Level level, Throwable throwable);
}
