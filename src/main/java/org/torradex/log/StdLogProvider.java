/*
 * Adapts java.util.logging to Log, with one logger named after each requesting class.
 */
package org.torradex.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class StdLogProvider implements LogProvider {
    @Override
    public Log getLog(Class<?> type) {
        Logger logger = Logger.getLogger(type.getName());
        // The requested level is not consulted; each entry is written as SEVERE with the
        // throwable's message.
        return (level, throwable) -> logger.log(Level.SEVERE, throwable.getMessage(), throwable);
    }
}
