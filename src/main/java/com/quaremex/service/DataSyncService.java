/*
 * Fetches four JSON snapshots from external HTTP endpoints, one with the fixed line=BG150
 * parameter and three for one configured psId, and keeps the latest of each as the only row of its
 * own table. Each public sync method builds a URL and fetches it with RestTemplate. On an
 * acceptable response it passes the JSON text to a private save method, which stamps the time and
 * replaces the table's row inside one TransactionTemplate transaction. Sync failures are logged
 * and swallowed, so the stored row stays at its last good value. The get methods read that row
 * back and have nothing to return until the matching sync has stored a row at least once.
 */
package com.quaremex.service;

import com.alibaba.fastjson2.JSON;
import com.quaremex.dto.ApiResponse;
import com.quaremex.entity.ElbBoardData;
import com.quaremex.entity.PacRealtimeData;
import com.quaremex.entity.PowerRealtimeData;
import com.quaremex.entity.StationRealtimeData;
import com.quaremex.mapper.ElbBoardDataMapper;
import com.quaremex.mapper.PacRealtimeDataMapper;
import com.quaremex.mapper.PowerRealtimeDataMapper;
import com.quaremex.mapper.StationRealtimeDataMapper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.client.RestTemplate;

/**
 * As a default-scoped Spring bean there is one shared instance; it holds only injected
 * collaborators and configuration, so the sync and get methods share state only through the four
 * database tables.
 */
@Service
public class DataSyncService {

    private static final Logger log = LoggerFactory.getLogger(DataSyncService.class);

    /**
     * Each of the four mappers serves one table that is kept to a single row: the save side calls
     * deleteAll then insert, and the read side calls selectOne with no filter.
     */
    @Autowired
    private ElbBoardDataMapper elbBoardDataMapper;

    @Autowired
    private StationRealtimeDataMapper stationRealtimeDataMapper;

    @Autowired
    private PacRealtimeDataMapper pacRealtimeDataMapper;

    @Autowired
    private PowerRealtimeDataMapper powerRealtimeDataMapper;

    /**
     * Performs the blocking GET calls; unless its bean is configured with another error handler, a
     * 4xx or 5xx status raises an exception, which the sync methods catch and log.
     */
    @Autowired
    private RestTemplate restTemplate;

    /**
     * Gives the private save methods a programmatic transaction; an annotation-driven one would
     * not apply to them, because they are private and called from inside this class, past the
     * Spring proxy.
     */
    @Autowired
    private TransactionTemplate transactionTemplate;

    /**
     * The base URLs come from configuration with no default, so each property must be defined or
     * the bean cannot be created; the sync methods append their query string with '?', so these
     * values must not carry a query string of their own.
     */
    @Value("${external.api.elb-board}")
    private String elbBoardUrl;

    @Value("${external.api.station-realtime}")
    private String stationRealtimeUrl;

    @Value("${external.api.pac-realtime}")
    private String pacRealtimeUrl;

    @Value("${external.api.power-realtime}")
    private String powerRealtimeUrl;

    /**
     * Inserted as-is into the station, PAC and power URLs, so all three syncs target the same
     * station and the value must already be URL-safe.
     */
    @Value("${external.api.ps-id}")
    private String psId;

    /**
     * 同步ELB看板数据
     */
    public void syncElbBoardData() {
        // Every failure, from network and parsing errors to database errors inside the save, ends
        // in the catch below; nothing propagates to the caller.
        try {

            // The line parameter is a literal here with no configuration behind it; for a base of
            // .../board the request goes to .../board?line=BG150.
            String urlWithParams = elbBoardUrl + "?line=BG150";
            
            // The body is read as plain text, unlike the other three feeds, so no envelope is
            // unwrapped or checked and whatever the endpoint returns is stored verbatim.
            String response = restTemplate.getForObject(urlWithParams, String.class);
            
            // RestTemplate gives null for a response without a body; that case skips the save and
            // logs nothing, leaving the old row in place.
            if (response != null) {
                // 保存数据到数据库
                saveElbData(response);
                // Reached only after the transaction has committed, since a failure in saveElbData
                // throws out of the try before this line.
                log.info("ELB看板数据同步成功");
            }
        } catch (Exception e) {
            // Only the message is logged, without the stack trace, and the exception is not
            // rethrown, so the caller gets the same normal return as after a successful sync.
            log.error("ELB看板数据同步失败: {}", e.getMessage());
        }
    }

