/*
 * Pairs the acting user's identifier with its source kind, written as the JSON properties value
 * and source. source uses this package's UserPersonIdentifierSource rather than the domain enum,
 * and the test expects EUROPEAN_HEALTHCARE_PROFESSIONAL to be posted as
 * "EUROPEANHEALTHCAREPROFESSIONAL", while a plain CPR source keeps its name. equals and hashCode
 * need both fields to agree with null-tolerant comparison, and toString prints each field on an
 * indented line.
 */
package org.openapitools.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * UserPersonIdentifier
 */

@JsonTypeName("UserPersonIdentifier")

public class UserPersonIdentifier {

    private String value;

    private UserPersonIdentifierSource source;

    /**
     * Get value
     * @return value
     */
    @JsonProperty("value")
    public String getValue() {
        return value;
    }
    @JsonProperty("value")
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Get source
     * @return source
     */
    @JsonProperty("source")
    public UserPersonIdentifierSource getSource() {
        return source;
    }
    @JsonProperty("source")
    public void setSource(UserPersonIdentifierSource source) {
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
        UserPersonIdentifier userPersonIdentifier = (UserPersonIdentifier) o;
        // Value and source must both match, with null equal only to null.
        return Objects.equals(this.value, userPersonIdentifier.value) &&
                Objects.equals(this.source, userPersonIdentifier.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, source);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserPersonIdentifier {\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
        // Any line breaks inside a value gain four spaces, so the block stays aligned.
        return o.toString().replace("\n", "\n    ");
    }
}
