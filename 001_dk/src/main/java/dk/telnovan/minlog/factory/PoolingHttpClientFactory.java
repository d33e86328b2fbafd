/*
 * Builds an Apache HttpClient 5 classic client on top of a connection pool. The pool's size limits
 * and both timeouts come from the caller's four ints, in milliseconds for the timeouts, and no
 * value is checked.
 */
package dk.telnovan.minlog.factory;

import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.core5.util.Timeout;

public class PoolingHttpClientFactory {

    public CloseableHttpClient createClient(int maxTotalConnections,
                                            int defaultMaxConnectionsPerRoute,
                                            int connectionTimeoutMs,
                                            int socketTimeoutMs) {

        PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager();
        cm.setMaxTotal(maxTotalConnections);
        cm.setDefaultMaxPerRoute(defaultMaxConnectionsPerRoute);
        // The connect timeout bounds how long opening a new connection may take.
        cm.setDefaultConnectionConfig(ConnectionConfig.custom()
                .setConnectTimeout(Timeout.ofMilliseconds(connectionTimeoutMs))
                .build());

        // connectionTimeoutMs is used a second time, here as the wait for a free pooled
        // connection; socketTimeoutMs bounds the wait for response data.
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectionRequestTimeout(Timeout.ofMilliseconds(connectionTimeoutMs))
                .setResponseTimeout(Timeout.ofMilliseconds(socketTimeoutMs))
                .build();

        return HttpClients.custom()
                .setConnectionManager(cm)
                .setDefaultRequestConfig(requestConfig)
                .build();
    }
}