    /**
     * Replaces the ELB table's content with one new row holding the raw response text.
     */
    private void saveElbData(String response){
        ElbBoardData data = new ElbBoardData();
        data.setData(response);
        // The timestamp records when this service stored the snapshot, not any time carried in the
        // payload, and it is fixed before the transaction starts.
        data.setUpdateTime(new Date());

        // The delete runs before the insert so that each table holds a single row. The get methods
        // read with selectOne(null) and depend on there never being more than one row. Both run in
        // one transaction, so a failed insert keeps the previous row.
        transactionTemplate.executeWithoutResult(status -> {
            // An exception from either mapper call leaves the callback, TransactionTemplate rolls
            // back, and the exception continues to the catch in syncElbData.
            elbBoardDataMapper.deleteAll();
            elbBoardDataMapper.insert(data);
        });
    }

    /**
     * 同步电站实时数据
     */
    public void syncStationRealtimeData() {
        try {
 
            // Same '?'-appended query as the ELB URL; for a psId of 42 the request is
            // stationRealtimeUrl followed by ?psId=42.
            String url = stationRealtimeUrl + "?psId=" + psId;
            
            // ApiResponse.class is a raw type, so the String type argument is never checked; the
            // data field holds whatever the JSON converter built from the payload, which is why it
            // is serialized again below instead of being stored directly.
            ApiResponse<String> response = restTemplate.getForObject(url, ApiResponse.class);
            // Only code 0 with non-null data is accepted; any other code, or missing data, skips
            // the save without a log line and keeps the previous row. The response null check
            // comes first so the getters are never called on null.
            if (null != response && response.getCode() == 0 && response.getData() != null) {
                // The data field is turned back into JSON text so the stored column holds only the
                // payload without the envelope: for {"code":0,"data":{"a":1}} only {"a":1} is
                // stored.
                saveStationRealtimeData(JSON.toJSONString(response.getData()));
                log.info("查询首页实时数据实时数据同步成功");
            }
        } catch (Exception e) {
            // A failed save also lands here, after its transaction has rolled back.
            log.error("查询首页实时数据实时数据同步失败: {}", e.getMessage());
        }
    }

    /**
     * Same single-row replacement as saveElbData, applied to the station table; the input is the
     * serialized data field, not the whole response.
     */
    private void saveStationRealtimeData(String response){
        StationRealtimeData data = new StationRealtimeData();
        data.setData(response);
        // Stamped here, so the time marks storage, not the moment the external service produced
        // the figures.
        data.setUpdateTime(new Date());

        // Delete and insert commit together or not at all, so a failed insert leaves the prior
        // station row readable.
        transactionTemplate.executeWithoutResult(status -> {
            stationRealtimeDataMapper.deleteAll();
            stationRealtimeDataMapper.insert(data);
        });
    }

    /**
     * 同步PAC实时数据
     */
    public void syncPacRealtimeData() {
        try {
            
            // Uses the same shared psId as the station and power syncs.
            String url = pacRealtimeUrl + "?psId=" + psId;
            
            // Bound through the raw ApiResponse type like the station feed, so the same
            // re-serialization applies below.
            ApiResponse<String> response = restTemplate.getForObject(url, ApiResponse.class);
            // Same acceptance rule as the station sync: code 0 and non-null data, otherwise
            // nothing is written or logged.
            if (null != response && response.getCode() == 0 && response.getData() != null) {
                // Only the payload text is passed on, so the PAC table never contains the code
                // wrapper.
                savePac(JSON.toJSONString(response.getData()));
                log.info("PAC实时数据同步成功");
            }
        } catch (Exception e) {
            // The exception is swallowed; the next call retries from scratch with no memory of
            // this failure.
            log.error("PAC实时数据同步失败: {}", e.getMessage());
        }
    }

    /**
     * Stores the PAC payload text as the table's only row, stamped with the save time.
     */
    private void savePac(String response){
        PacRealtimeData pacRealtimeData = new PacRealtimeData();
        pacRealtimeData.setData(response);
        pacRealtimeData.setUpdateTime(new Date());

        // Rolled back as a unit if either call throws, which keeps the previous PAC row for
        // getPacRealtimeData.
        transactionTemplate.executeWithoutResult(status -> {
            pacRealtimeDataMapper.deleteAll();
            pacRealtimeDataMapper.insert(pacRealtimeData);
        });
    }

    /**
     * 同步发电量实时数据
     */
    public void syncPowerRealtimeData() {
        try {
            
            // Built the same way as the other psId URLs, so a base that already contains '?' would
            // yield a malformed query.
            String url = powerRealtimeUrl + "?psId=" +psId;

            // Same raw envelope binding as the station and PAC feeds.
            ApiResponse<String> response = restTemplate.getForObject(url, ApiResponse.class);
            // Same acceptance rule: code 0 and non-null data, otherwise a silent skip.
            if (null != response && response.getCode() == 0 && response.getData() != null) {
                // Serializes the data field back to JSON text, dropping the envelope before
                // storage.
                savePower(JSON.toJSONString(response.getData()));
                log.info("发电量实时数据同步成功");
            }
        } catch (Exception e) {
            // Logged and swallowed like the other syncs, so a power-feed failure does not affect
            // the other three tables.
            log.error("发电量实时数据同步失败: {}", e.getMessage());
        }
    }

