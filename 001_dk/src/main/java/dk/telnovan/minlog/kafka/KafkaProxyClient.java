/*
 * Sends a batch of log entries as one JSON POST to a fixed proxy endpoint and turns the reply into
 * a RegistrationResponseType. addRegistrations builds the request, and invokeService executes it
 * on the shared HTTP client. The open response then goes to handleResponse, which checks the
 * status and content type before calling the supplied parser. Serialization, transport,
 * unexpected-status and unreadable-body failures are logged and surface as a KafkaProxyException
 * with code "101". A parsed 400 error body instead gets code "102". The ObjectMapper and URI are
 * fixed at construction and reused for every call.
 */
package dk.telnovan.minlog.kafka;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import dk.telnovan.minlog.domain.LogEntry;
import dk.telnovan.minlog.exception.KafkaProxyErrorMessages;
import dk.telnovan.minlog.exception.KafkaProxyErrorResponse;
import dk.telnovan.minlog.exception.KafkaProxyException;
import dk.telnovan.minlog.mapper.LogEntryMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpUriRequest;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.apache.hc.core5.net.URIBuilder;
import org.apache.log4j.Logger;
import org.openapitools.model.LogEntryForRegistration;
import org.openapitools.model.RegistrationResponseType;

public class KafkaProxyClient {
    private static final Logger LOGGER = Logger.getLogger(KafkaProxyClient.class);

    private static final String CONTENT_TYPE = "Content-Type";
    private static final String APPLICATION_JSON = "application/json";
    private static final String ACCEPT_LANGUAGE = "Accept-Language";
    private static final String LANGUAGE_DA = "da";

    /**
     * Shared by request serialization and by both response parsers.
     */
    private final ObjectMapper objectMapper;
    private final URI endpointUri;
    private final CloseableHttpClient httpClient;

    /**
     * The endpoint is parsed once here, so a malformed string fails construction with
     * IllegalArgumentException instead of failing on each call. The HTTP client is supplied by the
     * caller and is never closed by this class.
     */
    public KafkaProxyClient(CloseableHttpClient httpClient, String endpoint) {
        try {
            this.endpointUri = new URIBuilder(endpoint).build();
        } catch (URISyntaxException e) {
            LOGGER.error("Error during parse of kafka proxy endpoint: " + endpoint, e);
            throw new IllegalArgumentException(KafkaProxyErrorMessages.errorDuringParseOfKafkaEndpoint(endpoint), e);
        }
        this.httpClient = httpClient;
        this.objectMapper = new ObjectMapper();
        // With this feature off, Jackson writes date values in the request JSON as text rather
        // than as numeric timestamps.
        this.objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    }

    /**
     * Request building runs before invokeService, so a serialization failure propagates directly
     * as KafkaProxyException and no HTTP call is made.
     */
    public RegistrationResponseType addRegistrations(List<LogEntry> logEntries) {
        HttpUriRequest request = buildPostAddRegistrations(logEntries);
        return invokeService(request, this::parseJsonResponse);
    }

    private HttpUriRequest buildPostAddRegistrations(List<LogEntry> logEntries) {
        try {
            HttpPost post = new HttpPost(endpointUri);
            post.setHeader(CONTENT_TYPE, APPLICATION_JSON);
            post.setHeader(ACCEPT_LANGUAGE, LANGUAGE_DA);

            // Each entry is converted by LogEntryMapper in input order. An empty input list still
            // produces and posts the JSON array [].
            List<LogEntryForRegistration> list = new ArrayList<>();
            for (LogEntry logEntry : logEntries) {
                LogEntryForRegistration registration = LogEntryMapper.map(logEntry);
                list.add(registration);
            }

            String json = objectMapper.writeValueAsString(list);
            // The body is sent as UTF-8, and the entity carries a JSON content type alongside the
            // explicit header set above.
            StringEntity data = new StringEntity(json, ContentType.APPLICATION_JSON.withCharset(StandardCharsets.UTF_8));
            post.setEntity(data);

            return post;
        } catch (JsonProcessingException e) {
            String error = KafkaProxyErrorMessages.callToMinlogKafkaProxyFailed();
            LOGGER.error(error);
            throw new KafkaProxyException(error, "101", e);
        }
    }

