/*
 * Converts a domain LogEntry into the generated API model LogEntryForRegistration. map copies the
 * source chain and the destination separately, and the destination mapping hands off to small
 * helpers that build the nested identifier, date range and filter objects. Each helper returns
 * null for absent input, so optional fields stay null instead of becoming empty objects. Person,
 * user and on-behalf-of identifier sources go through a shared IdentifierSourceMapper, while the
 * organisation identifier source is copied as is.
 */
package dk.telnovan.minlog.mapper;

import dk.telnovan.minlog.domain.Destination;
import dk.telnovan.minlog.domain.LogEntry;
import dk.telnovan.minlog.domain.Source;

import java.time.Instant;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.openapitools.model.DateTimeRange;
import org.openapitools.model.DestinationForRegistration;
import org.openapitools.model.Filter;
import org.openapitools.model.LogEntryForRegistration;
import org.openapitools.model.OnBehalfOfPersonIdentifier;
import org.openapitools.model.OrganisationId;
import org.openapitools.model.PersonIdentifier;
import org.openapitools.model.SourceForRegistration;
import org.openapitools.model.UserPersonIdentifier;

public class LogEntryMapper {

    private static final IdentifierSourceMapper identifierSourceMapper = new IdentifierSourceMapper();

    /**
     * A null entry gives null; otherwise source and destination are mapped independently, and
     * either may come out null.
     */
    public static LogEntryForRegistration map(LogEntry source) {
        if (source == null) {
            return null;
        }
        LogEntryForRegistration target = new LogEntryForRegistration();
        target.setSourceForRegistration(mapSource(source.getSource()));
        target.setDestinationForRegistration(mapDestination(source.getDestination()));
        return target;
    }

    private static SourceForRegistration mapSource(Source src) {
        if (src == null) {
            return null;
        }

        SourceForRegistration target = new SourceForRegistration();
        target.setSystemName(src.getSystemName());
        target.setCorrelationId(src.getCorrelationId());
        // A Source can wrap another Source, so the recursive call copies the whole chain to the
        // same depth; a chain that loops back on itself would recurse until the stack overflows.
        if (src.getSource() != null) {
            target.setSource(mapSource(src.getSource()));
        }
        return target;
    }

    private static DestinationForRegistration mapDestination(Destination src) {
        if (src == null) {
            return null;
        }

        DestinationForRegistration target = new DestinationForRegistration();
        target.setSystemName(src.getSystemName());
        target.setActivity(src.getActivity());
        target.setCriticality(src.getCriticality());
        target.setAddition(src.getAddition());
        // The single point in time and the from/to range are separate fields, and both are filled
        // when present on the destination.
        target.setDateTime(toDate(src.getDateTime()));
        target.setDateTimeRange(mapDateTimeRange(src));
        target.setOrganisationId(mapOrganisationId(src));
        target.setOrganisationName(src.getOrganisationName());
        target.setPersonIdentifier(mapPersonIdentifier(src));
        target.setPersonName(src.getPersonName());
        target.setUserPersonIdentifier(mapUserPersonIdentifier(src));
        target.setUserPersonName(src.getUserPersonName());
        target.setOnBehalfOfPersonIdentifier(mapOnBehalfOfPersonIdentifier(src));
        target.setOnBehalfOfUserRole(src.getOnBehalfOfUserRole());
        target.setOnBehalfOfPersonName(src.getOnBehalfOfPersonName());
        target.setRole(src.getRole());
        target.setReason(src.getReason());
        target.setFilter(mapFilter(src.getFilter()));
        target.setCorrelationId(src.getCorrelationId());
        target.setSequenceNumber(src.getSequenceNumber());
        return target;
    }

    private static PersonIdentifier mapPersonIdentifier(Destination src) {
        // The identifier object is built when either the value or its source is present, so a
        // source with a null value still yields an identifier whose value is null; only both
        // missing gives null.
        if (src.getPersonIdentifier() == null && src.getPersonIdentifierSrc() == null) {
            return null;
        }
        PersonIdentifier personIdentifier = new PersonIdentifier();
        personIdentifier.setValue(src.getPersonIdentifier());
        personIdentifier.setSource(identifierSourceMapper.mapPersonIdentifierSource(src.getPersonIdentifierSrc()));

        return personIdentifier;
    }

    private static OnBehalfOfPersonIdentifier mapOnBehalfOfPersonIdentifier(Destination src) {
        if (src.getOnBehalfOfPersonIdentifier() == null && src.getOnBehalfOfPersonIdentifierSrc() == null) {
            return null;
        }
        OnBehalfOfPersonIdentifier onBehalfOfPersonIdentifier = new OnBehalfOfPersonIdentifier();
        onBehalfOfPersonIdentifier.setValue(src.getOnBehalfOfPersonIdentifier());
        onBehalfOfPersonIdentifier.setSource(identifierSourceMapper.mapOnBehalfOfPersonIdentifier(src.getOnBehalfOfPersonIdentifierSrc()));

        return onBehalfOfPersonIdentifier;
    }

    private static UserPersonIdentifier mapUserPersonIdentifier(Destination src) {
        if (src.getUserPersonIdentifier() == null && src.getUserPersonIdentifierSrc() == null) {
            return null;
        }
        UserPersonIdentifier userPersonIdentifier= new UserPersonIdentifier();
        userPersonIdentifier.setValue(src.getUserPersonIdentifier());
        // The raw source value is passed through the shared mapper, as for the person and
        // on-behalf-of identifiers.
        userPersonIdentifier.setSource(identifierSourceMapper.mapUserPersonIdentifierSource(src.getUserPersonIdentifierSrc()));

        return userPersonIdentifier;
    }

    private static OrganisationId mapOrganisationId(Destination src) {
        if (src.getOrganisationId() == null && src.getOrganisationIdSrc() == null) {
            return null;
        }

        OrganisationId organisationId = new OrganisationId();
        organisationId.setValue(src.getOrganisationId());
        // Unlike the person identifiers, the organisation identifier source is set directly
        // without going through the identifier source mapper.
        organisationId.setSource(src.getOrganisationIdSrc());
        return organisationId;
    }

    private static DateTimeRange mapDateTimeRange(Destination src) {
        // Either end alone is enough to create a range, leaving the other end null; a destination
        // with only a from time gives a range whose to is null.
        if (src.getFromDateTime() == null && src.getToDateTime() == null) {
            return null;
        }

        DateTimeRange dateTimeRange = new DateTimeRange();
        dateTimeRange.setFrom(toDate(src.getFromDateTime()));
        dateTimeRange.setTo(toDate(src.getToDateTime()));
        return dateTimeRange;
    }

    private static Date toDate(Instant instant) {
        // Date holds whole milliseconds, so sub-millisecond detail is dropped, e.g. 1.0009 seconds
        // past the epoch becomes 1000 ms; Date.from throws IllegalArgumentException for instants
        // outside the range Date can hold.
        return instant == null ? null : Date.from(instant);
    }

    private static List<Filter> mapFilter(Collection<String> filters) {
        if (filters == null) {
            return null;
        }
        // Each string is wrapped in its own Filter in iteration order, keeping duplicates and null
        // elements; an empty collection gives an empty list rather than null.
        return filters.stream()
                .map(filter -> {
                    final Filter f = new Filter();
                    f.setFilter(filter);
                    return f;
                })
                .collect(Collectors.toList());
    }

}
