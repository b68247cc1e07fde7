/*
 * MyBatis-Plus mapper for StationRealtimeData that inherits the standard CRUD methods and adds
 * deleteAll.
 */
package com.quaremex.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quaremex.entity.StationRealtimeData;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Mapper;

/**
 * The DELETE in deleteAll has no WHERE clause, so it empties elb_station_realtime_data.
 */
@Mapper
public interface StationRealtimeDataMapper extends BaseMapper<StationRealtimeData> {

    /**
     * 删除所有数据（清空表）
     */
    @Delete("DELETE FROM elb_station_realtime_data")
    void deleteAll();
}
