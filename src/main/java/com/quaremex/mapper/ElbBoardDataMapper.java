/*
 * MyBatis-Plus mapper for ElbBoardData that inherits the standard CRUD methods and adds deleteAll.
 */
package com.quaremex.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quaremex.entity.ElbBoardData;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Mapper;

/**
 * The DELETE in deleteAll has no WHERE clause, so it removes every row.
 */
@Mapper
public interface ElbBoardDataMapper extends BaseMapper<ElbBoardData> {

    /**
     * 删除所有数据（清空表）
     */
    @Delete("DELETE FROM elb_board_data")
    void deleteAll();
}
