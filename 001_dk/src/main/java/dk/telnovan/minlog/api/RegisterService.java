/*
 * Declares the one call that takes a batch of log entries and returns how the batch fared.
 */
package dk.telnovan.minlog.api;

import dk.telnovan.minlog.domain.LogEntry;
import dk.telnovan.minlog.domain.RegistrationResult;

import java.util.List;

public interface RegisterService {

    RegistrationResult addRegistrations(List<LogEntry> logEntries);
}
