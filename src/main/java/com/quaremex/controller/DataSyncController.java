/*
 * Serves four read-only GET endpoints under /api; each asks DataSyncService for one stored record
 * and returns that record's data field, a JSON string, parsed and wrapped in ApiResponse.success.
 * The board and station endpoints parse the string as a JSON object, while the PAC and power
 * endpoints parse it as a JSON array. Every handler has the same three outcomes: 200 with the
 * parsed body, 404 with an empty body when the record or its data field is null, and 500 with an
 * empty body when any exception is thrown.
 */
package com.quaremex.controller;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.quaremex.dto.ApiResponse;
import com.quaremex.entity.ElbBoardData;
import com.quaremex.entity.PacRealtimeData;
import com.quaremex.entity.PowerRealtimeData;
import com.quaremex.entity.StationRealtimeData;
import com.quaremex.service.DataSyncService;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据同步控制器
 * 提供看板数据及实时数据的查询接口
 */
@RestController
@RequestMapping("/api")
public class DataSyncController {

    private static final Logger log = LoggerFactory.getLogger(DataSyncController.class);

    /**
     * Handlers only read through this service and keep no state of their own.
     */
    @Autowired
    private DataSyncService dataSyncService;

    /**
     * 获取ELBBoard数据
     * @return ApiResponse
     */
    @GetMapping("/elb-board")
    public ResponseEntity<ApiResponse> getElbBoardData() {
        // The try covers both the service call and the JSON parse, so an exception from either one
        // turns into the 500 response.
        try {
            ElbBoardData elbBoardData = dataSyncService.getElbBoardData();
            // Both null checks matter: a missing record and a record whose data field is null both
            // give 404 instead of reaching the parser.
            if (Objects.nonNull(elbBoardData) && Objects.nonNull(elbBoardData.getData())) {
                // 将data字段的JSON字符串解析为JSONObject对象
                JSONObject dataJson = JSONObject.parseObject(elbBoardData.getData());
                // 返回统一格式的响应
                return ResponseEntity.ok(ApiResponse.success(dataJson));
            } else {
                return ResponseEntity.status(HttpStatus.NOT_FOUND).build();
            }
        } catch (Exception e) {
            // Only the message is logged, because the exception itself is not passed to the
            // logger, so no stack trace is written and the client gets no error detail.
            log.error("获取ELB看板数据失败: {}", e.getMessage());
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).build();
        }
    }

    /**
     * 获取STATION实时数据
     * @return ApiResponse
     */
    @GetMapping("/station-realtime")
    public ResponseEntity<ApiResponse> getStationRealtimeData() {
        try {
            StationRealtimeData stationData = dataSyncService.getStationRealtimeData();
            // Same flow as the board endpoint: a null record or null data gives 404, and the data
            // is parsed as a JSON object.
            if (Objects.nonNull(stationData) && Objects.nonNull(stationData.getData())) {
                // 将data字段的JSON字符串解析为JSONObject对象
                JSONObject dataJson = JSONObject.parseObject(stationData.getData());
                // 返回统一格式的响应
                return ResponseEntity.ok(ApiResponse.success(dataJson));
            } else {
                return ResponseEntity.status(HttpStatus.NOT_FOUND).build();
            }
        } catch (Exception e) {
            log.error("获取实时数据失败: {}", e.getMessage());
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).build();
        }
    }

    /**
     * 获取PAC实时数据
     * @return ApiResponse
     */
    @GetMapping("/pac-realtime")
    public ResponseEntity<ApiResponse> getPacRealtimeData() {
        try {
            PacRealtimeData pacData = dataSyncService.getPacRealtimeData();
            // PAC data is parsed with parseArray, so the response data is a list rather than an
            // object.
            if (Objects.nonNull(pacData) && Objects.nonNull(pacData.getData())) {
                // 将data字段的JSON字符串解析为JSONArray对象
                JSONArray dataJson = JSONArray.parseArray(pacData.getData());
                // 返回统一格式的响应
                return ResponseEntity.ok(ApiResponse.success(dataJson));
            } else {
                return ResponseEntity.status(HttpStatus.NOT_FOUND).build();
            }
        } catch (Exception e) {
            log.error("获取PAC实时数据失败: {}", e.getMessage());
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).build();
        }
    }

    /**
     * 获取发电量实时数据
     * @return ApiResponse
     */
    @GetMapping("/power-realtime")
    public ResponseEntity<ApiResponse> getPowerRealtimeData() {
        try {
            PowerRealtimeData powerData = dataSyncService.getPowerRealtimeData();
            // Like the PAC endpoint, the stored string is parsed as a JSON array.
            if (Objects.nonNull(powerData) && Objects.nonNull(powerData.getData())) {
                // 将data字段的JSON字符串解析为JSONArray对象
                JSONArray dataJson = JSONArray.parseArray(powerData.getData());
                // 返回统一格式的响应
                return ResponseEntity.ok(ApiResponse.success(dataJson));
            } else {
                return ResponseEntity.status(HttpStatus.NOT_FOUND).build();
            }
        } catch (Exception e) {
            // As in the other handlers, any failure yields an empty 500 body and only the
            // exception message is logged.
            log.error("获取发电量实时数据失败: {}", e.getMessage());
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).build();
        }
    }
}