    /**
     * Stores the power payload as the single row of its table, replacing whatever was there.
     */
    private void savePower(String response){
        PowerRealtimeData powerRealtimeData = new PowerRealtimeData();
        powerRealtimeData.setData(response);
        powerRealtimeData.setUpdateTime(new Date());
        
        // The delete and insert share one transaction, so the table never keeps zero rows after a
        // failed insert.
        transactionTemplate.executeWithoutResult(status -> {
            powerRealtimeDataMapper.deleteAll();
            powerRealtimeDataMapper.insert(powerRealtimeData);
        });
    }

    /**
     * 获取ELB看板数据
     */
    public ElbBoardData getElbBoardData() {
        // Reads the single row written by saveElbData; the null argument applies no filter, so the
        // result is meaningful only while the single-row rule holds, and before the first
        // successful sync the table is empty.
        return elbBoardDataMapper.selectOne(null);
    }

    /**
     * 获取电站实时数据
     */
    public StationRealtimeData getStationRealtimeData() {
        // Returns the row last written by saveStationRealtimeData, whose data column holds the
        // serialized payload without its envelope.
        return stationRealtimeDataMapper.selectOne(null);
    }

    /**
     * 获取PAC实时数据
     */
    public PacRealtimeData getPacRealtimeData() {
        // Returns the row last written by savePac; its updateTime tells the caller how stale the
        // stored payload is.
        return pacRealtimeDataMapper.selectOne(null);
    }

    /**
     * 获取发电量实时数据
     */
    public PowerRealtimeData getPowerRealtimeData() {
        // Returns the row last written by savePower; nothing here refreshes it, so its data
        // changes only when syncPowerRealtimeData succeeds.
        return powerRealtimeDataMapper.selectOne(null);
    }

    /**
     * 加载模拟ELB看板数据
     */
    private String loadMockElbBoardData() {
        // 模拟返回外部API的ELB看板数据
        return "{\"lineName\":\"BG150 Line\",\"lineCode\":\"A\",\"shiftPlanQty\":\"12200\",\"shiftQty\":\"289\",\"weekPlanQty\":\"1398\",\"weekQty\":\"784512\",\"dayEqpTimeList\":[\"08\",\"09\",\"10\",\"11\",\"12\",\"13\",\"14\",\"15\"],\"eqpWorkStatusList\":[\"100\",\"80\",\"80\",\"70\",\"70\",\"50\",\"40\",\"60\"],\"eqpIdleStatusList\":[\"0\",\"20\",\"20\",\"30\",\"30\",\"50\",\"60\",\"40\"],\"oee\":\"94\",\"ftq\":\"94\",\"availability\":\"100\",\"performance\":\"100\",\"yearTimeList\":[\"01\",\"02\",\"03\",\"04\",\"05\",\"06\",\"07\",\"08\",\"09\",\"10\",\"11\",\"12\"],\"yearPlanProduction\":[10000,10000,10000,10000,10000,10000,10000,10000,10000,10000,10000,10000],\"yearWorkProduction\":[8100,9200,8800,9000,8000,10000,9500,9300,9200,8000,7500,9600],\"monthTimeList\":[\"01\",\"02\",\"03\",\"04\",\"05\",\"06\",\"07\",\"08\",\"09\",\"10\",\"11\",\"12\",\"13\",\"14\",\"15\",\"16\",\"17\",\"18\",\"19\",\"20\",\"21\",\"22\",\"23\",\"24\",\"25\",\"26\",\"27\",\"28\",\"29\",\"30\"],\"monthPlanProduction\":[1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000],\"monthWorkProduction\":[90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90,90],\"dayTimeList\":[\"00\",\"01\",\"02\",\"03\",\"04\",\"05\",\"06\",\"07\",\"08\",\"09\",\"10\",\"11\",\"12\",\"13\",\"14\",\"15\",\"16\",\"17\",\"18\",\"19\",\"20\",\"21\",\"22\",\"23\"],\"dayPlanProduction\":[100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100],\"dayWorkProduction\":[80,80,80,80,80,80,80,80,80,80,0,0,0,0,0,0,0,0,0,0,0,0,0,0],\"orderList\":[{\"orderNo\":\"1744598\",\"partNO\":\"M4QD45-54524-151529\",\"planQty\":\"1290\",\"workQty\":\"1999\",\"status\":\"1\"},{\"orderNo\":\"1744598\",\"partNO\":\"M4QD45-54524-151529\",\"planQty\":\"1290\",\"workQty\":\"1999\",\"status\":\"1\"},{\"orderNo\":\"1744598\",\"partNO\":\"M4QD45-54524-151529\",\"planQty\":\"1290\",\"workQty\":\"1999\",\"status\":\"1\"},{\"orderNo\":\"1744598\",\"partNO\":\"M4QD45-54524-151529\",\"planQty\":\"1290\",\"workQty\":\"1999\",\"status\":\"1\"}]}";
    }

