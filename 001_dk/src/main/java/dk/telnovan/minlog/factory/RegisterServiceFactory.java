/*
 * Turns a Properties object into a RegisterService. readProperties requires all five proxy.* keys,
 * parses the four numeric ones into a private holder and logs them. createRegisterService then
 * builds a pooled HTTP client from those numbers, wraps it with the URL in a KafkaProxyClient, and
 * passes that, together with the current AuditProvider, to RegisterServiceRestImpl. The two
 * protected create methods let a subclass supply its own proxy client or service.
 */
package dk.telnovan.minlog.factory;

import dk.telnovan.minlog.api.RegisterService;
import dk.telnovan.minlog.exception.KafkaProxyErrorMessages;
import dk.telnovan.minlog.exceptions.RegistrationException;
import dk.telnovan.minlog.kafka.KafkaProxyClient;
import dk.telnovan.minlog.registration.RegisterServiceRestImpl;
import dk.sds.nsp.audit.AuditProvider;

import java.util.Arrays;
import java.util.Properties;

import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.core5.io.CloseMode;
import org.apache.log4j.Logger;

public class RegisterServiceFactory {

    private final static Logger logger = Logger.getLogger(RegisterServiceFactory.class);

	/**
	 * Keys looked up in the caller's Properties; every one of the five must be present.
	 */
	private static final String KAFKA_PROXY_URL = "proxy.url";
	private static final String KAFKA_PROXY_MAX_TOTAL_CONNECTIONS = "proxy.maxTotalConnections";
	private static final String KAFKA_PROXY_MAX_CONNECTION_PER_ROUTE = "proxy.defaultMaxConnectionsPerRoute";
	private static final String KAFKA_PROXY_CONNECTION_TIMEOUT = "proxy.connectionTimeoutMs";
	private static final String KAFKA_PROXY_SOCKET_TIMEOUT = "proxy.socketTimeoutMs";
	private final PoolingHttpClientFactory poolingHttpClientFactory;

    /**
     * The public constructor uses the default HTTP client factory; the constructor taking a
     * factory is private, so it is only reachable through this one.
     */
    public RegisterServiceFactory() {
 		this(new PoolingHttpClientFactory());
	}

	private RegisterServiceFactory(PoolingHttpClientFactory poolingHttpClientFactory) {
		this.poolingHttpClientFactory = poolingHttpClientFactory;
	}

	/**
	 * Properties are validated and parsed before any HTTP client exists, so bad input allocates
	 * nothing. Every call builds its own client and connection pool.
	 */
	public RegisterService createRegisterService(Properties properties) {
		KafkaServiceProperties kafkaServiceProperties = readProperties(properties);
		CloseableHttpClient httpClient = poolingHttpClientFactory.createClient(
			kafkaServiceProperties.maxTotalConnections,
			kafkaServiceProperties.defaultMaxConnectionsPerRoute,
			kafkaServiceProperties.connectionTimeoutMs,
			kafkaServiceProperties.socketTimeoutMs
		);
		KafkaProxyClient kafkaProxyClient;
		// Only IllegalArgumentException causes the new client to be closed; the exception is then
		// rethrown unchanged.
		try {
			kafkaProxyClient = createKafkaProxyClient(httpClient, kafkaServiceProperties.url);
		} catch (IllegalArgumentException e) {
			// IMMEDIATE closes the pool without a graceful wait; no request has gone through it
			// yet.
			httpClient.close(CloseMode.IMMEDIATE);
			throw e;
		}
		// The audit provider is fetched again on every call rather than cached.
		return createRegisterService(kafkaProxyClient, AuditProvider.provider());
	}

