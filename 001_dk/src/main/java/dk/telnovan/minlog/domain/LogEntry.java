/*
 * Pairs the calling Source with the Destination that describes what was logged; both start null
 * and are set independently.
 */
package dk.telnovan.minlog.domain;

public class LogEntry {

    private Source source;

    private Destination destination;

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }
}
