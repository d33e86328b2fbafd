/*
 * Checks RegisterServiceFactory end to end against an in-process JDK HttpServer that acts as the
 * proxy on a free loopback port. Each test sets a canned status, content type and body through
 * answer, then builds a service through registerService. That service is built by the real
 * factory, except that an overridden hook injects an AuditProvider that records each audited name
 * and value list in the audited map. The tests then check the returned RegistrationResult, the
 * request JSON captured by the server and the audit map. startProxy and stopProxy give every test
 * a fresh server, so neither the captured request nor the canned answer carries over between
 * tests.
 */
package dk.telnovan.minlog.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import dk.sds.nsp.audit.AuditBuilder;
import dk.sds.nsp.audit.AuditProvider;
import dk.telnovan.minlog.api.RegisterService;
import dk.telnovan.minlog.domain.Destination;
import dk.telnovan.minlog.domain.FailedLogDataEntry;
import dk.telnovan.minlog.domain.LogEntry;
import dk.telnovan.minlog.domain.OnBehalfOfPersonIdentifierSource;
import dk.telnovan.minlog.domain.PersonIdentifierSource;
import dk.telnovan.minlog.domain.RegistrationResult;
import dk.telnovan.minlog.domain.Source;
import dk.telnovan.minlog.domain.UserPersonIdentifierSource;
import dk.telnovan.minlog.exceptions.RegistrationException;
import dk.telnovan.minlog.kafka.KafkaProxyClient;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RegisterServiceFactoryTest {

    /**
     * The context path the handler is bound to; proxyUrl appends it so the service posts to
     * exactly this handler.
     */
    private static final String PATH = "/2026/02/11/registrations";

    private HttpServer proxy;
    /**
     * Written by the server thread as each request arrives and read by the test after
     * addRegistrations returns.
     */
    private String requestBody;
    /**
     * answerStatus, answerContentType and answerBody must be set through answer before any request
     * reaches the server, because the handler calls answerBody.getBytes.
     */
    private int answerStatus;
    private String answerContentType;
    private String answerBody;
    /**
     * Keyed by audit name; put replaces any earlier list, so each name keeps only its latest
     * values.
     */
    private final Map<String, List<String>> audited = new HashMap<>();

    @BeforeEach
    void startProxy() throws IOException {
        // Port 0 lets the system pick a free port and backlog 0 asks for the default; proxyUrl
        // reads the port actually bound.
        proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext(PATH, exchange -> {
            // Reads the whole request body before replying so the posted JSON can be inspected
            // afterwards.
            requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answerBody.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", answerContentType);
            // Sends the exact body length; a length of 0 would switch to chunked encoding, but
            // every canned body here is non-empty.
            exchange.sendResponseHeaders(answerStatus, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        proxy.start();
    }

    @AfterEach
    void stopProxy() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges.
        proxy.stop(0);
    }

    @Test
    void createsRegisterServiceFromTheFiveProperties() {
        // Succeeds with all five proxy keys present and makes no request, so no answer needs to be
        // set.
        assertNotNull(new RegisterServiceFactory().createRegisterService(properties(proxyUrl())));
    }

    @Test
    void rejectsNullPropertiesAndAMissingKeyWithCode101() {
        RegistrationException nullProperties = assertThrows(RegistrationException.class,
                () -> new RegisterServiceFactory().createRegisterService(null));
        assertEquals("101", nullProperties.getErrorCode());

        Properties properties = properties(proxyUrl());
        // Removing any one key is enough to trigger code 101.
        properties.remove("proxy.socketTimeoutMs");
        RegistrationException missingKey = assertThrows(RegistrationException.class,
                () -> new RegisterServiceFactory().createRegisterService(properties));
        assertEquals("101", missingKey.getErrorCode());
        // The message must name all five required keys, not only the missing one, as this loop
        // checks each of them.
        for (String key : List.of("proxy.url", "proxy.maxTotalConnections", "proxy.defaultMaxConnectionsPerRoute",
                "proxy.connectionTimeoutMs", "proxy.socketTimeoutMs")) {
            assertTrue(missingKey.getMessage().contains(key), key);
        }
    }

    @Test
    void closesTheHttpClientWhenTheUrlCannotBeParsed() {
        // A one-element array lets the anonymous subclass record the client, since a captured
        // local variable cannot be reassigned.
        CloseableHttpClient[] created = new CloseableHttpClient[1];
        // Overrides the hook only to capture the HTTP client the factory built, then delegates
        // unchanged.
        RegisterServiceFactory factory = new RegisterServiceFactory() {
            @Override
            protected KafkaProxyClient createKafkaProxyClient(CloseableHttpClient httpClient, String endpoint) {
                created[0] = httpClient;
                return super.createKafkaProxyClient(httpClient, endpoint);
            }
        };
        assertThrows(IllegalArgumentException.class, () -> factory.createRegisterService(properties("http://a b/")));
        // Running a request on the captured client must fail with IllegalStateException, which
        // shows the factory closed the client before failing; if the hook had never run, this line
        // would hit a null instead.
        assertThrows(IllegalStateException.class, () -> created[0].execute(new HttpGet(proxyUrl()), response -> null));
    }

    @Test
    void postsTheMappedEntriesAsJson() throws IOException {
        answer(200, "application/json", "{\"numberAdded\":1,\"numberFailed\":0}");
        LogEntry logEntry = logEntry("1", "0101011234");
        Destination destination = logEntry.getDestination();
        // Only fromDateTime is set, which checks that the unset toDateTime is still posted as an
        // explicit null.
        destination.setDateTime(Instant.parse("2026-02-11T10:15:30Z"));
        destination.setFromDateTime(Instant.parse("2026-01-01T00:00:00Z"));
        destination.setPersonIdentifierSrc(PersonIdentifierSource.E_CPR);
        destination.setUserPersonIdentifierSrc(UserPersonIdentifierSource.EUROPEAN_HEALTHCARE_PROFESSIONAL);
        destination.setOnBehalfOfPersonIdentifier("ABC");
        destination.setOnBehalfOfPersonIdentifierSrc(OnBehalfOfPersonIdentifierSource.INITIALER);
        destination.setOrganisationId("12345678");
        destination.setOrganisationIdSrc("CVR");
        destination.setFilter(List.of("a", "b"));
        Source inner = new Source();
        inner.setSystemName("Inner");
        Source source = new Source();
        source.setSystemName("Outer");
        source.setCorrelationId("corr-1");
        source.setSource(inner);
        logEntry.setSource(source);

        // A 200 answer with numberAdded 1 comes back as numberAdded 1 in the result.
        assertEquals(1, registerService().addRegistrations(List.of(logEntry)).getNumberAdded());

        // The request body is a JSON array with one element for each submitted entry, and this
        // test sends one.
        JsonNode posted = new ObjectMapper().readTree(requestBody).get(0);
        JsonNode target = posted.get("destinationForRegistration");
        assertEquals("Journal", target.get("systemName").asText());
        assertEquals("1", target.get("sequenceNumber").asText());
        // Instants are expected with milliseconds and a +00:00 offset, so 10:15:30Z becomes
        // "2026-02-11T10:15:30.000+00:00".
        assertEquals("2026-02-11T10:15:30.000+00:00", target.get("dateTime").asText());
        assertEquals("2026-01-01T00:00:00.000+00:00", target.get("dateTimeRange").get("from").asText());
        assertTrue(target.get("dateTimeRange").get("to").isNull());
        assertEquals("0101011234", target.get("personIdentifier").get("value").asText());
        // Enum sources are expected without underscores: E_CPR is posted as "ECPR".
        assertEquals("ECPR", target.get("personIdentifier").get("source").asText());
        assertEquals("EUROPEANHEALTHCAREPROFESSIONAL", target.get("userPersonIdentifier").get("source").asText());
        assertEquals("INITIALER", target.get("onBehalfOfPersonIdentifier").get("source").asText());
        assertEquals("CVR", target.get("organisationId").get("source").asText());
        // Each filter string is wrapped in its own object, so index 1 holds "b".
        assertEquals("b", target.get("filter").get(1).get("filter").asText());
        assertEquals("Outer", posted.get("sourceForRegistration").get("systemName").asText());
        // The nested Source is posted as a nested source object inside sourceForRegistration.
        assertEquals("Inner", posted.get("sourceForRegistration").get("source").get("systemName").asText());
    }

    @Test
    void readsAddedAndFailedEntriesFromA200AndAuditsTheirIdentifiers() {
        // The charset parameter in the content type must still count as JSON; the identifier lists
        // in the body are what the service audits as "added" and "failed".
        answer(200, "application/json; charset=UTF-8", "{\"numberAdded\":1,\"numberFailed\":1,"
                + "\"failedLogDataEntries\":[{\"sequenceNumber\":\"2\",\"faultCode\":\"X1\",\"faultText\":\"bad\"}],"
                + "\"addedPersonIdentifiers\":[\"0101011234\"],\"failedPersonIdentifiers\":[\"0202021234\"]}");

        RegistrationResult result = registerService().addRegistrations(
                List.of(logEntry("1", "0101011234"), logEntry("2", "0202021234")));

        // The counts and failure details come straight from the response body, and the failure
        // keeps sequence number "2".
        assertEquals(1, result.getNumberAdded());
        assertEquals(1, result.getNumberFailed());
        FailedLogDataEntry failed = result.getFailedLogDataEntries().get(0);
        assertEquals("2", failed.getSequenceNumber());
        assertEquals("X1", failed.getFaultCode());
        assertEquals("bad", failed.getFaultText());
        assertEquals(List.of("0101011234"), audited.get("added"));
        assertEquals(List.of("0202021234"), audited.get("failed"));
    }

    @Test
    void failsEveryEntryWith102WhenA400CarriesAJsonError() {
        // A 400 with a JSON error body is expected to fail every submitted entry with code 102 and
        // a fault text joined from error, message and details.
        answer(400, "application/json", "{\"error\":\"E\",\"message\":\"M\",\"details\":[\"a\",\"b\"]}");

        RegistrationResult result = registerService().addRegistrations(
                List.of(logEntry("1", "0101011234"), logEntry("2", "0202021234")));

        assertEquals(2, result.getNumberFailed());
        for (FailedLogDataEntry failed : result.getFailedLogDataEntries()) {
            assertEquals("102", failed.getFaultCode());
            assertEquals("E: M. Detajler: a, b", failed.getFaultText());
        }
        // With no entry added, "added" is still audited as an empty list rather than left out.
        assertEquals(List.of(), audited.get("added"));
        assertEquals(List.of("0101011234", "0202021234"), audited.get("failed"));
    }

    @Test
    void failsEveryEntryWith101OnAnyOtherAnswerOrNoProxy() {
        // Each row holds a status, content type and body: a server error, a 200 that is not JSON,
        // a 200 with unparsable JSON, a 400 that is not JSON and a 400 with unparsable JSON, all
        // expected to give code 101.
        String[][] answers = {
                { "500", "application/json", "{}" },
                { "200", "text/plain", "ok" },
                { "200", "application/json", "not json" },
                { "400", "text/plain", "bad" },
                { "400", "application/json", "not json" } };
        for (String[] answer : answers) {
            answer(Integer.parseInt(answer[0]), answer[1], answer[2]);
            // A new service is built for each row, and the joined row serves as the assertion
            // message that shows which case failed.
            assertAllFailedWith101(registerService(), String.join(" ", answer));
        }

        // The service is built while the server is up and used only after it stops, so the call
        // cannot connect.
        RegisterService service = registerService();
        proxy.stop(0);
        assertAllFailedWith101(service, "proxy down");
    }

    private void assertAllFailedWith101(RegisterService service, String answer) {
        // Clears the audit map so the "failed" list checked below comes only from this call.
        audited.clear();
        RegistrationResult result = service.addRegistrations(List.of(logEntry("1", "0101011234")));
        assertEquals(1, result.getNumberFailed(), answer);
        // Even when the whole call fails, each failure keeps the sequence number of its entry.
        assertEquals("1", result.getFailedLogDataEntries().get(0).getSequenceNumber(), answer);
        assertEquals("101", result.getFailedLogDataEntries().get(0).getFaultCode(), answer);
        assertEquals(List.of("0101011234"), audited.get("failed"), answer);
    }

    private void answer(int status, String contentType, String body) {
        answerStatus = status;
        answerContentType = contentType;
        answerBody = body;
    }

    private RegisterService registerService() {
        // Records audit calls instead of passing them on, keyed by the name argument.
        AuditProvider recordingAuditProvider = new AuditProvider() {
            @Override
            public AuditBuilder createBuilder() {
                return new AuditBuilder() {
                    @Override
                    public void addAuditInformation(String system, String operation, TypeOfInformation typeOfInformation,
                            String name, List<String> values) {
                        audited.put(name, values);
                    }
                };
            }
        };
        // Overrides the protected hook to swap in the recording audit provider while keeping the
        // proxy client the factory built.
        return new RegisterServiceFactory() {
            @Override
            protected RegisterService createRegisterService(KafkaProxyClient kafkaProxyClient, AuditProvider auditProvider) {
                return super.createRegisterService(kafkaProxyClient, recordingAuditProvider);
            }
        }.createRegisterService(properties(proxyUrl()));
    }

    private String proxyUrl() {
        // Uses the port the server actually bound, since it was started on port 0.
        return "http://127.0.0.1:" + proxy.getAddress().getPort() + PATH;
    }

    private static Properties properties(String url) {
        Properties properties = new Properties();
        properties.setProperty("proxy.url", url);
        // Four connections in total, two per route, and 2000 ms for both timeouts, all stored as
        // strings as Properties requires.
        properties.setProperty("proxy.maxTotalConnections", "4");
        properties.setProperty("proxy.defaultMaxConnectionsPerRoute", "2");
        properties.setProperty("proxy.connectionTimeoutMs", "2000");
        properties.setProperty("proxy.socketTimeoutMs", "2000");
        return properties;
    }

    /**
     * Builds the smallest entry the tests need: a Destination with a sequence number, the person
     * and the user, while the Source stays null unless a test sets it.
     */
    private static LogEntry logEntry(String sequenceNumber, String personIdentifier) {
        Destination destination = new Destination();
        destination.setSystemName("Journal");
        destination.setActivity("Opslag");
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
