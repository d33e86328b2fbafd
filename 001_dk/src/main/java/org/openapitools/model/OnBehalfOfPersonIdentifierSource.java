/*
 * Lists the three sources an on-behalf-of person's identifier can come from.
 */
package org.openapitools.model;

public enum OnBehalfOfPersonIdentifierSource {

  CPR,
  
  AUTORISATION,
  
  INITIALER
}
