/*
 * Unchecked exception that keeps an error code beside its message; the two-argument constructor
 * passes a null cause to the three-argument one.
 */
package dk.telnovan.minlog.exception;

public class KafkaProxyException extends RuntimeException {

    private final String errorCode;

    public KafkaProxyException(String message, String errorCode) {
        this(message, errorCode, null);
    }

    public KafkaProxyException(String message, String errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
