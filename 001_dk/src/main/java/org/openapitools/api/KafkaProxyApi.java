/*
 * Declares the JAX-RS contract for a single POST endpoint that takes a JSON array of log entries
 * and answers with a JSON registration response.
 */
package org.openapitools.api;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import org.openapitools.model.LogEntryForRegistration;
import org.openapitools.model.RegistrationResponseType;

@Path("/2026/02/11/registrations")
public interface KafkaProxyApi {

  /**
   * Validation rejects a null body and cascades into every entry of the list.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  RegistrationResponseType registerLogEntries(
      @NotNull @Valid List<@Valid LogEntryForRegistration> logEntryForRegistration
  );
}
