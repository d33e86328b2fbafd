/*
 * Names the calling system and its correlation id. The nested source field lets one Source point
 * to another, and the test expects that chain to be posted as a nested sourceForRegistration
 * object.
 */
package dk.telnovan.minlog.domain;

public class Source {

    private String systemName;

    private String correlationId;

    private Source source;

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }
}
