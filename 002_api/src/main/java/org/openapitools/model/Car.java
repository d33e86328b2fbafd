/*
 * Holds one car record for JSON output. Jackson reads the five properties through the annotated
 * getters and writes the color as its display text rather than the constant name.
 */
package org.openapitools.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Car
 */
public class Car {

    private Integer vin;

    private String model;

    private String make;

    private Double price;

    /**
     * Gets or Sets color
     */
    public enum ColorEnum {
        /**
         * Each constant carries the text used in JSON, so RED is written as "Red".
         */
        BLACK("Black"),

        YELLOW("Yellow"),

        WHITE("White"),

        RED("Red");

        private final String value;

        ColorEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }
    }

    private ColorEnum color;

    /**
     * Takes all five properties at once, and because they are boxed types, any of them may be
     * null.
     */
    public Car(Integer vin, String model, String make, Double price, ColorEnum color) {
        this.vin = vin;
        this.model = model;
        this.make = make;
        this.price = price;
        this.color = color;
    }

    /**
     * Get vin
     * @return vin
     */
    @JsonProperty("vin")
    public Integer getVin() {
        return vin;
    }

    /**
     * vin is the only property with a setter; model, make, price and color can be set only through
     * the constructor.
     */
    public void setVin(Integer vin) {
        this.vin = vin;
    }

    /**
     * Get model
     * @return model
     */
    @JsonProperty("model")
    public String getModel() {
        return model;
    }

    /**
     * Get make
     * @return make
     */
    @JsonProperty("make")
    public String getMake() {
        return make;
    }

    /**
     * Get price
     * @return price
     */
    @JsonProperty("price")
    public Double getPrice() {
        return price;
    }

    /**
     * Get color
     * @return color
     */
    @JsonProperty("color")
    public ColorEnum getColor() {
        return color;
    }
}
