/*
 * Lists the two sources a person's identifier can come from; it has no behavior.
 */
package org.openapitools.model;

public enum PersonIdentifierSource {

  CPR,
  
  ECPR
}
