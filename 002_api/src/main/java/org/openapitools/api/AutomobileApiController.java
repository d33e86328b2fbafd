/*
 * Exposes the car operations under the path from property openapi.automobile.base-path, defaulting
 * to /api/v1, with cross-origin calls allowed. It overrides the interface defaults by delegating
 * to CarService. Each call builds a fresh CarService, so every request sees the same seven seeded
 * cars, and changes never carry over between requests.
 */
package org.openapitools.api;

import java.util.List;
import java.util.Optional;

import org.openapitools.model.Car;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.context.request.NativeWebRequest;

@Controller
@RequestMapping("${openapi.automobile.base-path:/api/v1}")
@CrossOrigin
public class AutomobileApiController implements AutomobileApi{

    private final NativeWebRequest request;

    @Autowired
    public AutomobileApiController(NativeWebRequest request) {
        this.request = request;
    }

    @Override
    public Optional<NativeWebRequest> getRequest() {
        // ofNullable turns a missing injected request into an empty Optional rather than throwing.
        return Optional.ofNullable(request);
    }

    @Override
    public ResponseEntity<List<Car>> fetchAllCars() {
	System.out.println("INFO =====> AutomobileApiController.fetchAllCars()!!!!!!");
	// A new instance per call means the data is rebuilt from the seed on every request.
	CarService carService = new CarService();
        // This always answers 200 with the list, whose order follows the HashMap and is not sorted
        // by VIN.
        return ResponseEntity.ok(carService.readAll());
    }

    @Override
    public ResponseEntity<Car> fetchCarByVIN(Integer vin) {
	System.out.println("INFO =====> AutomobileApiController.fetchCarByVIN()!!!!!!");
	CarService carService = new CarService();
        // An unknown vin gives null, which is answered as 404 Not Found.
        return ResponseEntity.of(Optional.ofNullable(carService.readByVin(vin)));
    }

}
