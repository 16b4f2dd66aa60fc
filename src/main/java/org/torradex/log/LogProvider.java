/*
 * Supplies a Log for the class that will write to it.
 */
package org.torradex.log;

public interface LogProvider {
    Log getLog(Class<?> type);
}
