/*
 * Converts the domain enums for user, on-behalf-of and person identifier sources into the matching
 * generated API enums, with one method per type. Each method returns null both for null input and
 * for any constant it does not list. Callers therefore cannot tell a missing value from an
 * unmapped one.
 */
package dk.telnovan.minlog.mapper;

import org.openapitools.model.OnBehalfOfPersonIdentifierSource;
import org.openapitools.model.PersonIdentifierSource;
import org.openapitools.model.UserPersonIdentifierSource;

public class IdentifierSourceMapper {

    public UserPersonIdentifierSource mapUserPersonIdentifierSource(dk.telnovan.minlog.domain.UserPersonIdentifierSource userPersonIdentifierSource)
    {
        if (userPersonIdentifierSource == null)
            return null;
        switch (userPersonIdentifierSource){
            case CPR: return UserPersonIdentifierSource.CPR;
            case INITIALER: return UserPersonIdentifierSource.INITIALER;
            case AUTORISATION: return UserPersonIdentifierSource.AUTORISATION;
            // Only the constant names differ here: the API enum drops the underscores.
            case EUROPEAN_HEALTHCARE_PROFESSIONAL: return UserPersonIdentifierSource.EUROPEANHEALTHCAREPROFESSIONAL;
            default: return null;
        }
    }

    public OnBehalfOfPersonIdentifierSource mapOnBehalfOfPersonIdentifier(dk.telnovan.minlog.domain.OnBehalfOfPersonIdentifierSource onBehalfOfPersonIdentifierSrc)
    {
        if (onBehalfOfPersonIdentifierSrc == null)
            return null;
        switch (onBehalfOfPersonIdentifierSrc){
            case CPR: return OnBehalfOfPersonIdentifierSource.CPR;
            case INITIALER: return OnBehalfOfPersonIdentifierSource.INITIALER;
            case AUTORISATION: return OnBehalfOfPersonIdentifierSource.AUTORISATION;
            default: return null;
        }
    }

    public PersonIdentifierSource mapPersonIdentifierSource(dk.telnovan.minlog.domain.PersonIdentifierSource personIdentifierSource) {
        if (personIdentifierSource == null)
            return null;
        switch (personIdentifierSource){
            case CPR: return PersonIdentifierSource.CPR;
            // E_CPR maps to ECPR; this method maps only these two constants and returns null for
            // anything else.
            case E_CPR: return PersonIdentifierSource.ECPR;
            default: return null;
        }
    }

}
