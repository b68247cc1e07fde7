package com.quaremex.dto;

import java.util.List;

import lombok.Data;

/**
 * ELB看板数据传输对象
 */
@Data
public class ElbBoardDataDto {

    /**
     * ELB生产线名称
     */
    private String lineName;

    /**
     * ELB生产线代码
     */
    private String lineCode;

    /**
     * 班平均计划数
     */
    private String shiftPlanQty;

    /**
     * 班平均实绩数
     */
    private String shiftQty;

    /**
     * 周计划量
     */
    private String weekPlanQty;

    /**
     * 周完成量
     */
    private String weekQty;

    /**
     * 当天开机时间区间
     */
    private List<String> dayEqpTimeList;

    /**
     * 设备生产状态-当天
     */
    private List<String> eqpWorkStatusList;

    /**
     * 设备待机状态-当天
     */
    private List<String> eqpIdleStatusList;

    /**
     * 当天OEE-(%)
     */
    private String oee;

    /**
     * 当天FTQ-(%)
     */
    private String ftq;

    /**
     * 当天Availability-(%)
     */
    private String availability;

    /**
     * 当天Performance-(%)
     */
    private String performance;

    /**
     * 年度月份列表
     */
    private List<String> yearTimeList;

    /**
     * 年度计划生产量
     */
    private List<Integer> yearPlanProduction;

    /**
     * 年度已完成数量
     */
    private List<Integer> yearWorkProduction;

    /**
     * 月度日期列表
     */
    private List<String> monthTimeList;

    /**
     * 月度计划生产量
     */
    private List<Integer> monthPlanProduction;

    /**
     * 月度已完成数量
     */
    private List<Integer> monthWorkProduction;

    /**
     * 日度时间列表
     */
    private List<String> dayTimeList;

    /**
     * 日度计划生产量
     */
    private List<Integer> dayPlanProduction;

    /**
     * 日度已完成数量
     */
    private List<Integer> dayWorkProduction;

    /**
     * 工单生产计划列表
     */
    private List<OrderInfo> orderList;

    /**
     * 工单生产计划信息
     */
    @Data
    public static class OrderInfo {
        /**
         * 订单号
         */
        private String orderNo;

        /**
         * 零件号
         */
        private String partNO;

        /**
         * 计划数量
         */
        private String planQty;

        /**
         * 实绩数量
         */
        private String workQty;

        /**
         * 状态
         */
        private String status;
    }
}
