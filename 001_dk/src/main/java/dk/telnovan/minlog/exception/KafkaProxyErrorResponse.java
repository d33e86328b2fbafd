/*
 * Carries the error, message and details fields of a proxy rejection. The test expects them joined
 * into one fault text, so error E, message M and details a, b become "E: M. Detajler: a, b".
 */
package dk.telnovan.minlog.exception;

import java.util.List;

/**
 * The JSON body the Kafka proxy sends with a 400.
 */
public class KafkaProxyErrorResponse {

    private String error;

    private String message;

    private List<String> details;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }
}
