package org.openapitools.api.impl;

import java.util.List;

import org.openapitools.api.KafkaProxyApi;
import org.openapitools.model.DestinationForRegistration;
import org.openapitools.model.LogEntryForRegistration;
import org.openapitools.model.RegistrationResponseType;

/**
 * Stand-in for the MinLog Kafka proxy: records each log entry on standard output and counts it as
 * added.
 */
public class KafkaProxyApiImpl implements KafkaProxyApi {

    @Override
    public RegistrationResponseType registerLogEntries(List<LogEntryForRegistration> logEntryForRegistration) {
        RegistrationResponseType response = new RegistrationResponseType(logEntryForRegistration.size(), 0);
        for (LogEntryForRegistration logEntry : logEntryForRegistration) {
            DestinationForRegistration destination = logEntry.getDestinationForRegistration();
            String personIdentifier = destination.getPersonIdentifier().getValue();
            System.out.println("Registered log entry " + destination.getSequenceNumber() + " for " + personIdentifier);
            response.addAddedPersonIdentifiersItem(personIdentifier);
        }
        return response;
    }
}
