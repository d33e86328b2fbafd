/*
 * Fixed set of kinds the acting user's identifier may be.
 */
package dk.telnovan.minlog.domain;

public enum UserPersonIdentifierSource {
    CPR,
    INITIALER,
    AUTORISATION,
    EUROPEAN_HEALTHCARE_PROFESSIONAL
}
