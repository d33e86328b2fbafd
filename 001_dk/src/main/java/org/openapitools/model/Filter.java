/*
 * Wraps one filter string so that it is written as an object with a single filter property. The
 * test expects a Destination filter collection such as ["a", "b"] to be posted as an array of
 * these objects, with "b" under filter at index 1. equality, hashing and toString all rest on that
 * one field, and a null filter is treated as an ordinary value.
 */
package org.openapitools.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * Filter
 */

@JsonTypeName("Filter")

public class Filter {

    private String filter;

    /**
     * Get filter
     * @return filter
     */
    @JsonProperty("filter")
    public String getFilter() {
        return filter;
    }
    @JsonProperty("filter")
    public void setFilter(String filter) {
        this.filter = filter;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // This local variable shares the field's name, so this.filter means the current object and
        // filter.filter means the other one.
        Filter filter = (Filter) o;
        return Objects.equals(this.filter, filter.filter);
    }

    @Override
    public int hashCode() {
        // Objects.hash over a single value, which still allows a null filter.
        return Objects.hash(filter);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Filter {\n");
        sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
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
