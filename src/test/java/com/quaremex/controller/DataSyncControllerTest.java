/*
 * Runs each of the four GET endpoints through MockMvc against a full application context, seeding
 * its table by plain SQL first. Both tests take their cases from endpoints(), so every endpoint
 * goes through the same stored-row, empty-table and wrong-kind checks.
 */
package com.quaremex.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.test.context.bean.override.mockito.MockitoBean;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The four GET endpoints against the tables on the local MariaDB, in a database of the tests' own.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mysql://localhost:3306/elb_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
class DataSyncControllerTest {

    /** Keeps the two-minute sync from running on its own during the tests. */
    @MockitoBean
    private TaskScheduler taskScheduler;

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** Endpoint, its table, stored text it serves, and stored text of the other JSON kind. */
    static Stream<Arguments> endpoints() {
        // Board and station rows hold JSON objects, and PAC and power rows hold arrays. The fourth
        // value swaps the kind: the array [1] goes to the object endpoints and an object goes to
        // the array ones. Each endpoint is therefore fed text that parses but has the wrong shape.
        return Stream.of(
                Arguments.of("/api/elb-board", "elb_board_data", "{\"lineCode\":\"A\",\"oee\":\"94\"}", "[1]"),
                Arguments.of("/api/station-realtime", "elb_station_realtime_data", "{\"power\":190.84}", "[1]"),
                Arguments.of("/api/pac-realtime", "elb_pac_realtime_data", "[{\"dailyGeneration\":5.08}]", "{\"a\":1}"),
                Arguments.of("/api/power-realtime", "elb_power_realtime_data", "[{\"power\":0.353}]", "{\"a\":1}"));
    }

    /**
     * Clears the table before inserting, so it holds exactly one row, or none when data is null,
     * whatever an earlier case left behind. The table name is pasted into the SQL, and only the
     * names from endpoints() are passed.
     */
    private void store(String table, String data) {
        jdbcTemplate.update("DELETE FROM " + table);
        if (data != null) {
            jdbcTemplate.update("INSERT INTO " + table + " (data, update_time) VALUES (?, NOW())", data);
        }
    }

    @ParameterizedTest
    @MethodSource("endpoints")
    void storedRowIsServedInTheEnvelope(String path, String table, String stored, String otherKind) throws Exception {
        // The stored text is spliced into the expected envelope, for example
        // {"code":0,"data":{"power":190.84}} for the station row. json() compares leniently, so
        // msg and any extra fields go unchecked, and spacing or key order do not matter.
        store(table, stored);
        mockMvc.perform(get(path))
                .andExpect(status().isOk())
                .andExpect(content().json("{\"code\":0,\"data\":" + stored + "}"));
    }

    @ParameterizedTest
    @MethodSource("endpoints")
    void emptyTableGives404AndOtherJsonKindGives500(String path, String table, String stored, String otherKind)
            throws Exception {
        // With no row at all, the endpoint must answer 404.
        store(table, null);
        mockMvc.perform(get(path)).andExpect(status().isNotFound());

        // store replaces the whole table, so this 500 comes from the wrong-kind row alone. For
        // example, [1] at /api/elb-board, whose data is expected as an object.
        store(table, otherKind);
        mockMvc.perform(get(path)).andExpect(status().isInternalServerError());
    }
}
