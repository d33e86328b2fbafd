/*
 * Describes the calling system as a chain: each link holds a system name, a correlation id and an
 * optional outer-to-inner link of the same type in source. The test builds Outer with an inner
 * Inner and expects sourceForRegistration.systemName to be "Outer" and
 * sourceForRegistration.source.systemName to be "Inner". equals, hashCode and toString each
 * recurse into the nested link, so the chain must end in a null source for them to finish. Through
 * toIndentedString, a nested link's block is shifted four spaces further, so deeper links show as
 * deeper indentation.
 */
package org.openapitools.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * SourceForRegistration
 */

@JsonTypeName("SourceForRegistration")

public class SourceForRegistration {

    private String systemName;

    private String correlationId;

    /**
     * Same type as the enclosing object, so the chain can be any depth and ends where this is
     * null.
     */
    private SourceForRegistration source;

    /**
     * Get systemName
     * @return systemName
     */
    @JsonProperty("systemName")
    public String getSystemName() {
        return systemName;
    }
    @JsonProperty("systemName")
    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * Get correlationId
     * @return correlationId
     */
    @JsonProperty("correlationId")
    public String getCorrelationId() {
        return correlationId;
    }
    @JsonProperty("correlationId")
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Get source
     * @return source
     */
    @JsonProperty("source")
    public SourceForRegistration getSource() {
        return source;
    }
    @JsonProperty("source")
    public void setSource(SourceForRegistration source) {
        this.source = source;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SourceForRegistration sourceForRegistration = (SourceForRegistration) o;
        // Objects.equals on source calls this method again on the nested link, so two chains are
        // equal only if every level matches.
        return Objects.equals(this.systemName, sourceForRegistration.systemName) &&
                Objects.equals(this.correlationId, sourceForRegistration.correlationId) &&
                Objects.equals(this.source, sourceForRegistration.source);
    }

    @Override
    public int hashCode() {
        // Hashing the nested link hashes its own nested link in turn, down to the null end.
        return Objects.hash(systemName, correlationId, source);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SourceForRegistration {\n");
        sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
        sb.append("    correlationId: ").append(toIndentedString(correlationId)).append("\n");
        // The nested link's multi-line toString is indented by toIndentedString, so an inner block
        // lines up one level deeper than its parent.
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
