/*
 * Unchecked exception carrying an error code string; the test expects "101" for null or incomplete
 * configuration properties.
 */
package dk.telnovan.minlog.exceptions;

public class RegistrationException extends RuntimeException {

    private final String errorCode;

    public RegistrationException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
