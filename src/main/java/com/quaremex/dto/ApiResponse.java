/*
 * A generic code/msg/data envelope whose getters and setters come from Lombok's @Data. success()
 * is its only factory and puts code 0 and msg "success" around the given data.
 */
package com.quaremex.dto;

import lombok.Data;

/**
 * 统一响应格式：本服务的接口和外部接口都使用，code为0表示成功
 */
@Data
public class ApiResponse<T> {

    /**
     * 状态码，0表示成功
     */
    private Integer code;

    /**
     * 提示信息
     */
    private String msg;

    /**
     * 数据
     */
    private T data;

    /**
     * 成功响应
     */
    public static <T> ApiResponse<T> success(T data) {
        ApiResponse<T> response = new ApiResponse<>();
        response.setCode(0);
        response.setMsg("success");
        response.setData(data);
        return response;
    }
}