    /**
     * Try-with-resources closes the response after the parser returns, so any parser must read the
     * body fully inside this call. Transport or close errors become KafkaProxyException with code
     * "101". A KafkaProxyException thrown while handling the response passes through unchanged
     * rather than being wrapped again.
     */
    private <E> E invokeService(HttpUriRequest request, Function<CloseableHttpResponse, E> responseParser) {
        try (CloseableHttpResponse response = httpClient.execute(request)) {
            return handleResponse(response, responseParser);
        } catch (IOException e) {
            String errorMessage = KafkaProxyErrorMessages.callToMinlogKafkaProxyFailed();
            LOGGER.error(errorMessage, e);
            throw new KafkaProxyException(errorMessage, "101", e);
        } catch (KafkaProxyException e) {
            throw e;
        }
    }

    private <E> E handleResponse(CloseableHttpResponse response, Function<CloseableHttpResponse, E> responseParser) {
        int statusCode = response.getCode();
        // Only 200 and 400 are handled. Any other status, including other 2xx codes, falls to the
        // default branch with code "101" and the body is not read.
        switch (statusCode) {
            case 200:
                // A 200 whose Content-Type is missing or not JSON is rejected before parsing, so
                // the parser only ever sees JSON-typed bodies.
                if (!contentTypeOk(response)) {
                    String error = KafkaProxyErrorMessages.callToMinlogKafkaProxyInvalidContenttype();
                    LOGGER.error(error);
                    throw new KafkaProxyException(error, "101");
                }

                return responseParser.apply(response);
            case 400:
                if (!contentTypeOk(response)) {
                    String error = KafkaProxyErrorMessages.callToMinlogKafkaProxyReturned400AndNotJson();
                    LOGGER.error(error);
                    throw new KafkaProxyException(error, "101");
                } else {
                    // A JSON 400 is read as KafkaProxyErrorResponse, and its details, error and
                    // message become the text of a code "102" exception logged at warn level. A
                    // null result, for example from a body that is the JSON literal null, falls
                    // back to the generic not-parseable error with code "101".
                    String parseBadRequestMsg = getBadRequestErrorMessage(response);
                    if (parseBadRequestMsg != null) {
                        LOGGER.warn(parseBadRequestMsg);
                        throw new KafkaProxyException(parseBadRequestMsg, "102");
                    } else {
                        String error = KafkaProxyErrorMessages.callToMinlogKafkaProxyReturned400ButResponseWasNotParseble();
                        LOGGER.error(error);
                        throw new KafkaProxyException(error, "101");
                    }
                }
            default:
                throw new KafkaProxyException(KafkaProxyErrorMessages.callToMinlogKafkaProxyReturnedUnknownStatusCode(statusCode), "101");
        }
    }

    private String getBadRequestErrorMessage(CloseableHttpResponse response) {
        KafkaProxyErrorResponse kafkaProxyErrorResponse = parseBadRequest(response);
        if (kafkaProxyErrorResponse != null) {
            return KafkaProxyErrorMessages.listOfErrorDetails(kafkaProxyErrorResponse.getDetails(),
                    kafkaProxyErrorResponse.getError(), kafkaProxyErrorResponse.getMessage());
        }
        return null;
    }

    /**
     * An unreadable or malformed body throws here with code "101", so getBadRequestErrorMessage
     * only ever receives a parsed object or null.
     */
    private KafkaProxyErrorResponse parseBadRequest(CloseableHttpResponse response) {
        try (InputStream inputStream = response.getEntity().getContent()) {
            return objectMapper.readValue(inputStream, KafkaProxyErrorResponse.class);
        } catch (IOException e) {
            String error = KafkaProxyErrorMessages.callToMinlogKafkaProxyReturned400ButResponseWasNotParseble();
            LOGGER.error(error, e);
            throw new KafkaProxyException(error, "101", e);
        }
    }

    /**
     * Used as the parser for 200 responses. Malformed JSON or a stream error becomes code "101".
     */
    private RegistrationResponseType parseJsonResponse(CloseableHttpResponse response) {
        try (InputStream inputStream = response.getEntity().getContent()) {
            return objectMapper.readValue(inputStream, RegistrationResponseType.class);
        } catch (IOException e) {
            String error = KafkaProxyErrorMessages.couldNotParseJsonToRegistrationResponseType();
            LOGGER.error(error, e);
            throw new KafkaProxyException(error, "101", e);
        }
    }

    /**
     * The check is a case-insensitive prefix match, so "application/json; charset=UTF-8" and
     * "Application/JSON" both pass. A missing header, a header without a value, or "text/json"
     * fails.
     */
    private boolean contentTypeOk(CloseableHttpResponse response) {
        Header header = response.getFirstHeader(CONTENT_TYPE);
        //noinspection RedundantIfStatement
        if (header != null && header.getValue() != null &&
                header.getValue().toLowerCase().startsWith(APPLICATION_JSON)) {
            return true;
        } else {
            return false;
        }
    }
}