    /**
     * 加载模拟发电量实时数据
     */
    private String loadMockPowerRealtimeData() {
        // 模拟返回外部API的发电量实时数据
        return "[{\"ts\":\"2025-09-26 00:00:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:05:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:10:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:15:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:20:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:25:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:30:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:35:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:40:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:45:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:50:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 00:55:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:00:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:05:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:10:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:15:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:20:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:25:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:30:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:35:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:40:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:45:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:50:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 01:55:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:00:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:05:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:10:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:15:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:20:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:25:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:30:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:35:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:40:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:45:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:50:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 02:55:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:00:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:05:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:10:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:15:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:20:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:25:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:30:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:35:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:40:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:45:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:50:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 03:55:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:00:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:05:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:10:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:15:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:20:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:25:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:30:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:35:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:40:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:45:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:50:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 04:55:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:00:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:05:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:10:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:15:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:20:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:25:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:30:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:35:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:40:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:45:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:50:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 05:55:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:00:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:05:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:10:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:15:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:20:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:25:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:30:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:35:00\",\"power\":0,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:40:00\",\"power\":0.353,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:45:00\",\"power\":0.458,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:50:00\",\"power\":1.11,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 06:55:00\",\"power\":2.528,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:00:00\",\"power\":6.06,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:05:00\",\"power\":9,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:10:00\",\"power\":13.084,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:15:00\",\"power\":22.959,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:20:00\",\"power\":42.044,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:25:00\",\"power\":67.519,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:30:00\",\"power\":59.231,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:35:00\",\"power\":56.769,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:40:00\",\"power\":52.928,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:45:00\",\"power\":59.128,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:50:00\",\"power\":55.888,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 07:55:00\",\"power\":59.134,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:00:00\",\"power\":78.159,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:05:00\",\"power\":99.2,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:10:00\",\"power\":140.194,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:15:00\",\"power\":127.558,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:20:00\",\"power\":122.517,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:25:00\",\"power\":118.797,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:30:00\",\"power\":128.839,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:35:00\",\"power\":162.185,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:40:00\",\"power\":215.19,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:45:00\",\"power\":196.425,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:50:00\",\"power\":190.926,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 08:55:00\",\"power\":171.394,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:00:00\",\"power\":147.802,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:05:00\",\"power\":172.176,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:10:00\",\"power\":193.677,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:15:00\",\"power\":140.383,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:20:00\",\"power\":116.432,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:25:00\",\"power\":127.862,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:30:00\",\"power\":135.407,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:35:00\",\"power\":109.507,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:40:00\",\"power\":116.337,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:45:00\",\"power\":126.956,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:50:00\",\"power\":164.089,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 09:55:00\",\"power\":182.394,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:00:00\",\"power\":180.459,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:05:00\",\"power\":194.55,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:10:00\",\"power\":181.827,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:15:00\",\"power\":190.837,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:20:00\",\"power\":179.98,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:25:00\",\"power\":197.918,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:30:00\",\"power\":186.026,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:35:00\",\"power\":150.97,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:40:00\",\"power\":144.427,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:45:00\",\"power\":167.188,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:50:00\",\"power\":178.909,\"instantIrradiance\":0},{\"ts\":\"2025-09-26 10:55:00\",\"power\":219.631,\"instantIrradiance\":0}]";
    }

    /**
     * 加载模拟的PAC实时数据
     */
    private String loadMockPacRealtimeData() {
        // 模拟返回外部API的PAC实时数据
        return "[{\"date\":\"2025-09-25\",\"dailyGeneration\":5.0812},{\"date\":\"2025-09-26\",\"dailyGeneration\":0.4792}]";
    }

    /**
     * 加载模拟的电站发电量实时数据
     */
    private String loadMockStationRealtimeData() {
        // 模拟返回外部API的电站发电量实时数据
        return "{\"capacity\":1400,\"dayCharge\":0.37,\"monthCharge\":5.45,\"yearCharge\":5.45,\"totalCharge\":1.99,\"power\":190.84,"
                + "\"conversionEfficiency\":0,\"co2\":\"1794.71\",\"equalForestation\":\"9.76\",\"so2\":\"5.98\",\"stdcoal\":\"638.12\"}";
    }
}
