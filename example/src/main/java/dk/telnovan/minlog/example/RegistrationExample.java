/*
 * Builds a register service from connection properties and sends two log entries through it in one
 * call. It then prints the added and failed counts, and for each failure its sequence number,
 * fault code and text.
 */
package dk.telnovan.minlog.example;

import dk.telnovan.minlog.api.RegisterService;
import dk.telnovan.minlog.domain.Destination;
import dk.telnovan.minlog.domain.FailedLogDataEntry;
import dk.telnovan.minlog.domain.LogEntry;
import dk.telnovan.minlog.domain.PersonIdentifierSource;
import dk.telnovan.minlog.domain.RegistrationResult;
import dk.telnovan.minlog.domain.UserPersonIdentifierSource;
import dk.telnovan.minlog.factory.RegisterServiceFactory;

import jakarta.ws.rs.Path;

import java.time.Instant;
import java.util.List;
import java.util.Properties;

import org.openapitools.api.KafkaProxyApi;

/**
 * Registers two log entries with the Kafka proxy at the URL given as first argument, by default
 * the stand-in proxy on http://localhost:8090.
 */
public class RegistrationExample {

    public static void main(String[] args) {
        Properties properties = new Properties();
        // Because + binds tighter than ?:, the @Path value of KafkaProxyApi is appended only to
        // the default host, so a URL given as the first argument must already include that path.
        properties.setProperty("proxy.url", args.length > 0 ? args[0] : "http://localhost:8090" + KafkaProxyApi.class.getAnnotation(Path.class).value());
        // All settings, numbers included, are passed as strings in the one Properties object
        // handed to the factory below.
        properties.setProperty("proxy.maxTotalConnections", "10");
        properties.setProperty("proxy.defaultMaxConnectionsPerRoute", "10");
        properties.setProperty("proxy.connectionTimeoutMs", "5000");
        properties.setProperty("proxy.socketTimeoutMs", "10000");
        RegisterService registerService = new RegisterServiceFactory().createRegisterService(properties);

        // Both entries go in a single call, and the result reports how many were added and how
        // many failed, with details for each failure.
        RegistrationResult result = registerService.addRegistrations(List.of(
                logEntry("1", "0101011234"),
                logEntry("2", "0202021234")));

        System.out.println("numberAdded: " + result.getNumberAdded());
        System.out.println("numberFailed: " + result.getNumberFailed());
        // A failed entry's sequence number ties it back to the "1" or "2" given to logEntry.
        for (FailedLogDataEntry failed : result.getFailedLogDataEntries()) {
            System.out.println("failed " + failed.getSequenceNumber() + ": " + failed.getFaultCode() + " " + failed.getFaultText());
        }
    }

    /**
     * Fills only the destination of the entry, with a fixed system name, activity and acting user.
     * The two entries therefore differ only in sequence number, person identifier and the time
     * taken from Instant.now().
     */
    private static LogEntry logEntry(String sequenceNumber, String personIdentifier) {
        Destination destination = new Destination();
        destination.setSystemName("Journal");
        destination.setActivity("Opslag i journal");
        destination.setDateTime(Instant.now());
        destination.setSequenceNumber(sequenceNumber);
        destination.setPersonIdentifier(personIdentifier);
        destination.setPersonIdentifierSrc(PersonIdentifierSource.CPR);
        destination.setUserPersonIdentifier("1111111118");
        destination.setUserPersonIdentifierSrc(UserPersonIdentifierSource.CPR);
        LogEntry logEntry = new LogEntry();
        logEntry.setDestination(destination);
        return logEntry;
    }
}
