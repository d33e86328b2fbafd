/*
 * Sends a batch of log entries through KafkaProxyClient, fills a RegistrationResult from the proxy
 * reply and adds audit information on the added and failed person identifiers. A reply yields
 * numberAdded plus one failure per non-null failed entry. If the call or the processing throws,
 * every input entry is marked failed instead. Both audit records are added after the try block, so
 * they are written on every path, possibly with empty lists.
 */
package dk.telnovan.minlog.registration;

import dk.telnovan.minlog.api.RegisterService;
import dk.telnovan.minlog.domain.FailedLogDataEntry;
import dk.telnovan.minlog.domain.LogEntry;
import dk.telnovan.minlog.domain.RegistrationResult;
import dk.telnovan.minlog.exception.KafkaProxyException;
import dk.telnovan.minlog.exceptions.RegistrationException;
import dk.telnovan.minlog.kafka.KafkaProxyClient;
import dk.sds.nsp.audit.AuditBuilder;
import dk.sds.nsp.audit.AuditProvider;

import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import org.apache.log4j.Logger;
import org.openapitools.model.FailedLogDataEntryType;
import org.openapitools.model.RegistrationResponseType;

/**
 * Registers MinLog log entries through the Kafka proxy and audits the affected person identifiers.
 */
public class RegisterServiceRestImpl implements RegisterService {

    private static final Logger logger = Logger.getLogger(RegisterServiceRestImpl.class);

    private final KafkaProxyClient kafkaProxyClient;

    private final AuditProvider auditProvider;

    public RegisterServiceRestImpl(KafkaProxyClient kafkaProxyClient, AuditProvider auditProvider) {
        this.kafkaProxyClient = kafkaProxyClient;
        this.auditProvider = auditProvider;
    }

    @Override
    public RegistrationResult addRegistrations(List<LogEntry> logEntries) {
        AuditBuilder auditBuilder = auditProvider.createBuilder();
        RegistrationResult result = new RegistrationResult();
        // These lists collect identifiers across the success and failure paths and are handed to
        // the audit builder at the end.
        List<String> addedPersonIdentifiers = new LinkedList<>();
        List<String> failedPersonIdentifiers = new LinkedList<>();

        try {
            RegistrationResponseType registrationResponseType = null;
            try {
                registrationResponseType = kafkaProxyClient.addRegistrations(logEntries);
            } catch (KafkaProxyException e) {
                // Converting the proxy exception keeps its message and code, so the handler below
                // reports the proxy's code ("101" or "102") rather than the generic "101" used for
                // other exceptions.
                throw new RegistrationException(e.getMessage(), e.getErrorCode());
            }

            result.setNumberAdded(registrationResponseType.getNumberAdded());

            if (registrationResponseType.getFailedLogDataEntries() != null) {
                for (FailedLogDataEntryType failedLogDataEntryType : registrationResponseType.getFailedLogDataEntries()) {
                    // Null entries in the failed list are skipped, so numberFailed counts only
                    // real failure records. For example, a list [a, null, b] adds two failures.
                    if (failedLogDataEntryType != null) {
                        addFailure(result, failedLogDataEntryType.getSequenceNumber(), failedLogDataEntryType.getFaultText(), failedLogDataEntryType.getFaultCode());
                    }
                }
            }

            // Audit

            if (registrationResponseType.getAddedPersonIdentifiers() != null) {
                for (String identifier : registrationResponseType.getAddedPersonIdentifiers()) {
                    addPersonIdentifier(addedPersonIdentifiers, identifier);
                }
            }

            if(registrationResponseType.getFailedPersonIdentifiers()!=null)
            {
                // The error is logged once per call when any identifier failed, not once per
                // identifier.
                if(registrationResponseType.getFailedPersonIdentifiers().size() > 0)
                {
                    logger.error("MinLog registration failed");
                }
                for(String identifier :  registrationResponseType.getFailedPersonIdentifiers()) {
                    addPersonIdentifier(failedPersonIdentifiers, identifier);
                }
            }
        } catch (RegistrationException e) {
            logger.error("MinLog registration failed", e);
            // Every input entry is failed with the same message and code. For three entries and
            // code "102", numberFailed rises by three and three records each carry "102". Null
            // person identifiers are audited as the string "null".
            for (LogEntry logEntry : logEntries) {
                addFailure(result, logEntry.getDestination().getSequenceNumber(), e.getMessage(), e.getErrorCode());
                failedPersonIdentifiers.add(Optional.ofNullable(logEntry.getDestination().getPersonIdentifier()).orElse("null"));
            }
        } catch (Exception e) {
            // Any other exception, such as a runtime error while reading the reply, fails all
            // entries the same way. These failures use code "101" and the exception's own message,
            // which may be null.
            logger.error("A general error occurred registering minlog entries", e);
            for (LogEntry logEntry : logEntries) {
                addFailure(result, logEntry.getDestination().getSequenceNumber(), e.getMessage(), "101");
                failedPersonIdentifiers.add(Optional.ofNullable(logEntry.getDestination().getPersonIdentifier()).orElse("null"));
            }
        }
        auditBuilder.addAuditInformation("MinLog2", "addRegistrations", AuditBuilder.TypeOfInformation.SensitivePersonalInformation, "added", addedPersonIdentifiers);
        auditBuilder.addAuditInformation("MinLog2", "addRegistrations", AuditBuilder.TypeOfInformation.SensitivePersonalInformation, "failed", failedPersonIdentifiers);
        return result;
    }

    /**
     * A null identifier is still recorded as the string "null", which keeps one audit item per
     * identifier the proxy returned.
     */
    private void addPersonIdentifier(List<String> personIdentifiers, String identifier) {
        if (identifier != null) {
            personIdentifiers.add(identifier);
        } else {
            personIdentifiers.add("null");
        }
    }

    /**
     * Increments numberFailed by one and appends one record, so the counter and the list grow
     * together. This needs getFailedLogDataEntries to return a list that accepts additions.
     */
    private void addFailure(RegistrationResult result, String sequenceNumber, String message, String errorCode) {
        result.setNumberFailed(result.getNumberFailed() + 1);
        FailedLogDataEntry failedLogElement = new FailedLogDataEntry();
        failedLogElement.setSequenceNumber(sequenceNumber);
        failedLogElement.setFaultCode(errorCode);
        failedLogElement.setFaultText(message);
        result.getFailedLogDataEntries().add(failedLogElement);
    }
}
