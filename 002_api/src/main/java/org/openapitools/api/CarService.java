/*
 * Keeps cars in a HashMap keyed by VIN. The constructor seeds it with VINs 101 to 107. The read,
 * add and delete methods all work on that one map, with no locking.
 */
package org.openapitools.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.openapitools.model.Car;

public class CarService{

	Map<Integer, Car> inMemoryDB = new HashMap<>();
	
	public CarService() {
		System.out.println("INFO =============> CarServiceClassicImpl initialized!!!!");
		inMemoryDB.put(101, new Car(101, "Swift", "Maruti", 12000.00, Car.ColorEnum.BLACK));
		inMemoryDB.put(102, new Car(102, "Baleno", "Maruti", 16000.00, Car.ColorEnum.YELLOW));		
		inMemoryDB.put(103, new Car(103, "800", "Maruti", 52000.00, Car.ColorEnum.WHITE));
		inMemoryDB.put(104, new Car(104, "CLQ", "Merc", 17000.00, Car.ColorEnum.BLACK));		
		inMemoryDB.put(105, new Car(105, "Q7", "Audi", 42000.00, Car.ColorEnum.BLACK));		
		inMemoryDB.put(106, new Car(106, "Q5", "Audi", 26000.00, Car.ColorEnum.YELLOW));
		inMemoryDB.put(107, new Car(107, "GLC", "Merc", 52000.00, Car.ColorEnum.RED));		
	}

	public void deleteCar(int vin) {
		System.out.println("INFO =====> Inside CarServiceClassicImpl.deleteCar()!!");
		// Removing a VIN that is not present leaves the map unchanged.
		inMemoryDB.remove(vin);
	}
	
	public Car addCar(Car car) {
		System.out.println("INFO =====> Inside CarServiceClassicImpl.addCar()!!");
		// Logic to generate vin on server side for newly added car
		int vin = inMemoryDB.keySet().stream().mapToInt(Integer::intValue).max().orElse(100) + 1;
		// Any VIN the caller set on the car is overwritten.
		car.setVin(vin);
		inMemoryDB.put(vin, car);
		return car;
	}
	
	public List<Car> readAll() {
		System.out.println("INFO =====> Inside CarServiceClassicImpl.readAll()!!");
		// The values are copied into a new list, so changing the list does not change the map.
		return inMemoryDB.values().stream().collect(Collectors.toList());
	}

	public Car readByVin(int vin) {
		System.out.println("INFO =====> Inside CarServiceClassicImpl.readByVin()!!");
		// Returns null for an unknown VIN.
		return inMemoryDB.get(vin);
	}

}
