package dk.telnovan.minlog.exception;

import java.util.List;

public class KafkaProxyErrorMessages {

	public static String propertiesMustNotBeNull() {
		return "KafkaProperties m\u00e5 ikke v\u00e6re null.";
	}

	public static String missingRequiredProperties(List<String> requiredProperties) {
		// Joins the names with ", ", so ["a", "b"] gives "... påkrævet: a, b"; a null list makes
		// String.join throw NullPointerException.
		return "Mindst \u00e9n property mangler til KafkaProxy. F\u00f8lgende er p\u00e5kr\u00e6vet: " + String.join(", ", requiredProperties);
	}

	public static String callToMinlogKafkaProxyFailed() {
		return "Kaldet til Minlog Kafka Proxy er fejlet.";
	}

	public static String callToMinlogKafkaProxyInvalidContenttype() {
		return "Kafka Proxy kunne ikke anvendes, fordi servicen ikke returnerede JSON (Content-Type forkert)";
	}

	public static String callToMinlogKafkaProxyReturned400AndNotJson() {
		return "KafkaProxy returnerede 400, men ikke JSON (Content-Type forkert)";
	}

	public static String callToMinlogKafkaProxyReturned400ButResponseWasNotParseble() {
		return "KafkaProxy returnerede 400, men svar kunne ikke parses";
	}

	/**
	 * Each null argument becomes empty text, so "null" never appears: details ["x", "y"], error
	 * "E", message "M" gives "E: M. Detajler: x, y", and all nulls give ": . Detajler: ".
	 */
	public static String listOfErrorDetails(List<String> details, String error, String message) {
		String detailsAsString = details == null ? "" : String.join(", ", details);
		return String.format("%s: %s. Detajler: %s", error != null ? error : "", message != null ? message : "",
				detailsAsString);
	}

	public static String couldNotParseJsonToRegistrationResponseType() {
		return "Kunne ikke parse json til RegistrationResponseType";
	}

	/**
	 * The code is inserted as decimal text, so 503 ends the message with ": 503".
	 */
	public static String callToMinlogKafkaProxyReturnedUnknownStatusCode(int statusCode) {
		return String.format(
				"KafkaProxy kunne ikke anvendes, fordi kaldet til servicen returnerede en uventet statuskode: %s",
				Integer.toString(statusCode));
	}
	
	/**
	 * A null endpoint is printed as "null" by %s rather than failing.
	 */
	public static String errorDuringParseOfKafkaEndpoint(String endpoint) {
		return String.format(
				"Der opstod en fejl i forbindelse med parsning af kafka proxy endpoint: %s", endpoint);
	}
}
