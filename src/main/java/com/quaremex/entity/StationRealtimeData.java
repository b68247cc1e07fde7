/*
 * Maps one row of elb_station_realtime_data through MyBatis-Plus, storing the JSON unparsed and
 * mapping updateTime to column update_time.
 */
package com.quaremex.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

import lombok.Data;

/**
 * 电站实时数据，表中只保留最新的一行
 */
@Data
@TableName("elb_station_realtime_data")
public class StationRealtimeData {

    /**
     * Assigned by the database's auto-increment on insert, since IdType.AUTO hands the key to the
     * table.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 原始JSON文本
     */
    private String data;

    /**
     * 更新时间
     */
    private Date updateTime;
}
