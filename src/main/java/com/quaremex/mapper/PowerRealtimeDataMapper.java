/*
 * MyBatis-Plus mapper for PowerRealtimeData that inherits the standard CRUD methods and adds
 * deleteAll.
 */
package com.quaremex.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quaremex.entity.PowerRealtimeData;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Mapper;

/**
 * The DELETE in deleteAll has no WHERE clause, so it empties elb_power_realtime_data.
 */
@Mapper
public interface PowerRealtimeDataMapper extends BaseMapper<PowerRealtimeData> {

    /**
     * 删除所有数据（清空表）
     */
    @Delete("DELETE FROM elb_power_realtime_data")
    void deleteAll();
}
