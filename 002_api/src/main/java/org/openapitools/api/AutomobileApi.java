/*
 * Declares the car REST operations as a Spring MVC interface: listing all cars and fetching one
 * car by VIN. Its default methods return 501 Not Implemented. First, though, if getRequest yields
 * a request whose Accept header includes a JSON-compatible type, they pass a fixed example JSON
 * string to ApiUtil.setExampleResponse. Implementing classes override getRequest to supply the
 * request, and override the two operations to return real data.
 */
package org.openapitools.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;
import java.util.Optional;

import org.openapitools.model.Car;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.NativeWebRequest;

@Validated
@Api(value = "automobile", description = "the automobile API")
public interface AutomobileApi {

    /**
     * An empty result makes both default operations skip the example step and go straight to the
     * 501 response.
     */
    default Optional<NativeWebRequest> getRequest() {
        return Optional.empty();
    }

    /**
     * These paths are relative to any class-level mapping on the implementing controller.
     */
    @ApiOperation(value = "Fetch all Cars", nickname = "fetchAllCars", notes = "Will fetch all cars since 1970 till current year", response = Car.class, responseContainer = "List", tags={ "Automobile","Cars", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = Car.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "Not Found", response = String.class) })
    @RequestMapping(value = "/automobile/cars",
        produces = { "application/json", "text/plain" },
        method = RequestMethod.GET)
    default ResponseEntity<List<Car>> fetchAllCars() {
        getRequest().ifPresent(request -> {
            // Each media type in the Accept header is checked in the order the client listed it.
            for (MediaType mediaType: MediaType.parseMediaTypes(request.getHeader("Accept"))) {
                if (mediaType.isCompatibleWith(MediaType.valueOf("application/json"))) {
                    String exampleString = "{ \"vin\" : 101, \"model\" : \"Q5\", \"make\" : \"Audi\", \"price\" : 12000.0, \"color\" : \"Black\" }";
                    ApiUtil.setExampleResponse(request, "application/json", exampleString);
                    // Stopping here sets the example once, even when several listed types match
                    // JSON.
                    break;
                }
            }
        });
        // The 501 status is returned whether or not an example was set.
        return new ResponseEntity<List<Car>>(HttpStatus.NOT_IMPLEMENTED);
    }

    @ApiOperation(value = "Fetch single car by vin", nickname = "fetchCarByVIN", notes = "Will fetch only single car by vin supplied as path parameter", response = Car.class, tags={ "Automobile","Cars", })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "OK", response = Car.class),
        @ApiResponse(code = 404, message = "Not Found", response = String.class) })
    @RequestMapping(value = "/automobile/car/{vin}",
        produces = { "application/json", "text/plain" },
        method = RequestMethod.GET)
    default ResponseEntity<Car> fetchCarByVIN(@ApiParam(value = "VIN of the Car",required=true, defaultValue="105" ) @PathVariable("vin") Integer vin) {
        getRequest().ifPresent(request -> {
            for (MediaType mediaType: MediaType.parseMediaTypes(request.getHeader("Accept"))) {
                if (mediaType.isCompatibleWith(MediaType.valueOf("application/json"))) {
                    String exampleString = "{ \"vin\" : 101, \"model\" : \"Q5\", \"make\" : \"Audi\", \"price\" : 12000.0, \"color\" : \"Black\" }";
                    ApiUtil.setExampleResponse(request, "application/json", exampleString);
                    break;
                }
            }
        });
        return new ResponseEntity<Car>(HttpStatus.NOT_IMPLEMENTED);
    }

}
