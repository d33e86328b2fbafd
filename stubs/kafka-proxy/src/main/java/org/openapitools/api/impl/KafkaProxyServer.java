package org.openapitools.api.impl;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import dk.telnovan.minlog.exception.KafkaProxyErrorResponse;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.ws.rs.Path;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.openapitools.api.KafkaProxyApi;
import org.openapitools.model.LogEntryForRegistration;

/**
 * Stand-in for the MinLog Kafka proxy: serves KafkaProxyApi on localhost with the JDK's HTTP
 * server, on the port given as first argument (8090 by default).
 */
public class KafkaProxyServer {

    private static final ObjectMapper objectMapper = new ObjectMapper();

    private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    public static void main(String[] args) throws IOException, NoSuchMethodException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String path = KafkaProxyApi.class.getAnnotation(Path.class).value();
        Method registerLogEntries = KafkaProxyApi.class.getMethod("registerLogEntries", List.class);
        KafkaProxyApi kafkaProxyApi = new KafkaProxyApiImpl();

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(path, exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            List<LogEntryForRegistration> logEntries;
            try {
                logEntries = objectMapper.readValue(exchange.getRequestBody(), new TypeReference<List<LogEntryForRegistration>>() {});
            } catch (IOException e) {
                answer(exchange, 400, errorResponse("The body is not a list of LogEntryForRegistration", List.of(String.valueOf(e.getMessage()))));
                return;
            }
            Set<ConstraintViolation<KafkaProxyApi>> violations = validator.forExecutables()
                    .validateParameters(kafkaProxyApi, registerLogEntries, new Object[] { logEntries });
            if (!violations.isEmpty()) {
                answer(exchange, 400, errorResponse("The log entries are not valid", violations.stream()
                        .map(violation -> violation.getPropertyPath() + ": " + violation.getMessage())
                        .collect(Collectors.toList())));
                return;
            }
            answer(exchange, 200, kafkaProxyApi.registerLogEntries(logEntries));
        });
        server.start();
        System.out.println("MinLog Kafka proxy stand-in listening on http://localhost:" + port + path);
    }

    private static KafkaProxyErrorResponse errorResponse(String message, List<String> details) {
        KafkaProxyErrorResponse errorResponse = new KafkaProxyErrorResponse();
        errorResponse.setError("Bad Request");
        errorResponse.setMessage(message);
        errorResponse.setDetails(details);
        return errorResponse;
    }

    private static void answer(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] json = objectMapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
