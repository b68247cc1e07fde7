/*
 * Drives ApiSyncJob.syncAllData() once per test, with the external HTTP calls answered by
 * MockRestServiceServer. It then reads the four tables by SQL and, in the first test, the
 * endpoints by MockMvc. Each test starts from one "old" row per table, so a table the job skipped
 * can be told apart from one it rewrote. The expected URLs are built from the external.api.*
 * properties, so the tests follow the configured feed addresses.
 */
package com.quaremex.job;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withServerError;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.env.Environment;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.test.context.bean.override.mockito.MockitoBean;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.client.ResponseCreator;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;

/**
 * One run of the sync job with the external feeds answered at the application's RestTemplate.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mysql://localhost:3306/elb_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
class ApiSyncJobTest {

    /**
     * The four tables the job writes; setup seeds every one of them before each test.
     */
    private static final String[] TABLES = {"elb_board_data", "elb_station_realtime_data", "elb_pac_realtime_data",
            "elb_power_realtime_data"};

    /** Keeps the two-minute sync from running on its own during the tests. */
    @MockitoBean
    private TaskScheduler taskScheduler;

    @Autowired
    private ApiSyncJob apiSyncJob;

    @Autowired
    private RestTemplate restTemplate;

    @Autowired
    private Environment environment;

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    private MockRestServiceServer server;

    @BeforeEach
    void storeOldRows() {
        // Binding swaps the request factory of the application's RestTemplate bean, so the job's
        // calls hit these expectations instead of the network. A new server per test keeps one
        // test's expectations from carrying into the next. By default the server also requires the
        // requests in the order they were declared.
        server = MockRestServiceServer.bindTo(restTemplate).build();
        for (String table : TABLES) {
            jdbcTemplate.update("DELETE FROM " + table);
            // "old" is a quoted JSON string, so the seed is still valid JSON text, and a table
            // still holding it after a sync was left untouched.
            jdbcTemplate.update("INSERT INTO " + table + " (data, update_time) VALUES (?, NOW())", "\"old\"");
        }
    }

    private void expect(String feed, String query, ResponseCreator response) {
        // requestTo compares the whole URL string, so the query must match exactly, for example
        // the elb-board property followed by ?line=BG150. Each expectation answers one request.
        server.expect(requestTo(environment.getProperty("external.api." + feed) + query)).andRespond(response);
    }

    private void expectStation(String feed, String body) {
        // All three station feeds are called with the configured ps-id and answer in the
        // code/msg/data envelope.
        expect(feed, "?psId=" + environment.getProperty("external.api.ps-id"),
                withSuccess(body, MediaType.APPLICATION_JSON));
    }

    private String storedData(String table) {
        // Joining every row with | makes a second row visible: a table holding both old and new
        // text reads "old"|{...} and fails the equality. These checks therefore also prove there
        // is one row per table.
        return String.join("|", jdbcTemplate.queryForList("SELECT data FROM " + table, String.class));
    }

    @Test
    void syncReplacesEachTableWithTheLatestFeedAndTheEndpointsServeIt() throws Exception {
        String board = "{ \"lineCode\": \"A\", \"oee\": \"94\" }";
        // The board body contains spaces and is expected back character for character, so the
        // board feed's body is stored as received, not re-serialized.
        expect("elb-board", "?line=BG150", withSuccess(board, MediaType.APPLICATION_JSON));
        // For the station feeds only the envelope's data part is stored, for example
        // {"power":190.84} out of the whole body.
        expectStation("station-realtime", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"power\":190.84}}");
        expectStation("pac-realtime", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dailyGeneration\":5.08}]}");
        expectStation("power-realtime", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"power\":0.353}]}");

        apiSyncJob.syncAllData();

        // Fails unless every declared request was made, so the job reached all four feeds.
        server.verify();
        assertThat(storedData("elb_board_data")).isEqualTo(board);
        assertThat(storedData("elb_station_realtime_data")).isEqualTo("{\"power\":190.84}");
        assertThat(storedData("elb_pac_realtime_data")).isEqualTo("[{\"dailyGeneration\":5.08}]");
        assertThat(storedData("elb_power_realtime_data")).isEqualTo("[{\"power\":0.353}]");
        // The lenient json() match shows the spaced board text is served as the same JSON inside a
        // code 0 envelope.
        mockMvc.perform(get("/api/elb-board")).andExpect(content().json("{\"code\":0,\"data\":" + board + "}"));
        mockMvc.perform(get("/api/station-realtime")).andExpect(content().json("{\"data\":{\"power\":190.84}}"));
        mockMvc.perform(get("/api/pac-realtime")).andExpect(content().json("{\"data\":[{\"dailyGeneration\":5.08}]}"));
        mockMvc.perform(get("/api/power-realtime")).andExpect(content().json("{\"data\":[{\"power\":0.353}]}"));
    }

    @Test
    void failingFeedOrNonZeroCodeKeepsThePreviousRowWhileTheOthersSync() {
        // A 500 from the board feed and code 1 from the station feed both leave the seeded row in
        // place, even though the station body still carries data.
        expect("elb-board", "?line=BG150", withServerError());
        expectStation("station-realtime", "{\"code\":1,\"msg\":\"no such station\",\"data\":{\"power\":1}}");
        // An empty array with code 0 counts as a result and replaces the old row with [].
        expectStation("pac-realtime", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        expectStation("power-realtime", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"power\":1}]}");

        // syncAllData must return normally despite the failures. verify and the last two
        // assertions show that the feeds after the failing ones are still called and stored.
        apiSyncJob.syncAllData();

        server.verify();
        assertThat(storedData("elb_board_data")).isEqualTo("\"old\"");
        assertThat(storedData("elb_station_realtime_data")).isEqualTo("\"old\"");
        assertThat(storedData("elb_pac_realtime_data")).isEqualTo("[]");
        assertThat(storedData("elb_power_realtime_data")).isEqualTo("[{\"power\":1}]");
    }
}
