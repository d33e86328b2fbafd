/*
 * Boots the full application context and drives the automobile endpoints through MockMvc without a
 * real server. It checks the seeded car list and its CORS header, a lookup by vin, and the
 * not-found answer for a vin that does not exist.
 */
package org.openapitools.api;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class AutomobileApiControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void listsTheSevenSeededCarsWithCorsOpen() throws Exception {
        // An Origin header naming another host makes this a cross-origin request, so the response
        // must carry Access-Control-Allow-Origin set to "*".
        mockMvc.perform(get("/api/v1/automobile/cars").header("Origin", "http://elsewhere.test"))
                .andExpect(status().isOk())
                .andExpect(header().string("Access-Control-Allow-Origin", "*"))
                .andExpect(jsonPath("$.length()").value(7))
                .andExpect(jsonPath("$[?(@.vin == 107)].model").value("GLC"))
                .andExpect(jsonPath("$[?(@.vin == 107)].make").value("Merc"))
                .andExpect(jsonPath("$[?(@.vin == 107)].price").value(52000.0))
                .andExpect(jsonPath("$[?(@.vin == 107)].color").value("Red"))
                .andExpect(jsonPath("$[?(@.vin == 102)].color").value("Yellow"));
    }

    @Test
    void fetchesOneCarByVin() throws Exception {
        // The vin comes from the last path segment, and 105 must resolve to the seeded Audi Q7.
        mockMvc.perform(get("/api/v1/automobile/car/105"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.vin").value(105))
                .andExpect(jsonPath("$.model").value("Q7"))
                .andExpect(jsonPath("$.make").value("Audi"))
                .andExpect(jsonPath("$.price").value(42000.0))
                .andExpect(jsonPath("$.color").value("Black"));
    }

    @Test
    void answersNotFoundForAnUnknownVin() throws Exception {
        // 999 is not among the seeded vins, so the lookup must answer 404 rather than an empty
        // body.
        mockMvc.perform(get("/api/v1/automobile/car/999"))
                .andExpect(status().isNotFound());
    }
}
