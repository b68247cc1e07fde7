/*
 * Runs a scheduled job that calls four sync methods of the data sync service one after another,
 * logging before the first call and after the last.
 */
package com.quaremex.job;

import com.quaremex.service.DataSyncService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class ApiSyncJob {

    private static final Logger log = LoggerFactory.getLogger(ApiSyncJob.class);

    @Autowired
    private DataSyncService dataSyncService;

    /**
     * 每两分钟执行一次数据同步任务
     */
    @Scheduled(cron = "0 */2 * * * ?")
    public void syncAllData() {
        // The calls run in sequence with no exception handling, so a failure in one skips the
        // remaining syncs and the completion log.
        log.info("开始执行定时数据同步任务");

        // 同步 ElbBoard 数据
        dataSyncService.syncElbBoardData();

        // 同步站点实时数据
        dataSyncService.syncStationRealtimeData();

        // 同步 PAC 实时数据
        dataSyncService.syncPacRealtimeData();

        // 同步功率实时数据
        dataSyncService.syncPowerRealtimeData();

        log.info("定时数据同步任务执行完成");
    }
}