	private KafkaServiceProperties readProperties(Properties properties) {
		// A null Properties and a missing key both throw RegistrationException with code "101".
		if (properties == null) {
			throw new RegistrationException(KafkaProxyErrorMessages.propertiesMustNotBeNull(), "101");
		}

		String url = properties.getProperty(KAFKA_PROXY_URL);
		String maxTotalConnections = properties.getProperty(KAFKA_PROXY_MAX_TOTAL_CONNECTIONS);
		String defaultMaxConnectionsPerRoute = properties.getProperty(KAFKA_PROXY_MAX_CONNECTION_PER_ROUTE);
		String connectionTimeoutMs = properties.getProperty(KAFKA_PROXY_CONNECTION_TIMEOUT);
		String socketTimeoutMs = properties.getProperty(KAFKA_PROXY_SOCKET_TIMEOUT);

		// The message always lists all five keys, not just the absent ones. An empty value passes
		// this check: an empty url is accepted, and an empty number fails in parseInt below.
		if (url == null || maxTotalConnections == null || defaultMaxConnectionsPerRoute == null
				|| connectionTimeoutMs == null || socketTimeoutMs == null) {
			throw new RegistrationException(KafkaProxyErrorMessages.missingRequiredProperties(
					Arrays.asList(KAFKA_PROXY_URL, KAFKA_PROXY_MAX_TOTAL_CONNECTIONS,
							KAFKA_PROXY_MAX_CONNECTION_PER_ROUTE, KAFKA_PROXY_CONNECTION_TIMEOUT,
							KAFKA_PROXY_SOCKET_TIMEOUT)),
					"101");
		}

		// A non-numeric value such as "10ms" throws NumberFormatException rather than
		// RegistrationException; zero or negative numbers are not rejected here.
		KafkaServiceProperties kafkaServiceProperties = new KafkaServiceProperties(
				url,
				Integer.parseInt(maxTotalConnections),
				Integer.parseInt(defaultMaxConnectionsPerRoute),
				Integer.parseInt(connectionTimeoutMs),
				Integer.parseInt(socketTimeoutMs));

		// Logging happens only after every number has parsed, and the URL is logged as given.
		logProperties(kafkaServiceProperties);

		return kafkaServiceProperties;
	}

	private void logProperties(KafkaServiceProperties properties) {
		logger.info("MinLog registration properties:");
		logger.info(String.format("  %s = %s", KAFKA_PROXY_URL, properties.url));
		logger.info(String.format("  %s = %s", KAFKA_PROXY_MAX_TOTAL_CONNECTIONS, properties.maxTotalConnections));
		logger.info(String.format("  %s = %s", KAFKA_PROXY_MAX_CONNECTION_PER_ROUTE, properties.defaultMaxConnectionsPerRoute));
		logger.info(String.format("  %s = %s", KAFKA_PROXY_CONNECTION_TIMEOUT, properties.connectionTimeoutMs));
		logger.info(String.format("  %s = %s", KAFKA_PROXY_SOCKET_TIMEOUT, properties.socketTimeoutMs));
	}

	protected RegisterService createRegisterService(KafkaProxyClient kafkaProxyClient, AuditProvider auditProvider) {
		return new RegisterServiceRestImpl(kafkaProxyClient, auditProvider);
	}

	protected KafkaProxyClient createKafkaProxyClient(CloseableHttpClient httpClient, String endpoint) {
		return new KafkaProxyClient(httpClient, endpoint);
	}

	/**
	 * Immutable holder for the parsed values; the outer class reads its private fields directly.
	 */
	private static class KafkaServiceProperties {
		private final String url;
		private final int maxTotalConnections;
		private final int defaultMaxConnectionsPerRoute;
		private final int connectionTimeoutMs;
		private final int socketTimeoutMs;

		public KafkaServiceProperties(String url, int maxTotalConnections, int defaultMaxConnectionsPerRoute,
				int connectionTimeoutMs, int socketTimeoutMs) {
			this.url = url;
			this.maxTotalConnections = maxTotalConnections;
			this.defaultMaxConnectionsPerRoute = defaultMaxConnectionsPerRoute;
			this.connectionTimeoutMs = connectionTimeoutMs;
			this.socketTimeoutMs = socketTimeoutMs;
		}
	}
}
